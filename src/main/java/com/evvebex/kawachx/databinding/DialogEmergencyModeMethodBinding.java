/*
 * Wraps the dialog_emergency_mode_method layout, holding its root ConstraintLayout and five child
 * views looked up by id. Callers either inflate the layout through one of the inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which resolves every child before
 * building the object, so a returned binding always has all five fields set.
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
 * A view binding for layout file dialog_emergency_mode_method.xml.
 */
public final class DialogEmergencyModeMethodBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnVolume;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout powerBtn;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * found.
   */
  private DialogEmergencyModeMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnVolume, @NonNull ImageView close, @NonNull FrameLayout powerBtn,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnVolume = btnVolume;
    this.close = close;
    this.powerBtn = powerBtn;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's own
   * layout attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static DialogEmergencyModeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmergencyModeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent is still passed so the root gets matching
    // layout params.
    View root = inflater.inflate(R.layout.dialog_emergency_mode_method, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmergencyModeMethodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btnVolume;
      FrameLayout btnVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.power_btn;
      FrameLayout powerBtn = ViewBindings.findChildViewById(rootView, id);
      if (powerBtn == null) {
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

      // The root is cast without a check, so a view whose top element is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogEmergencyModeMethodBinding((ConstraintLayout) rootView, btnVolume, close,
          powerBtn, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here as a NullPointerException naming the full resource, for example
    // "...: com.evvebex.kawachx:id/power_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
