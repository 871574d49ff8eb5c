/*
 * Declares the typed view references and the single bindable input, password, of the app lock
 * screen; a subclass implements setPassword and writes the bindings. mPassword holds the last
 * value passed to setPassword, which getPassword returns, and it is null before the first call.
 * The static inflate and bind overloads all resolve to ViewDataBinding with the fragment_app_lock
 * layout id, and they use the default component when none is given.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;

/**
 * Views of fragment_app_lock; the password variable is shown in passcodeEtv.
 */
public abstract class FragmentAppLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LayoutSupportAndLocaleYellowBinding contactAndLocale;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final EditText passcodeEtv;

  @Bindable
  protected String mPassword;

  /**
   * The subclass looks up the four views in the inflated tree and passes them in; _localFieldCount
   * sizes the listener registrations for its observed fields.
   */
  protected FragmentAppLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, LayoutSupportAndLocaleYellowBinding contactAndLocale,
      TextView logoutBtn, EditText passcodeEtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.contactAndLocale = contactAndLocale;
    this.logoutBtn = logoutBtn;
    this.passcodeEtv = passcodeEtv;
  }

  /**
   * Implementations store the value in mPassword, the only field getPassword reads.
   */
  public abstract void setPassword(@Nullable String Password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  @NonNull
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; the binding wraps the inflated root
    // either way.
    return ViewDataBinding.<FragmentAppLockBinding>inflateInternal(inflater, R.layout.fragment_app_lock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentAppLockBinding>inflateInternal(inflater, R.layout.fragment_app_lock, null, false, component);
  }

  @NonNull
  public static FragmentAppLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLockBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_app_lock layout for this cast to hold.
    return (FragmentAppLockBinding)bind(component, view, R.layout.fragment_app_lock);
  }
}
