/*
 * View holder for one donor row in the donations list, reading each child view out of
 * DonationsListItemViewBinding once at construction, so the code that binds a donor can set them
 * directly without further lookups.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.components.EditTextThanksComponent
import com.FennoTro.FennoTro.databinding.DonationsListItemViewBinding

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class DonatorCOItemViewHolder(
    view: View,
    vb: DonationsListItemViewBinding
) :
    BaseRecyclerViewHolder<DonationsListItemViewBinding>(view, vb) {
    /**
     * The photo, the empty placeholder and the initials text are kept as three separate views for
     * the avatar.
     */
    val donatorAvatar: ShapeableImageView = vb.donatorUserPhoto
    val donatorAvatarEmpty: ImageView = vb.donatorPhotoEmpty
    val donatorAvatarInitials: TextView = vb.donatorInitials
    val donatorName: TextView = vb.donatorName
    val donatorAmount: TextView = vb.donatorAmount
    val donatorThankedBy: TextView = vb.thankedText
    val donatorReferredBy: TextView = vb.referredText
    val commentDonation: MaterialTextView = vb.commentText
    val donatorContentMenu: ImageView = vb.donatorContentMenu
    /**
     * These two are the roots of included layouts, taken from each included binding's root rather
     * than from a direct child view.
     */
    val thanksMessageText: EditTextThanksComponent = vb.componentThanksEditText.root
    val disableField: LinearLayout = vb.disableFieldView.root
    val donatorFieldView: LinearLayout = vb.donatorFieldView
}
