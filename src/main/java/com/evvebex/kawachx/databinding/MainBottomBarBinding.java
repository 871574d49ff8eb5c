/*
 * Binds a bottom bar layout with a LinearLayout root and twelve required children. bind looks up
 * each child one by one, stops at the first id it cannot find, and throws a NullPointerException
 * naming that id. When all twelve are found, it passes them to the private constructor in one
 * call. The inflate overloads only inflate the layout, optionally attach it to a parent, and hand
 * it to bind, so every instance has all twelve fields non-null.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvebex.kawachx.R;

public final class MainBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve fields form four sets named features, home, info and settings. Each set has a
   * TextView ending in Selected, an ImageView ending in Unselected and a FrameLayout starting with
   * ly.
   */
  @NonNull
  public final TextView featuresSelected;

  @NonNull
  public final ImageView featuresUnselected;

  @NonNull
  public final TextView homeSelected;

  @NonNull
  public final ImageView homeUnselected;

  @NonNull
  public final TextView infoSelected;

  @NonNull
  public final ImageView infoUnselected;

  @NonNull
  public final FrameLayout lyFeatures;

  @NonNull
  public final FrameLayout lyHome;

  @NonNull
  public final FrameLayout lyInfo;

  @NonNull
  public final FrameLayout lySettings;

  @NonNull
  public final TextView settingsSelected;

  @NonNull
  public final ImageView settingsUnselected;

  /**
   * The parameters follow the alphabetical order of the fields. Several parameters share a type,
   * so two same-typed arguments swapped in the call below would still compile and silently bind
   * the wrong views.
   */
  private MainBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featuresSelected, @NonNull ImageView featuresUnselected,
      @NonNull TextView homeSelected, @NonNull ImageView homeUnselected,
      @NonNull TextView infoSelected, @NonNull ImageView infoUnselected,
      @NonNull FrameLayout lyFeatures, @NonNull FrameLayout lyHome, @NonNull FrameLayout lyInfo,
      @NonNull FrameLayout lySettings, @NonNull TextView settingsSelected,
      @NonNull ImageView settingsUnselected) {
    this.rootView = rootView;
    this.featuresSelected = featuresSelected;
    this.featuresUnselected = featuresUnselected;
    this.homeSelected = homeSelected;
    this.homeUnselected = homeUnselected;
    this.infoSelected = infoSelected;
    this.infoUnselected = infoUnselected;
    this.lyFeatures = lyFeatures;
    this.lyHome = lyHome;
    this.lyInfo = lyInfo;
    this.lySettings = lySettings;
    this.settingsSelected = settingsSelected;
    this.settingsUnselected = settingsUnselected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but handled below. A true value with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomBarBinding bind(@NonNull View rootView) {
    // Each required child that is missing leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, and the first null ends the block. For
      // example, if ly_home and settings_selected are both missing, the error names only ly_home.
      id = R.id.features_selected;
      TextView featuresSelected = ViewBindings.findChildViewById(rootView, id);
      if (featuresSelected == null) {
        break missingId;
      }

      id = R.id.features_unselected;
      ImageView featuresUnselected = ViewBindings.findChildViewById(rootView, id);
      if (featuresUnselected == null) {
        break missingId;
      }

      id = R.id.home_selected;
      TextView homeSelected = ViewBindings.findChildViewById(rootView, id);
      if (homeSelected == null) {
        break missingId;
      }

      id = R.id.home_unselected;
      ImageView homeUnselected = ViewBindings.findChildViewById(rootView, id);
      if (homeUnselected == null) {
        break missingId;
      }

      id = R.id.info_selected;
      TextView infoSelected = ViewBindings.findChildViewById(rootView, id);
      if (infoSelected == null) {
        break missingId;
      }

      id = R.id.info_unselected;
      ImageView infoUnselected = ViewBindings.findChildViewById(rootView, id);
      if (infoUnselected == null) {
        break missingId;
      }

      id = R.id.ly_features;
      FrameLayout lyFeatures = ViewBindings.findChildViewById(rootView, id);
      if (lyFeatures == null) {
        break missingId;
      }

      id = R.id.ly_home;
      FrameLayout lyHome = ViewBindings.findChildViewById(rootView, id);
      if (lyHome == null) {
        break missingId;
      }

      id = R.id.ly_info;
      FrameLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.ly_settings;
      FrameLayout lySettings = ViewBindings.findChildViewById(rootView, id);
      if (lySettings == null) {
        break missingId;
      }

      id = R.id.settings_selected;
      TextView settingsSelected = ViewBindings.findChildViewById(rootView, id);
      if (settingsSelected == null) {
        break missingId;
      }

      id = R.id.settings_unselected;
      ImageView settingsUnselected = ViewBindings.findChildViewById(rootView, id);
      if (settingsUnselected == null) {
        break missingId;
      }

      // This cast is the only type check on the root. A root that is not a LinearLayout fails
      // here, after all twelve children were found.
      return new MainBottomBarBinding((LinearLayout) rootView, featuresSelected, featuresUnselected,
          homeSelected, homeUnselected, infoSelected, infoUnselected, lyFeatures, lyHome,
          lyInfo, lySettings, settingsSelected, settingsUnselected);
    }
    // id still holds the id of the lookup that broke out, so getResourceName gives a full name
    // such as com.evvebex.kawachx:id/ly_home for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
