/*
 * Abstract data-binding holder for faq_item_layout with one bindable input, an FAQ model, and no
 * view fields. getFaq returns the stored field, while setFaq is abstract for a subclass to
 * implement. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.faq_item_layout and either a given or the default component.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;
import com.evvebex.kawachx.domain.model.FAQ;

public abstract class FaqItemLayoutBinding extends ViewDataBinding {
  /**
   * Nullable; holds whatever setFaq last stored, and getFaq returns it as is.
   */
  @Bindable
  protected FAQ mFaq;

  /**
   * Passes only the component, root and local field count upward; no view references are kept
   * here.
   */
  protected FaqItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFaq(@Nullable FAQ faq);

  @Nullable
  public FAQ getFaq() {
    return mFaq;
  }

  /**
   * Delegates to the deprecated four-argument overload with the default component.
   */
  @NonNull
  public static FaqItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqItemLayoutBinding>inflateInternal(inflater, R.layout.faq_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FaqItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaqItemLayoutBinding>inflateInternal(inflater, R.layout.faq_item_layout, null, false, component);
  }

  /**
   * Binds a view that already exists; the two-argument overload casts the result to this type.
   */
  public static FaqItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaqItemLayoutBinding)bind(component, view, R.layout.faq_item_layout);
  }
}
