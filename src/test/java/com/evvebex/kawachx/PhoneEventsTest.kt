/*
 * Drives the app's receivers, services and activities through Robolectric as Android would deliver
 * phone events, then checks what each event starts, stops, shows or texts. Each test first sets
 * switches and values through PrefsProvider, then fires a broadcast or builds a service or
 * activity, and idles the main looper so queued work runs before asserting. SMS commands are built
 * as real SMS-DELIVER PDUs by deliverPdu and sent through receiveSms. Started and stopped services
 * are read from the Robolectric application shadow, which works as a queue that startedServices
 * drains.
 */
package com.evvebex.kawachx

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.admin.DevicePolicyManager
import android.app.admin.DeviceAdminReceiver
import android.content.Intent

import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.telecom.Call
import android.view.WindowManager
import com.evvebex.kawachx.data.other.services.CallsServiceS
import com.evvebex.kawachx.data.other.services.LiveDataUpdateService
import com.evvebex.kawachx.data.other.services.SirenService
import com.evvebex.kawachx.utils.ServiceState
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCallScreeningService
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.location.LocationManager
import android.os.Looper
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.evvebex.kawachx.data.other.broadcast_receivers.DeviceAdminSample
import com.evvebex.kawachx.data.other.services.AppLocationService
import com.evvebex.kawachx.data.other.services.Camera2Service
import com.evvebex.kawachx.data.other.services.KawachService
import com.evvebex.kawachx.data.other.services.RingModeService
import com.evvebex.kawachx.presentation.theft.TheftActivity
import com.evvebex.kawachx.utils.PrefsProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.ByteArrayOutputStream

