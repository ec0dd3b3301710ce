/*
 * Footer row holder that passes its view and binding to the base class and adds no members.
 */
package com.FennoTro.FennoTro.feature.campaign.team.view

import android.view.View

import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.TeamMemberFooterBinding

class TeamMemberFooterViewHolder(
    view: View,
    vb: TeamMemberFooterBinding
) : BaseRecyclerViewHolder<TeamMemberFooterBinding>(view, vb) {



}
