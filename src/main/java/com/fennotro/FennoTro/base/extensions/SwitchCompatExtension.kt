/*
 * Sets a Material switch's track tint from color resources resolved with the given context's
 * theme. The second helper chooses between active and inactive colors from the switch's current
 * checked state.
 */
package com.FennoTro.FennoTro.base.extensions

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import com.google.android.material.switchmaterial.SwitchMaterial

fun SwitchMaterial.setTrackTintColor(context: Context, @ColorRes color: Int) {
    trackTintList = ColorStateList.valueOf(this.resources.getColor(color, context.theme))
}

fun SwitchMaterial.setSwitchTrackTintBehaviorColor(
    context: Context,
    @ColorRes colorInactive: Int,
    @ColorRes colorActive: Int
) {
    // The checked state is read once per call, so the caller must call again after every toggle to
    // keep the tint in step.
    if (isChecked) {
        trackTintList =
            ColorStateList.valueOf(resources.getColor(colorActive, context.theme))
    } else {
        trackTintList = ColorStateList.valueOf(resources.getColor(colorInactive, context.theme))
    }
}
