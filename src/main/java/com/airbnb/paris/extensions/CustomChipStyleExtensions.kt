/*
 * Extensions that let a CustomChip be styled with Paris. Each style overload wraps the chip in a
 * new CustomChipStyleApplier and applies a style resource, XML attributes or a built Style. The
 * builder functions write chip background colour values into an ExtendableStyleBuilder, which
 * customChipStyle or the lambda overload turns into a Style.
 */
package com.airbnb.paris.extensions

import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.CustomChip
import com.FennoTro.FennoTro.controls.CustomChipStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style

fun CustomChip.style(@StyleRes styleRes: Int) {
    CustomChipStyleApplier(this).apply(styleRes)
}

fun CustomChip.style(attrs: AttributeSet?) {
    CustomChipStyleApplier(this).apply(attrs)
}

fun CustomChip.style(style: Style) {
    CustomChipStyleApplier(this).apply(style)
}

fun CustomChip.style(block: ExtendableStyleBuilder<CustomChip>.() -> Unit) = CustomChipStyleApplier(this).apply(
    ExtendableStyleBuilder<CustomChip>().apply(block).build()
)

fun ExtendableStyleBuilder<CustomChip>.addDefault() {
    add(CustomChipStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * All three chipBackgroundColor variants write under the same key, index 0 of the CustomChip
 * styleable array. They store it as a ColorStateList, a colour resource id or a colour int.
 */
fun ExtendableStyleBuilder<out CustomChip>.chipBackgroundColor(value: ColorStateList?) {
    builder.put(R.styleable.CustomChip[0], value)
}

fun ExtendableStyleBuilder<out CustomChip>.chipBackgroundColorRes(@ColorRes value: Int) {
    builder.putRes(R.styleable.CustomChip[0], value)
}

fun ExtendableStyleBuilder<out CustomChip>.chipBackgroundColor(@ColorInt value: Int) {
    builder.putColor(R.styleable.CustomChip[0], value)
}

fun customChipStyle(block: ExtendableStyleBuilder<CustomChip>.() -> Unit): Style {
    return ExtendableStyleBuilder<CustomChip>().apply(block).build()
}
