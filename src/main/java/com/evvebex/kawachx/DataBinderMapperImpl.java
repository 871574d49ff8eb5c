/*
 * Resolves data binding objects for this app's layouts by turning an R.layout resource id into a
 * small local number and then into a concrete binding class. getDataBinder maps the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string against the tag expected
 * for that layout, and builds the matching binding implementation. getLayoutId goes the other way,
 * from a tag string back to a resource id, and convertBrIdToString turns a numeric
 * bindable-property id into its name. The static tables are filled once in static initializers and
 * only read afterwards. collectDependencies gives the library one extra mapper for the base
 * adapters.
 */
package com.evvebex.kawachx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.databinding.ActivityIntroBindingImpl;
import com.evvebex.kawachx.databinding.ActivityMainBindingImpl;
import com.evvebex.kawachx.databinding.ActivityTermsAndConditionsBindingImpl;
import com.evvebex.kawachx.databinding.AllFeaturesItemLayoutBindingImpl;
import com.evvebex.kawachx.databinding.AuthUserDetailsFragmentBindingImpl;
import com.evvebex.kawachx.databinding.DialogAdminWarningBindingImpl;
import com.evvebex.kawachx.databinding.DialogFeatureInfoBindingImpl;
import com.evvebex.kawachx.databinding.DialogQrInfoBindingImpl;
import com.evvebex.kawachx.databinding.DialogRestModeBindingImpl;
import com.evvebex.kawachx.databinding.DialogUploadContactsBindingImpl;
import com.evvebex.kawachx.databinding.FaqItemLayoutBindingImpl;
import com.evvebex.kawachx.databinding.FeatureItemLayoutBindingImpl;
import com.evvebex.kawachx.databinding.FragmentActivateKawachXBindingImpl;
import com.evvebex.kawachx.databinding.FragmentActivateKawachXBindingLandImpl;
import com.evvebex.kawachx.databinding.FragmentAppLockBindingImpl;
import com.evvebex.kawachx.databinding.FragmentFAQBindingImpl;
import com.evvebex.kawachx.databinding.FragmentHomeBindingImpl;
import com.evvebex.kawachx.databinding.FragmentInformationBindingImpl;
import com.evvebex.kawachx.databinding.FragmentLoginBindingImpl;
import com.evvebex.kawachx.databinding.FragmentProfileNewBindingImpl;
import com.evvebex.kawachx.databinding.FragmentPromoBindingImpl;
import com.evvebex.kawachx.databinding.FragmentQrCodeBindingImpl;
import com.evvebex.kawachx.databinding.FragmentRecordingBindingImpl;
import com.evvebex.kawachx.databinding.FragmentSettingsBindingImpl;
import com.evvebex.kawachx.databinding.FragmentUserDetails2BindingImpl;
import com.evvebex.kawachx.databinding.FragmentWebPaymentBindingImpl;
import com.evvebex.kawachx.databinding.ManualLoginLayoutBindingImpl;
import com.evvebex.kawachx.databinding.PopUpAskPromptBindingImpl;
import com.evvebex.kawachx.databinding.RvRecordingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding library can ask it for bindings,
 * layout ids and property names; all of its state lives in static final tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 28 with no gaps, and 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder treats as an unknown
   * layout. A new layout needs the next free number here, an entry in the lookup below, a switch
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 3;

  private static final int LAYOUT_ALLFEATURESITEMLAYOUT = 4;

  private static final int LAYOUT_AUTHUSERDETAILSFRAGMENT = 5;

  private static final int LAYOUT_DIALOGADMINWARNING = 6;

  private static final int LAYOUT_DIALOGFEATUREINFO = 7;

  private static final int LAYOUT_DIALOGQRINFO = 8;

  private static final int LAYOUT_DIALOGRESTMODE = 9;

  private static final int LAYOUT_DIALOGUPLOADCONTACTS = 10;

  private static final int LAYOUT_FAQITEMLAYOUT = 11;

  private static final int LAYOUT_FEATUREITEMLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTACTIVATEKAWACHX = 13;

  private static final int LAYOUT_FRAGMENTAPPLOCK = 14;

  private static final int LAYOUT_FRAGMENTFAQ = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTINFORMATION = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTPROFILENEW = 19;

  private static final int LAYOUT_FRAGMENTPROMO = 20;

  private static final int LAYOUT_FRAGMENTQRCODE = 21;

  private static final int LAYOUT_FRAGMENTRECORDING = 22;

  private static final int LAYOUT_FRAGMENTSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTUSERDETAILS2 = 24;

  private static final int LAYOUT_FRAGMENTWEBPAYMENT = 25;

  private static final int LAYOUT_MANUALLOGINLAYOUT = 26;

  private static final int LAYOUT_POPUPASKPROMPT = 27;

  private static final int LAYOUT_RVRECORDINGITEM = 28;

  /**
   * Maps R.layout resource ids to the local numbers above. The initial capacity of 28 matches the
   * 28 layouts put into it, with one key per layout even when a layout has more than one tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each resource id appears once, so the put order does not matter. A layout left out of this
    // block gets 0 from get, and getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_features_item_layout, LAYOUT_ALLFEATURESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_user_details_fragment, LAYOUT_AUTHUSERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_warning, LAYOUT_DIALOGADMINWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feature_info, LAYOUT_DIALOGFEATUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_info, LAYOUT_DIALOGQRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rest_mode, LAYOUT_DIALOGRESTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_contacts, LAYOUT_DIALOGUPLOADCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_item_layout, LAYOUT_FAQITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_item_layout, LAYOUT_FEATUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_kawach_x, LAYOUT_FRAGMENTACTIVATEKAWACHX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_lock, LAYOUT_FRAGMENTAPPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_f_a_q, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_new, LAYOUT_FRAGMENTPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo, LAYOUT_FRAGMENTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording, LAYOUT_FRAGMENTRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details2, LAYOUT_FRAGMENTUSERDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_payment, LAYOUT_FRAGMENTWEBPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_login_layout, LAYOUT_MANUALLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_ask_prompt, LAYOUT_POPUPASKPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_recording_item, LAYOUT_RVRECORDINGITEM);
  }

  /**
   * Builds the binding for a single root view. For a registered layout the root must carry a tag
   * equal to one of that layout's known tag strings, otherwise an exception is thrown; only
   * layouts missing from the lookup yield null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home gives 16 (LAYOUT_FRAGMENTHOME), while any id not in the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the resource id is not one of this class's layouts, and in that case the
    // tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every
      // registered layout; a null tag throws a plain RuntimeException rather than
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTRO: {
          // Tags have the form folder/name_0 and are compared with String.equals on the literal,
          // so a tag that is not a String never matches and falls through to the throw below.
          if("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          // A tag belonging to another layout or folder is rejected here with the received tag in
          // the message instead of returning null.
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new ActivityTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLFEATURESITEMLAYOUT: {
          if("layout/all_features_item_layout_0".equals(tag)) {
            return new AllFeaturesItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_features_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHUSERDETAILSFRAGMENT: {
          if("layout/auth_user_details_fragment_0".equals(tag)) {
            return new AuthUserDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_user_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINWARNING: {
          if("layout/dialog_admin_warning_0".equals(tag)) {
            return new DialogAdminWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEATUREINFO: {
          if("layout/dialog_feature_info_0".equals(tag)) {
            return new DialogFeatureInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feature_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQRINFO: {
          if("layout/dialog_qr_info_0".equals(tag)) {
            return new DialogQrInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTMODE: {
          if("layout/dialog_rest_mode_0".equals(tag)) {
            return new DialogRestModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rest_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADCONTACTS: {
          if("layout/dialog_upload_contacts_0".equals(tag)) {
            return new DialogUploadContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEMLAYOUT: {
          if("layout/faq_item_layout_0".equals(tag)) {
            return new FaqItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREITEMLAYOUT: {
          if("layout/feature_item_layout_0".equals(tag)) {
            return new FeatureItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_item_layout is invalid. Received: " + tag);
        }
        // This layout has two tag variants, so both strings are tested in turn before the case
        // fails.
        case  LAYOUT_FRAGMENTACTIVATEKAWACHX: {
          if("layout/fragment_activate_kawach_x_0".equals(tag)) {
            return new FragmentActivateKawachXBindingImpl(component, view);
          }
          // A root tagged layout-land/fragment_activate_kawach_x_0 gets
          // FragmentActivateKawachXBindingLandImpl, while layout/fragment_activate_kawach_x_0 gets
          // the default class; both arrive through local number 13.
          if("layout-land/fragment_activate_kawach_x_0".equals(tag)) {
            return new FragmentActivateKawachXBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_kawach_x is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLOCK: {
          if("layout/fragment_app_lock_0".equals(tag)) {
            return new FragmentAppLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if("layout/fragment_f_a_q_0".equals(tag)) {
            return new FragmentFAQBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f_a_q is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILENEW: {
          if("layout/fragment_profile_new_0".equals(tag)) {
            return new FragmentProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMO: {
          if("layout/fragment_promo_0".equals(tag)) {
            return new FragmentPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if("layout/fragment_qr_code_0".equals(tag)) {
            return new FragmentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDING: {
          if("layout/fragment_recording_0".equals(tag)) {
            return new FragmentRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAILS2: {
          if("layout/fragment_user_details2_0".equals(tag)) {
            return new FragmentUserDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBPAYMENT: {
          if("layout/fragment_web_payment_0".equals(tag)) {
            return new FragmentWebPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALLOGINLAYOUT: {
          if("layout/manual_login_layout_0".equals(tag)) {
            return new ManualLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPASKPROMPT: {
          if("layout/pop_up_ask_prompt_0".equals(tag)) {
            return new PopUpAskPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_ask_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_RVRECORDINGITEM: {
          if("layout/rv_recording_item_0".equals(tag)) {
            return new RvRecordingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_recording_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every switch case either returns or throws
    // and each local number from 1 to 28 has a case.
    return null;
  }

  /**
   * Multi-root variant: for a registered layout the first view must be tagged, but no layout has a
   * case here, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip the tag check entirely and fall through to null.
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other array entries are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away; tags absent from the map also give 0, so a caller cannot
    // tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // For example, both layout/fragment_activate_kawach_x_0 and
    // layout-land/fragment_activate_kawach_x_0 return R.layout.fragment_activate_kawach_x.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing the Integer, which would otherwise throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 27, so an unknown property id yields
    // null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call, sized for its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds a new instance of the androidx base adapters mapper as the only dependency, on every
    // call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from bindable-property id to property name, read only by convertBrIdToString. Ids 0 to
   * 27 are dense, and the names after _all are in alphabetical order, so a new name shifts the ids
   * of every name after it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 holds the name _all; each of the other 27 ids names one property.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionBtn");
      sKeys.put(2, "client");
      sKeys.put(3, "country");
      sKeys.put(4, "faq");
      sKeys.put(5, "feature");
      sKeys.put(6, "icon");
      sKeys.put(7, "info");
      sKeys.put(8, "isContactsUploaded");
      sKeys.put(9, "isEmpty");
      sKeys.put(10, "isLast");
      sKeys.put(11, "isLoading");
      sKeys.put(12, "isManualLogin");
      sKeys.put(13, "isQIDAvailable");
      sKeys.put(14, "isRenew");
      sKeys.put(15, "isUpdate");
      sKeys.put(16, "isVisible");
      sKeys.put(17, "key");
      sKeys.put(18, "message");
      sKeys.put(19, "password");
      sKeys.put(20, "pin");
      sKeys.put(21, "qrInfo");
      sKeys.put(22, "recording");
      sKeys.put(23, "title");
      sKeys.put(24, "user");
      sKeys.put(25, "userName");
      sKeys.put(26, "version");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read only by getLayoutId. It has 29 entries for
   * 28 layouts because one layout is listed under two tags, which is why its initial capacity is
   * 29 rather than 28.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/all_features_item_layout_0", R.layout.all_features_item_layout);
      sKeys.put("layout/auth_user_details_fragment_0", R.layout.auth_user_details_fragment);
      sKeys.put("layout/dialog_admin_warning_0", R.layout.dialog_admin_warning);
      sKeys.put("layout/dialog_feature_info_0", R.layout.dialog_feature_info);
      sKeys.put("layout/dialog_qr_info_0", R.layout.dialog_qr_info);
      sKeys.put("layout/dialog_rest_mode_0", R.layout.dialog_rest_mode);
      sKeys.put("layout/dialog_upload_contacts_0", R.layout.dialog_upload_contacts);
      sKeys.put("layout/faq_item_layout_0", R.layout.faq_item_layout);
      sKeys.put("layout/feature_item_layout_0", R.layout.feature_item_layout);
      sKeys.put("layout/fragment_activate_kawach_x_0", R.layout.fragment_activate_kawach_x);
      // The landscape tag maps to the same resource id as the default tag above it, so the result
      // of getLayoutId alone does not show which variant a tag came from.
      sKeys.put("layout-land/fragment_activate_kawach_x_0", R.layout.fragment_activate_kawach_x);
      sKeys.put("layout/fragment_app_lock_0", R.layout.fragment_app_lock);
      sKeys.put("layout/fragment_f_a_q_0", R.layout.fragment_f_a_q);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_profile_new_0", R.layout.fragment_profile_new);
      sKeys.put("layout/fragment_promo_0", R.layout.fragment_promo);
      sKeys.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_recording_0", R.layout.fragment_recording);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_user_details2_0", R.layout.fragment_user_details2);
      sKeys.put("layout/fragment_web_payment_0", R.layout.fragment_web_payment);
      sKeys.put("layout/manual_login_layout_0", R.layout.manual_login_layout);
      sKeys.put("layout/pop_up_ask_prompt_0", R.layout.pop_up_ask_prompt);
      sKeys.put("layout/rv_recording_item_0", R.layout.rv_recording_item);
    }
  }
}
