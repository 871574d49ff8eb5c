/*
 * Builds a four-page ViewPager of child feature fragments and hooks a TabLayout to it, so each tab
 * shows the title of its page. The adapter gets one list of fragments and one list of titles,
 * written in the same order. Choosing an item from either list selects the same page.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evvebex.kawachx.R
import com.evvebex.kawachx.presentation.home.features_fragments.features.extra.ExtraFeaturesFragment
import com.evvebex.kawachx.presentation.home.features_fragments.features.hardware.HardwareFeaturesFragment
import com.evvebex.kawachx.presentation.home.features_fragments.features.important.ImportantFeaturesFragment
import com.evvebex.kawachx.presentation.home.features_fragments.features.sms.SmsFeaturesFragment
import com.evvebex.kawachx.presentation.home.home_utils.HomeVpAdapter
import com.google.android.material.tabs.TabLayout

/** Page 1 of Home: the Important, SMS, Hardware and Extra feature pages under tabs. */
class FeaturesFragment : Fragment(R.layout.fragment_features) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the view with id featuresVp in the layout is not a ViewPager.
        val pager = view.findViewById<View>(R.id.featuresVp) as ViewPager
        // The adapter gets childFragmentManager, so the pages are children of this fragment and
        // share its lifecycle. Page fragments and titles are listed in matching order, so reorder
        // both lists together.
        pager.adapter = HomeVpAdapter(
            childFragmentManager,
            listOf(
                ImportantFeaturesFragment(),
                SmsFeaturesFragment(),
                HardwareFeaturesFragment(),
                ExtraFeaturesFragment()
            ),
            listOf(
                getString(R.string.features_important),
                getString(R.string.features_sms),
                getString(R.string.features_hardware),
                getString(R.string.features_extra)
            )
        )
        // With four pages, a limit of 3 keeps every other page alive from any position. For
        // example, from page 0, pages 1 to 3 are all kept, so no page view is destroyed while
        // switching tabs.
        pager.offscreenPageLimit = 3
        (view.findViewById<View>(R.id.featuresTabs) as TabLayout).setupWithViewPager(pager)
    }
}
