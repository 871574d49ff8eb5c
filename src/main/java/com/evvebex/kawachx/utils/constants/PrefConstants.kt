/*
 * Holds key strings for saved values, grouped by feature. The string, not the constant name, is
 * the key, and several differ from their names. For example, IS_PASSWORD_GUARD_ENABLED holds
 * "IS_FAIL_CAPTURE_ENABLED" and REMOTE_WIPE holds "is_emergency_reset_enabled". Casing mixes upper
 * snake case and lower case. No two constants here share a string, so each feature has its own
 * entry. Renaming a constant changes no key, but editing a string changes the key that every use
 * reads and writes.
 */
package com.evvebex.kawachx.utils.constants

object PrefConstants {
    const val USER_ID = "user_id"
    const val IMAGE_SIZE = "imagesize"
    const val IMAGE_URL = "imageurl"
    const val FOLLOW_URL = "followurl"
    const val VIDEO_ID = "videoid"
    const val DATE_CHECKED_IMAGE = "datecheckedimage"
    const val UPDATE_LINK_SOFTWARE = "updatelinksoftware"

    //theft mode related
    const val IS_THEFT_MODE_ENABLED = "IS_THEFT_MODE_ENABLED"

    /**
     * In this theft-mode group, each key's text equals its constant name.
     */
    const val IS_UNPLUG_ALARM_ENABLE = "IS_UNPLUG_ALARM_ENABLE"
    const val LAST_BATTERY_PERCENT = "LAST_BATTERY_PERCENT"
    const val LAST_NETWORK_STRENGTH = "LAST_NETWORK_STRENGTH"
    const val IS_DSR_ENABLED = "IS_DSR_ENABLED"
    const val IS_PROTECTED_STORAGE = "IS_PROTECTED_STORAGE"
    const val IS_INTERNET_LOCK_ENABLED = "IS_INTERNET_LOCK_ENABLED"
    const val IS_FLASHING_LOCK_ENABLED = "IS_FLASHING_LOCK_ENABLED"
    const val IS_LOCATION_LOCK_ENABLED = "IS_LOCATION_LOCK_ENABLED"
    const val IS_INSTALLATION_LOCK_ENABLED = "IS_INSTALLATION_LOCK_ENABLED"
    const val IS_BUTTON_LOCK_ENABLED = "IS_BUTTON_LOCK_ENABLED"
    const val IS_HARD_RESET_LOCK_ENABLED = "IS_HARD_RESET_LOCK_ENABLED"
    const val IS_BATTERY_ALERT_ENABLED="IS_BATTERY_ALERT_ENABLED"
    const val IS_AIRPLANE_LOCK_ENABLED="IS_AIRPLANE_LOCK_ENABLED"



    //emergency mode related
    const val IS_EMERGENCY_MODE_ENABLED = "is_emergency_mode_enabled"
    const val IS_FCM_ENABLED = "is_fcm_enabled"
    const val FCM_KEY = "FCM_KEY"

    //AUTO SWITCHING
    const val AUTO_SWITCH = "autoswtich"


    //sim removed status
    const val SIM_REMOVED = "simremoved"

    //live status
    const val IS_LIVE_STATUS_ENABLED = "is_live_status_enabled"
    const val IS_LIVE_MODE_ON = "IS_LIVE_MODE_ON"
    /**
     * The stored key ends in UPDATE, without the final D of the constant name.
     */
    const val IS_ADMIN_INFO_UPDATED = "IS_ADMIN_INFO_UPDATE"

    //anti shutdown
    const val IS_ANTI_SHUTDOWN_ENABLED = "IS_ANTI_SHUTDOWN_ENABLED"
    /**
     * These two keep the ENABALED spelling in their strings. IS_ANTI_SHUTDOWN_ENABLED stores
     * "IS_ANTI_SHUTDOWN_ENABLED" instead.
     */
    const val IS_ANTI_SHUTDOWN_ENABLED_LOCK = "IS_ANTI_SHUTDOWN_ENABALED_LOCK"
    const val IS_ANTI_SHUTDOWN_ENABLED_ADDITIONAL = "IS_ANTI_SHUTDOWN_ENABALED_ADDITIOANL"

    //protection
    const val IS_ANTI_UNINSTALL_ENABLED = "IS_ANTI_UNINSTALL_ENABALED"
    const val IS_APP_LOCKED = "IS_APP_LOCKED"
    const val IS_TERMS_AND_CONDITIONS_ACCEPTED = "IS_TERMS_AND_CONDITIONS_ACCEPTED"
    const val IS_ONBOARD_DONE = "IS_ONBOARD_DONE"
    /**
     * This key uses the ENABALED spelling, as IS_ANTI_UNINSTALL_ENABLED above does.
     */
    const val IS_CAMERA_ENABLED = "IS_CAMERA_ENABALED"
    /**
     * This key differs in case from ArgConstants.ACTIVATION_KEY, so the two are distinct keys.
     */
    const val ACTIVATION_KEY = "ACTIVATION_KEY"
    const val IS_SIM_MODE_ENABLED = "IS_SIM_MODE_ENABLED"
    const val IS_LOGGED_IN = "IS_LOGGED_IN"
    const val IS_CONTACTS_UPLOADED = "IS_CONTACTS_UPLOADED"
    const val IS_INTRO_SHOWN = "IS_INTRO_SHOWN"
    const val SHARE_DIALOG_START_DATE = "SHARE_DIALOG_START_DATE"


