/*
 * A Material Chip whose XML attributes are applied through Paris styling when it is built; it then
 * reads chipBackgroundColor from the CustomChip styleable and passes it to
 * setCustomBackgroundColor, which assigns the colour and schedules a redraw.
 */
package com.FennoTro.FennoTro.controls

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.FennoTro.FennoTro.R
import com.airbnb.paris.Paris
import com.airbnb.paris.annotations.Attr
import com.airbnb.paris.annotations.Styleable
import com.google.android.material.chip.Chip

@Styleable("CustomChip")
class CustomChip : Chip {

    /**
     * Xml attributes used in this control
     * */
    val attrs: AttributeSet

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.attrs = attrs
        Paris.style(this).apply(attrs)

        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomChip, 0, 0
        )

        try {
            setCustomBackgroundColor(array.getColorStateList(R.styleable.CustomChip_chipBackgroundColor))
        } finally {
            // The typed array is recycled in finally so it is released even if reading the colour
            // throws.
            array.recycle()
        }

    }

    /**
     * Setting up a custom chip background color and refresh from currently state
     * */
    @Attr(0)
    fun setCustomBackgroundColor(chipBackgroundColor: ColorStateList?) {
        this.chipBackgroundColor = chipBackgroundColor
        postInvalidate()
    }
}
