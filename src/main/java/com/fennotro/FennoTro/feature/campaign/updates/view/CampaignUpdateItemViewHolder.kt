/*
 * Holds the views of one campaign update list item, each read once from its
 * NativeCampaignUpdateItemBinding when the holder is built, so code that fills the row can reach
 * every view through a plain property.
 */
package com.FennoTro.FennoTro.feature.campaign.updates.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.controls.PhotoGallery
import com.FennoTro.FennoTro.controls.ShareLikeCard
import com.FennoTro.FennoTro.databinding.NativeCampaignUpdateItemBinding
import com.google.android.material.imageview.ShapeableImageView

class CampaignUpdateItemViewHolder(
    view: View,
    vb: NativeCampaignUpdateItemBinding
) : BaseRecyclerViewHolder<NativeCampaignUpdateItemBinding>(view, vb) {
    /**
     * shareCard and photosGallery hold the root view of a nested binding, because the binding
     * exposes those included layouts as bindings rather than as views.
     */
    val shareCard: ShareLikeCard = vb.shareCard.root
    val updateImage: ShapeableImageView = vb.updateImage
    val manageUpdateMenu: ImageView = vb.manageUpdateMenu
    val initialUser: TextView = vb.initialUser
    val photosGallery: PhotoGallery = vb.photoGallery.root
    val updateUserName: TextView = vb.updateUserName
    val updateTimeStamp: TextView = vb.updateTimeStamp
    val photosGalleryHolder: LinearLayout = vb.photosGalleryHolder
    val updateText: TextView = vb.updateText
    val updateSeparator: View = vb.updateSeparator
}
