/*
 * Shows a three-page onboarding pager that swipes vertically, with a dot indicator. The next
 * button moves forward one page. Skip and get-started both store an onboarding-done flag in
 * PrefsProvider, open MainActivity and finish this screen. A page-change callback keeps the
 * binding's isLast flag in step with the current page. The base context is passed through
 * LocaleManager before it is attached.
 */
package com.evvebex.kawachx.presentation.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.ActivityIntroBinding
import com.evvebex.kawachx.presentation.main.MainActivity
import com.evvebex.kawachx.utils.LocaleManager
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.click
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject

@AndroidEntryPoint
class IntroActivity :  Hilt_IntroActivity() {

    /**
     * Resources for this activity resolve through the context that LocaleManager returns, not the
     * raw newBase.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    private lateinit var binding: ActivityIntroBinding

    @Inject
    lateinit var prefsProvider: PrefsProvider

    private  lateinit var vpAdapter: IntroVpAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_intro)
        vpAdapter = IntroVpAdapter()
        binding.introVp.apply {
            adapter = vpAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
        }
        binding.btnSkip.click {proceed()}
        // ViewPager2 clamps currentItem to the last index, so from page 2 the value 3 stays at 2.
        binding.proceed.click {
            binding.introVp.currentItem = binding.introVp.currentItem +1
        }
        binding.getStartedBtn.click {
            proceed()
        }
        setUpListener()
        setDotIndicator()
    }

    private fun setUpListener() {
        binding.introVp.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
            // For positions 0 and 1 isLast is false; at position 2 it becomes true.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The third page (index 2) is the last intro slide
                binding.isLast = position >= 2
            }
        })
    }

    private fun setDotIndicator() {
        binding.imgDots.setViewPager2(binding.introVp) // dotsindicator 4.2 (pom.xml) has no attachTo
    }

    private fun proceed() {
        // Both exit buttons run this, so either path saves the flag before leaving.
        prefsProvider.setBool("IS_ONBOARD_DONE",true)
        val intent = Intent(this@IntroActivity, MainActivity::class.java)
        this@IntroActivity.startActivity(intent)
       // Finishing removes the intro from the back stack, so Back from MainActivity does not
       // return here.
       this@IntroActivity.finish()
    }
}
