/*
 * Provides the profile screen's binding surface: final references to the layout's views and to one
 * nested binding, three bindable values (isLoading, pin, key), and static factories that inflate
 * or bind the fragment_profile_new layout. A subclass implements the setters, which write the
 * protected fields that the getters here read back. The overloads without a component pass
 * DataBindingUtil's default component on, so every path reaches inflateInternal or bind with the
 * same layout id.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;

public abstract class FragmentProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmitdata;

  /**
   * This field holds a binding of an included layout rather than a view, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutSupportAndLocaleYellowBinding contactAndLocale;

  @NonNull
  public final EditText etActivationKey;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etemergency1;

  @NonNull
  public final EditText etemergency2;

  @NonNull
  public final EditText etemergency3;

  @NonNull
  public final AppCompatEditText etpasscode;

  @NonNull
  public final ImageView imgKawachLogo;

  @NonNull
  public final AppCompatSpinner locationAccuracy;

  @NonNull
  public final ImageView lyBack;

  @NonNull
  public final ProgressBar progressbarMembership;

  @NonNull
  public final AppCompatSpinner simCardSpinner;

  @NonNull
  public final TextView simsTv;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvMembershipEnd;

  @NonNull
  public final TextView tvMembershipStart;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvShowPin;

  @NonNull
  public final TextView tvemail;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView txtEndColon;

  @NonNull
  public final TextView txtMembershipEnd;

  @NonNull
  public final TextView txtMembershipStart;

  @NonNull
  public final TextView txtStartColon;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass setter writes this field and getIsLoading returns it without further work.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Pin and key are nullable strings; whatever the setter receives, null included, is what the
   * getter returns.
   */
  @Bindable
  protected String mPin;

  @Bindable
  protected String mKey;

  /**
   * The subclass passes each view already cast from its binding slots, and this constructor only
   * stores the references; _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected FragmentProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSubmitdata, LayoutSupportAndLocaleYellowBinding contactAndLocale,
      EditText etActivationKey, EditText etName, EditText etemergency1, EditText etemergency2,
      EditText etemergency3, AppCompatEditText etpasscode, ImageView imgKawachLogo,
      AppCompatSpinner locationAccuracy, ImageView lyBack, ProgressBar progressbarMembership,
      AppCompatSpinner simCardSpinner, TextView simsTv, TextView tvDaysLeft, TextView tvMembershipEnd,
      TextView tvMembershipStart, TextView tvPhoneNumber, TextView tvShowPin, TextView tvemail,
      TextView tvname, TextView txtEndColon, TextView txtMembershipEnd, TextView txtMembershipStart,
      TextView txtStartColon, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmitdata = btSubmitdata;
    this.contactAndLocale = contactAndLocale;
    this.etActivationKey = etActivationKey;
    this.etName = etName;
    this.etemergency1 = etemergency1;
    this.etemergency2 = etemergency2;
    this.etemergency3 = etemergency3;
    this.etpasscode = etpasscode;
    this.imgKawachLogo = imgKawachLogo;
    this.locationAccuracy = locationAccuracy;
    this.lyBack = lyBack;
    this.progressbarMembership = progressbarMembership;
    this.simCardSpinner = simCardSpinner;
    this.simsTv = simsTv;
    this.tvDaysLeft = tvDaysLeft;
    this.tvMembershipEnd = tvMembershipEnd;
    this.tvMembershipStart = tvMembershipStart;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvShowPin = tvShowPin;
    this.tvemail = tvemail;
    this.tvname = tvname;
    this.txtEndColon = txtEndColon;
    this.txtMembershipEnd = txtMembershipEnd;
    this.txtMembershipStart = txtMembershipStart;
    this.txtStartColon = txtStartColon;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the value and schedules the view updates that depend on it.
   */
  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setPin(@Nullable String Pin);

  @Nullable
  public String getPin() {
    return mPin;
  }

  public abstract void setKey(@Nullable String Key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileNewBinding>inflateInternal(inflater, R.layout.fragment_profile_new, null, false, component);
  }

  /**
   * The parent supplies layout params, and attachToRoot decides whether the inflated root is also
   * added to it.
   */
  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload passes the component to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileNewBinding>inflateInternal(inflater, R.layout.fragment_profile_new, root, attachToRoot, component);
  }

  /**
   * Binds to an already inflated view; the cast below assumes that view comes from
   * fragment_profile_new.
   */
  public static FragmentProfileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileNewBinding)bind(component, view, R.layout.fragment_profile_new);
  }
}
