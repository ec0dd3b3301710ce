package com.fennotro.common.util.imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide
import javax.inject.Inject

class ImageLoaderImpl @Inject constructor() : ImageLoader {
    override fun load(imageView: ImageView, url: String, placeholderRes: Int) {
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .into(imageView)
    }
}
