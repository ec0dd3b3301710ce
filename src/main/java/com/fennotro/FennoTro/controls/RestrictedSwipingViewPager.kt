package com.FennoTro.FennoTro.controls

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/** A pager that the user cannot swipe: the share flow moves its pages with setCurrentItem only. */
class RestrictedSwipingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GFMViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
