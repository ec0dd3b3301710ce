package com.fennotro.discover.util.imageloader

import android.widget.ImageView
import com.fennotro.common.R

/**
 * imageUrl may be null; the placeholder defaults to R.drawable.empty_photo when omitted.
 */
interface ImageLoader {
    /**
     * Load an image from a URL into the given ImageView.
     * @param imageView The ImageView to load the image into.
     * @param imageUrl The URL of the image.
     * @param placeholder The resource id of a placeholder image to display while the image is loading or when it fails.
     * */
    fun load(imageView: ImageView, imageUrl: String?, placeholder: Int = R.drawable.empty_photo)
}
