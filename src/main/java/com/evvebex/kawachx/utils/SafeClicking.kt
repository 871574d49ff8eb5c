package com.evvebex.kawachx.utils

import android.os.SystemClock

/**
 * Debounce for taps: a call within CLICK_WINDOW_MS of the last allowed one answers null, any
 * other call answers Unit and starts a new window.
 */
object SafeClicking {
    private const val CLICK_WINDOW_MS = 300L
    private var lastClickTime = 0L

    fun safeClickSmallMethod(): Unit? {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < CLICK_WINDOW_MS) return null
        lastClickTime = now
        return Unit
    }
}
