/*
 * Holds typed references to the five views of the dialog_15_days layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and hands the root to bind. bind looks up each
 * view by id and either builds the binding or throws, naming the first id it cannot find.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvebex.kawachx.R;

/**
 * The binding cannot change once built: every reference is final and only the private constructor
 * sets it.
 */
public final class Dialog15DaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgShareLogo;

  @NonNull
  public final TextView renewBtn;

  @NonNull
  public final TextView txtShareSubtitle;

  @NonNull
  public final TextView txtShareTitle;

  private Dialog15DaysBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgShareLogo, @NonNull TextView renewBtn,
      @NonNull TextView txtShareSubtitle, @NonNull TextView txtShareTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgShareLogo = imgShareLogo;
    this.renewBtn = renewBtn;
    this.txtShareSubtitle = txtShareSubtitle;
    this.txtShareTitle = txtShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog15DaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog15DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params; the root is added
    // by hand afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_15_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog15DaysBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first missing view, so id still holds that view's id when
    // the exception is built. Example: if renew_btn is absent, btnClose and imgShareLogo are
    // found, id is set to renew_btn, and the message names it.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgShareLogo;
      ImageView imgShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShareLogo == null) {
        break missingId;
      }

      id = R.id.renew_btn;
      TextView renewBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewBtn == null) {
        break missingId;
      }

      id = R.id.txtShareSubtitle;
      TextView txtShareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShareSubtitle == null) {
        break missingId;
      }

      id = R.id.txtShareTitle;
      TextView txtShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShareTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new Dialog15DaysBinding((ConstraintLayout) rootView, btnClose, imgShareLogo, renewBtn,
          txtShareSubtitle, txtShareTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
