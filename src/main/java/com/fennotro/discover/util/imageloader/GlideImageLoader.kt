/*
 * Implements ImageLoader with Glide, tying the request to the view's root view.
 */
package com.fennotro.discover.util.imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide
import javax.inject.Inject

class GlideImageLoader @Inject constructor():ImageLoader {
    override fun load(imageView: ImageView, imageUrl: String?, placeholder: Int) {
        // The placeholder doubles as the error image, so a failed load leaves it showing.
        Glide.with(imageView.rootView)
            .load(imageUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }
}
