package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The empty-page block (icon, titles, descriptions, button) of layout component_empty_page. */
class EmptyPageComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
