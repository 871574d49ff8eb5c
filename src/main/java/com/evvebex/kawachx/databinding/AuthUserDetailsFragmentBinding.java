/*
 * Declares typed references for the user-details screen and its bindable values. Ten view and
 * included-layout fields are fixed at construction, and the loading flag, country and User are
 * stored by setters that a subclass implements. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the base bind, both with the
 * auth_user_details_fragment layout. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;
import com.evvebex.kawachx.domain.model.User;

public abstract class AuthUserDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSupportAndLocaleYellowBinding contactAndLocale;

  @NonNull
  public final LinearLayout lySubmitBtn;

  @NonNull
  public final FrameLayout lySubmitContactUs;

  @NonNull
  public final EditText mobileEtv;

  @NonNull
  public final EditText nameEtv;

  @NonNull
  public final EditText pinEtv;

  @NonNull
  public final Spinner spinnerDay;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  /**
   * The subclass setters write these fields, and the getters below read them.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected String mCountry;

  @Bindable
  protected User mUser;

  protected AuthUserDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSupportAndLocaleYellowBinding contactAndLocale,
      LinearLayout lySubmitBtn, FrameLayout lySubmitContactUs, EditText mobileEtv, EditText nameEtv,
      EditText pinEtv, Spinner spinnerDay, Spinner spinnerGender, Spinner spinnerMonth,
      Spinner spinnerYear) {
    // The subclass passes 0 for the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAndLocale = contactAndLocale;
    this.lySubmitBtn = lySubmitBtn;
    this.lySubmitContactUs = lySubmitContactUs;
    this.mobileEtv = mobileEtv;
    this.nameEtv = nameEtv;
    this.pinEtv = pinEtv;
    this.spinnerDay = spinnerDay;
    this.spinnerGender = spinnerGender;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
  }

  /**
   * The subclass stores the flag, marks it dirty and schedules a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setCountry(String country);

  public String getCountry() {
    return mCountry;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  @NonNull
  public static AuthUserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthUserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<AuthUserDetailsFragmentBinding>inflateInternal(inflater, R.layout.auth_user_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthUserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthUserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<AuthUserDetailsFragmentBinding>inflateInternal(inflater, R.layout.auth_user_details_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static AuthUserDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthUserDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create, and the cast holds when the view came from
    // auth_user_details_fragment.
    return (AuthUserDetailsFragmentBinding)bind(component, view, R.layout.auth_user_details_fragment);
  }
}
