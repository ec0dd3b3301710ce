/*
 * Shows a donor's picture in one of three ways: tinted default icons for anonymous donors and for
 * donors without an image URL, or a photo loaded by Glide from the URL. It inflates nothing
 * itself, so its child views must come from the XML that holds it. setup must run first, because
 * it looks up the two child views and stores them in the public fields that the private display
 * methods use.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class UserImageComponent : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * These stay null until setup runs, and the display methods skip any view that is still null.
     */
    var donorDefaultPhoto: ImageView? = null
    var donorUserPhoto: ShapeableImageView? = null

    fun setup(isAnonymous: Boolean, imageUrl: String?) {
        donorDefaultPhoto = findViewById<ImageView>(R.id.donor_default_photo)
        donorUserPhoto = findViewById<ShapeableImageView>(R.id.donor_user_photo)

        // Anonymity wins over a URL: an anonymous donor with a URL still gets the grey default
        // icon. A null or empty URL gets the default icon with the person colors.
        when {
            isAnonymous -> setAnonymousImage()
            imageUrl.isNullOrEmpty() -> setPersonImage()
            else -> setPersonFacebookImage(imageUrl)
        }
    }

    private fun setAnonymousImage() {
        donorDefaultPhoto?.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.bright_gray))
        donorDefaultPhoto?.imageTintList = ColorStateList.valueOf(context.getColor(R.color.gray_out))
        donorUserPhoto?.invisible()
        donorDefaultPhoto?.show()
    }

    private fun setPersonImage() {
        donorDefaultPhoto?.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.user_image_background))
        donorDefaultPhoto?.imageTintList = ColorStateList.valueOf(context.getColor(R.color.user_image_green))
        donorUserPhoto?.invisible()
        donorDefaultPhoto?.show()
    }

    /**
     * The URL is loaded with the empty-avatar drawable as placeholder and as error image, and the
     * default icon is hidden whether or not the photo view exists.
     */
    private fun setPersonFacebookImage(url: String) {
        donorUserPhoto?.let {
            Glide.with(this)
                .load(url)
                .error(R.drawable.account_avatar_empty)
                .placeholder(R.drawable.account_avatar_empty)
                .into(it)
            it.show()
        }
        donorDefaultPhoto?.hide()
    }
}
