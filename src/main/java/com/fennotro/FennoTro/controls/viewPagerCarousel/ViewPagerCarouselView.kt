/*
 * setData installs a pager adapter with one page fragment per image id, rebuilds the row of
 * indicator views, and starts a main-thread Runnable that reposts itself to advance the page every
 * slideInterval milliseconds. A page-change listener relights the indicator of the selected page,
 * whether the change came from a swipe or from the Runnable. The count and slideInterval fields
 * are shared between setData and the Runnable. Detaching the view removes any pending Runnable.
 */
package com.FennoTro.FennoTro.controls.viewPagerCarousel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.LayoutViewPagerCarouselViewBinding

/**
 * A pager of images that turns to the next image every slide interval, with one indicator per
 * image that marks the one shown.
 */
class ViewPagerCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val vb = LayoutViewPagerCarouselViewBinding.inflate(LayoutInflater.from(context), this)
    private val handler = Handler(Looper.getMainLooper())
    private var slideInterval = 0L
    private var count = 0

    private val slide = object : Runnable {
        override fun run() {
            // With no images the Runnable neither moves the page nor reposts, which ends the
            // chain.
            if (count > 0) {
                // Wraps past the end: with 3 images, page 2 moves to (2 + 1) % 3 = 0.
                vb.vpCarousel.currentItem = (vb.vpCarousel.currentItem + 1) % count
                handler.postDelayed(this, slideInterval)
            }
        }
    }

    fun setData(fragmentManager: FragmentManager, images: IntArray, slideInterval: Long) {
        this.slideInterval = slideInterval
        count = images.size
        // Only the page fragment being shown is resumed; the others are held at a lower lifecycle
        // state.
        vb.vpCarousel.adapter = object : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = images.size
            override fun getItem(position: Int): Fragment = ViewPagerCarouselFragment.newInstance(images[position])
        }
        vb.llPageIndicatorContainer.removeAllViews()
        images.forEach { _ ->
            vb.llPageIndicatorContainer.addView(View(context).apply { setBackgroundResource(R.drawable.carousel_page_indicator) }, LinearLayout.LayoutParams(INDICATOR_SIZE, INDICATOR_SIZE).apply {
                marginEnd = INDICATOR_SIZE
            })
        }
        vb.vpCarousel.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = markIndicator(position)
        })
        markIndicator(0)
        // Cancels any chain left by an earlier setData call, so only one chain runs at a time.
        handler.removeCallbacks(slide)
        // An interval of 0 or less leaves the carousel still.
        if (slideInterval > 0) {
            handler.postDelayed(slide, slideInterval)
        }
    }

    private fun markIndicator(position: Int) {
        for (i in 0 until vb.llPageIndicatorContainer.childCount) {
            vb.llPageIndicatorContainer.getChildAt(i).alpha = if (i == position) 1f else 0.4f
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(slide)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val INDICATOR_SIZE = 16
    }
}
