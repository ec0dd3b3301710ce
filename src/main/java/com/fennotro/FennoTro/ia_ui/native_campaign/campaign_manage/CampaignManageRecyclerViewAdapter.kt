/*
 * Management-screen list adapter that keeps the base adapter's binding and view types and adds
 * navigation to summary rows. After the base binds a row, donation, team, comment and update
 * summaries get click handlers that log a named event carrying campaign_url and then open the
 * matching screen, while the share row opens sharing without logging. getItemViewType re-maps
 * share_campaign items so binding reaches that share branch.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_manage

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBaseRecyclerViewAdapter
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.CampaignDonationSummaryViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.CommentHeaderViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.ShareCampaignViewHolder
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

class CampaignManageRecyclerViewAdapter(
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
    private val isCo: Boolean,
    private val teamLogger: ITeamLogger
): CampaignBaseRecyclerViewAdapter(
    context,
    apiViewModelList,
    logger,
    realmRepository,
    faceBuilder,
    campaignUrl,
    fennoTroApiService,
    heartService,
    token,
    facebookService,
    errorHandlingService,
    teamLogger
) {
    /**
     * Exposes the isCo flag given at construction; the share click listener reads it through here.
     */
    fun isCo() = isCo

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Base binding runs first; this class then only sets click listeners, each replacing any
        // listener left on a recycled item view.
        super.onBindViewHolder(holder, position)

        // Each cast assumes the holder for that view type is of the named class, or a
        // ClassCastException is thrown; view types not listed get no listener here.
        when (holder.itemViewType) {
            DONATIONS_SUMMARY -> {(holder as CampaignDonationSummaryViewHolder).itemView.setOnClickListener {
                // The new map is the receiver, so this below is the metadata map logged with the
                // event.
                with(hashMapOf<String, Any>()) {
                    put("campaign_url", campaignUrl)
                    logger.eventWithMeta("donation_feed_clicked", this)
                }
                NavigationService.startManageActivity(context, "donation_feed", logger)
            } }

            TEAM_SUMMARY -> {(holder as TeamSummaryViewHolder).itemView.setOnClickListener {
                with(hashMapOf<String, Any>()) {
                    put("campaign_url", campaignUrl)
                    logger.eventWithMeta("message_team_clicked", this)
                }

            NavigationService.launchTeamsManageActivity(context)
            } }

            COMMENTS_HEADER -> {(holder as CommentHeaderViewHolder).itemView.setOnClickListener {
                with(hashMapOf<String, Any>()) {
                    put("campaign_url", campaignUrl)
                    logger.eventWithMeta("comment_feed_clicked", this)
                }

                NavigationService.startManageActivity(context, "comments_feed", logger)
            }}

            // This row alone passes campaignUrl and isCo on to the screen it opens.
            UPDATE_SUMMARY -> {(holder as UpdateSummaryItemViewHolder).itemView.setOnClickListener { // Launch All Updates Activity
                with(hashMapOf<String, Any>()) {
                    put("campaign_url", campaignUrl)
                    logger.eventWithMeta("update_clicked", this)
                }

                    NavigationService.launchAllUpdates(context, campaignUrl, isCo)
            }}

            // Unlike the other rows, a share click logs no event.
            SHARE_CAMPAIGN -> {(holder as ShareCampaignViewHolder).itemView.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    NavigationService.launchShareCampaignActivity(context, isCo())
                }
            })}
        }
    }

    /**
     * Only share_campaign items are re-typed; every other item keeps the base type.
     */
    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // A null list or item gives an empty type string and falls back to the base type; an item
        // typed share_campaign becomes SHARE_CAMPAIGN whatever the base returned. A position past
        // the end of the list throws from get.
        return when (apiViewModelList?.get(position)?.type ?: "") {
            "share_campaign" -> SHARE_CAMPAIGN
            else -> type
        }
    }
}
