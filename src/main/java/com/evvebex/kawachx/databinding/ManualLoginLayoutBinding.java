/*
 * Declares the data-binding class for the manual login layout: five child views plus two bindable
 * variables, an isLoading flag and an AuthViewModel. The class is abstract, and its setters have
 * no body here. Callers get an instance from inflate or bind, which cast what ViewDataBinding
 * creates for this layout, so the returned object supplies the setters. The getters read the
 * protected fields those setters are expected to fill.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;
import com.evvebex.kawachx.presentation.login.AuthViewModel;

public abstract class ManualLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailEtv;

  @NonNull
  public final LinearLayout lySubmitBtn;

  @NonNull
  public final FrameLayout lySubmitContactUs;

  @NonNull
  public final AppCompatEditText nameEtv;

  @NonNull
  public final AppCompatEditText pinEtv;

  /**
   * A Java boolean field starts as false, so getIsLoading returns false until setIsLoading has
   * run.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * This is null until setViewModel is called, which is why getViewModel is marked Nullable.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The five views
   * are kept as final fields in the order given.
   */
  protected ManualLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailEtv, LinearLayout lySubmitBtn, FrameLayout lySubmitContactUs,
      AppCompatEditText nameEtv, AppCompatEditText pinEtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEtv = emailEtv;
    this.lySubmitBtn = lySubmitBtn;
    this.lySubmitContactUs = lySubmitContactUs;
    this.nameEtv = nameEtv;
    this.pinEtv = pinEtv;
  }

  /**
   * Abstract, so the behaviour on a change, including when the field above is written, is decided
   * by the concrete binding and not here.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManualLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that callers do not need the deprecated overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the binding object. The result is typed to
    // this class through the explicit type argument.
    return ViewDataBinding.<ManualLoginLayoutBinding>inflateInternal(inflater, R.layout.manual_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ManualLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so the overload below passes a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManualLoginLayoutBinding>inflateInternal(inflater, R.layout.manual_login_layout, null, false, component);
  }

  public static ManualLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The static bind of ViewDataBinding is given the
    // layout id, and its result is cast to this class.
    return (ManualLoginLayoutBinding)bind(component, view, R.layout.manual_login_layout);
  }
}
