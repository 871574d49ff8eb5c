/*
 * Abstract data-binding holder for activity_terms_and_conditions. It exposes the accept and
 * btnPrivacyPolicy TextViews and the included contactAndLocale binding as final fields set once in
 * the constructor. Every inflate and bind overload goes through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The object returned is a
 * subclass chosen by ViewDataBinding for this layout id, which the generic calls and the cast rely
 * on.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;

public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView btnPrivacyPolicy;

  /**
   * The included layout has its own binding, so its views are reached through this object and not
   * as fields of this class.
   */
  @NonNull
  public final LayoutSupportAndLocaleYellowBinding contactAndLocale;

  protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accept, TextView btnPrivacyPolicy,
      LayoutSupportAndLocaleYellowBinding contactAndLocale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.contactAndLocale = contactAndLocale;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that set none share the one registered with
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the view with no parent, so no container's layout params are
    // applied until the caller attaches it.
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, null, false, component);
  }

  public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view; the result is
    // then cast to this abstract type.
    return (ActivityTermsAndConditionsBinding)bind(component, view, R.layout.activity_terms_and_conditions);
  }
}
