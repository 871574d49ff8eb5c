package com.evvebex.kawachx

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evvebex.kawachx.presentation.termsandconditions.TermsAndConditionsActivity
import com.evvebex.kawachx.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as Android does from the launcher, with the backend stand-in running, and prints
 * which screen comes up and the text it shows (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun startBackend() {
        System.setProperty("kawachx.api.url", Backend.start())
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun launcherOpensTermsOnFreshInstall() {
        val screen = launch()
        assertEquals(TermsAndConditionsActivity::class.java, screen.javaClass)
        assertTrue(shownText(screen).contains(screen.getString(R.string.accept_and_continue)))
    }

    companion object {
        /** Resolves the manifest's launcher intent, starts that activity, waits out the splash and starts the next one. */
        fun launch(): Activity {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            val info = context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
            @Suppress("UNCHECKED_CAST")
            val splashClass = Class.forName(info.name) as Class<Activity>
            val splash = Robolectric.buildActivity(splashClass, launcher.setClassName(context, info.name)).setup().get()
            println("Started ${info.name}")
            // The splash's delay runs on the coroutines' default executor, in real time.
            var next: Intent? = null
            val deadline = System.currentTimeMillis() + 10_000
            while (next == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(splash).nextStartedActivity
            }
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("Screen: ${screen.javaClass.name}")
            println("Shows: ${shownText(screen).joinToString(" | ")}")
            return screen
        }

        fun shownText(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }
    }
}
