/*
 * Holds shared action strings, grouped by the mode or service they stop or toggle, next to helpers
 * that turn durations into text and build date formatters. The strings are compile-time constants,
 * and all their values differ. Code matching on one sees its text, not its name. formatMilliSecond
 * takes milliseconds and returns clock-style text, while convertSecondsToHMmSs takes seconds and
 * returns worded text. The two helpers do not call each other.
 */
package com.evvebex.kawachx.utils.constants

import java.text.SimpleDateFormat
import java.util.Locale

object AppConstants {
    // Rest Service
    const val ACTION_TOGGLE_REST_MODE = "action.toggle.rest.mode"
    const val ACTION_STOP_REST_MODE_SERVICE = "action.stop.rest.mode.service"
    const val ACTION_STOP_REST_MODE_CHECK = "action.stop.rest.mode.check"
    const val ACTION_DISABLE_RING_MODE = "action.disable.ring.mode"

    // Live Mode Responses
    const val ACTION_TOGGLE_LIVE_STATUS = "action.toggle.live.status"


    const val ACTION_APP_DOWNLOADED = "action.app.downloaded"

    const val ACTION_STOP_RECORDING_CHECK = "action.stop.recording.check"

    //Pocket Mode
    const val ACTION_STOP_POCKET_MODE_SERVICE = "action.stop.pocket.mode"
    /**
     * STOP_POCKET_MODE, STOP_POCKET_MODE_UI and ACTION_STOP_POCKET_MODE_SERVICE hold three
     * different strings, so a match on one never catches the others.
     */
    const val STOP_POCKET_MODE = "action.disable.pocket.mode"
    const val STOP_POCKET_MODE_UI = "action.disable.pocket.mode.ui"

    //common
    const val ACTION_STOP_RECORDING = "action.stop.recording"
    const val ACTION_STOP_SIREN = "action.stop.siren"

    //Theft Mode / DSR
    const val STOP_THEFT_MODE = "action.stop.theft.mode"
    const val STOP_ANTI_TOUCH = "action.disable.touch.mode"
    const val STOP_ANTI_TOUCH_UI = "action.disable.anti.touch.mode.ui"


    //Live Mode
    const val STOP_LIVE_MODE = "action.stop.livemode.service"

    //App Service
    const val STOP_APP_SERVICE = "action.stop.app.service"

    //Power Service
    const val ACTION_STOP_POWER_SERVICE = "action.stop.power.service"

    //Speed Service
    const val STOP_SPEED_SERVICE = "action.stop.life.alarm.mode"

    //Camera Service
    const val STOP_CAMERA_SERVICE = "action.stop.camera.service"

    //Ring Mode
    const val STOP_RING_MODE = "action.stop.ringmode.service"

    const val ACTION_TOGGLE_SIM_MODE="action.toggle.sim.mode"

    const val ACTION_TOGGLE_BATTERY_ALERT="action.toggle.battery.alert.mode"

    const val ACTION_STOP_CHARGING_SIREN="action.stop.charging.siren"
    const val ACTION_APP_UPDATE="action.app.update"
    const val ACTION_TOGGLE_CHARGING_MODE="action.toggle.charging.mode"


    private const val TAG = "AppConstants"

    /**
     * Hours appear only when at least one full hour is present, minutes are never padded, and
     * seconds always get two digits. For example, 3,725,000 ms is 1 h, 2 min and 5 s, which gives
     * "1:2:05", and 65,000 ms gives "1:05".
     */
    fun formatMilliSecond(milliseconds: Long): String {
        var finalTimerString = ""
        val secondsString: String

        // Convert total duration into time
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        // The remainder left after whole hours is under 3,600,000, so converting it to Int cannot
        // overflow.
        val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        val seconds = ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000).toInt()
        if (hours > 0) {
            finalTimerString = "$hours:"
        }

        // Prepending 0 to seconds if it is one digit
        secondsString = if (seconds < 10) {
            "0$seconds"
        } else {
            "" + seconds
        }

        finalTimerString = "$finalTimerString$minutes:$secondsString"

        // return timer string
        return finalTimerString
    }

    /**
     * Hours wrap at 24, so whole days are dropped. For example, 3,725 gives "1 hrs 2 mins 5 secs",
     * 45 gives "45 secs", and 90,000 gives "1 hrs 0 mins 0 secs".
     */
    fun convertSecondsToHMmSs(seconds: Long): String {
        if (seconds == 0L) return "0 secs"
        val s = seconds % 60
        val m = seconds / 60 % 60
        val h = seconds / (60 * 60) % 24
        return if (h == 0L && m == 0L) "$s secs"
        else "${if (h == 0L) "" else "$h hrs "}$m mins $s secs"
    }

    /**
     * This is a getter, so each access builds a new formatter and callers never share one
     * SimpleDateFormat, which holds mutable state. The pattern uses a 12-hour clock with an am/pm
     * marker and has two spaces before the time.
     */
    val dateTimeSdf: SimpleDateFormat get() {
        return SimpleDateFormat("dd-MM-yyyy  hh:mm:ss aaa", Locale.getDefault())
    }

    fun getDateSdf(): SimpleDateFormat {
        return SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    }
 }
