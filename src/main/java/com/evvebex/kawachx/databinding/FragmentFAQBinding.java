/*
 * Declares the FAQ screen's binding type: the list field and the loading flag live here, while the
 * generated implementation applies the flag to views. Every inflate and bind overload ends in a
 * lookup by R.layout.fragment_f_a_q through the data-binding library, and the short forms supply
 * the default binding component. Subclasses implement setIsLoading, and getIsLoading only returns
 * the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvebex.kawachx.R;

/**
 * Views of fragment_f_a_q: the FAQ list, hidden behind a progress bar while isLoading is true.
 */
public abstract class FragmentFAQBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView faqRv;

  /**
   * The flag is false until it is set, so the default state shows the list, not the progress bar.
   */
  @Bindable
  protected boolean mIsLoading;

  protected FragmentFAQBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView faqRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqRv = faqRv;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFAQBinding>inflateInternal(inflater, R.layout.fragment_f_a_q, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<FragmentFAQBinding>inflateInternal(inflater, R.layout.fragment_f_a_q, null, false, component);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFAQBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFAQBinding)bind(component, view, R.layout.fragment_f_a_q);
  }
}
