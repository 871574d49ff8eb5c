/*
 * Obtains an activation key from a scanned code and hands it back to the previous screen. The key
 * can come live from the back camera through CodeScanner, or from a gallery image decoded with
 * ZXing. Either way it is written to the activity-scoped ActivationViewModel.activationKey and the
 * fragment navigates up. The camera preview is started in onViewCreated and onResume and released
 * in onPause. The gallery bitmap is kept in pickedBitmap and recycled before the next pick.
 */
package com.evvebex.kawachx.presentation.qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentQrCodeBinding
import com.evvebex.kawachx.presentation.home.activation.ActivationViewModel
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.logAll
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentQrCode : Hilt_FragmentQrCode(R.layout.fragment_qr_code) {
    private val TAG = "FragmentQrCode"
    lateinit var binding: FragmentQrCodeBinding
    private var codeScanner: CodeScanner? = null

    private lateinit var activationViewModel: ActivationViewModel
    private lateinit var prefsProvider: PrefsProvider
    var pickedBitmap: Bitmap? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentQrCodeBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so the screen this fragment returns to reads
        // the same activationKey instance.
        activationViewModel = ViewModelProvider(requireActivity()).get(ActivationViewModel::class.java)
        prefsProvider = PrefsProvider(requireContext().applicationContext)
        val scannerView = binding.scannerView
        codeScanner = CodeScanner(requireContext(), scannerView)
        codeScanner!!.setCamera(CodeScanner.CAMERA_BACK)
        codeScanner!!.setFormats(CodeScanner.ALL_FORMATS) // optional parameter
        codeScanner!!.setAutoFocusMode(AutoFocusMode.SAFE) // or CONTINUOUS
        codeScanner!!.setScanMode(ScanMode.SINGLE) // or CONTINUOUS or PREVIEW
        codeScanner!!.setAutoFocusEnabled(true) // Whether to enable auto focus or not
        codeScanner!!.setFlashEnabled(false) // Whether to enable flash or not

        // Decoded codes arrive off the main thread, so the key is set and the screen closed on the
        // UI thread
        codeScanner!!.setDecodeCallback { result ->
            Log.d(TAG, "onViewCreated: ${result}")
            val keyVal = result.text
            // activity?. makes the callback a no-op once the fragment is detached.
            activity?.runOnUiThread { setQrActivationKey(keyVal) }
        }

        // Errors arrive off the main thread, so the toast is posted to the UI thread
        codeScanner!!.setErrorCallback {
            activity?.runOnUiThread {
                Toast.makeText(
                    requireContext().applicationContext, "Camera initialization error: ${it.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        scannerView.click {
            codeScanner!!.startPreview()
        }

        codeScanner!!.startPreview()
        binding.scannerView.click {
            // In SINGLE scan mode the preview is inactive after a decode or an error, and a tap
            // restarts it only in that case.
            if (!codeScanner!!.isPreviewActive) {
                codeScanner!!.startPreview()
            }

        }
        // registerForActivityResult must be called before the fragment reaches STARTED, and
        // onViewCreated runs early enough.
        setUpImagePicker()
    }

    private fun setUpImagePicker() {
        val imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri != null) {
                handleSelectImageResult(uri)
            }
        }

        binding.selectImage.click {
            // The MIME filter limits the picker to images; a cancelled pick returns a null uri,
            // which is ignored.
            imagePickerLauncher.launch("image/*")
        }
    }

    private fun handleSelectImageResult(imgUri: Uri) {
        try {
            // The previous bitmap is recycled first, so repeated picks do not keep two full-size
            // bitmaps in memory.
            if (pickedBitmap != null) {
                pickedBitmap!!.recycle()
                pickedBitmap = null
            }
            // openInputStream may return null; the !! turns that into an exception, which the
            // outer catch logs and reports with a toast.
            val inputStream = requireContext().contentResolver.openInputStream(imgUri)!!
            pickedBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            // decodeStream returns null for data it cannot read as an image, in which case nothing
            // happens and the screen stays open.
            if (pickedBitmap != null) {
                val width = pickedBitmap!!.width
                val height = pickedBitmap!!.height
                // There is one packed ARGB int per pixel with a row stride of width; for example,
                // a 1000x800 image needs 800,000 ints.
                val pixels = IntArray(width * height)
                pickedBitmap!!.getPixels(pixels, 0, width, 0, 0, width, height)
                val source: LuminanceSource = RGBLuminanceSource(width, height, pixels)
                // HybridBinarizer turns the luminance values into the black-and-white matrix that
                // the reader scans.
                val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                val reader = MultiFormatReader()
                var result: Result? = null
                // If no code is found, the failure toast shows and the screen stays open.
                try {
                    result = reader.decode(binaryBitmap)
                } catch (ex: NotFoundException) {
                    showShortToast(getString(R.string.failed_to_load_key))
                    return
                } catch (ex: NoSuchMethodError) {
                }
                // If decode threw NoSuchMethodError, result stays null, so null is stored as the
                // key before navigating up.
                val contents = if (result == null) null else result.text
                activationViewModel.activationKey.set(contents)
                findNavController().navigateUp()
            }
        } catch (ex: Exception) {
            logAll(ex, TAG)
            showShortToast(getString(R.string.failed_to_load_key))
        }
    }


    /**
     * Called from the decode callback on the UI thread, because navigation must run there.
     */
    private fun setQrActivationKey(keyVal: String) {
        activationViewModel.activationKey.set(keyVal)
        findNavController().navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onViewCreated on first display, so startPreview is called twice
        // then; after a pause it reopens the released camera.
        codeScanner?.startPreview()
    }

    override fun onPause() {
        // Releasing before super.onPause frees the camera while the fragment is still paused, not
        // stopped.
        codeScanner?.releaseResources()
        super.onPause()
    }


}
