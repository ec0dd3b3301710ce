/*
 * Inflates the photo-update layout into itself and shows either the loaded photo or an empty
 * placeholder area. Callers register a single click callback, which both the update text button
 * and the edit icon trigger. loadPhoto picks the visible area from whether the URL is empty, and
 * Glide fills the avatar asynchronously.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.UpdatePhotoLayoutBinding
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class UpdatePhotoComponent : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Attaching to this view at construction means the child ids used by the other methods can
        // be found as soon as the component exists.
        UpdatePhotoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Both controls call the same callback, and calling this again replaces the earlier listeners.
     */
    fun onUpdatePhotoClick(callback: () -> Unit) {
        val buttonUpdatePhoto = findViewById<MaterialTextView>(R.id.update_photo_button)
        val buttonEditPhoto = findViewById<ImageView>(R.id.update_photo_edit_button)
        buttonUpdatePhoto.setOnClickListener { callback() }
        buttonEditPhoto.setOnClickListener { callback() }
    }

    fun loadPhoto(urlPhoto: String) {
        val createUpdateAvatar = this.findViewById<ShapeableImageView>(R.id.avatarImage)
        val createUpdateImageLayout = this.findViewById<ConstraintLayout>(R.id.image_layout)
        val createUpdateEmptyLayout = this.findViewById<LinearLayout>(R.id.empty_image_layout)

        // Only an empty string selects the empty layout; for any other URL the image area is
        // shown, and a failed load shows the empty-avatar drawable in it.
        if (urlPhoto.isNotEmpty()) {
            Glide.with(this)
                    .load(urlPhoto)
                    .error(R.drawable.account_avatar_empty)
                    .placeholder(R.drawable.account_avatar_empty)
                    .into(createUpdateAvatar)
            createUpdateImageLayout.show()
            createUpdateEmptyLayout.hide()
        } else {
            createUpdateImageLayout.hide()
            createUpdateEmptyLayout.show()
        }
    }
}
