/*
 * Binds rows of the native campaign list, reusing the base campaign adapter for row content and
 * adding navigation taps. For donation, team and update summary rows, a tap logs an analytics
 * event and opens the matching native screen for the same campaign URL; other row types keep only
 * the base binding.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBaseRecyclerViewAdapter
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.CampaignDonationSummaryViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.TeamSummaryViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.UpdateSummaryItemViewHolder
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

class NativeCampaignRecyclerViewAdapter(
        private val context: Context,
        private val apiViewModelList: List<ApiViewModel>?,
        private val logger: BaseLogger,
        private val realmRepository: RealmRepository,
        private val faceBuilder: IFaceBuilder,
        private val campaignUrl: String,
        private val fennoTroApiService: IFennoTroApiService,
        private val heartService: IHeartService,
        private val token: String,
        private val facebookService: FacebookService,
        private val errorHandlingService: IErrorHandlingService,
        private val teamLogger: ITeamLogger
) : CampaignBaseRecyclerViewAdapter(context, apiViewModelList, logger, realmRepository, faceBuilder, campaignUrl, fennoTroApiService, heartService, token, facebookService, errorHandlingService, teamLogger) {

    /**
     * The base binding runs first so row content is set before the listener is attached; setting
     * the listener on every bind replaces any left on a recycled holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val model = apiViewModelList?.get(position)

        // The casts rely on each view type matching the holder class created for it; view types
        // not listed here get no extra listener.
        when (holder.itemViewType) {
            DONATIONS_SUMMARY -> {
                (holder as CampaignDonationSummaryViewHolder).itemView.setOnClickListener {
                    // The event metadata is a one-entry map holding the campaign URL, the same
                    // value handed to the launched screen.
                    logger.eventWithMeta("native_campaign_donations_clicked", hashMapOf<String, Any>().also { it.put("campaign_url", campaignUrl) })
                    NavigationService.launchNativeCampaignDonations(context, campaignUrl)
                }
            }
            TEAM_SUMMARY -> {
                (holder as TeamSummaryViewHolder).itemView.setOnClickListener {
                    // Team taps log through the team logger rather than the generic event logger.
                    teamLogger.logNativeCampaignTeamFeedClicked()
                    NavigationService.launchNativeTeamFeed(context, campaignUrl)
                }
            }
            UPDATE_SUMMARY -> {
                (holder as UpdateSummaryItemViewHolder).itemView.setOnClickListener {
                    logger.eventWithMeta("native_campaign_updates_clicked", hashMapOf<String, Any>().also { it.put("campaign_url", campaignUrl) })
                    // Unlike the other two launches, this call passes an extra true argument to
                    // the navigation service.
                    NavigationService.launchNativeCampaignUpdates(context, campaignUrl, true)
                }
            }
        }
    }

}
