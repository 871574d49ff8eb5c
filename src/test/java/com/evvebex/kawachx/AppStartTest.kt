package com.evvebex.kawachx

import android.app.Activity
import android.app.NotificationManager
import android.app.role.RoleManager
import android.location.Location
import android.os.SystemClock
import android.provider.Settings
import com.evvebex.kawachx.di.AppModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.android.controller.ActivityController
import android.telephony.SmsManager
import android.widget.FrameLayout
import android.widget.Spinner
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvebex.kawachx.data.other.services.SpeedTrackingService
import com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs.RestModeDialog
import java.util.concurrent.TimeUnit
import java.time.LocalDate
import android.media.MediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import android.hardware.SensorManager
import android.hardware.Sensor
import android.content.IntentFilter
import android.content.ComponentName
import com.evvebex.kawachx.data.other.services.AppDataUpdateService
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.NetworkCapabilities
import android.net.ConnectivityManager
import java.io.File
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.BarcodeFormat
import android.net.Uri
import android.graphics.Color
import android.graphics.Bitmap
import org.robolectric.shadows.ShadowAlarmManager
import androidx.fragment.app.DialogFragment
import android.location.LocationManager
import android.content.pm.PackageManager
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.evvebex.kawachx.data.other.services.LiveDataUpdateService
import com.evvebex.kawachx.data.other.services.MovementService
import com.evvebex.kawachx.data.other.services.RecordingService
import com.evvebex.kawachx.presentation.main.MainActivity
import com.evvebex.kawachx.presentation.termsandconditions.TermsAndConditionsActivity
import com.evvebex.kawachx.stubs.backend.Backend
import com.evvebex.kawachx.utils.PrefsProvider
import com.yesterselga.countrypicker.CountryPicker
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.lifecycle.ViewModelProvider
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr.UserQRViewModel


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

        // Online, the splash started the data update service (run by launch()); it stores the company
        // data that other screens read.
        waitFor { PrefsProvider(screen).getString("service_number") != null }
        assertEquals("+910000000002", PrefsProvider(screen).getString("service_number"))
        assertEquals("payments@upi", PrefsProvider(screen).getString("UPI_ID"))

        // With the links stored, the privacy-policy button opens the policy.
        click(screen, R.id.btnPrivacyPolicy)
        assertEquals("https://app.example/privacy", shadowOf(screen).nextStartedActivity.dataString)

        // Choosing Hindi in the language list: the next start shows the terms in Hindi (values-hi).
        val languages = screen.findViewById<Spinner>(R.id.spinner)!!
        languages.setSelection((0 until languages.count).first { languages.getItemAtPosition(it) == "हिन्दी" })
        idle()
        assertTrue(shownText(launch()).contains("स्वीकार करें और आगे बढ़ें"))
    }

    /** Each request through the app's own HTTP client carries the moment it was sent. */
    @Test
    fun everyRequestCarriesItsOwnTimestamp() {
        val stamps = mutableListOf<String>()
        val client = (AppModule.provideRetrofit().callFactory() as OkHttpClient).newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request()).also { stamps += chain.request().url.queryParameter("timestamp")!! } }
            .build()
        repeat(2) {
            client.newCall(Request.Builder().url(System.getProperty("kawachx.api.url") + "faqs").build()).execute().use { assertEquals(200, it.code) }
            Thread.sleep(1100)
        }
        assertNotEquals(stamps[0], stamps[1])
    }

    /**
     * A new user goes from the terms and intro to the login, signs in by hand against the backend
     * stand-in, gives the details of both steps (country from the picker), lands on activation (no
     * paid period) and is refused an activation key.
     */
    @Test
    fun newUserSignsInGivesDetailsAndIsRefusedAKey() {
        val terms = AppStartTest.launch()
        click(terms, R.id.accept)
        val intro = nextActivity(terms)
        click(intro, R.id.btnSkip)
        var main = nextActivity(intro) as MainActivity
        var nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.fragment_login, nav.currentDestination!!.id)
        // Sign in with Google hands Play services' sign-in screen to Android.
        click(main, R.id.lySignIn)
        assertEquals(SignInHubActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)

        click(main, R.id.manual_login_tv)
        type(main, R.id.emailEtv, "asha@example.org")
        type(main, R.id.nameEtv, "Asha Rao")
        type(main, R.id.pinEtv, "1234")
        click(main, R.id.lySubmitBtn)
        waitFor { nav.currentDestination!!.id == R.id.userDetailsFragment }

        type(main, R.id.mobile_etv, "9876543210")
        click(main, R.id.lySubmitBtn)
        idle()
        assertEquals(R.id.userDetails2Fragment, nav.currentDestination!!.id)

        click(main, R.id.spinner_country)
        idle()
        val picker = currentFragment(main).childFragmentManager.findFragmentByTag("country") as CountryPicker
        val list = (picker.dialog as AlertDialog).listView
        val india = (0 until list.adapter.count).first { list.adapter.getItem(it) == "India" }
        list.performItemClick(list.adapter.getView(india, null, list), india, india.toLong())
        idle()
        type(main, R.id.zipCodeEtv, "560001")
        type(main, R.id.em1Etv, "9123456780")
        click(main, R.id.lySubmitBtn)
        waitFor { nav.currentDestination!!.id == R.id.activateKawachXFragment }

        val prefs = PrefsProvider(main)
        assertTrue(prefs.getBool("IS_LOGGED_IN"))
        assertEquals("9123456780", prefs.getString("EM_1"))
        assertEquals("Asha Rao", prefs.getString("name"))

        // "Already paid" on an unpaid account is refused.
        ShadowToast.reset()
        click(main, R.id.paymentBtn)
        (currentFragment(main).childFragmentManager.findFragmentByTag("payment_options") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.already_paid_btn)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.invalid_payment) }

        // The key comes from the QR screen: the user picks a photo of the key's QR code.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.CAMERA)
        click(main, R.id.qrCodeBtn)
        assertEquals(R.id.fragmentQrCode, nav.currentDestination!!.id)
        val matrix = QRCodeWriter().encode("ABCD-1234", BarcodeFormat.QR_CODE, 200, 200)
        val photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) photo.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(main.cacheDir, "key.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        click(main, R.id.select_image)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        assertEquals(R.id.activateKawachXFragment, nav.currentDestination!!.id)
        assertEquals("ABCD-1234", main.findViewById<EditText>(R.id.activationKeyEtv)!!.text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnContinue)!!.visibility)
        ShadowToast.reset()
        click(main, R.id.btnContinue)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(R.id.activateKawachXFragment, nav.currentDestination!!.id)
        assertNotNull(ShadowToast.getTextOfLatestToast())
        println("Activation refused: ${ShadowToast.getTextOfLatestToast()}")

        // Paying now hands a UPI request for the first-activation price to a payment app.
        val upiApp = ComponentName("in.example.upi", "in.example.upi.Pay")
        shadowOf(main.packageManager).addActivityIfNotPresent(upiApp)
        shadowOf(main.packageManager).addIntentFilterForActivity(upiApp, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("upi") })
        click(main, R.id.paymentBtn)
        (currentFragment(main).childFragmentManager.findFragmentByTag("payment_options") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.pay_now_btn)!!.performClick()
        val upi = shadowOf(main).nextStartedActivityForResult.intent.data!!
        assertEquals("payments@upi", upi.getQueryParameter("pa"))
        assertEquals("999", upi.getQueryParameter("am"))

        // Only a test may mark the account paid; "already paid" then finds the payment.
        Backend.markPaid("asha@example.org", 365)
        click(main, R.id.paymentBtn)
        val payment = currentFragment(main).childFragmentManager.findFragmentByTag("payment_options") as DialogFragment
        payment.dialog!!.findViewById<View>(R.id.already_paid_btn)!!.performClick()
        waitFor { nav.currentDestination!!.id == R.id.fragment_security_check_new }

        // The phone grants what the security check asks for, and the user taps Verify.
        val app = main.application
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        prefs.setBool("IS_LOCATION_PERM_ACCEPTED", true)
        // Not yet exempt from battery optimisation, its switch opens that setting.
        click(main, R.id.batteryOptimizationSwitch)
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.action == Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS })
        click(main, R.id.verifyButton)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        println("Home shows: ${shownText(main).joinToString(" | ")}")

        // Home sends the device-admin state once, through the live data service.
        val adminInfo = generateSequence { shadowOf(app).nextStartedService }
            .single { it.component!!.className == LiveDataUpdateService::class.java.name }
        Robolectric.buildService(LiveDataUpdateService::class.java, adminInfo).create().startCommand(0, 1)
        waitFor { prefs.getBool("IS_ADMIN_INFO_UPDATE") }

        // Anti touch starts the motion alarm service; a jolt sounds the siren.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true)
        val sensorManager = app.getSystemService(SensorManager::class.java)!!
        val sensors = shadowOf(sensorManager)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        var siren: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { player, _ -> siren = player }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        clickText(main, "Anti touch")
        val antiTouch = generateSequence { shadowOf(app).nextStartedService }.single { it.component!!.className == MovementService::class.java.name }
        Robolectric.buildService(MovementService::class.java, antiTouch).create().startCommand(0, 1)
        for (z in listOf(9.8f, 20f)) sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!).setValues(floatArrayOf(0f, 0f, z)).build()
        )
        assertTrue(siren!!.isPlaying)

        // Rows and buttons that open a dialog (hardware locks need a device owner: the admin warning
        // explains it; the offline QR dialog is a Hilt one).
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY, true)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        fun opens(dialog: String, tap: () -> Unit) {
            tap()
            val shown = showingDialogs(main).single()
            assertEquals(dialog, shown.javaClass.simpleName)
            shown.dismiss()
            idle()
        }
        opens("DialogAntiPocket") { clickText(main, "Anti pocket") }
        opens("EmergencyModeMethodDialog") { clickText(main, "Emergency mode") }
        opens("DialogAdminWarning") { clickText(main, "Location lock") }
        opens("DialogFeatureInfo") { click(main, R.id.info_btn) }
        opens("QrInfoDialog") { clickText(main, "Offline QR") }

        // New SIM alert also needs the phone number; without it the tap asks and turns nothing on.
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_PHONE_NUMBERS)
        while (shadowOf(app).nextStartedService != null) continue
        clickText(main, "New SIM alert")
        assertTrue(android.Manifest.permission.READ_PHONE_NUMBERS in shadowOf(main).lastRequestedPermission.requestedPermissions)
        assertEquals(null, shadowOf(app).nextStartedService)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_NUMBERS)

        // Rest mode (the phone gave the call-screening role) asks for its reply first; saving turns it on.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        // Turned sideways while the info and rest-mode dialogs show, the screen comes back with both.
        click(main, R.id.info_btn)
        val infoTitle = showingDialogs(main).single().dialog!!.findViewById<TextView>(R.id.tvTitle)!!.text
        clickText(main, "Rest mode")
        clickText(main, "Offline QR")
        main = recreateLast() as MainActivity
        nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val restored = showingDialogs(main).associateBy { it.javaClass.simpleName }
        assertEquals(setOf("DialogFeatureInfo", "RestModeDialog", "QrInfoDialog"), restored.keys)
        assertEquals(infoTitle, restored.getValue("DialogFeatureInfo").dialog!!.findViewById<TextView>(R.id.tvTitle)!!.text)
        // The restored QR dialog saves a QID.
        val qrInfo = restored.getValue("QrInfoDialog")
        qrInfo.dialog!!.findViewById<EditText>(R.id.etv_qid)!!.setText("5005")
        qrInfo.dialog!!.findViewById<EditText>(R.id.etInfoMessage)!!.setText("Please call 9123456780")
        var crash: Throwable? = null // on a phone, an exception that reaches the main thread ends the app
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        clickIn(qrInfo, R.id.qidSave)
        waitFor { ViewModelProvider(qrInfo)[UserQRViewModel::class.java].qidInfoState.value is UIState.Success }
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(null, crash)
        restored.values.forEach { it.dismiss() }
        idle()
        clickText(main, "Rest mode")
        val restMode = showingDialogs(main).single() as RestModeDialog
        restMode.dialog!!.findViewById<EditText>(R.id.activation_key_etv)!!.setText("Driving, will call back")
        clickIn(restMode, R.id.bt_action)
        assertTrue(prefs.getBool("IS_REST_MODE_ENABLED"))

        // Backup contacts, at the end of the important features, asks first.
        val features = generateSequence(findText(main.window.decorView, "Emergency mode")) { it.parent as? View }
            .filterIsInstance<RecyclerView>().first()
        features.scrollToPosition(features.adapter!!.itemCount - 1)
        idle()
        opens("BackupContactsDialog") { clickText(main, "Backup contacts") }
        // Once uploaded, the dialog also offers the download; turned sideways, it keeps its text and offer.
        prefs.setBool("IS_CONTACTS_UPLOADED", true)
        clickText(main, "Backup contacts")
        main = recreateLast() as MainActivity
        nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val backup = showingDialogs(main).single()
        assertEquals(main.getString(R.string.update_contacts_message), backup.dialog!!.findViewById<TextView>(R.id.txtSubtitle)!!.text.toString())
        assertEquals(View.VISIBLE, backup.dialog!!.findViewById<View>(R.id.downloadContacts)!!.visibility)
        // Reading contacts was taken back: the download asks for it before adding any backup.
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_CONTACTS)
        clickIn(backup, R.id.downloadContacts)
        assertTrue(android.Manifest.permission.READ_CONTACTS in shadowOf(main).lastRequestedPermission.requestedPermissions)
        backup.dismiss()
        idle()

        // Life alarm follows the speed in its notification; a sudden stop texts the emergency number.
        val sms = shadowOf(SmsManager.getDefault()).apply { clearLastSentTextMessageParams() }
        clickText(main, "Life alarm")
        val lifeAlarm = generateSequence { shadowOf(app).nextStartedService }.single { it.component!!.className == SpeedTrackingService::class.java.name }
        val tracker = Robolectric.buildService(SpeedTrackingService::class.java, lifeAlarm).create().startCommand(0, 1).get()
        for (metresPerSecond in listOf(20f, 20f, 0.5f)) { // a fix every 2 s, as requested
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
                .apply { latitude = 12.97; longitude = 77.59; speed = metresPerSecond; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        }
        idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single { it.channelId == "speedtracker" }
        val speedView = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("1 km/h", speedView.findViewById<TextView>(R.id.speed_tv)!!.text)
        waitFor { sms.lastSentTextMessageParams != null }
        assertEquals("9123456780", sms.lastSentTextMessageParams.destinationAddress)
        assertTrue(sms.lastSentTextMessageParams.text.contains("from 72 to 1 km/h"))
        tracker.stopSelf()

        // The profile reads back what the details steps stored.
        clickText(main, "Profile")
        assertTrue(shownText(main).containsAll(listOf("Asha Rao", "asha@example.org", "9123456780")))
        // A second emergency number is texted once, and not again when the phone is turned.
        type(main, R.id.etemergency2, "9988776655")
        click(main, R.id.btSubmitdata)
        waitFor { sms.lastSentTextMessageParams?.destinationAddress == "9988776655" }
        Thread.sleep(1500)
        sms.clearLastSentTextMessageParams()
        main = recreateLast() as MainActivity
        nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        Thread.sleep(500)
        idle()
        assertEquals(null, sms.lastSentTextMessageParams)
        main.onBackPressedDispatcher.onBackPressed()
        idle()

        // Info page: the FAQs come from the backend.
        click(main, R.id.ly_info)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the pager scrolls to the page
        click(main, R.id.faqBtn)
        waitFor { "How do I activate the app?" in shownText(main) }
        assertEquals(R.id.FAQFragment, nav.currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()
        idle()

        // A recording made by the recording service shows in Settings' recordings list (Room).
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        repeat(3) { Robolectric.buildService(RecordingService::class.java, Intent(app, RecordingService::class.java)).create().startCommand(0, 1) }
        click(main, R.id.ly_settings)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        opens("AskPrompt") { click(main, R.id.logoutBtn) }
        click(main, R.id.app_lock_switch)
        click(main, R.id.recordings_btn)
        assertEquals(R.id.fragment_recording, nav.currentDestination!!.id)
        waitFor { shownText(main).count { it.startsWith("Kawach_Rec_") } == 3 }
        // Deleting all of them, confirmed, empties the list.
        click(main, R.id.deleteAllRecs)
        clickIn(currentFragment(main).childFragmentManager.findFragmentByTag("delete_all") as DialogFragment, R.id.btnAction)
        waitFor { shownText(main).none { it.startsWith("Kawach_Rec_") } }

        // 355 days on (the paid period ends in ten, the share wait began long ago), with a newer
        // version published, the next start asks for the PIN (app lock on); Home then offers the
        // update, sharing the app and renewal. The phone is held sideways this time.
        RuntimeEnvironment.setQualifiers("+land")
        Backend.publishVersion(41)
        prefs.setString("enddate", LocalDate.now().plusDays(10).toString())
        prefs.setLong("SHARE_DIALOG_START_DATE", prefs.getLong("SHARE_DIALOG_START_DATE") - TimeUnit.DAYS.toMillis(355))
        val again = launch() as MainActivity
        val lockNav = (again.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.fragment_app_lock, lockNav.currentDestination!!.id)
        type(again, R.id.passcodeEtv, "1234")
        assertEquals(R.id.homeFragment, lockNav.currentDestination!!.id) // the security check passes at once
        val offers = showingDialogs(again).associateBy { it.javaClass.simpleName }
        assertEquals(setOf("DialogUpdateApp", "Dialog15Day", "DialogShareApp"), offers.keys)
        assertTrue(offers.getValue("DialogUpdateApp").isCancelable) // not a forced update
        shadowOf(again.packageManager).setCanRequestPackageInstalls(true)
        clickIn(offers.getValue("DialogUpdateApp"), R.id.bt_action)
        assertEquals("https://app.example/download/software", shadowOf(again).nextStartedActivity.dataString)
        clickIn(offers.getValue("DialogShareApp"), R.id.btnShare)
        val share = shadowOf(again).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(again.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT))
        clickIn(offers.getValue("Dialog15Day"), R.id.renew_btn)
        assertEquals(R.id.activateKawachXFragment, lockNav.currentDestination!!.id)
        val activation = DataBindingUtil.findBinding<ViewDataBinding>(currentFragment(again).requireView())!!
        assertEquals("FragmentActivateKawachXBindingLandImpl", activation.javaClass.simpleName)

        // Logout, confirmed, clears the account and starts the splash in a cleared task: the terms come next.
        click(again, R.id.logoutBtn)
        clickIn(currentFragment(again).childFragmentManager.findFragmentByTag("logout") as DialogFragment, R.id.btnAction)
        val restart = shadowOf(again).nextStartedActivity
        val cleared = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(cleared, restart.flags and cleared)
        assertEquals(TermsAndConditionsActivity::class.java, launch(restart).javaClass)
    }

    companion object {
        /** Starts the given intent (by default the manifest's launcher intent, resolved) as Android would, waits out the splash and starts the next one. */
        fun launch(start: Intent? = null): Activity {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            val info = context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
            val intent = start ?: launcher.setClassName(context, info.name)
            @Suppress("UNCHECKED_CAST")
            val splashClass = Class.forName(intent.component!!.className) as Class<Activity>
            // The phone is online.
            val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
            val splash = Robolectric.buildActivity(splashClass, intent).setup().get()
            println("Started ${splashClass.name}")
            // The splash's delay runs on the coroutines' default executor, in real time.
            waitFor { splash.isFinishing }
            val update = generateSequence { shadowOf(splash.application).nextStartedService }
                .single { it.component!!.className == AppDataUpdateService::class.java.name }
            Robolectric.buildService(AppDataUpdateService::class.java, update).create().startCommand(0, 1)
            val screen = nextActivity(splash)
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

        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        /** Idles the main looper until the condition holds; network calls and delays run in real time. */
        fun waitFor(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 15_000
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                Thread.sleep(50)
                idle()
            }
        }

        fun nextActivity(from: Activity): Activity {
            idle()
            val next = shadowOf(from).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            started = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            return started!!.setup().get().also { idle() }
        }

        private var started: ActivityController<Activity>? = null

        /** Recreates the activity that nextActivity started last, as turning the phone does. */
        fun recreateLast(): Activity = started!!.recreate().get().also { idle() }

        /** Taps a view, a second after the last tap (past the app's double-tap guard). */
        fun click(activity: Activity, id: Int) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.findViewById<View>(id)!!.performClick()
            idle()
        }

        fun type(activity: Activity, id: Int, text: String) {
            activity.findViewById<EditText>(id)!!.setText(text)
            idle()
        }

        fun findText(v: View, text: String): View? = when {
            v is TextView && v.text == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
            else -> null
        }

        /** Taps the clickable view that holds the given text. */
        fun clickText(activity: Activity, text: String) {
            var view = findText(activity.window.decorView, text)!!
            while (!view.hasOnClickListeners()) view = view.parent as View
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            view.performClick()
            idle()
        }

        /** Taps a view of a dialog, past the double-tap guard. */
        fun clickIn(dialog: DialogFragment, id: Int) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            dialog.dialog!!.findViewById<View>(id)!!.performClick()
            idle()
        }

        fun showingDialogs(activity: FragmentActivity): List<DialogFragment> =
            allFragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

        fun allFragments(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

        fun currentFragment(activity: FragmentActivity): Fragment =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!
    }
}
