/*
 * Describes the fragment_settings layout as an abstract data-binding class: its settings rows,
 * switches, seek bar and labels, plus two bindable boolean flags, isLoading and isUpdate. Views
 * arrive through the constructor already resolved and are kept in final fields. The flags are read
 * here but written only through abstract setters, so the concrete instance returned by inflate or
 * bind decides how a change reaches the layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.fragment_settings. The forms without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evvebex.kawachx.R;

/**
 * Extends ViewDataBinding rather than ViewBinding, so besides view fields it carries layout
 * variables. Being abstract with a protected constructor, callers obtain it from the static
 * inflate and bind methods.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout additionalCont;

  @NonNull
  public final SwitchMaterial appAdditionalSwitch;

  @NonNull
  public final ConstraintLayout appLockCont;

  @NonNull
  public final SwitchMaterial appLockSwitch;

  @NonNull
  public final ConstraintLayout buttonLockCont;

  @NonNull
  public final SwitchMaterial buttonLockSwitch;

  @NonNull
  public final ConstraintLayout cameraCont;

  @NonNull
  public final TextView cameraSt;

  @NonNull
  public final SwitchMaterial cameraSwitch;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final ConstraintLayout fcmCont;

  @NonNull
  public final SwitchMaterial fcmSwitch;

  @NonNull
  public final ImageView imgRecordings;

  @NonNull
  public final SwitchMaterial liveModeSwitch;

  @NonNull
  public final ConstraintLayout livemodeCont;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final LinearLayout lyWhatsNew;

  /**
   * The only seek bar among these fields; nothing in this class sets its range or progress.
   */
  @NonNull
  public final AppCompatSeekBar pocketsensitivityBar;

  @NonNull
  public final ConstraintLayout pocketsensitivityCont;

  @NonNull
  public final TextView pocketsensitivityTitle;

  @NonNull
  public final ConstraintLayout recordingsBtn;

  @NonNull
  public final ConstraintLayout ringModeContainer;

  @NonNull
  public final SwitchMaterial screenLockSwitch;

  @NonNull
  public final ConstraintLayout screenlockCont;

  @NonNull
  public final SwitchMaterial theftSwtich;

  @NonNull
  public final TextView txtAdditionalSubtitle;

  @NonNull
  public final TextView txtAdditionalTitle;

  @NonNull
  public final TextView txtAppLockSubtitle;

  @NonNull
  public final TextView txtAppLockTitle;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtButtonLockSubtitle;

  @NonNull
  public final TextView txtButtonLockTitle;

  @NonNull
  public final TextView txtFCMSubtitle;

  @NonNull
  public final TextView txtFCMTitle;

  @NonNull
  public final TextView txtLiveModeTitle;

  @NonNull
  public final TextView txtLiveModeTitleSubtitle;

  @NonNull
  public final TextView txtRecordingsSubtitle;

  @NonNull
  public final TextView txtRecordingsTitle;

  @NonNull
  public final TextView txtRingModeSubtitle;

  @NonNull
  public final TextView txtRingModeTitle;

  @NonNull
  public final TextView txtScreenLockTitle;

  @NonNull
  public final TextView txtScreenLockTitleSubtitle;

  @NonNull
  public final TextView updateNow;

  @NonNull
  public final TextView updatesTv;

  @NonNull
  public final TextView versionTv;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Same arrangement for isUpdate, also false by default.
   */
  @Bindable
  protected boolean mIsUpdate;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed local
   * fields. The view arguments are stored with no null checks here, and they must line up with the
   * field order below since many share a type.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout additionalCont, SwitchMaterial appAdditionalSwitch,
      ConstraintLayout appLockCont, SwitchMaterial appLockSwitch,
      ConstraintLayout buttonLockCont, SwitchMaterial buttonLockSwitch,
      ConstraintLayout cameraCont, TextView cameraSt, SwitchMaterial cameraSwitch,
      TextView cameraTitle, ConstraintLayout fcmCont, SwitchMaterial fcmSwitch,
      ImageView imgRecordings, SwitchMaterial liveModeSwitch, ConstraintLayout livemodeCont,
      TextView logoutBtn, LinearLayout lyWhatsNew, AppCompatSeekBar pocketsensitivityBar,
      ConstraintLayout pocketsensitivityCont, TextView pocketsensitivityTitle,
      ConstraintLayout recordingsBtn, ConstraintLayout ringModeContainer,
      SwitchMaterial screenLockSwitch, ConstraintLayout screenlockCont,
      SwitchMaterial theftSwtich, TextView txtAdditionalSubtitle, TextView txtAdditionalTitle,
      TextView txtAppLockSubtitle, TextView txtAppLockTitle, TextView txtAppName,
      TextView txtButtonLockSubtitle, TextView txtButtonLockTitle, TextView txtFCMSubtitle,
      TextView txtFCMTitle, TextView txtLiveModeTitle, TextView txtLiveModeTitleSubtitle,
      TextView txtRecordingsSubtitle, TextView txtRecordingsTitle, TextView txtRingModeSubtitle,
      TextView txtRingModeTitle, TextView txtScreenLockTitle, TextView txtScreenLockTitleSubtitle,
      TextView updateNow, TextView updatesTv, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalCont = additionalCont;
    this.appAdditionalSwitch = appAdditionalSwitch;
    this.appLockCont = appLockCont;
    this.appLockSwitch = appLockSwitch;
    this.buttonLockCont = buttonLockCont;
    this.buttonLockSwitch = buttonLockSwitch;
    this.cameraCont = cameraCont;
    this.cameraSt = cameraSt;
    this.cameraSwitch = cameraSwitch;
    this.cameraTitle = cameraTitle;
    this.fcmCont = fcmCont;
    this.fcmSwitch = fcmSwitch;
    this.imgRecordings = imgRecordings;
    this.liveModeSwitch = liveModeSwitch;
    this.livemodeCont = livemodeCont;
    this.logoutBtn = logoutBtn;
    this.lyWhatsNew = lyWhatsNew;
    this.pocketsensitivityBar = pocketsensitivityBar;
    this.pocketsensitivityCont = pocketsensitivityCont;
    this.pocketsensitivityTitle = pocketsensitivityTitle;
    this.recordingsBtn = recordingsBtn;
    this.ringModeContainer = ringModeContainer;
    this.screenLockSwitch = screenLockSwitch;
    this.screenlockCont = screenlockCont;
    this.theftSwtich = theftSwtich;
    this.txtAdditionalSubtitle = txtAdditionalSubtitle;
    this.txtAdditionalTitle = txtAdditionalTitle;
    this.txtAppLockSubtitle = txtAppLockSubtitle;
    this.txtAppLockTitle = txtAppLockTitle;
    this.txtAppName = txtAppName;
    this.txtButtonLockSubtitle = txtButtonLockSubtitle;
    this.txtButtonLockTitle = txtButtonLockTitle;
    this.txtFCMSubtitle = txtFCMSubtitle;
    this.txtFCMTitle = txtFCMTitle;
    this.txtLiveModeTitle = txtLiveModeTitle;
    this.txtLiveModeTitleSubtitle = txtLiveModeTitleSubtitle;
    this.txtRecordingsSubtitle = txtRecordingsSubtitle;
    this.txtRecordingsTitle = txtRecordingsTitle;
    this.txtRingModeSubtitle = txtRingModeSubtitle;
    this.txtRingModeTitle = txtRingModeTitle;
    this.txtScreenLockTitle = txtScreenLockTitle;
    this.txtScreenLockTitleSubtitle = txtScreenLockTitleSubtitle;
    this.updateNow = updateNow;
    this.updatesTv = updatesTv;
    this.versionTv = versionTv;
  }

  /**
   * Abstract, so the body comes from the instance that inflate or bind returns; nothing in this
   * class writes mIsLoading.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the field as it currently stands, false before any assignment; it does not consult the
   * views.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Same split as isLoading: the returned instance supplies the body, and this class never writes
   * mIsUpdate itself.
   */
  public abstract void setIsUpdate(boolean isUpdate);

  public boolean getIsUpdate() {
    return mIsUpdate;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for passing a binding component explicitly; the non-deprecated inflate
   * with a root routes here.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no root, so no container supplies layout params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false are fixed here, so the result always starts detached from any
    // hierarchy.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating; the view should come from a
   * fragment_settings inflation, since that layout id drives the lookup.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for R.layout.fragment_settings, and its result is
    // cast from ViewDataBinding to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
