/*
 * Shows a dialog where the user edits an offline info message and a QID, and draws a QR code for
 * the stored QID. On view creation it binds the layout, fills the fields from PrefsProvider, wires
 * the click handlers, subscribes to two LiveData streams of UserQRViewModel and then builds the QR
 * bitmap. The save buttons send input to the view model, and a Success state from either stream
 * runs the callback given to newInstance and closes the dialog. The QR image is saved through
 * Utils so that the share button can attach its URI to a send intent.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.DialogQrInfoBinding
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.showLongToast
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QrInfoDialog : Hilt_QrInfoDialog(R.layout.dialog_qr_info) {
    private lateinit var binding: DialogQrInfoBinding
    /**
     * Set only by newInstance and held in memory, not in the fragment arguments, so the observers
     * check isInitialized before calling it.
     */
    private lateinit var onInfoSubmitted: SubmitClickListener
    @Inject
    lateinit var prefsProvider: PrefsProvider
    /**
     * Replaced on each setUpQr call, which recycles the previous bitmap first.
     */
    var qrCodeBitmap: Bitmap? = null
    private var qrUri: Uri? = null
    private val TAG = "QrInfoDialog"
    private val userQrViewModel by viewModels<UserQRViewModel>()

    interface SubmitClickListener {
        fun onSubmitted()
    }

    companion object {
        fun newInstance(onSubmitted: () -> Unit): QrInfoDialog {
            return QrInfoDialog().apply {
                onInfoSubmitted = object : SubmitClickListener {
                    override fun onSubmitted() {
                        onSubmitted.invoke()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogQrInfoBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        binding.setQrInfo(prefsProvider.getString("OFFLINE_QR_INFO"))
        // -1 means no QID has been stored yet
        val qid = prefsProvider.getLong("USER_QR_QID").toString().run {
            if (this == "-1") "" else this
        }
        binding.etvQid.setText(qid)
        // The flag is false only when the stored value is exactly -1, for example before any QID
        // has been saved.
        binding.setIsQIDAvailable(prefsProvider.getLong("USER_QR_QID") != -1L)
        setupObservers()
        setUpQr()
    }

    private fun setUpListeners() {
        binding.btnSave.click {
            // Sends the message, which may be null, without checking it, unlike the QID button
            // below.
            userQrViewModel.updateOfflineQr(binding.etInfoMessage.text?.toString())
        }
        binding.close.click {
            dismiss()
        }
        binding.qidSave.click {
            // Both fields must be non-empty before the view model is called; the first empty field
            // shows its toast and ends the click.
            if (binding.etvQid.text?.toString().isNullOrEmpty()) {
                showShortToast(getString(R.string.enter_valid_qid))
                return@click
            }
            if (binding.etInfoMessage.text?.toString().isNullOrEmpty()) {
                showShortToast(getString(R.string.enter_valid_message))
                return@click
            }
            // The checks above ensure that both texts are non-null here.
            userQrViewModel.updateQidInfo(
                binding.etvQid.text!!.toString(),
                binding.etInfoMessage.text!!.toString()
            )
        }
    }

    private fun setUpQr() {
        qrCodeBitmap?.recycle()
        qrCodeBitmap = null
        // QRCodeWriter scales the matrix to 512 by 512, so each cell maps to one bitmap pixel and
        // the loops below set 262,144 pixels; MARGIN 1 keeps a one-module quiet zone.
        val width = 512
        val height = 512
        // With a stored QID of 42 the encoded text ends in /user/42, and with none stored it ends
        // in /user/-1.
        val qrCodeText = "https://app.example/user/${prefsProvider.getLong("USER_QR_QID")}"
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.MARGIN] = 1
        val writer = QRCodeWriter()
        val bitMatrix = writer.encode(qrCodeText, BarcodeFormat.QR_CODE, width, height, hints)
        // RGB_565 has no alpha channel, which is enough for black and white modules.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(
                    x,
                    y,
                    if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                )
            }
        }

        qrCodeBitmap = bitmap
        qrCodeBitmap?.let {
            // Without storage permission the method returns here, so neither the image view nor
            // the share click handler below gets set.
            if (!AdminPermissionUtil.checkStoragePermission(requireContext())) {
                showLongToast("Please grant storage permission to manage QR")
                return
            }
            // Keeps the saved file's URI for the share intent below.
            qrUri =
                Utils.saveBitmapAndGetUri(
                    requireContext(),
                    prefsProvider.getLong("USER_QR_QID"),
                    it
                )
            binding.ivQRCode.setImageBitmap(it)
        }

        binding.shareQr.click {
            // If no URI was saved, a tap does nothing.
            qrUri?.let { uri ->
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.qr_text))
                // Lets the receiving app read the content URI passed in EXTRA_STREAM.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.setType("image/png")
                startActivity(shareIntent)
            }
        }
    }

    private fun setupObservers() {
        userQrViewModel.qidInfoState.observe(viewLifecycleOwner) { state ->
            binding.isLoading = state is UIState.Loading

            // A Loading state stops here; any other state has already cleared the flag.
            if (binding.isLoading) return@observe

            when (state) {
                is UIState.Success -> {
                    // As below, a dialog not made by newInstance, such as one the system
                    // recreated, skips the callback and stays open.
                    if (::onInfoSubmitted.isInitialized) {
                        onInfoSubmitted.onSubmitted()
                        dismiss()
                    }
                }

                is UIState.Error -> showShortToast(state.message)

                else -> {}
            }
        }
        // Success of the message update has the same effect as a QID update: the callback runs and
        // the dialog closes.
        userQrViewModel.userQrState.observe(viewLifecycleOwner) { state ->
            binding.isLoading = state is UIState.Loading

            if (binding.isLoading) return@observe

            when (state) {
                is UIState.Success -> {
                    if (::onInfoSubmitted.isInitialized) {
                        onInfoSubmitted.onSubmitted()
                        dismiss()
                    }
                }

                is UIState.Error -> showShortToast(state.message)

                else -> {}
            }
        }
    }
}
