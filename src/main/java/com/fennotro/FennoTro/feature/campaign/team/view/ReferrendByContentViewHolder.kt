/*
 * Holds references to one team-member row's photo, name, two subtitle texts and root layout, all
 * taken from the view binding. This lets the adapter fill each row without looking up views again.
 */
package com.FennoTro.FennoTro.feature.campaign.team.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.TeamMemberContentReferrendItemBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class ReferrendByContentViewHolder(
    view: View,
    vb: TeamMemberContentReferrendItemBinding
) : BaseRecyclerViewHolder<TeamMemberContentReferrendItemBinding>(view, vb) {
    /**
     * These fields are read once at construction from the binding and reused for every item bound
     * to this holder.
     */
    val userPhoto: ShapeableImageView = vb.teamMemberUserPhoto
    val name: MaterialTextView = vb.teamMemberName
    val subtitleStatus: MaterialTextView = vb.teamMemberSubtitleStatus
    val donations: MaterialTextView = vb.teamMemberSubtitleDonation
    val rootOfItem: ConstraintLayout = vb.root
}
