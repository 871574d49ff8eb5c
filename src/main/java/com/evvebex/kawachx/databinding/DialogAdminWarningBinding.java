/*
 * Declares the data binding for the dialog_admin_warning layout: four view fields set once in the
 * constructor, with no bindable variables. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout. Each bind overload reaches the base bind with
 * the same layout id. Overloads that take no component use DataBindingUtil's default one.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;

public abstract class DialogAdminWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView installVideo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected DialogAdminWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatImageView installVideo, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.installVideo = installVideo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAdminWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<DialogAdminWarningBinding>inflateInternal(inflater, R.layout.dialog_admin_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdminWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached to any view group.
    return ViewDataBinding.<DialogAdminWarningBinding>inflateInternal(inflater, R.layout.dialog_admin_warning, null, false, component);
  }

  public static DialogAdminWarningBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created, and the cast holds when the view was
    // inflated from dialog_admin_warning.
    return (DialogAdminWarningBinding)bind(component, view, R.layout.dialog_admin_warning);
  }
}
