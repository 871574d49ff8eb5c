/*
 * Abstract data-binding base for feature_item_layout. It keeps the root ConstraintLayout, the
 * icon, the info button and the title in public final fields set once by the constructor, and
 * holds the bindable AppFeature that the subclass's setFeature fills. The static inflate overloads
 * go through ViewDataBinding.inflateInternal with R.layout.feature_item_layout, and bind wraps an
 * existing view. The forms without a component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Row binding for one AppFeature in the feature grid; FeatureItemLayoutBindingImpl shows the
 * feature's icon, title and enabled state.
 */
public abstract class FeatureItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cont;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView infoBtn;

  @NonNull
  public final TextView tvFeatureTitle;

  /**
   * Null until setFeature runs; getFeature returns it as stored, null included.
   */
  @Bindable
  protected AppFeature mFeature;

  protected FeatureItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cont, AppCompatImageView imgIcon, AppCompatImageView infoBtn,
      TextView tvFeatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // cont is the same view as the layout root, since the subclass passes slot 0 for it.
    this.cont = cont;
    this.imgIcon = imgIcon;
    this.infoBtn = infoBtn;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  /**
   * Implementations must assign mFeature so getFeature sees the value.
   */
  public abstract void setFeature(@Nullable AppFeature Feature);

  @Nullable
  public AppFeature getFeature() {
    return mFeature;
  }

  @NonNull
  public static FeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureItemLayoutBinding>inflateInternal(inflater, R.layout.feature_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root itself.
    return ViewDataBinding.<FeatureItemLayoutBinding>inflateInternal(inflater, R.layout.feature_item_layout, null, false, component);
  }

  @NonNull
  public static FeatureItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeatureItemLayoutBinding)bind(component, view, R.layout.feature_item_layout);
  }
}
