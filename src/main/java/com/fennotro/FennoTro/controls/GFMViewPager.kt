package com.FennoTro.FennoTro.controls

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pager of the main screen's and the tab screens' pages (layouts name it by this class). */
open class GFMViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
