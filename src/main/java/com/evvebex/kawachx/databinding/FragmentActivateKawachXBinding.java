/*
 * Declares the typed view references and the three bindable inputs of the activation screen;
 * subclasses implement the abstract setters and write the views. Callers get an instance from
 * inflate or bind, then set viewModel, isRenew and isLoading, and each getter returns the
 * protected field that its setter fills. Every factory resolves to ViewDataBinding with the one
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.evvebex.kawachx.presentation.home.activation.ActivationViewModel;

/**
 * Views of fragment_activate_kawach_x. Both the portrait and the landscape layout hold every view,
 * so all fields are non-null. viewModel.activationKey is bound two-way to activationKeyEtv.
 */
public abstract class FragmentActivateKawachXBinding extends ViewDataBinding {
  @NonNull
  public final EditText activationKeyEtv;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LayoutSupportAndLocaleYellowBinding contactAndLocale;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView paymentBtn;

  @NonNull
  public final TextView qrCodeBtn;

  /**
   * Holds the value last passed to setViewModel; it is null until the first call.
   */
  @Bindable
  protected ActivationViewModel mViewModel;

  /**
   * Both flags start false, as Java boolean fields do, until their setters run.
   */
  @Bindable
  protected boolean mIsRenew;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The subclass looks up the views in the inflated tree and passes them in, and this constructor
   * only stores them; _localFieldCount is the number of observable fields the subclass will
   * register listeners on.
   */
  protected FragmentActivateKawachXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText activationKeyEtv, TextView btnContinue,
      LayoutSupportAndLocaleYellowBinding contactAndLocale, TextView logoutBtn, TextView paymentBtn,
      TextView qrCodeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationKeyEtv = activationKeyEtv;
    this.btnContinue = btnContinue;
    this.contactAndLocale = contactAndLocale;
    this.logoutBtn = logoutBtn;
    this.paymentBtn = paymentBtn;
    this.qrCodeBtn = qrCodeBtn;
  }

  public abstract void setViewModel(@Nullable ActivationViewModel ViewModel);

  @Nullable
  public ActivationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsRenew(boolean IsRenew);

  public boolean getIsRenew() {
    return mIsRenew;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentActivateKawachXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; either way the binding wraps the
    // new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateKawachXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivateKawachXBinding>inflateInternal(inflater, R.layout.fragment_activate_kawach_x, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivateKawachXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateKawachXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentActivateKawachXBinding>inflateInternal(inflater, R.layout.fragment_activate_kawach_x, null, false, component);
  }

  @NonNull
  public static FragmentActivateKawachXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateKawachXBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_activate_kawach_x layout for this cast to hold.
    return (FragmentActivateKawachXBinding)bind(component, view, R.layout.fragment_activate_kawach_x);
  }
}