/**
 * Phone events as Android delivers them: SMS commands reach the manifest's SMS receiver and run only
 * as their switch and the PIN allow; the location service texts its fix; rest mode answers and
 * screens callers; theft and ring commands show and stop their screens; an unplugged charger sounds
 * the siren until the alarm is turned off; a battery change renews the live status; a failed unlock
 * starts the intruder photo; a boot in theft mode shows the lost-phone screen; the setup wizard
 * provisions the app as device owner.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneEventsTest {
    /**
     * Each test gets a fresh application from the Robolectric runner, so these fields and the
     * prefs they write start empty per test.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every switch, PIN and name the tests set goes through this one PrefsProvider on the same
     * application the code under test reads.
     */
    private val prefs = PrefsProvider(app)

    /**
     * Runs before every test so each command can pass the login check and be matched against PIN
     * 1234.
     */
    @Before
    fun loggedInUser() {
        shadowOf(app).grantPermissions(Manifest.permission.BROADCAST_SMS, Manifest.permission.SEND_SMS)
        prefs.setBool("IS_LOGGED_IN", true)
        prefs.setString("pin", "1234")
        // Clears any earlier sent text so the SMS assertions only see messages sent by the current
        // test.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams()
    }

    /**
     * Sends the broadcast the system uses for an incoming SMS, with one PDU and the 3gpp format
     * extra, to whatever receivers are registered for it.
     */
    private fun receiveSms(from: String, text: String) {
        app.sendBroadcast(
            Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", arrayOf<Any>(deliverPdu(from, text)))
                .putExtra("format", "3gpp")
        )
        // Without this idle, queued receiver work would still be pending when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The setup wizard's device-owner provisioning: the mode asked for, then policy compliance. */
    @Test
    fun provisioningPrefersFullyManagedAndCompletes() {
        // Resolves which activity in the app's package handles the action, then builds that exact
        // class with setup(); the !! fails the test if no activity answers.
        fun answer(action: String, vararg allowed: Int): Activity {
            val intent = Intent(action).setPackage(app.packageName)
                .putIntegerArrayListExtra(DevicePolicyManager.EXTRA_PROVISIONING_ALLOWED_PROVISIONING_MODES, ArrayList(allowed.toList()))
            val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(app, name)).setup().get()
        }
        // Reads the mode the activity returned in its result intent, or -1 if it set none.
        fun mode(vararg allowed: Int) = shadowOf(answer(DevicePolicyManager.ACTION_GET_PROVISIONING_MODE, *allowed))
            .resultIntent.getIntExtra(DevicePolicyManager.EXTRA_PROVISIONING_MODE, -1)
        val profile = DevicePolicyManager.PROVISIONING_MODE_MANAGED_PROFILE
        val fullyManaged = DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE
        // With both modes allowed, fully managed must win over managed profile.
        assertEquals(fullyManaged, mode(profile, fullyManaged))
        assertEquals(profile, mode(profile))
        // The compliance step takes no extras and must finish at once with RESULT_OK.
        val compliance = answer(DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE)
        assertTrue(compliance.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(compliance).resultCode)
    }

    @Test
    fun locateWithPinSendsTheLocationBackToTheSender() {
        prefs.setBool("trackmode", true)
        // Lower-case command with a space before the PIN; the wrong-PIN and upper-case forms are
        // covered in the test on commands without the PIN.
        receiveSms("9123456780", "locate 1234")
        val starts = startedServices()
        // The receiver also brings back the main protection service, which was not running.
        assertTrue(starts.any { it.component!!.className == KawachService::class.java.name })
        // single() also proves the command starts the location service exactly once.
        val started = starts.single { it.component!!.className == AppLocationService::class.java.name }
        assertArrayEquals(arrayOf("9123456780"), started.getStringArrayExtra("numbers"))
    }

    @Test
    fun theftCommandShowsTheLostPhoneScreenOnlyWithTheSwitchOnAndRingCommandsStartAndStopTheSiren() {
        receiveSms("9123456780", "THEFT1234")
        // With the theft switch still off, the correct PIN alone starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        prefs.setBool("IS_THEFT_MODE_ENABLED", true)
        receiveSms("9123456780", "THEFT1234")
        // Builds the screen from the exact intent that was started, so STOPTHEFT acts on this
        // running instance.
        val theft = Robolectric.buildActivity(TheftActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        receiveSms("9123456780", "STOPTHEFT1234")
        assertTrue(theft.isFinishing)
        assertFalse(prefs.getBool("THEFT_MODE_IS_ON"))

        receiveSms("9123456780", "RING1234")
        val ring = startedServices().single { it.component!!.className == RingModeService::class.java.name }
        // Gives every media source a 3000 ms length and no preparation delay, so the shadow player
        // can prepare instead of failing on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // Start ids 1 and 2 send the same ring intent twice, which the overlay check below depends
        // on.
        val siren = Robolectric.buildService(RingModeService::class.java, ring).create().startCommand(0, 1).startCommand(0, 2).get()
        // A repeated start adds no second overlay; the overlay keeps the screen on, with no other flags
        // (hardware acceleration comes from the window manager).
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(siren.getSystemService(WindowManager::class.java)).views
            .map { it.layoutParams as WindowManager.LayoutParams }.single { it.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        // Clears the hardware-accelerated bit before comparing, so only the flags the service sets
        // itself are checked.
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, overlay.flags and WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED.inv())
        receiveSms("9123456780", "STOPRING1234")
        assertTrue(shadowOf(siren).isStoppedBySelf)
    }

    @Test
    fun commandsWithoutThePinOrWithTheirSwitchOffDoNothing() {
        prefs.setBool("trackmode", true)
        // Right switch, wrong PIN: must be ignored.
        receiveSms("9123456780", "LOCATE9999")
        prefs.setBool("trackmode", false)
        // Right PIN, switch off: must also be ignored.
        receiveSms("9123456780", "LOCATE1234")
        assertTrue(startedServices().none { it.component!!.className == AppLocationService::class.java.name })
    }

    @Test
    fun locationServiceTextsTheFirstGoodFixToEachNumber() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        prefs.setString("name", "Asha Rao")
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The null entry in numbers must not lead to a later text, or the last sent address
        // checked below would not be the first number.
        Robolectric.buildService(
            AppLocationService::class.java,
            Intent(app, AppLocationService::class.java).putExtra("numbers", arrayOf("9123456780", null))
        ).create().startCommand(0, 1)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Accuracy of 10 metres is what this test treats as a good fix.
            latitude = 12.97; longitude = 77.59; accuracy = 10f
        })
        val sms = shadowOf(SmsManager.getDefault())
        // The text may be sent only after work that finishes later, so this waits up to 5000 ms,
        // idling the main looper every 50 ms so posted work can run.
        val deadline = System.currentTimeMillis() + 5_000
        while (sms.lastSentTextMessageParams == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("9123456780", sms.lastSentTextMessageParams.destinationAddress)
        // The link carries the latitude and longitude exactly as given to the fix: 12.97,77.59.
        assertEquals(
            "KawachX: location of Asha Rao's phone: https://maps.google.com/?q=12.97,77.59",
            sms.lastSentTextMessageParams.text
        )
    }

    @Test
    fun restModeAnswersARingingStrangerBySmsButNotAnAllowedNumber() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS)
        prefs.setBool("IS_REST_MODE_ENABLED", true)
        prefs.setString("name", "Asha Rao")
        prefs.setString("REST_MODE_MSG", "In a meeting")
        // Only this number counts as allowed in rest mode; every other caller is a stranger.
        prefs.setString("REST_MODE_N_1", "9000000009")
        Robolectric.buildService(KawachService::class.java).create().startCommand(0, 1)
        val sms = shadowOf(SmsManager.getDefault())
        // The stranger rings first, so the last sent text still being to the stranger proves the
        // allowed number got no text afterwards.
        for (caller in listOf("9000000001", "9000000009")) {
            app.sendBroadcast(
                Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, caller)
            )
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("9000000001", sms.lastSentTextMessageParams.destinationAddress)
        // The template gets only the first word of the stored name, "Asha", plus the rest-mode
        // message.
        assertEquals(app.getString(R.string.rest_mode_msg_template, "Asha", "In a meeting"), sms.lastSentTextMessageParams.text)

        // The call-screening service answers every call: a stranger and a hidden number are
        // rejected, an allowed number is let through.
        val screening = Robolectric.buildService(CallsServiceS::class.java).create().get()
        // An empty number stands for a hidden caller.
        for ((caller, rejected) in listOf("9000000001" to true, "9000000009" to false, "" to true)) {
            screening.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", caller, null)).setCallDirection(Call.Details.DIRECTION_INCOMING).build())
            // Reads the response the service gave to this call; true means the call was
            // disallowed.
            assertEquals(rejected, Shadow.extract<ShadowCallScreeningService>(screening).lastRespondToCallInput.get().callResponse.disallowCall)
        }
    }

    @Test
    fun unplugAlarmSirenStopsWhenTheAlarmIsTurnedOff() {
        prefs.setBool("IS_UNPLUG_ALARM_ENABLE", true)
        // The protection service is created but not started before the charger is unplugged.
        val protection = Robolectric.buildService(KawachService::class.java).create()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        // The unplug event must start the siren service exactly once.
        val start = startedServices().single { it.component!!.className == SirenService::class.java.name }
        // This machine plays no sound, so the siren has no player; turning the alarm off still stops it.
        val siren = Robolectric.buildService(SirenService::class.java, start).create().startCommand(0, 1).get()
        // A second start command with the toggle action turns the alarm off, and the siren must
        // stop itself because of it.
        protection.withIntent(Intent(app, KawachService::class.java).putExtra("action", "action.toggle.charging.mode")).startCommand(0, 2)
        assertTrue(shadowOf(siren).isStoppedBySelf)
    }

    @Test
    fun batteryChangeWithLiveStatusOnRestartsTheLiveUpdateNotTheProtection() {
        prefs.setBool("is_live_status_enabled", true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Marks the active network as having internet, which the live status path needs to go
        // ahead.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        Robolectric.buildService(KawachService::class.java).create()
        Robolectric.buildService(LiveDataUpdateService::class.java).create()
        // Marking the live service as running is what makes a battery change restart it, and the
        // restart shows up as a stop.
        LiveDataUpdateService.setServiceState(ServiceState.SERVICE_RUNNING)
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50))
        shadowOf(Looper.getMainLooper()).idle()
        // The first stopped service must be the live update service, not the protection service.
        assertEquals(LiveDataUpdateService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun failedUnlockStartsTheIntruderPhotoOnlyWhilePasswordGuardIsOn() {
        shadowOf(app).grantPermissions(Manifest.permission.BIND_DEVICE_ADMIN, Manifest.permission.CAMERA)
        // Explicit broadcast to the device admin receiver, as the system sends after a wrong
        // unlock.
        val failed = Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED).setClass(app, DeviceAdminSample::class.java)
        // The guard is off on the first pass and on on the second, so the same event must start
        // the camera service only on the second.
        for (guard in listOf(false, true)) {
            prefs.setBool("IS_FAIL_CAPTURE_ENABLED", guard)
            app.sendBroadcast(failed)
            shadowOf(Looper.getMainLooper()).idle()
            // singleOrNull() also fails the test if one failed unlock starts more than one photo
            // service.
            val photo = startedServices().singleOrNull { it.component!!.className == Camera2Service::class.java.name }
            assertEquals(guard, photo != null)
            // Run as Android would; this machine has no camera, so the service ends without a photo.
            photo?.let { Robolectric.buildService(Camera2Service::class.java, it).create().startCommand(0, 1) }
        }
    }

    @Test
    fun bootWithTheftModeOnShowsTheLostPhoneScreenWithTheFirstEmergencyNumber() {
        prefs.setBool("THEFT_MODE_IS_ON", true)
        prefs.setString("name", "Asha Rao")
        // Only the second emergency slot is filled, so the screen must show the first number that
        // is set, not strictly slot one.
        prefs.setString("EM_2", "9123456780")
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val theft = shadowOf(app).nextStartedActivity
        assertEquals(TheftActivity::class.java.name, theft.component!!.className)
        val screen = Robolectric.buildActivity(TheftActivity::class.java, theft).setup().get()
        // Uses the text collector from AppStartTest to check that the owner's name and the number
        // both appear on the screen.
        assertTrue(AppStartTest.shownText(screen).containsAll(listOf("Asha Rao", "9123456780")))
    }

    /**
     * Pulls started intents until the queue returns null; this empties it, so each later call only
     * sees services started after the previous call.
     */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.toList()

    /** A GSM SMS-DELIVER PDU with a 7-bit text, as a phone's radio hands it to Android. */
    private fun deliverPdu(from: String, text: String): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(0) // no SMSC
        out.write(0x04) // SMS-DELIVER
        // Writes the count of digits, not bytes; for example "9123456780" writes 10.
        out.write(from.length)
        out.write(0x81)
        (if (from.length % 2 == 1) from + "F" else from).chunked(2).forEach { out.write(it.reversed().toInt(16)) }
        out.write(0) // protocol
        out.write(0) // 7-bit alphabet
        repeat(7) { out.write(0x11) } // time stamp
        // Writes the number of characters, each packed into 7 bits below.
        out.write(text.length)
        var acc = 0
        var bits = 0
        for (c in text) {
            // Places each character's code just above the bits still waiting; for "ab", 0x61 then
            // 0x62 shl 7 gives acc 0x3161 with 14 bits.
            acc = acc or (c.code shl bits)
            bits += 7
            while (bits >= 8) {
                // Outputs whole bytes from the low end; for "ab" this writes 0x61 and leaves 0x31
                // with 6 bits.
                out.write(acc and 0xFF)
                acc = acc ushr 8
                bits -= 8
            }
        }
        // Writes any bits left over as a final byte, so "ab" ends as 0x61, 0x31.
        if (bits > 0) out.write(acc)
        return out.toByteArray()
    }
}
