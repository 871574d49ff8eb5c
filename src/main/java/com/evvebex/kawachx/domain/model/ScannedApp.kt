package com.evvebex.kawachx.domain.model

import android.graphics.drawable.Drawable
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

// The icon is written with Parcel.writeValue and read back with readValue
@Parcelize
data class ScannedApp(
    val appName: String? = null,
    val pkgName: String? = null,
    val permissions: List<String>? = null,
    val versionName: String = "",
    val riskLevel: String = "",
    val versionCode: Int = 0,
    var icon: @RawValue Drawable? = null
) : Parcelable
