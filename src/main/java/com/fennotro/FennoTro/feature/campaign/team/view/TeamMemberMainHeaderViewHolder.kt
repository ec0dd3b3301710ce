/*
 * Holder for the top header of the team member list, exposing its title text and the edit, invite
 * and message buttons, each a ConstraintLayout read once from the binding.
 */
package com.FennoTro.FennoTro.feature.campaign.team.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.TeamMemberHeaderBinding
import com.google.android.material.textview.MaterialTextView

class TeamMemberMainHeaderViewHolder(
    view: View,
    vb : TeamMemberHeaderBinding
) : BaseRecyclerViewHolder<TeamMemberHeaderBinding>(view, vb) {

    val teamMemberTitle : MaterialTextView = vb.teamMemberHeaderTitle
    val editButton : ConstraintLayout = vb.teamMemberHeaderEditButton
    val inviteButton : ConstraintLayout = vb.teamMemberHeaderInviteButton
    val messageButton : ConstraintLayout = vb.teamMemberHeaderMessageButton


}
