/*
 * View contract the team-feed presenter drives: it receives the member list for its adapter, the
 * campaign to display, and the state of the refresh indicator.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.team

import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.mvp.IView

interface INativeTeamView : IView {

    fun updateAdapter(teamMembers: List<TeamMembersModel>)

    fun bindTeamInfo(campaignModel: CampaignModel)

    fun toggleRefreshLayout(isRefreshing: Boolean)
}