    /**
     * The key text names fail capture, so any raw-string lookup must use that text rather than the
     * constant name.
     */
    const val IS_PASSWORD_GUARD_ENABLED = "IS_FAIL_CAPTURE_ENABLED"


    //pocket mode related
    const val POCKET_READY = "pocketready"
    /**
     * The key text carries a "_pref" suffix that the constant name lacks.
     */
    const val POCKET_MODE_TYPE = "pocket_mode_pref"

    //theft mode
    const val THEFT_MODE_IS_ON = "THEFT_MODE_IS_ON"

    //rest mode is on
    const val IS_REST_MODE_ENABLED = "IS_REST_MODE_ENABLED"

    //emergency mode
    const val EMERGENCY_MODE_METHOD = "EMERGENCY_MODE_METHOD"
    const val EMERGENCY_MODE_POS = "EMERGENCY_MODE_POS"

    //other lock
    const val IS_LOCK_DEVICE_ENABLED = "IS_SMS_LOCK_ENABLED"

    //locate mode mode related
    const val LOCATE_MODE = "trackmode"

    const val IS_LOCATION_PERM_ACCEPTED = "IS_LOCATION_PERM_ACCEPTED"
    const val EXTRA_PERMISSION = "EXTRA_PERMISSION"

    const val FRP_ID_1 = "FRP_ID_1"
    const val FRP_ID_2 = "FRP_ID_2"

    //emergency numbers related
    const val EM_1 = "EM_1"
    /**
     * EM_1 to EM_3 are upper case, unlike the lower-case em1 to em3 in ArgConstants.
     */
    const val EM_2 = "EM_2"
    const val EM_3 = "EM_3"
    const val SMS_SIM_CARD = "sms_sim_card"

    //play theft siren
    const val PLAY_THEFT_SIREN = "PLAY_THEFT_SIREN"
    const val MOVEMENT_MODE_SENSITIVITY: String = "MOVEMENT_MODE_SENSITIVITY"

    //safe call mode
    const val SAFETY_CALL_MODE = "securecallmode"

    //camera related
    const val CAMERA_RES_HEIGHT = "cameraresolutionsheight"
    /**
     * The height key reads "resolutions" and the width key reads "resolution", so each must be
     * read through its own constant.
     */
    const val CAMERA_RES_WIDTH = "cameraresolutionwidth"

    //update related
    const val UPDATE_LINK = "updatelink"
    const val UPDATES = "updates"

    //update related
    const val IS_FORCE_UPDATE = "IS_FORCE_UPDATE"

    //VERSION_CODE
    const val APP_VERSION = "APP_VERSION"

    //data related
    const val CLIENT_IMAGE = "CLIENT_IMAGE"
    const val CLIENT_NAME = "CLIENT_NAME"
    const val DATA_CHECK_DATE = "DATA_CHECK_DATE"
    const val START_DATE = "startdate"
    const val END_DATE = "enddate"
    /**
     * This key has the same text as ArgConstants.PIN.
     */
    const val PIN = "pin"
    const val RENEW_AMOUNT = "RENEW_AMOUNT"

    //location accuracy related
    const val LOCATION_ACCURACY_POSITION = "location_accuracy_position"
    /**
     * This key is separate from LOCATION_ACCURACY_POSITION above, which has its own key.
     */
    const val LOCATION_ACCURACY = "location_accuracy"

    //link related
    const val DEMO_LINK = "DEMO_LINK"
    const val PRIV_POL_LINK = "PRIV_POL_LINK"
    const val TERMS_LINK = "TERMS_LINK"
    const val HARDWARE_LINK = "HARDWARE_LINK"



    const val SPECIAL_CLIENT = "SPECIAL_CLIENT"
    const val SALES_NUMBER = "sales_number"
    const val SERVICE_NUMBER = "service_number"

    const val USER_EMAIL = "USER_EMAIL"
    /**
     * USER_NAME and USER_MOBILE use the bare keys "name" and "mobile", the same text as
     * ArgConstants.NAME and MOBILE.
     */
    const val USER_NAME = "name"
    const val USER_MOBILE = "mobile"
    const val GENDER = "gender"
    const val MRP = "mrp"
    const val DIST_AMOUNT = "dist_amount"
    const val COUNTRY = "country"
    const val STATE = "state"
    const val ZIP_CODE = "zip_code"
    const val AWARD_IMAGE_URL = "award_image_url"
    const val AWARD_IMAGES_SIZE="award_images_size"
    const val AWARD_FOLLOW_URL="award_follow_url"
    const val PAYU_LINK="payu_link"
    const val OFFLINE_QR_INFO="OFFLINE_QR_INFO"
    const val USER_QR_QID="USER_QR_QID"
    const val SIM_NUMBER_NEW="SIM_NUMBER_NEW"
    /**
     * The constant name and the key text differ here; the key text is what gets stored.
     */
    const val REMOTE_WIPE="is_emergency_reset_enabled"
    const val REST_MODE_N_1="REST_MODE_N_1"
    const val REST_MODE_N_2="REST_MODE_N_2"
    const val REST_MODE_N_3="REST_MODE_N_3"
    const val REST_MODE_MSG="REST_MODE_MSG"

    const val MIUI_BATTERY="MIUI_BATTERY"

    const val UPI_ID="UPI_ID"


}
