/*
 * Holds typed references to the five views of the dialog_anti_pocket layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes the root to bind. bind finds each
 * required child by id and builds the binding, or throws naming the first id it cannot find.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvebex.kawachx.R;

/**
 * Every field is final and only the private constructor sets it, so the binding does not change
 * after bind returns.
 */
public final class DialogAntiPocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnLight;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout proxBtn;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private DialogAntiPocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnLight, @NonNull ImageView close, @NonNull FrameLayout proxBtn,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLight = btnLight;
    this.close = close;
    this.proxBtn = proxBtn;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAntiPocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAntiPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params; the root is added afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_anti_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntiPocketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving id set to the missing
    // view's id. Example: if prox_btn is absent, btnLight and close are found, then the block
    // exits with id set to prox_btn.
    missingId: {
      id = R.id.btnLight;
      FrameLayout btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.prox_btn;
      FrameLayout proxBtn = ViewBindings.findChildViewById(rootView, id);
      if (proxBtn == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogAntiPocketBinding((ConstraintLayout) rootView, btnLight, close, proxBtn,
          txtSubtitle, txtTitle);
    }
    // The id is turned into its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
