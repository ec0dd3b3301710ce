/*
 * Extensions that let a CustomProgressBar be styled with Paris. Each style overload wraps the bar
 * in a new CustomProgressBarStyleApplier and applies a style resource, XML attributes or a
 * finished Style. The colour functions write values into an ExtendableStyleBuilder, and
 * customProgressBarStyle or the lambda overload builds that into a Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.CustomProgressBar
import com.FennoTro.FennoTro.controls.CustomProgressBarStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style

fun CustomProgressBar.style(@StyleRes styleRes: Int) {
    CustomProgressBarStyleApplier(this).apply(styleRes)
}

fun CustomProgressBar.style(attrs: AttributeSet?) {
    CustomProgressBarStyleApplier(this).apply(attrs)
}

fun CustomProgressBar.style(style: Style) {
    CustomProgressBarStyleApplier(this).apply(style)
}

/**
 * This overload is generic, so the builder is typed to the receiver's own subclass V rather than
 * to CustomProgressBar.
 */
fun <V : CustomProgressBar> V.style(block: ExtendableStyleBuilder<V>.() -> Unit) =
    CustomProgressBarStyleApplier(this).apply(
    ExtendableStyleBuilder<V>().apply(block).build())

fun ExtendableStyleBuilder<CustomProgressBar>.addDefault() {
    add(CustomProgressBarStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Progress colour is stored under index 1 of the CustomProgressBar styleable array and background
 * colour under index 0. The plain variants store the Int through put, while the Res variants store
 * it through putRes as a colour resource id.
 */
fun ExtendableStyleBuilder<out CustomProgressBar>.progressColor(value: Int) {
    builder.put(R.styleable.CustomProgressBar[1], value)
}

fun ExtendableStyleBuilder<out CustomProgressBar>.progressColorRes(@ColorRes value: Int) {
    builder.putRes(R.styleable.CustomProgressBar[1], value)
}

fun ExtendableStyleBuilder<out CustomProgressBar>.backgroundColor(value: Int) {
    builder.put(R.styleable.CustomProgressBar[0], value)
}

fun ExtendableStyleBuilder<out CustomProgressBar>.backgroundColorRes(@ColorRes value: Int) {
    builder.putRes(R.styleable.CustomProgressBar[0], value)
}

fun customProgressBarStyle(block: ExtendableStyleBuilder<CustomProgressBar>.() -> Unit): Style {
    return ExtendableStyleBuilder<CustomProgressBar>().apply(block).build()
}
