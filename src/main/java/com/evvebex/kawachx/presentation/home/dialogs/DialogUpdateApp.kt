/*
 * Shows an update prompt whose behavior and text come from stored preferences: a force-update
 * flag, the target version, change notes and download links. The action button first checks, on
 * Android O and later, that the app may install packages, and sends the user to settings if not.
 * Otherwise it opens a download link in a browser, picking the link by whether the app is device
 * owner. doUpdateInBack is a separate path. It downloads the APK through DownloadManager into the
 * public Documents folder and posts the file on EventBus once it exists.
 */
package com.evvebex.kawachx.presentation.home.dialogs

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.DialogUpdateAppBinding
import com.evvebex.kawachx.domain.model.DownloadEvent
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DialogUpdateApp :
    Hilt_DialogUpdateApp(R.layout.dialog_update_app) {

    private lateinit var binding: DialogUpdateAppBinding

    @Inject
    lateinit var prefsProvider: PrefsProvider
    private val TAG = "DialogUpdateApp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogUpdateAppBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        requireDialog().window?.setDimAmount(0.8f)

        val isForceUpdate = prefsProvider.getBool("IS_FORCE_UPDATE")
        // A forced update blocks dismissal by back press and by outside tap and hides the close
        // button. That leaves the action button as the only control.
        isCancelable = !isForceUpdate
        requireDialog().setCanceledOnTouchOutside(!isForceUpdate)
        requireDialog().setCancelable(!isForceUpdate)
        binding.closeUpdate.visibility = if (isForceUpdate) View.GONE else View.VISIBLE

        binding.closeUpdate.click {
            dismiss()
        }
        binding.txtUpdateSubtitle.text = getString(
            R.string.update_info,
            prefsProvider.getInt("APP_VERSION")
        )
        // Stored notes use '!' as a line break, so "Fixes!Speed" shows as two lines. A missing
        // value gives empty text.
        binding.tvUpdates.text = prefsProvider.getString("updates")?.replace("!", "\n") ?: ""

        binding.btAction.click {
            showShortToast(getString(R.string.downloading_udpate))

            // Before O there is no per-app install permission, so the check applies only from O
            // on. When the permission is missing, the user lands on this app's unknown-sources
            // setting and must tap again afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !requireActivity().packageManager.canRequestPackageInstalls()) {
                startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + requireActivity().packageName)
                    )
                )
            } else {
                // Device owners get a different update build than regular installs
                val url =
                    (if (AdminPermissionUtil.isAdminOwner(requireContext())) prefsProvider.getString("updatelink") else prefsProvider.getString(
                        "updatelinksoftware"
                    )) ?: ""
                // A missing or empty link is reported instead of launching an empty URI.
                if (url.isEmpty()) {
                    showShortToast(getString(R.string.no_update_link))
                } else {
                    val webpage: Uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    // This catches the failure thrown when no app can open the URL, such as
                    // ActivityNotFoundException.
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        showShortToast(getString(R.string.no_browser))
                    }
                }
            }

        }

    }

    /**
     * Builds the path as <public Documents>/<app name>/<app name><version>.apk. For example,
     * version 12 ends in "/<app name>12.apk".
     */
    private fun doUpdateInBack(url: String) {
        var destination =
            Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/" +
                    getString(R.string.app_name) + "/"
        val fileName = getString(R.string.app_name) + prefsProvider.getInt("APP_VERSION") + ".apk"
        destination += fileName
        val destinationUri = Uri.parse("file://$destination")
        val apkFile = File(destination)
        // If that version's file already exists, the download is skipped and the file is posted at
        // once. Otherwise the download is queued and the code waits for it to finish.
        if (!apkFile.exists()) {
            val request = DownloadManager.Request(Uri.parse(url))
            //Setting description of request
            request.setDescription(getString(R.string.new_version))

            //Setting title of request
            request.setTitle(getString(R.string.app_name))
            request.setDestinationUri(destinationUri)


            val manager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            manager.enqueue(request)

            // On the first download-complete broadcast it receives, the receiver unregisters
            // itself. It then posts the file if it exists, or shows a toast if not.
            val onComplete = object : BroadcastReceiver() {
                override fun onReceive(ctxt: Context, intent: Intent) {

                    try {
                        requireActivity().unregisterReceiver(this);

                    } catch (e: Exception) {
                        // Receiver may already be unregistered
                    }
                    if (apkFile.exists()) {
                        EventBus.getDefault().post(DownloadEvent.AppDownloaded(apkFile))

                    } else {

                        Toast.makeText(requireContext(), "\u0651File not found!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // The receiver is registered on the host activity, the same object onReceive
            // unregisters it from.
            requireActivity().registerReceiver(
                onComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        } else {
            EventBus.getDefault().post(DownloadEvent.AppDownloaded(apkFile))
        }

    }


}
