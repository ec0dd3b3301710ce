package com.FennoTro.FennoTro.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.FennoTro.FennoTro.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

/**
 * Simplify the process of load image into a [holdingView]*/
class ImageFacade(val context: Context) {

    /**
     * Loads [url] into [holdingView], showing a placeholder while loading and an empty photo on error
     * */
    fun bindLargeImageWithErrorHandling(
        url: String,
        holdingView: ImageView
    ): ViewTarget<ImageView, Drawable> {
        // Glide.with(context) ties the request to that context's lifecycle. The placeholder shows
        // while loading, and empty_photo replaces it if the load fails.
        return Glide.with(context)
            .load(url)
            .error(R.drawable.empty_photo)
            .placeholder(R.color.generic_separator_color)
            .into(holdingView)
    }
}
