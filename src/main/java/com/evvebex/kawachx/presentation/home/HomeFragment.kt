/*
 * Hosts the main screen: a four-page ViewPager kept in step with a custom bottom bar, plus
 * start-up checks and an APK installer. onViewCreated binds the view and stops early when
 * checkAppStatus fails. Otherwise it may start LiveDataUpdateService for admin info, runs the
 * service setup and the update, renewal and share dialogs, wires the buttons and then builds the
 * pager. Pager and bar stay in sync both ways: a bar click sets the pager item, and onPageSelected
 * or onStart trigger the matching bar click. While started, the fragment listens on the default
 * EventBus and installs an APK when an AppDownloaded event arrives.
 */
package com.evvebex.kawachx.presentation.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.services.LiveDataUpdateService
import com.evvebex.kawachx.databinding.FragmentHomeBinding
import com.evvebex.kawachx.domain.model.DownloadEvent
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesFragment
import com.evvebex.kawachx.presentation.home.features_fragments.promo.PromoFragment
import com.evvebex.kawachx.presentation.home.home_utils.checkAppStatus
import com.evvebex.kawachx.presentation.home.home_utils.checkUpdate
import com.evvebex.kawachx.presentation.home.home_utils.setUpService
import com.evvebex.kawachx.presentation.home.home_utils.show15DayDialog
import com.evvebex.kawachx.presentation.home.home_utils.shareAppDialog
import com.evvebex.kawachx.presentation.home.home_utils.HomeVpAdapter
import com.evvebex.kawachx.presentation.settings.FragmentSettings
import com.evvebex.kawachx.presentation.support.FragmentSupport
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.SafeClicking
import com.evvebex.kawachx.utils.ServiceState
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.showShortToast
import com.evvebex.kawachx.utils.startForeGroundHandled
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    /**
     * Assigned in onViewCreated; onStart reads it, so it relies on the view having been created
     * before the fragment starts.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Together with updateDialogShown, this lets checkUpdate and show15DayDialog run at most once
     * per fragment instance, even when onViewCreated runs again for the same instance.
     */
    private var renewDialogShown=false
    private var updateDialogShown=false
    @Inject lateinit var prefsProvider: PrefsProvider
    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so download events are handled only while the fragment
        // is started.
        EventBus.getDefault().register(this)
        // Re-applies the bar highlight for the page that is showing by simulating a tab click. For
        // example, with item 2 current, lySettings is clicked, which shows settingsSelected and
        // hides settingsUnselected. Like a real tap, this goes through the SafeClicking check in
        // the tab listener.
        when(binding.homeVp.currentItem){
            0 ->
                binding.bottomBarInclude.lyHome.callOnClick()

            1 ->
                binding.bottomBarInclude.lyFeatures.callOnClick()

            2 ->
                binding.bottomBarInclude.lySettings.callOnClick()

            3 ->
                binding.bottomBarInclude.lyInfo.callOnClick()
        }
        // Runs on every start, so the language spinner is set up again each time the fragment
        // becomes visible.
        Utils.setupLanguageSpinner(requireActivity(), R.layout.spinner_item_yellow, binding.spinner, true)
    }

    /**
     * No thread mode is given, so EventBus uses its default and calls this on the thread that
     * posted the event; the handler then launches the installer from that thread.
     */
    @Subscribe
    fun onDownload(event: DownloadEvent.AppDownloaded) {
        installApk(event.file)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    private fun installApk(file: File) {
        try {
            val installIntent: Intent?
            val type = "application/vnd.android.package-archive"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val downloadedApk = FileProvider.getUriForFile(
                    requireActivity().applicationContext,
                    "com.evvebex.kawachx.provider", file
                )
                installIntent = Intent(Intent.ACTION_VIEW)
                installIntent.setDataAndType(downloadedApk, type)
                //temp permission for receiving app to read this file
                installIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // addFlags appends to the flags set just above rather than replacing them, so the
                // installer also gets read access to the content URI.
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                installIntent = Intent(Intent.ACTION_VIEW)
                // Below N, the plain file URI is passed directly to the installer.
                installIntent.setDataAndType(Uri.fromFile(file), type)
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                installIntent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            requireActivity().finish()
            requireActivity().startActivity(installIntent)
        } catch (e: Exception) {
            // Any exception, including the IllegalArgumentException that FileProvider throws for a
            // file outside its configured paths, is logged and shown as a short toast instead of
            // crashing.
            Log.d(TAG, "installApk: " + e.getLocalizedMessage())
            e.localizedMessage?.let { showShortToast(it) }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHomeBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // When checkAppStatus returns false, nothing below runs: the pager gets no adapter and the
        // bottom bar gets no listeners.
        if (!checkAppStatus()) return
            checkAdminInfoStatus()
        setUpFragment()
        setUpViewPager()

    }

    /**
     * Starts LiveDataUpdateService with is_admin_info set to true, but only when the
     * IS_ADMIN_INFO_UPDATE preference is not yet true, a network connection exists and the service
     * is not in SERVICE_PROCESSING. If any check fails, it returns without doing anything.
     */
    private fun checkAdminInfoStatus(){
        if(prefsProvider.getBool("IS_ADMIN_INFO_UPDATE"))
        {
            return
        }
        if(!Utils.haveNetworkConnection(requireContext()))return

            val serviceIntent =
                Intent(requireContext().applicationContext, LiveDataUpdateService::class.java)
            serviceIntent.putExtra("is_admin_info", true)
            if (LiveDataUpdateService.serviceState != ServiceState.SERVICE_PROCESSING) requireContext().startForeGroundHandled(
                serviceIntent
            )
    }
    /**
     * The list order fixes the page indices used throughout this class: 0 promo, 1 features, 2
     * settings and 3 support, which map to lyHome, lyFeatures, lySettings and lyInfo. New page
     * fragments are created on each call and hosted in childFragmentManager.
     */
    private fun setUpViewPager() {
        val adapterList = listOf<Fragment>(
            PromoFragment(),
            FeaturesFragment(),
            FragmentSettings(),
            FragmentSupport()
        )
        val titles = listOf("a", "b", "c", "d")
        val viewPagerAdapter = HomeVpAdapter(childFragmentManager, adapterList, titles)
        binding.homeVp.adapter = viewPagerAdapter
        binding.homeVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe clicks the matching bar tab so that the highlight follows the page; the
            // tab's own setCurrentItem then targets the page that is already shown.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 ->
                        binding.bottomBarInclude.lyHome.callOnClick()

                    1 ->
                        binding.bottomBarInclude.lyFeatures.callOnClick()

                    2 ->
                        binding.bottomBarInclude.lySettings.callOnClick()

                    3 ->
                        binding.bottomBarInclude.lyInfo.callOnClick()
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Runs after the status and admin checks. The one-time dialogs are marked as shown right after
     * being triggered, while setUpService and shareAppDialog run on every view creation.
     */
    private fun setUpFragment() {
        setUpService()
        if(!updateDialogShown) {
            checkUpdate()
            updateDialogShown=true
        }
        if(!renewDialogShown) {
            show15DayDialog()
            renewDialogShown=true
        }
        shareAppDialog()
        setUpBtns()
    }




    private fun setUpBtns() {
        binding.profileBtn.setOnClickListener {
            findNavController().navigate(R.id.fragment_profile_new)
        }

        setUpBottomBarButtons()

    }

    /**
     * Each of the four tab listeners follows one pattern: it shows its own selected icon, shows
     * the unselected icon of the other three tabs, and smooth-scrolls the pager to its index. All
     * of this sits inside SafeClicking.safeClickSmallMethod()?.let, so a click, real or from
     * callOnClick, changes nothing when that call returns null.
     */
    private fun setUpBottomBarButtons() {
        binding.bottomBarInclude.lyHome.setOnClickListener {
            SafeClicking.safeClickSmallMethod()?.let {
                binding.bottomBarInclude.homeSelected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.homeUnselected.setVisibility(View.GONE)
                binding.homeVp.setCurrentItem(0, true)

                binding.bottomBarInclude.featuresUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.featuresSelected.setVisibility(View.GONE)

                binding.bottomBarInclude.settingsUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.settingsSelected.setVisibility(View.GONE)

                binding.bottomBarInclude.infoUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.infoSelected.setVisibility(View.GONE)
            }

        }
        binding.bottomBarInclude.lyFeatures.setOnClickListener {
            SafeClicking.safeClickSmallMethod()?.let {
                binding.bottomBarInclude.homeUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.homeSelected.setVisibility(View.GONE)
                binding.bottomBarInclude.featuresSelected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.featuresUnselected.setVisibility(View.GONE)
                binding.homeVp.setCurrentItem(1, true)

                binding.bottomBarInclude.settingsUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.settingsSelected.setVisibility(View.GONE)

                binding.bottomBarInclude.infoUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.infoSelected.setVisibility(View.GONE)
            }

        }
        binding.bottomBarInclude.lySettings.setOnClickListener {
            SafeClicking.safeClickSmallMethod()?.let {
                binding.bottomBarInclude.homeUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.homeSelected.setVisibility(View.GONE)

                binding.bottomBarInclude.featuresUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.featuresSelected.setVisibility(View.GONE)

                binding.bottomBarInclude.settingsSelected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.settingsUnselected.setVisibility(View.GONE)
                binding.homeVp.setCurrentItem(2, true)

                binding.bottomBarInclude.infoUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.infoSelected.setVisibility(View.GONE)
            }

        }
        binding.bottomBarInclude.lyInfo.setOnClickListener {
            SafeClicking.safeClickSmallMethod()?.let {
                binding.bottomBarInclude.homeUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.homeSelected.setVisibility(View.GONE)

                binding.bottomBarInclude.featuresUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.featuresSelected.setVisibility(View.GONE)

                binding.bottomBarInclude.settingsUnselected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.settingsSelected.setVisibility(View.GONE)

                binding.bottomBarInclude.infoSelected.setVisibility(View.VISIBLE)
                binding.bottomBarInclude.infoUnselected.setVisibility(View.GONE)
                binding.homeVp.setCurrentItem(3, true)
            }

        }

    }


    /**
     * Log tag used by installApk.
     */
    val TAG="HomeFragment"


}
