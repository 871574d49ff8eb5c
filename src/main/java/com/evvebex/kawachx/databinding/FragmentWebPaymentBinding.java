/*
 * Base binding for the web payment layout: it holds references to the toolbar, back button, title
 * and web view, plus a bindable isLoading flag that a subclass applies. The static inflate and
 * bind methods create or attach an instance for the fragment_web_payment layout. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;

public abstract class FragmentWebPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final WebView payuWebView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stored here and read by getIsLoading; only the subclass's setIsLoading changes it and triggers
   * a view update.
   */
  @Bindable
  protected boolean mIsLoading;

  protected FragmentWebPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, ConstraintLayout llToolbar, WebView payuWebView,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.llToolbar = llToolbar;
    this.payuWebView = payuWebView;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_web_payment into root and returns the binding
    // created for that layout.
    return ViewDataBinding.<FragmentWebPaymentBinding>inflateInternal(inflater, R.layout.fragment_web_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent and without being
    // attached.
    return ViewDataBinding.<FragmentWebPaymentBinding>inflateInternal(inflater, R.layout.fragment_web_payment, null, false, component);
  }

  public static FragmentWebPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from
    // fragment_web_payment.
    return (FragmentWebPaymentBinding)bind(component, view, R.layout.fragment_web_payment);
  }
}
