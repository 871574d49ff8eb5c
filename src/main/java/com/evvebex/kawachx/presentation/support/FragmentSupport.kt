/*
 * Binds the info layout in onViewCreated, shows the build's version name and rebuilds the award
 * pager each time the view model publishes a new image list. Taps on the buttons open the WhatsApp
 * support chat, go to the FAQ screen, or pass the view model's privacy and terms links to
 * openLink. The binding is assigned first, so every listener set up afterwards can use it.
 */
package com.evvebex.kawachx.presentation.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evvebex.kawachx.BuildConfig
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentInformationBinding
import com.evvebex.kawachx.presentation.home.adapter.ViewPagerAdapter
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.SafeClicking
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Info page of Home: version, award slider, support chat, FAQ and the policy links.
 */
@AndroidEntryPoint
class FragmentSupport : Hilt_FragmentSupport(R.layout.fragment_information) {

    private lateinit var binding: FragmentInformationBinding
    private val supportViewModel: SupportViewModel by viewModels()

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view comes from R.layout.fragment_information, which is passed to the base
        // constructor, so bind() only attaches to views that already exist.
        binding = FragmentInformationBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.version = BuildConfig.VERSION_NAME

        // Each emission replaces the adapter. The URL and link lists are both mapped from the same
        // list in the same order, so index i of each belongs to the same award. A null followLink
        // becomes an empty string so both lists keep the same length: two images where the second
        // has no link give a link list of that link and "".
        supportViewModel.awardImages.observe(viewLifecycleOwner) { images ->
            binding.awardsVp.adapter = ViewPagerAdapter(
                requireContext(),
                images.map { it.imageUrl },
                images.map { it.followLink ?: "" }
            )
        }
        binding.contactSupportBtn.click {
            Utils.openWhatsAppChat(requireContext())
        }
        binding.faqBtn.click {
            // When safeClickSmallMethod() returns null, the tap ends here and no navigation
            // happens.
            SafeClicking.safeClickSmallMethod() ?: return@click
            findNavController().navigate(R.id.action_homeFragment_to_FAQFragment)
        }
        binding.privacyPolicyBtn.click { openLink(supportViewModel.privacyPolLink()) }
        binding.termsBtn.click { openLink(supportViewModel.termsLink()) }
        // Applies the version value to the views now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * A null or empty link shows the no_link toast. Any exception from startActivity, for example
     * when no app can handle the VIEW intent, shows no_browser instead of crashing.
     */
    private fun openLink(link: String?) {
        if (link.isNullOrEmpty()) {
            showShortToast(getString(R.string.no_link))
            return
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            showShortToast(getString(R.string.no_browser))
        }
    }
}
