/*
 * Holds the views of one all_features_item_layout row (the cont container, the imgIcon and infoBtn
 * images, and tvFeatureTitle) plus one bindable AppFeature. A subclass implements setFeature, and
 * getFeature only reads back mFeature. Every inflate and bind overload goes through
 * ViewDataBinding, and the overloads without a component pass the default component.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;
import com.evvebex.kawachx.domain.model.AppFeature;

public abstract class AllFeaturesItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cont;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView infoBtn;

  @NonNull
  public final TextView tvFeatureTitle;

  @Bindable
  protected AppFeature mFeature;

  protected AllFeaturesItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cont, AppCompatImageView imgIcon, AppCompatImageView infoBtn,
      TextView tvFeatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.imgIcon = imgIcon;
    this.infoBtn = infoBtn;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  /**
   * A null feature is allowed by the annotation. getFeature reflects only what the implementing
   * subclass writes into mFeature.
   */
  public abstract void setFeature(@Nullable AppFeature feature);

  @Nullable
  public AppFeature getFeature() {
    return mFeature;
  }

  @NonNull
  public static AllFeaturesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row
    // itself; with true, the row is attached to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllFeaturesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllFeaturesItemLayoutBinding>inflateInternal(inflater, R.layout.all_features_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AllFeaturesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllFeaturesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created without layout params from any container.
    return ViewDataBinding.<AllFeaturesItemLayoutBinding>inflateInternal(inflater, R.layout.all_features_item_layout, null, false, component);
  }

  public static AllFeaturesItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllFeaturesItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. ViewDataBinding picks the binding by layout
    // id, and the result is cast to this abstract type.
    return (AllFeaturesItemLayoutBinding)bind(component, view, R.layout.all_features_item_layout);
  }
}
