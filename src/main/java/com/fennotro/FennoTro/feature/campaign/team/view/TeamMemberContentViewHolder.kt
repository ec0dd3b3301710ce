/*
 * Holds the views of one team member row, read once from the generated binding when the holder is
 * built, so code that binds a member can fill the photo, name, subtitle and menu icon without
 * lookups.
 */
package com.FennoTro.FennoTro.feature.campaign.team.view

import android.view.View
import android.widget.ImageView

import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.TeamMemberContentItemBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class TeamMemberContentViewHolder(
    view: View,
    vb: TeamMemberContentItemBinding) : BaseRecyclerViewHolder<TeamMemberContentItemBinding>(view, vb) {

    val userPhoto : ShapeableImageView = vb.teamMemberUserPhoto
    val name : MaterialTextView = vb.teamMemberName
    val subtitleStatus : MaterialTextView = vb.teamMemberSubtitleStatus
    val contentMenu : ImageView = vb.teamMemberContentMenu

}
