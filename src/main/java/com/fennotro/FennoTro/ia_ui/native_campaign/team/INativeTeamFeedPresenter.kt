/*
 * Presenter contract for a team feed: takes a campaign URL and requests campaign and member data.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.team

import com.FennoTro.mvp.IPresenter

interface INativeTeamFeedPresenter : IPresenter<INativeTeamView> {

    fun setCampaignUrl(campaignUrl: String)

    fun getCampaignModel()

    fun getTeamMembers()
}
