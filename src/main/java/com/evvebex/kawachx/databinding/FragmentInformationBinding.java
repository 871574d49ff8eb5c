/*
 * Declares the information screen's binding type: six view fields and one bindable string. The
 * abstract setter lets the generated class mark its dirty flag and schedule a rebind, while
 * getVersion only returns the stored field. All inflate and bind overloads go through
 * R.layout.fragment_information, and the short forms use the default binding component.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvebex.kawachx.R;

/**
 * Views of fragment_information, the info page: award images, support and link buttons, and the
 * version text, which shows the version variable.
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager awardsVp;

  @NonNull
  public final TextView contactSupportBtn;

  @NonNull
  public final TextView faqBtn;

  @NonNull
  public final TextView privacyPolicyBtn;

  @NonNull
  public final TextView termsBtn;

  @NonNull
  public final TextView versionTv;

  /**
   * This stays null until setVersion runs; the implementation passes null through to the text
   * view, which then shows no text.
   */
  @Bindable
  protected String mVersion;

  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager awardsVp, TextView contactSupportBtn, TextView faqBtn, TextView privacyPolicyBtn,
      TextView termsBtn, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field receives whatever view the implementation passes in that position. Parameter
    // order, not names, decides which slot lands where.
    this.awardsVp = awardsVp;
    this.contactSupportBtn = contactSupportBtn;
    this.faqBtn = faqBtn;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.termsBtn = termsBtn;
    this.versionTv = versionTv;
  }

  /**
   * Implementations must store the value and request a rebind; assigning mVersion directly would
   * skip the view update.
   */
  public abstract void setVersion(@Nullable String Version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and builds the matching implementation class.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}
