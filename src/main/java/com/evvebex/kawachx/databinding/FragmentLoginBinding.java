/*
 * Declares the login screen's binding type: ten view fields, two of them nested bindings for
 * included layouts, and two bindable booleans, for manual login and loading. Subclasses implement
 * both setters to store the value and schedule a rebind, and the getters just return the stored
 * fields. The inflate and bind overloads resolve the implementation from R.layout.fragment_login
 * through the data-binding library, and the shorter ones use the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;

/**
 * Views of fragment_login, including the included manual_login_layout binding. isManualLogin and
 * isLoading are applied by FragmentLoginBindingImpl.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * The support and locale include's own views are reached through this nested binding, not
   * through fields here.
   */
  @NonNull
  public final LayoutSupportAndLocaleYellowBinding contactAndLocale;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final ImageView imgKawach;

  @NonNull
  public final ImageView imgWelcomeKawach;

  @NonNull
  public final ConstraintLayout lySignIn;

  @NonNull
  public final ManualLoginLayoutBinding manualLoginInclude;

  @NonNull
  public final TextView manualLoginTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtStartKawachProtection;

  @NonNull
  public final TextView txtWelcomeKawach;

  /**
   * Both flags default to false, so a new binding starts in the non-manual, not-loading state
   * until a setter runs.
   */
  @Bindable
  protected boolean mIsManualLogin;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Parameters come in alphabetical order of field name, and the implementation must pass its
   * slots in exactly this order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSupportAndLocaleYellowBinding contactAndLocale, ImageView imgGoogle,
      ImageView imgKawach, ImageView imgWelcomeKawach, ConstraintLayout lySignIn,
      ManualLoginLayoutBinding manualLoginInclude, TextView manualLoginTv, TextView textView,
      TextView txtStartKawachProtection, TextView txtWelcomeKawach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAndLocale = contactAndLocale;
    this.imgGoogle = imgGoogle;
    this.imgKawach = imgKawach;
    this.imgWelcomeKawach = imgWelcomeKawach;
    this.lySignIn = lySignIn;
    this.manualLoginInclude = manualLoginInclude;
    this.manualLoginTv = manualLoginTv;
    this.textView = textView;
    this.txtStartKawachProtection = txtStartKawachProtection;
    this.txtWelcomeKawach = txtWelcomeKawach;
  }

  /**
   * Abstract so that the implementation can mark its dirty flag; writing mIsManualLogin directly
   * would skip that.
   */
  public abstract void setIsManualLogin(boolean IsManualLogin);

  public boolean getIsManualLogin() {
    return mIsManualLogin;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
