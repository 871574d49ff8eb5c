/*
 * View-binding holder for the dialog_share_app layout, whose root is a ConstraintLayout with five
 * required child views. inflate always inflates without attaching, adds the root to the parent
 * itself if asked, and then hands the root to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when all five are found. The first missing view ends the search
 * and is reported by its resource name in a NullPointerException.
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

public final class DialogShareAppBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the given root to ConstraintLayout, so a root of another
   * type fails with ClassCastException once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgShareLogo;

  @NonNull
  public final TextView txtShareSubtitle;

  @NonNull
  public final TextView txtShareTitle;

  private DialogShareAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnShare, @NonNull ImageView imgShareLogo,
      @NonNull TextView txtShareSubtitle, @NonNull TextView txtShareTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.imgShareLogo = imgShareLogo;
    this.txtShareSubtitle = txtShareSubtitle;
    this.txtShareTitle = txtShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets the parent supply layout params, and the returned root
    // stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_share_app, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path; id always holds the last id
    // tried, which is the missing one.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgShareLogo;
      ImageView imgShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShareLogo == null) {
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

      return new DialogShareAppBinding((ConstraintLayout) rootView, btnClose, btnShare,
          imgShareLogo, txtShareSubtitle, txtShareTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.evvebex.kawachx:id/btnShare", not
    // the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
