/*
 * Binds a layout with a ConstraintLayout root holding a TextView named contactSupportBtn and an
 * AppCompatSpinner. The inflate overloads inflate the layout without attaching it, attach it only
 * on request, and then run bind. bind finds both children before it builds the binding, and it
 * throws with the resource name of the first missing one.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvebex.kawachx.R;

public final class LayoutSupportAndLocaleBrownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactSupportBtn;

  @NonNull
  public final AppCompatSpinner spinner;

  private LayoutSupportAndLocaleBrownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactSupportBtn, @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.contactSupportBtn = contactSupportBtn;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportAndLocaleBrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportAndLocaleBrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below and not by the inflater, so with true the parent
    // argument must not be null.
    View root = inflater.inflate(R.layout.layout_support_and_locale_brown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportAndLocaleBrownBinding bind(@NonNull View rootView) {
    // Each required child that is missing leaves the block with its id set for the error below.
    int id;
    missingId: {
      // contact_support_btn is checked before spinner. If both are missing, the message names only
      // contact_support_btn.
      id = R.id.contact_support_btn;
      TextView contactSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportBtn == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Both children were found before this point. A root that is not a ConstraintLayout still
      // throws a ClassCastException at this cast.
      return new LayoutSupportAndLocaleBrownBinding((ConstraintLayout) rootView, contactSupportBtn,
          spinner);
    }
    // getResourceName expands the int id into a package:type/entry string, such as
    // com.evvebex.kawachx:id/spinner, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
