/*
 * Runs a screen of three swipeable camera tip pages, with a row of three dots marking the current
 * page and a button that opens more tips. Pages come from TipsFragment keyed by string and go to
 * the ViewPager2 through the adapter. A page change callback recolours the dots from the pager's
 * current item. The view model only receives analytics calls: a page view on each resume, and a
 * click when the button is tapped.
 */
package com.FennoTro.FennoTro.feature.campaign.page.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.ActivityCameraTipsBinding
import com.FennoTro.FennoTro.feature.campaign.page.adapter.ViewPagerAdapter
import com.FennoTro.FennoTro.feature.campaign.page.fragments.TipsFragment
import com.FennoTro.FennoTro.feature.campaign.page.viewmodel.CameraTipsViewModel
import com.FennoTro.FennoTro.services.NavigationService
import org.koin.android.ext.android.inject

/**
 * Shows the camera tips in a ViewPager.
 */
class CameraTipsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCameraTipsBinding
    private val viewmodel: CameraTipsViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView, and before the adapter, listeners and
        // callback below touch its views.
        binding = ActivityCameraTipsBinding.inflate(layoutInflater)

        this.window.statusBarColor = getColor(R.color.green_background_tips)

        setContentView(binding.root)

        // The order here sets the page order, so indexes 0 to 2 line up with dot1 to dot3 in
        // changeDotColor; a fourth page would need a new branch there.
        val tipsFragments = arrayListOf<Fragment>(
            TipsFragment.newInstance("RECORD_QUALITY_VIDEOS"),
            TipsFragment.newInstance("BUILD_CONNECTIONS"),
            TipsFragment.newInstance("SHARE_IMPORTANT_DETAILS")
        )

        val adapter = ViewPagerAdapter(tipsFragments, this)
        binding.viewPager2.adapter = adapter

        initiateListeners()
        setViewPagerDotIcons()
    }

    private fun initiateListeners() {
        binding.btLearnMore.setOnClickListener {
            viewmodel.logPageClick("btn_clips_video_fundraising_tips_see_more_tips_clicked")
            NavigationService.openCampaignTipsUrl(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is logged in onResume, so it fires again each time the screen returns to the
        // foreground, not only on creation.
        viewmodel.logPageView()
    }

    private fun setViewPagerDotIcons() {
        binding.viewPager2.registerOnPageChangeCallback(object :
                                                            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // This runs on every scroll frame, so the dots follow currentItem while the user
                // swipes.
                changeDotColor()
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                changeDotColor()
                super.onPageScrollStateChanged(state)
            }
        })
    }

    fun changeDotColor() {
        // Dark marks the current page and gray_40 the others; an index outside 0 to 2 leaves the
        // dots unchanged.
        when (binding.viewPager2.currentItem) {
            0 -> {
                binding.dot1.setBackgroundColor(getColor(R.color.gfm_neutral_gray_dark))
                binding.dot2.setBackgroundColor(getColor(R.color.gfm_neutral_gray_40))
                binding.dot3.setBackgroundColor(getColor(R.color.gfm_neutral_gray_40))
            }
            1 -> {
                binding.dot1.setBackgroundColor(getColor(R.color.gfm_neutral_gray_40))
                binding.dot2.setBackgroundColor(getColor(R.color.gfm_neutral_gray_dark))
                binding.dot3.setBackgroundColor(getColor(R.color.gfm_neutral_gray_40))
            }
            2 -> {
                binding.dot1.setBackgroundColor(getColor(R.color.gfm_neutral_gray_40))
                binding.dot2.setBackgroundColor(getColor(R.color.gfm_neutral_gray_40))
                binding.dot3.setBackgroundColor(getColor(R.color.gfm_neutral_gray_dark))
            }
        }
    }
}
