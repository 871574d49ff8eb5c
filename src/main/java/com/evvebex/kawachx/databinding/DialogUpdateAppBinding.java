/*
 * View-binding holder for the dialog_update_app layout, whose root is a ConstraintLayout with
 * seven required child views. inflate creates the layout unattached, optionally adds it to the
 * given parent, and then passes the root to bind. bind checks each child by id in a fixed order
 * and constructs the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btAction;

  @NonNull
  public final ImageView closeUpdate;

  @NonNull
  public final ImageView imgKawachLogo;

  @NonNull
  public final TextView tvUpdates;

  @NonNull
  public final TextView txtUpdateSubtitle;

  @NonNull
  public final TextView txtUpdateTitle;

  @NonNull
  public final TextView txtWhatsNew;

  /**
   * Private, so instances come only from bind, which guarantees that none of the views passed in
   * is null.
   */
  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btAction,
      @NonNull ImageView closeUpdate, @NonNull ImageView imgKawachLogo, @NonNull TextView tvUpdates,
      @NonNull TextView txtUpdateSubtitle, @NonNull TextView txtUpdateTitle,
      @NonNull TextView txtWhatsNew) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.closeUpdate = closeUpdate;
    this.imgKawachLogo = imgKawachLogo;
    this.tvUpdates = tvUpdates;
    this.txtUpdateSubtitle = txtUpdateSubtitle;
    this.txtUpdateTitle = txtUpdateTitle;
    this.txtWhatsNew = txtWhatsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root even when
    // a parent is given, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and reaches the error path with id still set
    // to the view that was not found.
    missingId: {
      // Lookups run in field order, so if both bt_action and txtWhatsNew are missing, the error
      // names bt_action.
      id = R.id.bt_action;
      TextView btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.close_update;
      ImageView closeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (closeUpdate == null) {
        break missingId;
      }

      id = R.id.imgKawachLogo;
      ImageView imgKawachLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgKawachLogo == null) {
        break missingId;
      }

      id = R.id.tvUpdates;
      TextView tvUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdates == null) {
        break missingId;
      }

      id = R.id.txtUpdateSubtitle;
      TextView txtUpdateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateSubtitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateTitle;
      TextView txtUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTitle == null) {
        break missingId;
      }

      id = R.id.txtWhatsNew;
      TextView txtWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsNew == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven children are found, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view error.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, btAction, closeUpdate,
          imgKawachLogo, tvUpdates, txtUpdateSubtitle, txtUpdateTitle, txtWhatsNew);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
