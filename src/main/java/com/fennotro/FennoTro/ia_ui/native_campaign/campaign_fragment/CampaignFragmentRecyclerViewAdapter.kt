/*
 * Turns a list of ApiViewModel rows into a campaign screen inside a RecyclerView. getItemViewType
 * maps each row's type string to an int view type, onCreateViewHolder inflates the layout that
 * RowType picks and builds the matching holder, and onBindViewHolder unpacks the row's data and
 * wires its click handlers. The caller sets the flags isCo, isBene, isTeammember and isFromSearch,
 * which decide which screen each tap opens and whether share-campaign rows appear at all. Binding
 * the campaign detail row stores its AlgoliaCampaignModel and donation count in adapter fields,
 * which rows bound later and click handlers read. Like and unlike taps call the API and, on
 * success, update the shared commentHeartCount map and the card's icon.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.ShareLikeCard
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.ia_ui.RecyclerEmptyItemViewHolder
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.BaseCommentViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.CampaignCommentSummaryViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.CampaignDetailViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.CampaignDonationSummaryViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.CommentHeaderViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.CommentItemViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.ContentItemViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.ShareCampaignViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.TeamSummaryViewHolder
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.UpdateSummaryItemViewHolder
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.GFMUtils
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.WrappedLocTranslator
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder
import com.FennoTro.data.database.realms.CommentModel
import com.FennoTro.data.database.realms.CommonContentModel
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.fund.ShareLocation
import com.FennoTro.gfmapi.model.share.TrackShareShareType
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.rest.ShareTrackModel
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

/**
 * When apiViewModelList is null the adapter shows no rows. token goes to every heart and unheart
 * call, and campaignId is the fallback whenever no detail row has been bound yet.
 */
