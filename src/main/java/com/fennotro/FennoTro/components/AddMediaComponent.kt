package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The add-photo-or-video block of the create flow's photo step (layout fragment_fundraiser_create_photo). */
class AddMediaComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
