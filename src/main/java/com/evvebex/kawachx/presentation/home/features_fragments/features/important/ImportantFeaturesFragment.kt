/*
 * Lists the important app features and puts each tap behind the permission, dialog or settings
 * step that feature needs before the view model handles it. The view model's featuresState
 * LiveData drives the list: the first Success result fills features and builds the adapter, and
 * later Success results refresh only the row held in clickedPos. A tap stores clickedPos first, so
 * the permission launchers can replay handleFeaturesClick for that row once access is granted. The
 * launchers are registered in onCreate because registerForActivityResult must be called before the
 * fragment is started.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentFeaturesLayoutBinding
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesRvAdapterSetter
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesRvAdapterSetterImpl
import com.evvebex.kawachx.presentation.home.features_fragments.features.showInfoDialog
import com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs.BackupContactsDialog
import com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs.EmergencyModeMethodDialog
import com.evvebex.kawachx.presentation.home.home_utils.AllFeaturesRvAdapter
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.feature_utils.FeaturesEnum
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportantFeaturesFragment :
    Hilt_ImportantFeaturesFragment(R.layout.fragment_features_layout),
    FeaturesRvAdapterSetter by FeaturesRvAdapterSetterImpl() {
    
    lateinit var binding: FragmentFeaturesLayoutBinding
    /**
     * Requests the single READ_CONTACTS permission for the backup contacts row and replays the
     * stored tap when it is granted.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var permissionLauncherMultiple: ActivityResultLauncher<Array<String>>
    /**
     * Rebuilt from scratch on every checkUserPermissions call, so it never keeps entries from an
     * earlier call.
     */
    var permissions: Array<String>? = null
    /**
     * Held on the fragment rather than the view, so setUpObserver can reattach it to a recreated
     * RecyclerView instead of building it again.
     */
    private var rvAdapter: AllFeaturesRvAdapter? = null
    private val TAG = "ImportantFeaturesFragme"
    /**
     * -1 means no tap is pending. Tapping row 3 sets it to 3, the next Success copies row 3 from
     * the new data, redraws it and resets the value to -1.
     */
    private var clickedPos = -1
    /**
     * The list the adapter reads; it is filled once, from the first Success result.
     */
    private val features: MutableList<AppFeature> = mutableListOf()
    private val importantFeaturesViewModel: ImportantFeaturesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentFeaturesLayoutBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        
        Log.d(TAG, "onViewCreated: anti feature status ${PrefsProvider(requireContext()).getBool(
            "IS_ANTI_SHUTDOWN_ENABLED")}")
        // Must run after binding is set, because the observer reads binding.featuresRv.
        setUpObserver()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Uses clickedPos rather than a captured position, because the tap that started
                // this request stored it there.
                importantFeaturesViewModel.handleFeaturesClick(clickedPos, requireContext())
            }
        }
        permissionLauncherMultiple = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // The tap is replayed only when every permission was granted. A request cancelled
            // because another one is showing gives an empty map, and nothing is replayed.
            if (it.isNotEmpty() && it.values.all { granted -> granted }) {
                importantFeaturesViewModel.handleFeaturesClick(clickedPos, requireContext())
            }
        }
    }
    
    /**
     * Returns true only when every listed permission is already granted. Otherwise it requests
     * them and returns false, so the caller stops; the launcher callback replays the tap only
     * when all of them are granted.
     */
    private fun checkUserPermissions(): Boolean {
        // READ_PHONE_STATE is always listed, and READ_PHONE_NUMBERS is added only from Android O,
        // where that permission first exists.
        permissions = arrayOf(android.Manifest.permission.READ_PHONE_STATE)
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions = permissions?.plus(android.Manifest.permission.READ_PHONE_NUMBERS)
        }
        val listPermissionsNeeded = mutableListOf<String>()
        
        // Collects only the missing permissions. The request below still passes the full array, so
        // if only READ_PHONE_NUMBERS is missing, both are requested.
        for (permission in permissions!!) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                listPermissionsNeeded.add(permission)
            }
        }
        
        return if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissions!!,
                124
            )
            permissionLauncherMultiple.launch(permissions!!)
            false
        } else {
            true
        }
    }
    
    private fun setUpObserver() {
        // When the view is recreated, the existing adapter goes onto the new RecyclerView. The
        // LiveData's redelivered value then takes the else branch and does nothing while
        // clickedPos is -1.
        if (binding.featuresRv.adapter == null && rvAdapter != null) {
            setRvAdapter(rvAdapter!!, binding, requireContext())
        }
        // Bound to viewLifecycleOwner so the observer is removed with the view and added again in
        // the next onViewCreated.
        importantFeaturesViewModel.featuresState.observe(viewLifecycleOwner) {
            Log.d(TAG, "setUpObserver: $clickedPos")
            if (it is UIState.Success) {
                if (rvAdapter == null) {
                    features.addAll(it.data!!)
                    // The first callback opens the info dialog. The second runs the per-feature
                    // checks in order, and any early return stops before handleFeaturesClick.
                    rvAdapter = AllFeaturesRvAdapter(this.features, { pos ->
                        showInfoDialog(this.features[pos])
                    }) { pos ->
                        clickedPos = pos
                        
                        // If fine location is missing, Life alarm only shows a toast and does not
                        // request the permission.
                        if (it.data!![pos].id == FeaturesEnum.LIFE_ALARM &&
                            ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            showShortToast(getString(R.string.perm_error))
                            return@AllFeaturesRvAdapter
                        }
                        
                        // Emergency mode shows the method dialog only while it is off. Once it is
                        // enabled, the tap falls through to handleFeaturesClick.
                        if (it.data!![pos].id == FeaturesEnum.EMERGENCY_MODE && !(importantFeaturesViewModel
                                                                                    .isEmergencyModeEnabled)
                        ) {
                            showEmergencyModeDialog(pos)
                            return@AllFeaturesRvAdapter
                        }
                        
                        // Backup contacts always returns inside this block. It either requests
                        // contacts access or opens the dialog, whose confirm callback performs the
                        // click.
                        if (it.data!![pos].id == FeaturesEnum.BACKUP_CONTACTS) {
                            if (ActivityCompat.checkSelfPermission(
                                    requireContext(),
                                    android.Manifest.permission.READ_CONTACTS
                                )
                                != PackageManager.PERMISSION_GRANTED
                            ) {
                                showShortToast(getString(R.string.perm_error))
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(android.Manifest.permission.READ_CONTACTS),
                                    123
                                )
                                
                                permissionLauncher.launch(android.Manifest.permission.READ_CONTACTS)
                            } else {
                                showBackupContactsDialog(pos)
                            }
                            return@AllFeaturesRvAdapter
                        }
                        
                        // New SIM alert continues only when both phone permissions are already
                        // granted. Otherwise the multiple-permission launcher replays the tap.
                        if (it.data!![pos].id == FeaturesEnum.NEW_SIM_ALERT) {
                            if (!checkUserPermissions()) {
                                return@AllFeaturesRvAdapter
                            }
                        }
                        
                        // Anti shutdown needs the accessibility service. Without it, the tap opens
                        // the settings screen and is dropped here.
                        if (it.data!![pos].id == FeaturesEnum.ANTI_SHUTDOWN) {
                            if (!getAccessibilityPermission()) {
                                Log.d(TAG, "setUpObserver:anit shutdown perm error ")
                                return@AllFeaturesRvAdapter
                            }
                        }

                        // Reached only when no feature check above returned early.
                        importantFeaturesViewModel.handleFeaturesClick(pos, requireContext())
                    }
                    // Passes the new adapter and the binding to the setter provided through
                    // delegation.
                    setRvAdapter(rvAdapter!!, binding, requireContext())
                } else {
                    // Later Success results copy only the tapped row from the new data. Other rows
                    // keep the values from the first result.
                    if (clickedPos != -1) {
                        Log.d(TAG, "setUpObserver: Handling Click")
                        features[clickedPos] = it.data!![clickedPos]
                        rvAdapter?.notifyItemChanged(clickedPos)
                        clickedPos = -1
                    }
                }
            }
        }
        
    }
    
    /**
     * Returns true when the accessibility service is enabled. Otherwise it opens the system
     * accessibility settings and returns false.
     */
    private fun getAccessibilityPermission(): Boolean {
        if (!Utils.isAccessibilityServiceEnabled(requireContext())) {
            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            // NEW_TASK lets the Settings screen start in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, 7335)
            return false
        }
        return true
    }
    
    /**
     * The dialog receives the update message and whether contacts are already uploaded. Its
     * confirm callback runs the click for pos.
     */
    private fun showBackupContactsDialog(pos: Int) {
        val dialog = BackupContactsDialog.newInstance(
            getString(R.string.update_contacts_message),
            importantFeaturesViewModel.isContactsUploaded
        ) {
            importantFeaturesViewModel.handleFeaturesClick(pos, requireContext())
        }
        dialog.show(childFragmentManager, "backup_contacts")
    }
    
    /**
     * Selecting a method in the dialog runs handleFeaturesClick for the emergency mode row at pos.
     */
    private fun showEmergencyModeDialog(pos: Int) {
        val emDialog = EmergencyModeMethodDialog.newInstance {
            importantFeaturesViewModel.handleFeaturesClick(pos, requireContext())
        }
        emDialog.show(childFragmentManager, "em_mode")
    }
}
