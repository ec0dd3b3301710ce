package com.FennoTro.FennoTro.controls

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/** The image of the screens' collapsing toolbars (layouts name it by this class); a foreground drawn over it can be set from a resource. */
class ForegroundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setForegroundResource(@DrawableRes resId: Int) {
        foreground = ContextCompat.getDrawable(context, resId)
    }
}
