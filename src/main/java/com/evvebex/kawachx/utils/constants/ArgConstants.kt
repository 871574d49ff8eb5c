/*
 * Holds argument key strings, some in lower case and some in upper case. NAME, MOBILE and PIN have
 * the same text as PrefConstants.USER_NAME, USER_MOBILE and PIN. EM1 to EM3 and ACTIVATION_KEY
 * differ in form from their PrefConstants counterparts, so they are separate keys.
 */
package com.evvebex.kawachx.utils.constants

object ArgConstants {

    const val USER_ARG = "user"
    const val AMOUNT_ARG = "amount"
    const val ID = "id"
    const val INFO = "info"
    const val IS_ADMIN = "is_admin"
    const val IS_ADMIN_OWNER = "is_admin_owner"
    const val IS_ADMIN_INFO = "is_admin_info"
    const val THEFT = "THEFT"
    const val SIM_CHANGE = "SIM_CHANGE"
    const val IS_THEFT_MODE = "IS_THEFT_MODE"
    const val LIVE_MODE = "LIVE_MODE"
    const val QID="qid"

    const val MOBILE = "mobile"
    const val LOCATION_TYPE = "LOCATION_TYPE"
    const val NUMBERS = "numbers"
    const val NAME = "name"
    const val EMAIL = "email"
    const val ACTION = "action"
    const val ACTION_BTN = "action_btn"
    const val EMERGENCY = "EMERGENCY"

    const val TITLE = "title"
    const val MESSAGE = "message"

    const val KEY = "key"
    const val NUMBER = "number"
    const val EM1 = "em1"
    const val EM2 = "em2"
    const val EM3 = "em3"
    const val IS_TERMS = "is_terms"
    const val PIN = "pin"
    const val LANGUAGE = "LANGUAGE"
    const val ACTIVATION_KEY = "activation_key"
    const val IS_CHARGING = "is_charging"

    const val MODEL = "model"
    /**
     * The key text carries a "_1" suffix that the constant name lacks.
     */
    const val IMEI = "imei_1"
    const val VERSION = "version"
    const val DEFAULT_SIM = "Default_sim"
}
