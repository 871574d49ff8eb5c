/*
 * Declares the home screen's binding type, with four view fields and no bindable variables, so its
 * implementation only maps views and never writes to them. The bottom bar field holds a nested
 * view binding rather than a view; it is built when the implementation binds the included layout's
 * root. All inflate and bind overloads resolve the implementation from R.layout.fragment_home
 * through the data-binding library, and the short forms supply the default component.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvebex.kawachx.R;

/**
 * Views of fragment_home: the page pager, the language spinner, the profile button and the bottom
 * bar, which is a view-binding include. No variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This is null if the include's root was not found, because the implementation calls bind only
   * when that view is present.
   */
  @NonNull
  public final MainBottomBarBinding bottomBarInclude;

  @NonNull
  public final ViewPager homeVp;

  @NonNull
  public final TextView profileBtn;

  @NonNull
  public final AppCompatSpinner spinner;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBottomBarBinding bottomBarInclude, ViewPager homeVp, TextView profileBtn,
      AppCompatSpinner spinner) {
    // The local field count is the number of observables the base class tracks; the implementation
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarInclude = bottomBarInclude;
    this.homeVp = homeVp;
    this.profileBtn = profileBtn;
    this.spinner = spinner;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. With attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params are applied and the caller attaches the root
    // itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
