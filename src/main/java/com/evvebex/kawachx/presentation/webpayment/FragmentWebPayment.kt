/*
 * Hosts a payment page in a WebView: it loads the URL stored under payu_link and pre-fills the
 * form when that page finishes loading. The WebViewClient sends upi: links to an external app. On
 * the first finished page it records the URL as mainUrl, and it re-runs the fill only on pages
 * with that same URL. Filling goes through evaluateJs, which sets the amount field and makes it
 * read-only, then sets the email and phone fields. The back key steps back through WebView history
 * before leaving the screen, and the back button navigates up.
 */
package com.evvebex.kawachx.presentation.webpayment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentWebPaymentBinding
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.logAll
import com.evvebex.kawachx.utils.showLongToast
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class FragmentWebPayment : Hilt_FragmentWebPayment(R.layout.fragment_web_payment) {

    lateinit var binding: FragmentWebPaymentBinding

    /**
     * URL of the first finished page; onPageFinished fills the form only while the loaded URL
     * equals it.
     */
    private var mainUrl: String? = null

    @Inject
    lateinit var prefsProvider: PrefsProvider

    /**
     * Cleared after the first onPageFinished so mainUrl is captured once.
     */
    private var isFirstTime = true

    private val TAG = "FragmentWebPayment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentWebPaymentBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }
        val webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request leaves loading to the WebView.
                request ?: return false
                // upi: links are opened with ACTION_VIEW for an installed app to handle, and
                // returning true keeps the WebView from loading them itself.
                if (request.url.toString().startsWith("upi:")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(request.url.toString())
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.logAll(TAG)
                        this@FragmentWebPayment.showLongToast("Can't Perform Action")
                    }
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Clears the loading flag set just before loadUrl.
                binding.isLoading = false
                if (isFirstTime) {
                    mainUrl = url
                    isFirstTime = false
                }

                if (url != mainUrl)
                    return

                // The amount is the mrp value while Utils.daysUsed is under 100 and the
                // RENEW_AMOUNT value from then on, so 99 days uses mrp and 100 uses RENEW_AMOUNT.
                evaluateJs("document.querySelector('input[name=\"amount\"]').value = '" + (if (Utils.daysUsed(prefsProvider) < 100) prefsProvider.getLong("mrp") else prefsProvider.getLong("RENEW_AMOUNT")) + "';")
                evaluateJs("document.querySelector('input[name=\"amount\"]').readOnly=true;")

                // Values are quoted as JS string literals so they cannot break out of the script
                evaluateJs("document.querySelector('input[name=\"email\"]').value = " + JSONObject.quote(prefsProvider.getString("USER_EMAIL").toString()) + ";")
                evaluateJs("document.querySelector('input[name=\"phone\"]').value = " + JSONObject.quote(prefsProvider.getString("mobile").toString()) + ";")
            }

        }
        binding.payuWebView.webViewClient = webViewClient

        // JavaScript must be enabled for evaluateJs to run in the page.
        binding.payuWebView.settings.javaScriptEnabled = true

        binding.isLoading = true
        binding.payuWebView.loadUrl(prefsProvider.getString("payu_link") ?: "")
        binding.payuWebView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Acts only on key release, so one press steps back once. With no history the
                // method returns false and normal back handling runs.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (binding.payuWebView.canGoBack()) {
                        webViewGoBack()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Runs js in the page and re-runs the same script each time the callback receives null, the
     * string "null" or an empty string, so it keeps trying until the script yields a value.
     */
    private fun evaluateJs(js: String) {
        binding.payuWebView.evaluateJavascript(js) {
            if (it == "null" || it == null || it.isEmpty()) {
                evaluateJs(js)
            }
        }
    }

    private fun webViewGoBack() {
        binding.payuWebView.goBack()
    }

}
