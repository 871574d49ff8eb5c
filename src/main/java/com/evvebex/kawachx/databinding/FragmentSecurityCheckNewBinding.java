/*
 * Wraps the views of the fragment_security_check_new layout so callers reach each switch, row
 * container, label and logo through a typed final field instead of repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up every required child by
 * id in a fixed order and binds the nested contactAndLocale layout through its own binding class.
 * Only then does it call the private constructor. A missing child stops the lookup at the first
 * absent id and surfaces as a NullPointerException naming that id's resource, so a built instance
 * holds every view, and since no field is reassigned, one instance stays tied to one inflated
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evvebex.kawachx.R;

/**
 * Implements ViewBinding, whose only contract is getRoot; every other view is a public final field
 * that fragment code reads directly.
 */
public final class FragmentSecurityCheckNewBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind; it is private and reached only through getRoot, which
   * narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adminLayout;

  @NonNull
  public final ConstraintLayout alarmLayout;

  @NonNull
  public final SwitchMaterial alarmSwitch;

  @NonNull
  public final ConstraintLayout autoStartLayout;

  @NonNull
  public final SwitchMaterial autoStartSwitch;

  @NonNull
  public final SwitchMaterial batteryOptimizationSwitch;

  /**
   * Holds a nested binding, not a view: its root is the included view found under
   * R.id.contactAndLocale, and that layout's children are reached through the nested binding's own
   * fields.
   */
  @NonNull
  public final LayoutSupportAndLocaleBrownBinding contactAndLocale;

  @NonNull
  public final SwitchMaterial deviceAdminSwitch;

  @NonNull
  public final ConstraintLayout extraPermissionLayout;

  @NonNull
  public final SwitchMaterial extraPermissionSwitch;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final SwitchMaterial locationSwitch;

  /**
   * The field is camel case while its resource id is R.id.logo_clear; bind maps the underscore id
   * to this name.
   */
  @NonNull
  public final ImageView logoClear;

  @NonNull
  public final SwitchMaterial miuiBatterySwitch;

  @NonNull
  public final ConstraintLayout miuiBattyerLayout;

  @NonNull
  public final SwitchMaterial modifySettingSwitch;

  @NonNull
  public final ConstraintLayout modifySystemLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final SwitchMaterial overlaySwitch;

  @NonNull
  public final SwitchMaterial permissionSwitch;

  @NonNull
  public final TextView txtAlarm;

  @NonNull
  public final TextView txtAllPermissionTitle;

  @NonNull
  public final TextView txtAutoStart;

  @NonNull
  public final TextView txtBatteryOptimization;

  @NonNull
  public final TextView txtDeviceAdmin;

  @NonNull
  public final TextView txtExtraPermission;

  @NonNull
  public final TextView txtLocationServiceTitle;

  @NonNull
  public final TextView txtMiuiBattery;

  @NonNull
  public final TextView txtModifySystemSetting;

  @NonNull
  public final TextView txtOverlayApps;

  @NonNull
  public final TextView txtallPermissionSubtitle;

  /**
   * Typed as TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView verifyButton;

  private FragmentSecurityCheckNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adminLayout, @NonNull ConstraintLayout alarmLayout,
      @NonNull SwitchMaterial alarmSwitch, @NonNull ConstraintLayout autoStartLayout,
      @NonNull SwitchMaterial autoStartSwitch, @NonNull SwitchMaterial batteryOptimizationSwitch,
      @NonNull LayoutSupportAndLocaleBrownBinding contactAndLocale,
      @NonNull SwitchMaterial deviceAdminSwitch,
      @NonNull ConstraintLayout extraPermissionLayout,
      @NonNull SwitchMaterial extraPermissionSwitch, @NonNull ConstraintLayout locationLayout,
      @NonNull SwitchMaterial locationSwitch, @NonNull ImageView logoClear,
      @NonNull SwitchMaterial miuiBatterySwitch, @NonNull ConstraintLayout miuiBattyerLayout,
      @NonNull SwitchMaterial modifySettingSwitch, @NonNull ConstraintLayout modifySystemLayout,
      @NonNull ConstraintLayout overlayLayout, @NonNull SwitchMaterial overlaySwitch,
      @NonNull SwitchMaterial permissionSwitch, @NonNull TextView txtAlarm,
      @NonNull TextView txtAllPermissionTitle, @NonNull TextView txtAutoStart,
      @NonNull TextView txtBatteryOptimization, @NonNull TextView txtDeviceAdmin,
      @NonNull TextView txtExtraPermission, @NonNull TextView txtLocationServiceTitle,
      @NonNull TextView txtMiuiBattery, @NonNull TextView txtModifySystemSetting,
      @NonNull TextView txtOverlayApps, @NonNull TextView txtallPermissionSubtitle,
      @NonNull TextView verifyButton) {
    this.rootView = rootView;
    this.adminLayout = adminLayout;
    this.alarmLayout = alarmLayout;
    this.alarmSwitch = alarmSwitch;
    this.autoStartLayout = autoStartLayout;
    this.autoStartSwitch = autoStartSwitch;
    this.batteryOptimizationSwitch = batteryOptimizationSwitch;
    this.contactAndLocale = contactAndLocale;
    this.deviceAdminSwitch = deviceAdminSwitch;
    this.extraPermissionLayout = extraPermissionLayout;
    this.extraPermissionSwitch = extraPermissionSwitch;
    this.locationLayout = locationLayout;
    this.locationSwitch = locationSwitch;
    this.logoClear = logoClear;
    this.miuiBatterySwitch = miuiBatterySwitch;
    this.miuiBattyerLayout = miuiBattyerLayout;
    this.modifySettingSwitch = modifySettingSwitch;
    this.modifySystemLayout = modifySystemLayout;
    this.overlayLayout = overlayLayout;
    this.overlaySwitch = overlaySwitch;
    this.permissionSwitch = permissionSwitch;
    this.txtAlarm = txtAlarm;
    this.txtAllPermissionTitle = txtAllPermissionTitle;
    this.txtAutoStart = txtAutoStart;
    this.txtBatteryOptimization = txtBatteryOptimization;
    this.txtDeviceAdmin = txtDeviceAdmin;
    this.txtExtraPermission = txtExtraPermission;
    this.txtLocationServiceTitle = txtLocationServiceTitle;
    this.txtMiuiBattery = txtMiuiBattery;
    this.txtModifySystemSetting = txtModifySystemSetting;
    this.txtOverlayApps = txtOverlayApps;
    this.txtallPermissionSubtitle = txtallPermissionSubtitle;
    this.verifyButton = verifyButton;
  }

  /**
   * Returns the LinearLayout that bind received; after inflate(inflater) it has no parent until
   * the caller attaches it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentSecurityCheckNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the call returns the layout's own root rather than
   * the parent, then adds it by hand when attachToParent is true. The parent is still passed so
   * the root's layout params are built from it. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentSecurityCheckNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_security_check_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the exception is thrown
    // while the root is already attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose descendants include every id below. A root
   * of another class passes all lookups and then fails with ClassCastException at the constructor
   * call. Example: if only R.id.deviceAdminSwitch is absent, the seven lookups before it succeed,
   * id still holds R.id.deviceAdminSwitch at the break, and the message ends with that id's full
   * resource name.
   */
  @NonNull
  public static FragmentSecurityCheckNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, reported after the block.
    int id;
    // id is reassigned before each lookup so that at any break it holds the id that failed. The
    // label and the String declared after the block share the name missingId but live in separate
    // namespaces, so they don't clash.
    missingId: {
      id = R.id.adminLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when the id is absent. Its generic result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException here.
      ConstraintLayout adminLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminLayout == null) {
        break missingId;
      }

      id = R.id.alarmLayout;
      ConstraintLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.alarmSwitch;
      SwitchMaterial alarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmSwitch == null) {
        break missingId;
      }

      id = R.id.autoStartLayout;
      ConstraintLayout autoStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoStartLayout == null) {
        break missingId;
      }

      id = R.id.autoStartSwitch;
      SwitchMaterial autoStartSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoStartSwitch == null) {
        break missingId;
      }

      id = R.id.batteryOptimizationSwitch;
      SwitchMaterial batteryOptimizationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationSwitch == null) {
        break missingId;
      }

      id = R.id.contactAndLocale;
      // Looked up as a plain View because only its presence is checked here; its typed access
      // comes from the nested binding.
      View contactAndLocale = ViewBindings.findChildViewById(rootView, id);
      if (contactAndLocale == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises propagates
      // from here before later ids in this block are checked.
      LayoutSupportAndLocaleBrownBinding binding_contactAndLocale = LayoutSupportAndLocaleBrownBinding.bind(contactAndLocale);

      id = R.id.deviceAdminSwitch;
      SwitchMaterial deviceAdminSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceAdminSwitch == null) {
        break missingId;
      }

      id = R.id.extraPermissionLayout;
      ConstraintLayout extraPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraPermissionLayout == null) {
        break missingId;
      }

      id = R.id.extraPermissionSwitch;
      SwitchMaterial extraPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (extraPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationSwitch;
      SwitchMaterial locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.logo_clear;
      ImageView logoClear = ViewBindings.findChildViewById(rootView, id);
      if (logoClear == null) {
        break missingId;
      }

      id = R.id.miuiBatterySwitch;
      SwitchMaterial miuiBatterySwitch = ViewBindings.findChildViewById(rootView, id);
      if (miuiBatterySwitch == null) {
        break missingId;
      }

      id = R.id.miuiBattyerLayout;
      ConstraintLayout miuiBattyerLayout = ViewBindings.findChildViewById(rootView, id);
      if (miuiBattyerLayout == null) {
        break missingId;
      }

      id = R.id.modifySettingSwitch;
      SwitchMaterial modifySettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modifySettingSwitch == null) {
        break missingId;
      }

      id = R.id.modifySystemLayout;
      ConstraintLayout modifySystemLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifySystemLayout == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.overlaySwitch;
      SwitchMaterial overlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (overlaySwitch == null) {
        break missingId;
      }

      id = R.id.permissionSwitch;
      SwitchMaterial permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.txtAlarm;
      TextView txtAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarm == null) {
        break missingId;
      }

      id = R.id.txtAllPermissionTitle;
      TextView txtAllPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAllPermissionTitle == null) {
        break missingId;
      }

      id = R.id.txtAutoStart;
      TextView txtAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoStart == null) {
        break missingId;
      }

      id = R.id.txtBatteryOptimization;
      TextView txtBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.txtDeviceAdmin;
      TextView txtDeviceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAdmin == null) {
        break missingId;
      }

      id = R.id.txtExtraPermission;
      TextView txtExtraPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraPermission == null) {
        break missingId;
      }

      id = R.id.txtLocationServiceTitle;
      TextView txtLocationServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationServiceTitle == null) {
        break missingId;
      }

      id = R.id.txtMiuiBattery;
      TextView txtMiuiBattery = ViewBindings.findChildViewById(rootView, id);
      if (txtMiuiBattery == null) {
        break missingId;
      }

      id = R.id.txtModifySystemSetting;
      TextView txtModifySystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtModifySystemSetting == null) {
        break missingId;
      }

      id = R.id.txtOverlayApps;
      TextView txtOverlayApps = ViewBindings.findChildViewById(rootView, id);
      if (txtOverlayApps == null) {
        break missingId;
      }

      id = R.id.txtallPermissionSubtitle;
      TextView txtallPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtallPermissionSubtitle == null) {
        break missingId;
      }

      // Last of the 32 lookups; reaching the return below means every one of them found its view.
      id = R.id.verifyButton;
      TextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup, and the arguments follow
      // the constructor's parameter order.
      return new FragmentSecurityCheckNewBinding((LinearLayout) rootView, adminLayout, alarmLayout,
          alarmSwitch, autoStartLayout, autoStartSwitch, batteryOptimizationSwitch,
          binding_contactAndLocale, deviceAdminSwitch, extraPermissionLayout, extraPermissionSwitch,
          locationLayout, locationSwitch, logoClear, miuiBatterySwitch, miuiBattyerLayout,
          modifySettingSwitch, modifySystemLayout, overlayLayout, overlaySwitch, permissionSwitch,
          txtAlarm, txtAllPermissionTitle, txtAutoStart, txtBatteryOptimization, txtDeviceAdmin,
          txtExtraPermission, txtLocationServiceTitle, txtMiuiBattery, txtModifySystemSetting,
          txtOverlayApps, txtallPermissionSubtitle, verifyButton);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message, and it would itself throw Resources.NotFoundException for an id
    // unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
