/*
 * Shows a dialog for backing up, restoring or deleting the phone's contacts, driven by
 * BackupContactsViewModel. onCreate reads the arguments and registers the permission launcher.
 * onViewCreated binds the view, wires the buttons and observes three LiveData states. Each button
 * starts a view model call, and the matching observer shows the loading state. When the call
 * finishes, the observer either reports success and dismisses the dialog, or toasts the error. The
 * success callback and the arguments are set only in newInstance, so the dialog has to be built
 * through it.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.DialogUploadContactsBinding
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackupContactsDialog : Hilt_BackupContactsDialog(R.layout.dialog_upload_contacts) {

    private lateinit var binding: DialogUploadContactsBinding

    /**
     * Scoped to this fragment by viewModels, so the same view model outlives a configuration
     * change along with its LiveData states.
     */
    private val backupContactsViewModel by viewModels<BackupContactsViewModel>()

    private var message: String? = null
    private var onActionBtnClick: SubmitClickListener? = null

    private var isContactsUploaded = false

    private lateinit var contactPermLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        // requireArguments throws if no bundle was set, so a dialog created without newInstance
        // fails here; a missing boolean key reads as false.
        message = requireArguments().getString("message")
        isContactsUploaded = requireArguments().getBoolean("isContactsUploaded")
        // registerForActivityResult has to be called before the fragment starts, which is why the
        // launcher is created here and not in the click handler.
        contactPermLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // A cancelled request returns an empty map, and all on an empty map is true, so
                // the isNotEmpty check keeps that case from counting as granted.
                if (it.isNotEmpty() && it.values.all { granted -> granted }) {
                    backupContactsViewModel.downloadContacts(requireContext())
                } else {
                    showShortToast(getString(R.string.grant_contact_permission))
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned first because the setup calls below and the observers all use
        // it.
        binding = DialogUploadContactsBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // When no message was passed, the binding keeps its own default text.
        message?.let {
            binding.message = it
        }
        binding.isContactsUploaded = isContactsUploaded
        setUpBtnsListeners()
        setUpObservers()
    }

    private fun setUpBtnsListeners() {
        binding.close.click { dismiss() }
        binding.btnAction.click {
            backupContactsViewModel.handleBackupContactsClick(requireContext())
        }
        binding.downloadContacts.click {
            // Runtime permission checks exist only from API 23 (M). Below that, the contacts
            // permissions are granted at install, so the download runs directly. Reading is needed
            // too: without it the phone's contacts look empty and every backup would be added again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val contactPerms = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                // If either permission is missing, both are requested again in one launch.
                if (contactPerms.any { requireContext().checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }) {
                    // Returning here leaves the download to the launcher callback, which runs it
                    // only if the user grants both permissions.
                    contactPermLauncher.launch(contactPerms)
                    return@click
                }
                backupContactsViewModel.downloadContacts(requireContext())
            } else {
                backupContactsViewModel.downloadContacts(requireContext())
            }
        }
        binding.deleteContacts.click {
            backupContactsViewModel.deleteContacts()
        }
    }

    private fun setUpObservers() {
        // Unlike the other two observers, this one leaves isCancelable untouched, so the dialog
        // can still be dismissed while a delete is loading.
        backupContactsViewModel.deleteContactsState.observe(viewLifecycleOwner) {
            binding.isLoading = it is UIState.Loading
            // Returning while loading means the when below only sees finished states; any other
            // state falls to the empty else branch and changes nothing.
            if (binding.isLoading) return@observe
            when (it) {
                is UIState.Success -> {
                    // A successful delete reports back and closes without a toast.
                    onActionBtnClick?.onSubmitted()
                    dismiss()
                }
                is UIState.Error -> {
                    showShortToast(it.message)
                }
                else -> {

                }
            }
        }
        backupContactsViewModel.uploadContactsState.observe(viewLifecycleOwner) {
            binding.isLoading = it is UIState.Loading
            // Blocks back-press and outside-touch dismissal during the upload; the next
            // non-loading state sets it true again.
            isCancelable = it !is UIState.Loading
            if (binding.isLoading) return@observe
            when (it) {
                is UIState.Success -> {
                    showShortToast(getString(R.string.contacts_updated))
                    onActionBtnClick?.onSubmitted()
                    dismiss()
                }
                is UIState.Error -> {
                    showShortToast(it.message)
                }
                else -> {

                }
            }
        }
        // Same flow as the upload observer, with its own success text.
        backupContactsViewModel.downloadContactsState.observe(viewLifecycleOwner) {
            binding.isLoading = it is UIState.Loading
            isCancelable = it !is UIState.Loading
            if (binding.isLoading) return@observe
            when (it) {
                is UIState.Success -> {
                    showShortToast(getString(R.string.contacts_downloaded))
                    onActionBtnClick?.onSubmitted()
                    dismiss()
                }
                is UIState.Error -> {
                    showShortToast(it.message)
                }
                else -> {

                }
            }
        }
    }

    companion object {
        /**
         * The message and flag are kept in the arguments, so a dialog that the system recreates
         * shows them too; the callback is a plain field and is not kept.
         */
        fun newInstance(
            message: String,
            isContactsUploaded: Boolean,
            onSubmitted: () -> Unit
        ) =
            BackupContactsDialog().apply {
                // The lambda is wrapped in a SubmitClickListener held in a plain field. After the
                // system recreates the dialog this field is null, so the safe calls in the
                // observers skip it.
                onActionBtnClick = object : SubmitClickListener {
                    override fun onSubmitted() {
                        onSubmitted.invoke()
                    }
                }
                // These keys must match the ones read in onCreate.
                arguments = bundleOf("message" to message, "isContactsUploaded" to isContactsUploaded)
            }
    }

    interface SubmitClickListener {
        fun onSubmitted()
    }

}
