/*
 * Binds a layout whose ConstraintLayout root holds a contactSupportBtn TextView and an
 * AppCompatSpinner, with the same structure as the brown support layout binding but tied to a
 * different layout resource. Every path to an instance goes through bind, which finds each
 * required child and throws a NullPointerException naming the first absent one. A returned binding
 * therefore always has both fields set.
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

public final class LayoutSupportAndLocaleYellowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactSupportBtn;

  @NonNull
  public final AppCompatSpinner spinner;

  private LayoutSupportAndLocaleYellowBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSupportAndLocaleYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportAndLocaleYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. A true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_support_and_locale_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportAndLocaleYellowBinding bind(@NonNull View rootView) {
    // Each required child that is missing leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Order matters for the error only: contact_support_btn is tried before spinner, and the
      // first failure leaves id pointing at that view.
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

      // The root is cast without an instanceof check, so a root of another type throws a
      // ClassCastException instead of the missing-view error.
      return new LayoutSupportAndLocaleYellowBinding((ConstraintLayout) rootView, contactSupportBtn,
          spinner);
    }
    // Runs only when a lookup returned null, so id is always one of the two ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
