package com.FennoTro.FennoTro.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The image of the screens' collapsing toolbars (layouts name it by this class; its foreground comes from the layout). */
class ForegroundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