class CampaignFragmentRecyclerViewAdapter(private val context: Context,
                                          private val apiViewModelList: List<ApiViewModel>?,
                                          private val logger: BaseLogger,
                                          private val realmRepository: RealmRepository,
                                          private val faceBuilder: IFaceBuilder,
                                          private val campaignId: Long,
                                          private val campaignUrl: String,
                                          private val fennoTroApiService: IFennoTroApiService,
                                          private val heartService: IHeartService,
                                          private val token: String,
                                          private val facebookService: FacebookService,
                                          private val errorHandlingService: IErrorHandlingService,
                                          private val teamLogger: ITeamLogger)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * One converter is shared by every comment and content row for showing their times.
     */
    private val timeConverter: TimeConverter = TimeConverter(context, logger)
    private val wrappedLocTranslator = WrappedLocTranslator(logger, context)
    /**
     * Written only when a campaign detail row binds, so a donations summary bound before that gets
     * 0.
     */
    private var donationCount: Int = 0
    /**
     * Copied into the update summary holder at bind time, so a later change reaches only rows
     * bound after it.
     */
    var updateCount: Int = 0
    /**
     * isBene, isTeammember and isCo are always tested together as one "manages this campaign"
     * condition, except where isCo alone is passed on to other screens.
     */
    var isBene: Boolean = false
    var isTeammember: Boolean = false
    var isCo: Boolean = false
    /**
     * Heart counts keyed by the content id as a string. While this is null, likedAction and
     * unLikeAction store nothing, but they still show the count computed from a starting value of
     * 0.
     */
    var commentHeartCount: LinkedHashMap<String, Long>? = null
    /**
     * When true, summary rows open the public screens even for users who manage the campaign, and
     * the comment header gets no click handler.
     */
    var isFromSearch: Boolean = false
    /**
     * Set by the last bound campaign detail row. It may be null, and many handlers then either
     * skip their work or fall back to campaignId.
     */
    private var algoliaCampaignModel: AlgoliaCampaignModel? = null

    /**
     * Pairs each view-type int with the layout inflated for it. comment_item and content_item
     * share one layout.
     */
    enum class RowType private constructor(val viewType: Int, val layoutResourceId: Int) {
        donations_summary(DONATIONS_SUMMARY, R.layout.ia_layout_campaign_donation_summary),

        comment_item(COMMENTS_FEED, R.layout.layout_native_campaign_comment_item),

        content_item(CONTENTS_FEED, R.layout.layout_native_campaign_comment_item),

        update_summary(UPDATE_SUMMARY, R.layout.ia_layout_update_summary),

        team_summary(TEAM_SUMMARY, R.layout.ia_layout_team_summary),

        campaign_detail_view(CAMPAIGN_DETAIL_VIEW, R.layout.layout_campaign_detail),

        comment_header(COMMENTS_HEADER, R.layout.native_campaign_comment_header),

        share_campaign(SHARE_CAMPAIGN, R.layout.layout_no_activities_campaign),

        skip_view(SKIP_VIEW_TYPE, R.layout.empty_recycler_item);

        companion object {
            /**
             * Reverse lookup from a view-type int to its RowType, filled once in the init block
             * below.
             */
            private val mappedTypes = HashMap<Int, RowType>()

            init {
                mappedTypes[SKIP_VIEW_TYPE] = skip_view
                mappedTypes[DONATIONS_SUMMARY] = donations_summary
                mappedTypes[COMMENTS_FEED] = comment_item
                mappedTypes[CONTENTS_FEED] = content_item
                mappedTypes[TEAM_SUMMARY] = team_summary
                mappedTypes[UPDATE_SUMMARY] = update_summary
                mappedTypes[CAMPAIGN_DETAIL_VIEW] = campaign_detail_view
                mappedTypes[COMMENTS_HEADER] = comment_header
                mappedTypes[SHARE_CAMPAIGN] = share_campaign
            }

            /**
             * Any int with no entry falls back to skip_view, so it inflates the empty item layout
             * instead of failing.
             */
            fun getRowTypeByViewType(viewType: Int): RowType {
                return mappedTypes[viewType] ?: skip_view
            }
        }
    }

    /**
     * The layout comes from RowType and the holder class from the when block below, so a new row
     * type must be added to both, with the same int.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowType = RowType.getRowTypeByViewType(viewType)
        val view = LayoutInflater.from(parent.context).inflate(rowType.layoutResourceId, parent, false)
        // SKIP_VIEW_TYPE and any other unmatched value get an empty holder, which onBindViewHolder
        // leaves untouched.
        when (viewType) {
            SHARE_CAMPAIGN -> return ShareCampaignViewHolder(view)
            DONATIONS_SUMMARY -> return CampaignDonationSummaryViewHolder(view)
            TEAM_SUMMARY -> return TeamSummaryViewHolder(view)
            COMMENTS_FEED -> return CommentItemViewHolder(view)
            CONTENTS_FEED -> return ContentItemViewHolder(view)
            UPDATE_SUMMARY -> return UpdateSummaryItemViewHolder(view)
            COMMENTS_HEADER -> return CommentHeaderViewHolder(view)
            CAMPAIGN_DETAIL_VIEW -> return CampaignDetailViewHolder(view)
            CONTENTS_SUMMARY -> return CampaignCommentSummaryViewHolder(view)
            else -> return RecyclerEmptyItemViewHolder(view)
        }
    }

    /**
     * holder.itemViewType is the value getItemViewType returned for this position, so the branch
     * taken here always matches the holder class that was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val apiViewModel = if (apiViewModelList != null) apiViewModelList[position] else null

        when (holder.itemViewType) {
            DONATIONS_SUMMARY -> {
                val viewHolder = holder as CampaignDonationSummaryViewHolder
                // Tries the typed list first and otherwise uses the row's raw data. The cast below
                // expects a list.
                val viewEntities = apiViewModel?.asListViewDataType(DonationModel::class.java) ?: apiViewModel?.data
                val donationList = viewEntities as List<DonationModel>

                viewHolder.setCampaignUrl(campaignUrl)
                viewHolder.setDonationCount(donationCount)
                viewHolder.setFaceBuilder(faceBuilder)
                viewHolder.bindItem(context, donationList)

                // Tapping opens the public donations screen for visitors or search entries, and
                // the manage screen for owners, beneficiaries and team members. For example, isCo
                // true with isFromSearch false takes the else branch, while isFromSearch true
                // always takes this one.
                if (isFromSearch || !(isCo || isBene || isTeammember)) {
                    viewHolder.itemView.setOnClickListener { view ->
                        val builder = HashMap<String, Any>()
                        builder["campaign_url"] = campaignUrl
                        logger.eventWithMeta("native_campaign_donations_clicked", builder)
                        NavigationService.launchNativeCampaignDonations(context, campaignUrl)
                    }

                } else {
                    viewHolder.itemView.setOnClickListener { view ->
                        val builder = HashMap<String, Any>()
                        builder["campaign_url"] = campaignUrl
                        logger.eventWithMeta("donation_feed_clicked", builder)
                        // The campaign id is read when the row is tapped, not at bind time. It
                        // comes from whichever detail row was bound last, or the adapter's campaign id.
                        NavigationService.startManageActivity(context, "donation_feed_list", logger, (algoliaCampaignModel?.id ?: campaignId).toString(), AnalyticsEnum.NONE)

                    }

                }
            }

            UPDATE_SUMMARY -> {
                val itemViewHolder = holder as UpdateSummaryItemViewHolder
                // Unlike the donations row, there is no fallback to the raw data here, so the row
                // must supply a typed PostUpdateModel list.
                val viewEntities = apiViewModel?.asListViewDataType(PostUpdateModel::class.java)
                val updateList = viewEntities as List<PostUpdateModel>

                itemViewHolder.setCampaignUrl(campaignUrl)
                itemViewHolder.setLogger(logger)
                itemViewHolder.updateCount = updateCount
                itemViewHolder.bindItem(context, updateList)

                // Same split as the donations row: the public updates screen for visitors or
                // search entries, and the screen for all updates for people who manage the
                // campaign.
                if (isFromSearch || !(isCo || isBene || isTeammember)) {
                    holder.itemView.setOnClickListener { view ->
                        val builder = HashMap<String, Any>()
                        builder["campaign_url"] = campaignUrl
                        logger.eventWithMeta("native_campaign_updates_clicked", builder)
                        NavigationService.launchNativeCampaignUpdates(context, campaignUrl, isCo)
                    }
                } else {
                    holder.itemView.setOnClickListener { view ->
                        val builder = HashMap<String, Any>()
                        builder["campaign_url"] = campaignUrl
                        logger.eventWithMeta("update_clicked", builder)
                        // Passes the adapter's campaignId directly, not the id of the bound detail
                        // row.
                        NavigationService.launchAllUpdatesWithActivityResult(context, campaignUrl, campaignId, isCo)

                    }
                }
            }

            TEAM_SUMMARY -> {
                val teamSummaryViewHolder: TeamSummaryViewHolder = holder as TeamSummaryViewHolder
                // The member count shown is the size of this list, so it reflects only the members
                // included in this row's data.
                val teamMembers: List<TeamMembersModel> = apiViewModel?.asListViewDataType(TeamMembersModel::class.java) as List<TeamMembersModel>;
                teamSummaryViewHolder.setTeamMemberCount(teamMembers.size)
                teamSummaryViewHolder.setFaceBuilder(faceBuilder)
                teamSummaryViewHolder.bindItem(context, teamMembers)

                // Reads the stored campaign by its url field, only to get the team's name and
                // picture.
                val campaignModel = realmRepository.getFirstById(CampaignModel::class.java, "url", campaignUrl)

                // The default label team_fundraising is used when the campaign, its team or the
                // team name is missing, or the name is empty. A team named "Runners" shows
                // "Runners", and a team named "" shows the default label.
                var teamName = ""
                if (campaignModel != null && campaignModel.team != null && campaignModel.team.getName() != null) {
                    if (campaignModel.team.getName().isNotEmpty()) {
                        teamName = campaignModel.team.getName()
                    }
                    else {
                        teamName = context.getString(R.string.team_fundraising)
                    }
                }
                else {
                    teamName = context.getString(R.string.team_fundraising)
                }
                // Draws the team picture at size 40, with the team name passed along as well. The
                // picture url is null when no stored campaign or team exists.
                GFMUtils.profileImage((campaignModel?.team?.getTeam_pic_url()), context, 40, teamName, teamSummaryViewHolder.teamPicture)
                teamSummaryViewHolder.teamNameContainer.text = teamName


                if (isFromSearch || !(isCo || isBene || isTeammember)) {
                    teamSummaryViewHolder.itemView.setOnClickListener { view ->
                        teamLogger.logNativeCampaignTeamFeedClicked()
                        NavigationService.launchNativeTeamFeed(context, campaignUrl)
                    }
                } else {
                    // For people who manage the campaign, the row opens team management instead of
                    // the team feed.
                    teamSummaryViewHolder.itemView.setOnClickListener { view ->
                        val properties = HashMap<String, Any>()
                        properties.put("campaign_url", campaignUrl)
                        logger.eventWithMeta("message_team_clicked", properties)

                        NavigationService.launchTeamsManageActivity(context)
                    }
                }
            }

            COMMENTS_HEADER -> {
                val viewHolder = holder as CommentHeaderViewHolder
                // Only owners, beneficiaries and team members get to open the comment feed
                if (!isFromSearch && (isCo || isBene || isTeammember)) {
                    viewHolder.itemView.setOnClickListener { view ->
                        val properties = HashMap<String, Any>()
                        properties.put("campaign_url", campaignUrl)
                        logger.eventWithMeta("comment_feed_clicked", properties)
                        // Passes the adapter's campaign id when no detail row has been bound yet.
                        NavigationService.launchCampaignComments(context, campaignUrl, algoliaCampaignModel?.id ?: campaignId, isCo || isBene || isTeammember, isCo)
                    }
                }
            }

            // Each bind replaces the card's listener, and the new one captures this row's comment
            // and holder, so a recycled holder acts on its current comment.
            COMMENTS_FEED -> {
                val commentsItemViewHolder: CommentItemViewHolder = holder as CommentItemViewHolder
                // When this is null, taps still log events with a null comment id but make no API
                // call.
                val commentModel: CommentModel? = apiViewModel?.asViewDataType(CommentModel::class.java);
                commentsItemViewHolder.setCommentHeartCount(commentHeartCount)
                commentsItemViewHolder.bindItem(context, commentModel, timeConverter)

                commentsItemViewHolder.shareCard.setItemClickEventListener(object : ShareLikeCard.ItemClickEventListener {
                    override fun onLikeClicked() {
                        val eventGroup = HashMap<String, Any?>()
                        eventGroup["campaign_id"] = algoliaCampaignModel?.id
                        eventGroup["comment_id"] = commentModel?.id
                        logger.eventWithMeta("native_campaign_comment_like_clicked", eventGroup)
                        commentModel?.let {
                            // The count and icon change only after the server confirms. Errors go
                            // to the shared error callback and leave the card as it was.
                            fennoTroApiService.heartCommentAsync(token, it.id).subscribe({ _ ->
                                likedAction(it, commentsItemViewHolder)
                            }, errorHandlingService.createErrorHandlingCallback())
                        }
                    }

                    override fun onUnLikeClicked() {
                        val eventGroup = HashMap<String, Any?>()
                        eventGroup["campaign_id"] = algoliaCampaignModel?.id
                        eventGroup["comment_id"] = commentModel?.id
                        logger.eventWithMeta("native_campaign_comment_unlike_clicked", eventGroup)
                        commentModel?.let {
                            fennoTroApiService.unheartCommentAsync(token, it.id).subscribe({ _ ->
                                unLikeAction(it, commentsItemViewHolder)
                            }, errorHandlingService.createErrorHandlingCallback())
                        }
                    }

                    override fun onShareClicked() {
                        val eventGroup = HashMap<String, Any?>()
                        eventGroup["campaign_id"] = algoliaCampaignModel?.id
                        eventGroup["comment_id"] = commentModel?.id
                        logger.eventWithMeta("native_campaign_comment_share_clicked", eventGroup)
                        shareAction(commentModel)
                    }
                })
            }

            // Unlike comment rows, like and unlike here need a bound campaign detail row. Without
            // one, a tap neither logs nor calls the API.
            CONTENTS_FEED -> {
                val ugcItemViewHolder: ContentItemViewHolder = holder as ContentItemViewHolder
                val ugcModel: UGCModel? = apiViewModel?.asViewDataType(UGCModel::class.java);
                ugcItemViewHolder.setCommentHeartCount(commentHeartCount)
                ugcItemViewHolder.setLogger(logger)
                ugcItemViewHolder.bindItem(context, ugcModel, timeConverter)

                ugcItemViewHolder.shareCard.setItemClickEventListener(object : ShareLikeCard.ItemClickEventListener {
                    override fun onLikeClicked() {
                        algoliaCampaignModel?.let { campaign ->
                            val algoliaCampaignId = campaign.id
                            ugcModel?.let {
                                val eventGroup = HashMap<String, Any?>()
                                eventGroup["campaign_id"] = algoliaCampaignId
                                eventGroup["comment_id"] = it.id
                                logger.eventWithMeta("native_campaign_comment_like_clicked", eventGroup)
                                // Content hearts send the campaign id as well as the content id.
                                fennoTroApiService.heartContentAsync(token, it.id, algoliaCampaignId).subscribe({ _ ->
                                    likedAction(it, ugcItemViewHolder)
                                }, errorHandlingService.createErrorHandlingCallback())
                            }
                        }
                    }

                    override fun onUnLikeClicked() {
                        algoliaCampaignModel?.let { campaign ->
                            val algoliaCampaignId = campaign.id
                            ugcModel?.let {
                                val eventGroup = HashMap<String, Any?>()
                                eventGroup["campaign_id"] = algoliaCampaignId
                                eventGroup["comment_id"] = it.id
                                logger.eventWithMeta("native_campaign_comment_unlike_clicked", eventGroup)
                                fennoTroApiService.unheartContentAsync(token, it.id, algoliaCampaignId).subscribe({ _ ->
                                    unLikeAction(it, ugcItemViewHolder)
                                }, errorHandlingService.createErrorHandlingCallback())
                            }
                        }

                    }

                    // Sharing does not depend on the detail row for logging. shareAction itself
                    // still needs it to open the dialog.
                    override fun onShareClicked() {
                        val eventGroup = HashMap<String, Any?>()
                        eventGroup["campaign_id"] = algoliaCampaignModel?.id
                        eventGroup["comment_id"] = ugcModel?.id
                        logger.eventWithMeta("native_campaign_comment_share_clicked", eventGroup)
                        shareAction(ugcModel)
                    }

                })
            }

            // This row fills algoliaCampaignModel and donationCount, which donation, comment,
            // content and share handlers read.
            CAMPAIGN_DETAIL_VIEW -> {
                val campaignDetailViewHolder: CampaignDetailViewHolder = holder as CampaignDetailViewHolder
                var campaignDetailsModel = apiViewModel?.asViewDataType(AlgoliaCampaignModel::class.java)
                // Stored before the null check, so a detail row with no data clears the field. The
                // early return then leaves this holder unbound and donationCount unchanged.
                algoliaCampaignModel = campaignDetailsModel
                if (campaignDetailsModel == null) return

                // Only summary rows bound after this point see the new count, and ones already on
                // screen keep theirs until they are rebound.
                donationCount = campaignDetailsModel?.donation_count ?: 0
                campaignDetailViewHolder.setCo(isCo)
                campaignDetailViewHolder.setFromSearch(isFromSearch)
                campaignDetailViewHolder.bindItem(context, algoliaCampaignModel)

                campaignDetailViewHolder.donateMessage.setOnClickListener { view ->
                    val donateUrl = context.getString(R.string.base_url_gfm_com) + algoliaCampaignModel?.url + "/donate"
                    NavigationService.launchDonorWebViewWithUrlForResult(context, donateUrl)
                    val eventGroup = HashMap<String, Any?>()
                    eventGroup["campaign_id"] = algoliaCampaignModel?.id
                    logger.eventWithMeta("native_campaign_donate_button_clicked", eventGroup)
                    // The same metadata is logged under two event names.
                    logger.eventWithMeta("donate_clicked", eventGroup)
                }

            }

            // getItemViewType produces this view type only for people who manage the campaign, so
            // visitors never reach this branch.
            SHARE_CAMPAIGN -> {
                val holderDep = holder as ShareCampaignViewHolder

                holderDep.itemView.setOnClickListener { view ->
                    val eventGroup = HashMap<String, Any?>()
                    eventGroup["campaign_url"] = campaignUrl
                    logger.eventWithMeta("no_activity_share_clicked", eventGroup)
                    NavigationService.launchShareCampaignActivity(context, campaignUrl, isCo)
                }

            }
        }
    }

    /**
     * Works only when the person has the "facebook" network enabled and a campaign detail row has
     * been bound. It takes the first share location, so that list must not be empty.
     */
    private fun shareAction(commonContentModel: CommonContentModel?) {
        val personEnabledNetworkByName = SingletonPersonContextManager.getInstance().getPersonEnabledNetworkByName("facebook")
        if (personEnabledNetworkByName != null) {

            val shareLocation = personEnabledNetworkByName.getShareLocations()[0] as ShareLocation
            val templateReplacement = LinkedHashMap<String, String?>()
            templateReplacement["COMMENTER_NAME"] = commonContentModel?.name
            algoliaCampaignModel?.let { model ->
                facebookService.showShareDialog(campaignUrl, model.id, shareLocation.share_comment.pc_code, TrackShareShareType.CampaignLandingShare, ShareTrackModel.DONOR)
            }
        }
    }

    /**
     * Reads the stored count for this id, treats a missing one as 0, adds one and writes it back.
     * For example, a stored 4 becomes 5 and is shown formatted. The icon and its tag switch to the
     * liked drawable, then the person's heart state is refreshed.
     */
    private fun likedAction(commonContentModel: CommonContentModel, baseCommentViewHolder: BaseCommentViewHolder<*>) {
        var commentHeartCountStr: Long? = commentHeartCount?.get(commonContentModel.id.toString())
        commentHeartCountStr = commentHeartCountStr ?: 0
        commentHeartCountStr = commentHeartCountStr + 1
        commentHeartCount?.put(commonContentModel.id.toString(), commentHeartCountStr)
        baseCommentViewHolder.shareCard.setLikeText(StringFormatting.formatNumbers(commentHeartCountStr));
        baseCommentViewHolder.shareCard?.likeButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_liked));
        baseCommentViewHolder.shareCard?.likeButton?.setTag(R.drawable.ic_liked)
        heartService.updatePersonHeart(token)
    }

    /**
     * Decrements the stored count but never below zero: a count of 3 becomes 2, and 0 stays 0.
     * When the result is 0 the like text is cleared instead of showing "0", and the icon and tag
     * go back to the unliked drawable.
     */
    private fun unLikeAction(commonContentModel: CommonContentModel, baseCommentViewHolder: BaseCommentViewHolder<*>) {
        var commentHeartCountStr: Long? = commentHeartCount?.get(commonContentModel.id.toString())
        commentHeartCountStr = commentHeartCountStr ?: 0
        var commentHeartCountStr1 = commentHeartCountStr
        if (commentHeartCountStr > 0) {
            commentHeartCountStr1 = commentHeartCountStr - 1

        }
        commentHeartCount?.put(commonContentModel.id.toString(), commentHeartCountStr1)
        if (commentHeartCountStr1 > 0) baseCommentViewHolder.shareCard.setLikeText(StringFormatting.formatNumbers(commentHeartCountStr1))
        else baseCommentViewHolder.shareCard.setLikeText("");
        baseCommentViewHolder.shareCard?.likeButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like));
        baseCommentViewHolder.shareCard?.likeButton?.setTag(R.drawable.ic_like)
        heartService.updatePersonHeart(token)
    }


    /**
     * A null list, a null row or an unknown type string gives SKIP_VIEW_TYPE. A "share_campaign"
     * row maps to SHARE_CAMPAIGN only when isCo, isBene or isTeammember is true. Otherwise it
     * stays SKIP_VIEW_TYPE and shows as an empty item.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = SKIP_VIEW_TYPE
        val apiViewModel = if (apiViewModelList != null) apiViewModelList[position] else null
        when (apiViewModel?.type) {
            "donation_feed" -> viewType = DONATIONS_SUMMARY
            "team_summary" -> viewType = TEAM_SUMMARY
            "comment_header" -> viewType = COMMENTS_HEADER
            "comment_feed" -> viewType = COMMENTS_FEED
            "content_feed" -> viewType = CONTENTS_FEED
            "campaign_updates" -> viewType = UPDATE_SUMMARY
            "campaign_detail" -> viewType = CAMPAIGN_DETAIL_VIEW
            "share_campaign" -> viewType = if (isCo || isBene || isTeammember) SHARE_CAMPAIGN else viewType
        }

        return viewType
    }

    /**
     * Matches onBindViewHolder and getItemViewType, which index the same list, so 0 rows are shown
     * when it is null.
     */
    override fun getItemCount(): Int {
        return apiViewModelList?.size ?: 0
    }

    /**
     * The view-type ints shared by getItemViewType, RowType and onCreateViewHolder. Each must be
     * unique for holders to match rows.
     */
    companion object {
        const val DONATIONS_SUMMARY = 3
        const val COMMENTS_HEADER = 2
        const val COMMENTS_FEED = 4
        const val UPDATE_SUMMARY = 5
        const val CONTENTS_FEED = 6
        const val TEAM_SUMMARY = 11
        const val CAMPAIGN_DETAIL_VIEW = 10
        const val CONTENTS_SUMMARY = 9
        const val SHARE_CAMPAIGN = 12

        /**
         * Negative, so it cannot clash with the positive row types, and RowType maps it to the
         * empty item layout.
         */
        const val SKIP_VIEW_TYPE = -1
    }
}
