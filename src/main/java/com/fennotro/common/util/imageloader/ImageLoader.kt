/*
 * Contract for loading a URL into an ImageView, with a placeholder resource that defaults to the
 * fallback picture.
 */
package com.fennotro.common.util.imageloader

import android.widget.ImageView
import com.fennotro.common.R

interface ImageLoader {
    fun load(
        imageView: ImageView,
        url: String,
        placeholderRes: Int = R.drawable.ic_fallback_picture,
    )
}
