/*
 * Shows the app's feature list and puts each toggle behind the checks that feature needs before
 * PromoViewModel is asked to flip it. The first featuresState emission fills the list and builds
 * the adapter. After that, an emission only refreshes the one row whose index featureClicked last
 * stored in clickedPos. handleFeatureClick checks sensors, requests runtime permissions or the
 * call-screening role, or opens a confirmation dialog whose callback then calls featureClicked.
 * While started, the fragment is registered on the default EventBus, so string actions posted
 * elsewhere can toggle anti-touch or rest mode through the same featureClicked path.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentPromoBinding
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.presentation.home.adapter.ViewPagerAdapter
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesRvAdapterSetter
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesRvAdapterSetterImpl
import com.evvebex.kawachx.presentation.home.features_fragments.features.showAdminWarningDialog
import com.evvebex.kawachx.presentation.home.features_fragments.features.showInfoDialog
import com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs.DialogAntiPocket
import com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs.RestModeDialog
import com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr.QrInfoDialog
import com.evvebex.kawachx.presentation.home.home_utils.FeaturesRvAdapter
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.SafeClicking
import com.evvebex.kawachx.utils.showShortToast
import com.evvebex.kawachx.utils.feature_utils.FeaturesData
import com.evvebex.kawachx.utils.feature_utils.FeaturesEnum

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Kotlin interface delegation forwards every FeaturesRvAdapterSetter call, including setRvAdapter,
 * to a FeaturesRvAdapterSetterImpl instance created with this fragment.
 */
