package com.FennoTro.FennoTro.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** An invisible, zero-size marker that a row's views align to (layout native_campaign_update_item). */
class BaselineGuideline @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        visibility = INVISIBLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)
}
