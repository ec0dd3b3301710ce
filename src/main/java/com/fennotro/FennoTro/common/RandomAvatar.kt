/*
 * Returns one of five avatar drawables, chosen at random and rebuilt into a list on each call.
 */
package com.FennoTro.FennoTro.common

import com.FennoTro.FennoTro.R

object RandomAvatar {
    fun getRandomAvatar(): Int {
        return listOf(
            R.drawable.img_avatar_blue,
            R.drawable.img_avatar_red,
            R.drawable.img_avatar_green,
            R.drawable.img_avatar_yellow,
            R.drawable.img_avatar_purple
        ).random()
    }
}
