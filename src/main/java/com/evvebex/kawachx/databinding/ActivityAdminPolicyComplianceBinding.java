/*
 * Binds the activity_admin_policy_compliance layout, whose root is a ConstraintLayout with no
 * child views exposed. Both inflate overloads end in bind, which checks the view for null and
 * casts it, and getRoot returns that same view.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvebex.kawachx.R;

public final class ActivityAdminPolicyComplianceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdminPolicyComplianceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminPolicyComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminPolicyComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply without
    // attaching the view. The view is then added by hand only when asked, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_admin_policy_compliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminPolicyComplianceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
    return new ActivityAdminPolicyComplianceBinding((ConstraintLayout) rootView);
  }
}
