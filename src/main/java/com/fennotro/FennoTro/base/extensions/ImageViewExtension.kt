/*
 * Image view helpers: one tints with a color resource resolved through a theme, the other loads a
 * randomly chosen avatar with Glide.
 */
package com.FennoTro.FennoTro.base.extensions

import android.content.Context
import android.widget.ImageView
import com.FennoTro.FennoTro.common.RandomAvatar
import com.bumptech.glide.Glide

fun ImageView.applyColorFilter(context: Context, color: Int) {
    // The color argument is a color resource id, turned into a color value using the given
    // context's theme.
    setColorFilter(context.resources.getColor(color, context.theme))
}

fun ImageView.showRandomAvatar() {
    val randomAvatar = RandomAvatar.getRandomAvatar()
    Glide.with(context).load(randomAvatar).into(this)
}
