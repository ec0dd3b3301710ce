/*
 * Holds one campaign row's views from its binding: title, organizer, notification checkbox, and
 * two image views, of which the adapter shows either the loaded photo or the empty placeholder and
 * makes the other invisible. The adapter resets them on every bind, since rows are reused.
 */
package com.FennoTro.FennoTro.feature.profile.notification.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.EmailNotificationItemContentBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class ItemContentViewHolder(view: View, vb: EmailNotificationItemContentBinding) : BaseRecyclerViewHolder<EmailNotificationItemContentBinding>(view, vb) {

    val fundraiserImage: ShapeableImageView = vb.fundraiserImage

    val fundraiserEmptyImage: ImageView = vb.fundraiserEmptyImage

    val emailNotificationFundraiserTitle: MaterialTextView = vb.fundraiserTitle

    val fundraiserOrganizer: MaterialTextView = vb.fundraiserOrganizer

    val enableNotificationCheckbox: CheckBox = vb.enableNotificationCheckbox

}
