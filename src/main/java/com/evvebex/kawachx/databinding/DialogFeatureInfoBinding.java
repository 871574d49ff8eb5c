/*
 * Declares the view handles and three bindable variables for the dialog_feature_info layout, and
 * leaves the setters abstract so a concrete subclass decides how a change reaches the views. Every
 * static factory funnels into the data-binding library's inflateInternal or bind with this
 * layout's id. The library returns the subclass instance, which is cast to this type.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;

public abstract class DialogFeatureInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView ivCrossDialogBox;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setIcon; getIcon returns this field directly and reads nothing
   * back from the view. Null is accepted.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected String mInfo;

  @Bindable
  protected String mTitle;

  protected DialogFeatureInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, AppCompatImageView ivCrossDialogBox, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.ivCrossDialogBox = ivCrossDialogBox;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view changes only when pending
   * bindings run.
   */
  public abstract void setIcon(@Nullable Integer Icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setInfo(@Nullable String Info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The shorter overloads fill in the process-wide default component; the deprecated ones let a
   * caller supply one explicitly.
   */
  @NonNull
  public static DialogFeatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeatureInfoBinding>inflateInternal(inflater, R.layout.dialog_feature_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeatureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeatureInfoBinding>inflateInternal(inflater, R.layout.dialog_feature_info, null, false, component);
  }

  /**
   * The view must be the root of a dialog_feature_info layout; the library's result is cast to
   * this type.
   */
  @NonNull
  public static DialogFeatureInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeatureInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeatureInfoBinding)bind(component, view, R.layout.dialog_feature_info);
  }
}