@AndroidEntryPoint
class PromoFragment: Hilt_PromoFragment(R.layout.fragment_promo),
    FeaturesRvAdapterSetter by FeaturesRvAdapterSetterImpl() {

    /**
     * Bound at the top of onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPromoBinding
    private val TAG = "PromoFragment"
    private val promoViewModel: PromoViewModel by viewModels()
    /**
     * Built on the first featuresState emission and kept for the fragment's lifetime, so a
     * recreated view reuses it instead of rebuilding it.
     */
    private  var rvAdapter: FeaturesRvAdapter?=null
    /**
     * Holds -1 when no toggle is pending; featureClicked sets it and the featuresState observer
     * consumes it and resets it.
     */
    private var clickedPos = -1
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Backing list handed to the adapter; it is filled once and then edited in place, so its
     * indexes stay aligned with the view model's list positions.
     */
    val features= mutableListOf<AppFeature>()
    /**
     * Used by showQrInfoDialog when storage access is missing; its result callback is empty.
     */
    var storagePermissionRequest: ActivityResultLauncher<Intent>? = null
    /**
     * Set only on API 29 and above, so it stays null on older devices.
     */
    private var roleManager : RoleManager? = null

    @Inject
    lateinit var prefsProvider: PrefsProvider

    /**
     * Launches the call-screening role request and shows a toast for the outcome.
     */
    private var intentLauncher: ActivityResultLauncher<Intent>?=null
    private val handler = Handler(Looper.getMainLooper())


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentPromoBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        setUpPermission()
        // RoleManager and ROLE_CALL_SCREENING exist only from Android Q (API 29).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            roleManager =
                requireContext().getSystemService(Context.ROLE_SERVICE) as RoleManager
        }
        setUpObservers()
        binding.apply {
            qaBtn.setOnClickListener {
                // The if guards only the try block, so navigation to the FAQ screen happens only
                // when SafeClicking.safeClickSmallMethod() returns non-null.
                if(SafeClicking.safeClickSmallMethod() != null)
                try {
                    findNavController().navigate(R.id.action_homeFragment_to_FAQFragment)
                }catch (e: Exception){
                     }

            }
        }

    }

    private fun setUpObservers() {
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if(it.resultCode == Activity.RESULT_OK)
            {
                showShortToast("Success requesting ROLE_CALL_SCREENING!")
            }
            else
            {
                showShortToast("Failed requesting ROLE_CALL_SCREENING")
            }
        }

        // When the view is recreated but the fragment kept rvAdapter, the existing adapter is
        // attached to the new RecyclerView; on first creation rvAdapter is null and nothing
        // happens here.
        if(binding.featuresRv.adapter==null){
            rvAdapter?.let {
                setRvAdapter(it,binding, requireContext())
            }
        }
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        promoViewModel.featuresState.observe(
            viewLifecycleOwner
        ) {list->
            Log.d(TAG, "setUpObservers: $clickedPos")
            // First emission: copy the whole list and build the adapter. Info taps open the
            // feature's info dialog, and feature taps go through the SafeClicking gate into
            // handleFeatureClick.
            if(rvAdapter == null){
                Log.d(TAG,"setUpObservers: 2")
                features.addAll(list)
                rvAdapter = FeaturesRvAdapter(features,
                    onInfoClicked = { pos ->
                        showInfoDialog(features[pos])
                    },
                    onFeatureClicked = {
                        if(SafeClicking.safeClickSmallMethod() != null)
                        handleFeatureClick(it)}
                )
                rvAdapter?.let {
                    setRvAdapter(it,binding, requireContext())
                }
            }
            else if(clickedPos != -1){
                Log.d(TAG,"setUpObservers: ${features[clickedPos].isEnabled}")
                features[clickedPos]=list[clickedPos]
                rvAdapter?.notifyItemChanged(clickedPos)
                clickedPos = -1

            }

        }
    }

     fun handleFeatureClick(pos: Int) {
         if (features[pos].id == FeaturesEnum.ANTI_POCKET) {
             // Anti-pocket is refused only when the device has neither a proximity sensor nor a
             // light sensor; either one alone lets the click through.
             if (requireContext().packageManager?.hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY) == false) {
                 if (features[pos].id == FeaturesEnum.ANTI_POCKET) {
                     if (requireContext().packageManager?.hasSystemFeature(PackageManager.FEATURE_SENSOR_LIGHT) == false) {
                         showShortToast(getString(R.string.sensor_error, "LP"))
                         return
                     }
                 }
             }
         }

         if (features[pos].id == FeaturesEnum.ANTI_TOUCH) {
             // Anti-touch needs an accelerometer.
             if (requireContext().packageManager?.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER) == false) {
                 showShortToast(getString(R.string.sensor_error, "ACCELEROMETER"))
                 return
             }
         }


        // Rest mode needs its prerequisites only when it is being turned on. Turning it off skips
        // this block and, since no later branch matches REST_MODE, ends in featureClicked.
        if (features[pos].id == FeaturesEnum.REST_MODE) {
            if (!promoViewModel.isRestModeEnabled(requireContext())) {

                val permissions = mutableListOf<String>()
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.READ_CALL_LOG
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(Manifest.permission.READ_CALL_LOG)
                }
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(Manifest.permission.READ_CONTACTS)
                }
                // Missing permissions are requested through the activity with request code 127 and
                // the click stops here, so the user must tap again once they are granted.
                if (permissions.isNotEmpty()) {
                    ActivityCompat.requestPermissions(
                        requireActivity(), permissions.toTypedArray(), 127
                    )
                    showShortToast("Please grant all CONTACT/CALL permissions to continue")
                    return
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // roleManager is non-null here because onViewCreated sets it under the same
                    // API check.
                    if(!roleManager!!.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)){
                        showShortToast("Enable Call Screening Permissions Please!")
                        requestScreeningPermission()
                        return
                    }
                }
                // Every prerequisite is met, so the dialog's callback performs the actual toggle.
                showRestModeDialog(pos)

                return
            }
        }

         // Offline QR goes through showQrInfoDialog both when turning on and when turning off.
         if(features[pos].id== FeaturesEnum.OFFLINE_QR){
             showQrInfoDialog(pos)
             return
         }

        if (features[pos].id == FeaturesEnum.ANTI_POCKET) {
            // Turning anti-pocket off toggles it directly; turning it on first needs confirmation
            // in DialogAntiPocket.
            if(promoViewModel.isAntiPocketEnabled(requireContext())){
                featureClicked(pos)
                return
            }
            showAntiPocketDialog(pos)
            return
        }

         if (features[pos].id == FeaturesEnum.THEFT_MODE) {
             // Theft mode toggles only when the view model reports isAppOwner; otherwise only the
             // admin warning is shown.
             if(!promoViewModel.isAppOwner){
                 showAdminWarningDialog()
                 return
             }
         }
         else if(features[pos].id == FeaturesEnum.SHARE_LOGIN_PANEL){
               shareLoginPanel()
               return
         }
        featureClicked(pos)
    }

    private fun shareLoginPanel() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/*"
        // The email, pin and service number read from preferences are formatted into
        // login_panel_text and shared as plain text.
        val email = prefsProvider.getString("USER_EMAIL")
        val pin =  prefsProvider.getString("pin")
        val mobile = prefsProvider.getString("service_number")
        val text = getString(R.string.login_panel_text, email,pin,mobile)
        shareIntent.putExtra(Intent.EXTRA_TEXT,text )

        // A chooser makes the user pick the target app on every share.
        val chooser = Intent.createChooser(shareIntent, "Pick App to Share")
         startActivity(chooser)
    }

    private fun showAntiPocketDialog(pos:Int) {
        // The feature toggles only if the dialog invokes this callback.
        DialogAntiPocket.newInstance({
            featureClicked(pos)
        }).show(childFragmentManager, "anti_pocket")

    }

    private fun showQrInfoDialog(pos:Int) {
        // Without storage permission, only the permission request is launched and no dialog
        // appears, so the user must tap again afterwards.
        if (AdminPermissionUtil.checkStoragePermission(requireContext())) {
            QrInfoDialog.newInstance({
                featureClicked(pos)
            }).show(childFragmentManager, "qr_info")
        } else {
            storagePermissionRequest?.let { AdminPermissionUtil.requestStoragePermission(requireActivity(), it) }
        }
    }

    private fun requestScreeningPermission() {
        // Does nothing when roleManager is null, which is the case below API 29.
        roleManager?.let { rm ->
            val isRoleAlreadyHeld =  rm.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
            if(!isRoleAlreadyHeld)
            {
                try
                {
                    // If intentLauncher is null, a launcher with the same toast callback is
                    // registered first and then launched.
                    intentLauncher?.launch(rm.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING))
                        ?:
                        run {
                            intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                                if(it.resultCode == Activity.RESULT_OK)
                                {
                                    showShortToast("Success requesting ROLE_CALL_SCREENING!")
                                }
                                else
                                {
                                    showShortToast("Failed requesting ROLE_CALL_SCREENING")
                                }
                            }
                            intentLauncher?.launch(rm.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING))
                        }
                } catch (ex: ActivityNotFoundException)
                {
                    // Covers devices where no activity can handle the role request intent.
                    ex.localizedMessage?.let { showShortToast(it) }
                }
            }
            else
            {
                showShortToast("Already Active!")
            }
        }
    }

    private fun featureClicked( pos: Int) {
        // clickedPos is stored before the view model call so that the resulting emission knows
        // which row to refresh.
        clickedPos = pos
        promoViewModel.handleFeaturesClick(pos,requireContext())
    }

    private fun showRestModeDialog(pos:Int) {
        // If the fragment is not visible, the click is silently dropped.
        if (isVisible) {
            restModeDialog = RestModeDialog {
                featureClicked(pos)
            }
            restModeDialog!!.show(childFragmentManager, "reset_mode_dialog")
        }

    }

    /**
     * Holds the most recently shown rest mode dialog.
     */
    var  restModeDialog: RestModeDialog? = null

    /*    ########### EVENT BUS ##########  */


    override fun onStart() {
        // Registration is paired with onStop, so events reach this fragment only between start and
        // stop; EventBus requires at least one @Subscribe method, which onModeStopped provides.
        super.onStart()
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus and, with the default thread mode, runs on
     * the posting thread; strings other than the two actions are ignored.
     */
    @Subscribe
    fun onModeStopped(action: String) {
        Log.d(TAG,"onPocketModeStopped: $action")
         if(action == "action.disable.anti.touch.mode.ui") {
             // The position is taken from a freshly built quickFeatures list and used as an index
             // into features, so both lists must share one order. For example, the anti-touch
             // action finds the ANTI_TOUCH index, the view model toggles it, and the observer
             // refreshes that row.
             val list = FeaturesData.quickFeatures(requireContext(),prefsProvider)
             val pos = list.indexOfFirst { it.id == FeaturesEnum.ANTI_TOUCH }
            return featureClicked(pos)
         } else if(action == "action.stop.rest.mode.check"){
             Log.d(TAG,"onModeStopped: rest mode")
              val list = FeaturesData.quickFeatures(requireContext(),prefsProvider)
              val pos = list.indexOfFirst { it.id == FeaturesEnum.REST_MODE }
             return featureClicked(pos)
         }
    }

    private fun setUpPermission() {
        // The registered result callback is empty, so nothing happens here after the user returns
        // from the storage permission screen.
        storagePermissionRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
