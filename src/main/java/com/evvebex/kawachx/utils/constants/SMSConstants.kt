/*
 * Holds upper-case SMS keyword strings. RING, THEFT and LIVE each appear inside their STOP
 * counterparts, and FORMAT and RESET end in "@", so an exact match and a containment test give
 * different results.
 */
package com.evvebex.kawachx.utils.constants

object SMSConstants {
    const val CALL = "CALL"
    const val LOCATE = "LOCATE"
    const val ALARM = "ALARM"
    const val LOCATION = "LOCATION"
    const val CAMERA_CLICK = "CAMERA"
    const val RING = "RING"
    const val STOP_RING = "STOPRING"
    const val LOCK = "LOCK"
    const val FORMAT = "FORMAT@"
    const val KILL = "KILL"
    const val RESET = "RESET@"
    const val THEFT = "THEFT"
    const val STOP_THEFT = "STOPTHEFT"
    const val LIVE = "LIVE"
    const val STOP_LIVE = "STOPLIVE"
    const val STOPAPP = "STOPAPP"
    const val XKAWACH = "XKAWACH"



}
