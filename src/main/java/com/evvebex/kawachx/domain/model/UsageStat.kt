/*
 * Usage figures for one app: foreground time, percentage as text, last-opened timestamp and icon;
 * the numeric fields default to 0.
 */
package com.evvebex.kawachx.domain.model

import android.graphics.drawable.Drawable

data class UsageStat(
    val packageName: String? = null,
    val name: String? = null,
    val foregroundDuration: Long = 0,
    val percentage: String? = null,
    val lastOpenedTimeStamp: Long = 0,
    val icon: Drawable? = null
)
