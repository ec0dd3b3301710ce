/*
 * Builds the scrollable native campaign screen from a list of API view models, with one row per
 * model. getItemViewType turns each model's type string into an integer view type.
 * onCreateViewHolder uses RowType to inflate the layout for that type and pick a holder class.
 * onBindViewHolder then casts the holder back and fills it from the model. Binding the campaign
 * detail row stores the campaign model and its donation count in adapter fields, and the other
 * rows read these later for click logging, content likes, sharing and the donation count. Like and
 * unlike taps call the API and, on success, update the shared commentHeartCount map and the tapped
 * row's share card.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.ShareLikeCard
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.ia_ui.RecyclerEmptyItemViewHolder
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
 * The list is read by position and never changed here. The token goes into every heart, unheart
 * and person-heart call, and campaignUrl identifies the campaign for the realm lookup, the share
 * dialog and the donation and update holders.
 */
class CampaignBaseRecyclerViewAdapter(
    private val context: Context,
    private val apiViewModelList: List<ApiViewModel>?,
    private val logger: BaseLogger,
    private val realmRepository: RealmRepository,
    private val faceBuilder: IFaceBuilder,
    private val campaignUrl: String,
    private val fennoTroApiService : IFennoTroApiService,
    private val heartService: IHeartService,
    private val token: String,
    private val facebookService: FacebookService,
    private val errorHandlingService : IErrorHandlingService,
    private val teamLogger: ITeamLogger
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the campaign detail row is bound. Until then, click logs send a null
     * campaign_id, and content like, unlike and share do nothing.
     */
    private var algoliaCampaignModel: AlgoliaCampaignModel? = null
    private val timeConverter: TimeConverter = TimeConverter(context, logger)
    private val wrappedLocTranslator: WrappedLocTranslator = WrappedLocTranslator(logger, context)
    /**
     * Copied from the campaign model when the detail row binds. A donations row bound before that
     * shows 0.
     */
    private var donationCount = 0
    /**
     * Holds heart counts keyed by the string form of a comment or content id, and is handed to
     * each comment and content holder. It is set from outside this code; while it is null, like
     * updates are shown on the card but not stored.
     */
    var commentHeartCount : LinkedHashMap<String, Long>? = null

    /**
     * Pairs each integer view type with the layout inflated for it. comment_item and content_item
     * share the same comment layout and differ only in the holder class that onCreateViewHolder
     * picks.
     */
    enum class RowType private constructor(val viewType: Int, val layoutResourceId: Int) {
        donations_summary(
            DONATIONS_SUMMARY,
            R.layout.ia_layout_campaign_donation_summary
        ), comment_item(COMMENTS_FEED, R.layout.layout_native_campaign_comment_item), content_item(
            CONTENTS_FEED,
            R.layout.layout_native_campaign_comment_item
        ), update_summary(UPDATE_SUMMARY, R.layout.ia_layout_update_summary), team_summary(
            TEAM_SUMMARY,
            R.layout.ia_layout_team_summary
        ), campaign_detail_view(CAMPAIGN_DETAIL_VIEW, R.layout.layout_campaign_detail), comment_header(
            COMMENTS_HEADER,
            R.layout.native_campaign_comment_header
        ), share_campaign(SHARE_CAMPAIGN, R.layout.layout_no_activities_campaign), skip_view(
            SKIP_VIEW_TYPE,
            R.layout.empty_recycler_item
        );

        companion object {
            private val mappedTypes = HashMap<Int, RowType>()
            /**
             * Any view type missing from the map resolves to skip_view, so inflation always has a
             * layout. For example, -1 or an unmapped 7 both give R.layout.empty_recycler_item.
             */
            fun getRowTypeByViewType(viewType: Int): RowType {
                val rowType: RowType? = mappedTypes[viewType]
                return if (rowType != null) {
                    mappedTypes[viewType]!!
                } else skip_view
            }

            /**
             * Fills the lookup table once, when the companion is first used, by which time every
             * enum entry exists.
             */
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
        }

    }

    /**
     * The holder class chosen here must match the cast in onBindViewHolder for the same view type.
     * If they differ, binding throws a ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowType = RowType.getRowTypeByViewType(viewType)
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params of the root view are resolved.
        val view: View =
            LayoutInflater.from(parent.context).inflate(rowType.layoutResourceId, parent, false)
        return if (viewType == DONATIONS_SUMMARY) {
            CampaignDonationSummaryViewHolder(view)
        } else if (viewType == COMMENTS_FEED) {
            CommentItemViewHolder(view)
        } else if (viewType == CONTENTS_FEED) {
            ContentItemViewHolder(view)
        } else if (viewType == CONTENTS_SUMMARY) {
            CampaignCommentSummaryViewHolder(view)
        } else if (viewType == UPDATE_SUMMARY) {
            UpdateSummaryItemViewHolder(view)
        } else if (viewType == CAMPAIGN_DETAIL_VIEW) {
            CampaignDetailViewHolder(view)
        } else if (viewType == COMMENTS_HEADER) {
            CommentHeaderViewHolder(view)
        } else if (viewType == TEAM_SUMMARY) {
            TeamSummaryViewHolder(view)
        } else if (viewType == SHARE_CAMPAIGN) {
            ShareCampaignViewHolder(view)
        } else RecyclerEmptyItemViewHolder(view)
    }

    /**
     * Holders are recycled, so every bind re-installs the click listeners. The new listeners close
     * over the model of the row now shown, not one bound earlier.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = apiViewModelList?.get(position)
        val viewType = holder.itemViewType
        if (viewType == DONATIONS_SUMMARY) {
            val itemViewHolder = holder as CampaignDonationSummaryViewHolder
            // asListViewDataType converts the row's payload into a typed list, and the holder
            // draws the donor entries from it.
            val donationModelList = item?.asListViewDataType(
                DonationModel::class.java
            ) as List<DonationModel>
            itemViewHolder.setCampaignUrl(campaignUrl)
            // This uses the count saved by the last campaign detail bind. It is not taken from
            // donationModelList.
            itemViewHolder.setDonationCount(donationCount)
            itemViewHolder.setFaceBuilder(faceBuilder)
            itemViewHolder.bindItem(context, donationModelList)
            itemViewHolder.itemView.setOnClickListener {
                val map : MutableMap<String, Any?> = HashMap()
                map["campaign_id"] = algoliaCampaignModel?.id
                logger.eventWithMeta("native_campaign_donations_clicked", map)
            }
        } else if (viewType == TEAM_SUMMARY) {
            val itemViewHolder = holder as TeamSummaryViewHolder
            val teamMemberList = item?.asListViewDataType(
                TeamMembersModel::class.java
            ) as List<TeamMembersModel>
            // The member count shown is the size of the payload list, not a value read from the
            // campaign.
            itemViewHolder.setTeamMemberCount(teamMemberList.size)
            itemViewHolder.setFaceBuilder(faceBuilder)
            itemViewHolder.bindItem(context, teamMemberList)

            // Looks up the stored campaign whose url field equals campaignUrl, to read team
            // details that the view model does not carry.
            val campaignRowItem = realmRepository
                .getFirstById(CampaignModel::class.java, "url", campaignUrl)

            // Falls back to the generic team fundraising string when there is no campaign, no
            // team, or a null or empty team name. For example, a team named "" shows the fallback
            // text.
            val profileName : String = if (campaignRowItem?.team != null && campaignRowItem.team.name != null && campaignRowItem.team.name?.isNotEmpty() == true) campaignRowItem.team.name else context.getString(R.string.team_fundraising)
            // The image URL may be null. The same profileName is passed to profileImage and also
            // written to the name label.
            val teamImageUrl : String? = if (campaignRowItem?.team != null && campaignRowItem.team != null) campaignRowItem.team.team_pic_url else null

            GFMUtils.profileImage(teamImageUrl, context, 40, profileName, itemViewHolder.teamPicture)
            itemViewHolder.teamNameContainer.text = profileName

            itemViewHolder.itemView.setOnClickListener {
                teamLogger.logNativeCampaignTeamFeedClicked()
            }
        } else if (viewType == COMMENTS_FEED) {
            val itemViewHolder = holder as CommentItemViewHolder
            val commentModel = item?.asViewDataType(
                CommentModel::class.java)

            // The holder gets the shared map, so a count changed by likedAction or unLikeAction is
            // what it reads on its next bind.
            itemViewHolder.setCommentHeartCount(commentHeartCount)
            itemViewHolder.bindItem(context, commentModel, timeConverter)

            itemViewHolder.shareCard.setItemClickEventListener(object : ShareLikeCard.ItemClickEventListener {
                override fun onLikeClicked() {
                    val map : MutableMap<String, Any?> = HashMap()
                    map["campaign_id"] = algoliaCampaignModel?.id
                    map["comment_id"] = commentModel?.id
                    logger.eventWithMeta("native_campaign_comment_like_clicked", map)
                    commentModel?.let {
                        val commentId = it.id
                        // On success, the local count and icon are updated only after the server
                        // accepts the heart. Errors go to the shared handler, and the row is left
                        // unchanged.
                        fennoTroApiService.heartCommentAsync(token, commentId).subscribe(
                            { _ -> likedAction(it, itemViewHolder)},
                            errorHandlingService.createErrorHandlingCallback()
                        )
                    }
                }

                override fun onUnLikeClicked() {
                    val map : MutableMap<String, Any?> = HashMap()
                    map["campaign_id"] = algoliaCampaignModel?.id
                    map["comment_id"] = commentModel?.id
                    logger.eventWithMeta("native_campaign_comment_unlike_clicked", map)
                    commentModel?.let {
                        val commentId = it.id
                        // Unheart follows the same pattern as heart: the UI changes only on
                        // success, through unLikeAction.
                        fennoTroApiService.unheartCommentAsync(token,commentId).subscribe(
                            { _ -> unLikeAction(it, itemViewHolder)},
                            errorHandlingService.createErrorHandlingCallback()
                        )
                    }
                }

                // Logs the tap even when the share dialog cannot be shown.
                override fun onShareClicked() {
                    val map : MutableMap<String, Any?> = HashMap()
                    map["campaign_id"] = algoliaCampaignModel?.id
                    map["comment_id"] = commentModel?.id
                    logger.eventWithMeta("native_campaign_comment_share_clicked", map)
                    shareAction(commentModel)
                }
            })
        } else if (viewType == CONTENTS_FEED) {
            // Content rows get a logger that comment rows do not. Otherwise they are bound the
            // same way, with the shared heart map and time converter.
            val itemViewHolder = holder as ContentItemViewHolder
            val ugcModel = item?.asViewDataType(
                UGCModel::class.java
            )

            itemViewHolder.setCommentHeartCount(commentHeartCount)
            itemViewHolder.setLogger(logger)
            itemViewHolder.bindItem(context, ugcModel, timeConverter)

            itemViewHolder.shareCard.setItemClickEventListener(object : ShareLikeCard.ItemClickEventListener {
                override fun onLikeClicked() {
                    // Content hearts need the campaign id as well as the content id. The call is
                    // skipped, without logging, while the detail row has not been bound or the
                    // content model is null.
                    algoliaCampaignModel?.let { campaignModel ->
                        val campaignId = campaignModel.id
                        ugcModel?.let {
                            val map : MutableMap<String, Any?> = HashMap()
                            map["campaign_id"] = campaignId
                            map["comment_id"] = it.id
                            // This uses the same event names as comment rows. The comment_id key
                            // holds the content id here.
                            logger.eventWithMeta("native_campaign_comment_like_clicked", map)
                            fennoTroApiService.heartContentAsync(token, it.id, campaignId).subscribe(
                                { _ -> likedAction(it, itemViewHolder)},
                                errorHandlingService.createErrorHandlingCallback()
                            )
                        }
                    }
                }

                // Mirrors onLikeClicked, calling unheartContentAsync and, on success,
                // unLikeAction.
                override fun onUnLikeClicked() {
                    algoliaCampaignModel?.let { campaignModel ->
                        val campaignId = campaignModel.id
                        ugcModel?.let {
                            val map : MutableMap<String, Any?> = HashMap()
                            map["campaign_id"] = campaignId
                            map["comment_id"] = it.id
                            logger.eventWithMeta("native_campaign_comment_unlike_clicked", map)
                            fennoTroApiService.unheartContentAsync(token, it.id, campaignId).subscribe(
                                { _ -> unLikeAction(it, itemViewHolder)},
                                errorHandlingService.createErrorHandlingCallback()
                            )
                        }
                    }
                }

                override fun onShareClicked() {
                    val map : MutableMap<String, Any?> = HashMap()
                    map["campaign_id"] = algoliaCampaignModel?.id
                    map["comment_id"] = ugcModel?.id
                    logger.eventWithMeta("native_campaign_comment_share_clicked", map)
                    shareAction(ugcModel)
                }
            })
        } else if (viewType == CONTENTS_SUMMARY) {
        } else if (viewType == CAMPAIGN_DETAIL_VIEW) {
            val itemViewHolder = holder as CampaignDetailViewHolder
            // Overwrites the adapter-wide campaign model each time this row binds. A null or
            // unconvertible payload clears it, which also turns off content hearts and sharing.
            algoliaCampaignModel = item?.asViewDataType(
                AlgoliaCampaignModel::class.java
            )

            algoliaCampaignModel?.let {
                // The donation count is saved for the donations summary row. It is used only when
                // that row binds after this one.
                donationCount = it.donation_count
                itemViewHolder.bindItem(context, algoliaCampaignModel)

                itemViewHolder.donateMessage.setOnClickListener {
                    // The URL is built by concatenation: a base of "B/" and a campaign url of "x"
                    // give "B/x/donate". The page is opened for result before the two analytics
                    // events are logged with the same map.
                    val donateUrl = context.getString(R.string.base_url_gfm_com) + algoliaCampaignModel?.url + "/donate"
                    NavigationService.launchDonorWebViewWithUrlForResult(context, donateUrl)
                    val map: MutableMap<String, Any?> = HashMap()
                    map["campaign_id"] = algoliaCampaignModel?.id
                    logger.eventWithMeta("native_campaign_donate_button_clicked", map)
                    logger.eventWithMeta("donate_clicked", map)
                }
            }
        } else if (viewType == UPDATE_SUMMARY) {
            val itemViewHolder = holder as UpdateSummaryItemViewHolder
            // Receives the update posts as a typed list. The holder also gets the campaign URL and
            // logger.
            val postUpdateModels = item?.asListViewDataType(
                PostUpdateModel::class.java
            ) as List<PostUpdateModel>

            itemViewHolder.setCampaignUrl(campaignUrl)
            itemViewHolder.setLogger(logger)
            itemViewHolder.bindItem(context, postUpdateModels)

            // Only logs the tap. Nothing else is done here.
            itemViewHolder.itemView.setOnClickListener(View.OnClickListener {
                val map: MutableMap<String, Any?> = HashMap()
                map["campaign_id"] = algoliaCampaignModel?.id
                logger.eventWithMeta("native_campaign_updates_clicked", map)
            })
        }
    }

    /**
     * Opens the share dialog only when the person has an enabled "facebook" network and the
     * campaign detail row has been bound. In every other case nothing is shown.
     */
    private fun shareAction(commonContentModel: CommonContentModel?) {
        val personNetworkModel = SingletonPersonContextManager.getInstance().getPersonEnabledNetworkByName("facebook")
        personNetworkModel?.let {
            // The pc_code used for the dialog comes from the first share location's share_comment
            // entry.
            val shareLocation = personNetworkModel.shareLocations[0] as ShareLocation
            val shareContent = LinkedHashMap<String, String?>()
            shareContent.put("COMMENTER_NAME", commonContentModel?.name)

            algoliaCampaignModel?.let {
                val campaignId = it.id

                // The dialog receives campaign-level data and the chosen code. Nothing specific to
                // the comment or content is passed.
                facebookService.showShareDialog(
                    campaignUrl,
                    campaignId,
                    shareLocation.share_comment.pc_code,
                    TrackShareShareType.CampaignLandingShare,
                    ShareTrackModel.DONOR
                )
            }
        }
    }

    /**
     * Runs after the server confirms a heart. It reads the current count (missing counts as 0),
     * adds one, stores it back, shows it formatted, switches the icon to liked, and then asks
     * heartService to refresh the person's hearts.
     */
    private fun likedAction(commonContentModel: CommonContentModel, baseCommentViewHolder: BaseCommentViewHolder<*>) {
        val likes = commentHeartCount?.get(commonContentModel.id.toString())
        var likesCount = likes ?: 0L

        // For example, a stored 4 becomes 5, and a missing entry becomes 1.
        likesCount ++
        commentHeartCount?.put(commonContentModel.id.toString(), likesCount)
        baseCommentViewHolder.shareCard.setLikeText(StringFormatting.formatNumbers(likesCount))
        baseCommentViewHolder.shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_liked))
        heartService.updatePersonHeart(token)
    }

    /**
     * Runs after the server confirms an unheart. It lowers the stored count by one, never below
     * zero, and changes the label and icon to match.
     */
    private fun unLikeAction(commonContentModel: CommonContentModel, baseCommentViewHolder: BaseCommentViewHolder<*>) {
        var likes = commentHeartCount?.get(commonContentModel.id.toString())
        likes = likes ?: 0L

        // Stops at zero: a count of 0 stays 0, and 1 becomes 0.
        if (likes > 0) {
            likes --
        }

        commentHeartCount?.put(commonContentModel.id.toString(), likes)

        // A count of zero clears the label instead of showing "0". For example, 1 drops to 0 and
        // the text becomes empty.
        if (likes > 0) {
            baseCommentViewHolder.shareCard.setLikeText(StringFormatting.formatNumbers(likes))
        } else {
            baseCommentViewHolder.shareCard.setLikeText("")
        }

        baseCommentViewHolder.shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like))
        heartService.updatePersonHeart(token)
    }


    /**
     * Maps each model's type string to an integer view type. Unknown strings, a null type and a
     * null list all give SKIP_VIEW_TYPE, which inflates an empty row.
     */
    override fun getItemViewType(position: Int): Int {
        val dataViewType = apiViewModelList?.get(position)?.type
        if (dataViewType != null) {
            return when (dataViewType) {
                "donation_feed" -> DONATIONS_SUMMARY
                "comment_header" -> COMMENTS_HEADER
                "team_summary" -> TEAM_SUMMARY
                "comment_feed" -> COMMENTS_FEED
                "content_feed" -> CONTENTS_FEED
                "campaign_updates" -> UPDATE_SUMMARY
                "campaign_detail" -> CAMPAIGN_DETAIL_VIEW
                else -> SKIP_VIEW_TYPE
            }
        }
        return SKIP_VIEW_TYPE

    }

    override fun getItemCount(): Int {
        // A null list is treated as empty, so no rows are requested.
        return apiViewModelList?.size ?: 0
    }


    /**
     * These integer view types are shared by getItemViewType, RowType and onCreateViewHolder, so
     * changing one value changes how its rows are inflated and bound.
     */
    companion object {
        val SKIP_VIEW_TYPE = -1
        val COMMENTS_HEADER = 2
        val DONATIONS_SUMMARY = 3
        val COMMENTS_FEED = 4
        val UPDATE_SUMMARY = 5
        val CONTENTS_FEED = 6
        val CONTENTS_SUMMARY = 9
        val CAMPAIGN_DETAIL_VIEW = 10
        val TEAM_SUMMARY = 11
        val SHARE_CAMPAIGN = 12
    }
}
