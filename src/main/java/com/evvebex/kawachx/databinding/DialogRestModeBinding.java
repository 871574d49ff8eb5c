/*
 * Abstract data-binding holder for the dialog_rest_mode layout: it exposes seven of the layout's
 * views as final fields and offers static factories that either inflate that layout or wrap an
 * already-inflated one. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_rest_mode, passing either the caller's component or
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and hands them in
 * through the protected constructor.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;

public abstract class DialogRestModeBinding extends ViewDataBinding {
  /**
   * Read this field for the activation key text; it is final, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatEditText activationKeyEtv;

  @NonNull
  public final TextView btAction;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatEditText rmNumber1;

  @NonNull
  public final AppCompatEditText rmNumber2;

  @NonNull
  public final AppCompatEditText rmNumber3;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores the views it is given and passes _localFieldCount on to ViewDataBinding unchanged;
   * DialogRestModeBindingImpl passes 0 because it observes no fields.
   */
  protected DialogRestModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText activationKeyEtv, TextView btAction, ImageView close,
      AppCompatEditText rmNumber1, AppCompatEditText rmNumber2, AppCompatEditText rmNumber3,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationKeyEtv = activationKeyEtv;
    this.btAction = btAction;
    this.close = close;
    this.rmNumber1 = rmNumber1;
    this.rmNumber2 = rmNumber2;
    this.rmNumber3 = rmNumber3;
    this.txtTitle = txtTitle;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so both
   * paths share one inflation route.
   */
  @NonNull
  public static DialogRestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRestModeBinding>inflateInternal(inflater, R.layout.dialog_rest_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static DialogRestModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRestModeBinding>inflateInternal(inflater, R.layout.dialog_rest_mode, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static DialogRestModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRestModeBinding)bind(component, view, R.layout.dialog_rest_mode);
  }
}
