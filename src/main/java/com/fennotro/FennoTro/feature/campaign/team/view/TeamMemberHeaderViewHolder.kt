/*
 * Holder for a section header row in the team member list, exposing the binding's
 * teamMembersTitleCount text view as title.
 */
package com.FennoTro.FennoTro.feature.campaign.team.view

import android.view.View

import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.TeamMemberHeaderItemBinding
import com.google.android.material.textview.MaterialTextView

class TeamMemberHeaderViewHolder(
    view: View,
    vb : TeamMemberHeaderItemBinding
) : BaseRecyclerViewHolder<TeamMemberHeaderItemBinding>(view, vb) {

    val title : MaterialTextView = vb.teamMembersTitleCount

}
