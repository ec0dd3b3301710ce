/*
 * Holds references to five views from CampaignContentItemBinding as public vars, so
 * CampaignContentAdapter can set the image, name, time, comment text and separator visibility
 * directly while binding each row.
 */
package com.FennoTro.FennoTro.feature.campaign.comments.view

import android.view.View
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.components.UserImageComponent
import com.FennoTro.FennoTro.databinding.CampaignContentItemBinding
import com.google.android.material.textview.MaterialTextView

class CommentContentViewHolder(view: View, vb: CampaignContentItemBinding)
    : BaseRecyclerViewHolder<CampaignContentItemBinding>(view, vb) {

    var donorImage: UserImageComponent = vb.userImage
    var donorName: MaterialTextView = vb.donorName
    var donationTime: MaterialTextView = vb.donationTime
    var commentText: MaterialTextView = vb.commentText
    var commentSeparator: View = vb.commentSeparator
}
