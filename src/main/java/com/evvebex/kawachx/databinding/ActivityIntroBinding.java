/*
 * Abstract data-binding base for activity_intro that keeps its five views in public final fields
 * set once by the constructor, plus the bindable isLast flag. The static factories differ only in
 * how the view is obtained. inflate goes through ViewDataBinding.inflateInternal and bind wraps an
 * existing view, both with R.layout.activity_intro. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.evvebex.kawachx.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Views and the isLast flag of activity_intro; ActivityIntroBindingImpl applies isLast to the
 * skip, proceed and get-started buttons.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView getStartedBtn;

  @NonNull
  public final WormDotsIndicator imgDots;

  @NonNull
  public final ViewPager2 introVp;

  @NonNull
  public final AppCompatImageView proceed;

  /**
   * Protected so the subclass setter can store it; it is false until setIsLast runs, and getIsLast
   * reads it back.
   */
  @Bindable
  protected boolean mIsLast;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkip, TextView getStartedBtn, WormDotsIndicator imgDots, ViewPager2 introVp,
      AppCompatImageView proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.getStartedBtn = getStartedBtn;
    this.imgDots = imgDots;
    this.introVp = introVp;
    this.proceed = proceed;
  }

  /**
   * The subclass must write mIsLast here for getIsLast to report the new value.
   */
  public abstract void setIsLast(boolean IsLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller has to add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
