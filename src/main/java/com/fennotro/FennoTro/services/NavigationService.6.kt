package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.comments.view.CampaignCommentsActivity
import com.FennoTro.FennoTro.feature.campaign.page.view.CampaignPageActivity
import com.FennoTro.FennoTro.feature.campaign.team.view.TeamMemberActivity
import com.FennoTro.FennoTro.feature.campaign.team.view.TeamMemberSettingsActivity
import com.FennoTro.FennoTro.feature.campaign.updates.view.CampaignUpdatesActivity
import com.FennoTro.FennoTro.feature.clips.donor.view.ClipsFundraiserDonorActivity
import com.FennoTro.FennoTro.feature.donations.page.view.DonationsPageActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.FennoTro.ia_ui.fullscreen_video.YoutubeFullscreenActivity
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.FennoTro.ia_ui.native_campaign.CampaignPageActivity as NativeCampaignPageActivity
import com.FennoTro.FennoTro.ia_ui.native_campaign.GalleryItem
import com.FennoTro.FennoTro.ia_ui.native_campaign.donations.NativeCampaignDonationsActivity
import com.FennoTro.FennoTro.ia_ui.native_campaign.team.NativeTeamFeedActivity
import com.FennoTro.FennoTro.ia_ui.teams.contacts.TeamContactsPickerActivity
import com.FennoTro.FennoTro.ia_ui.webview.donor.DonorWebViewActivity
import com.FennoTro.FennoTro.model.FundraiserHeaderInfoTransition
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.logging.BaseLogger

import kotlin.jvm.JvmStatic

// The companion object of NavigationService builds intents for the app's
// screens and starts them, logging a push or drawer analytics event first
// where needed.
class NavigationService {
    companion object {
        /**
         * Launch the donor fundraiser page via url
         */
        @JvmStatic
        fun launchFundraiserWithUrl(
            context: Context,
            url: String,
            campaign_image: ImageView,
            isFromIntroToBrowseFundraisers: Boolean,
            fundraiserHeaderInfoTransition: FundraiserHeaderInfoTransition?,
            isClipsFundraiser: Boolean
        ) {
            // The clips flag picks the donor activity, and both receive the same extras below.
            val intent = if (isClipsFundraiser) Intent(
                context,
                ClipsFundraiserDonorActivity::class.java
            )
            else Intent(context, FundraiserPageDonorActivity::class.java)

            ActivityOptionsCompat.makeSceneTransitionAnimation(
                context as Activity,
                campaign_image,
                context.getString(R.string.param_transition_fundraiser_image)
            )

            with(intent) {
                putExtra("campaign_url", url)
                // from_search is always true on this path, whichever activity is chosen.
                putExtra("from_search", true)
                // The header object is optional and is left out entirely when null.
                fundraiserHeaderInfoTransition?.let {
                    putExtra("fundraiser_header_object", it)
                }
                putExtra(
                    "PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS",
                    isFromIntroToBrowseFundraisers
                )
            }

            context.startActivity(intent)
        }

        @JvmStatic
        fun launchClipsDonorView(context: Context, fundId: Long?, isPreview: Boolean) {
            val intent = Intent(context, ClipsFundraiserDonorActivity::class.java).apply {
                putExtra("EXTRA_IS_PREVIEW", isPreview)
                // The id is sent as a String under campaign_id, the same type
                // loadFundraiserByIdNewCampaignLayout uses. With a null id the extra is left out
                // and the screen gets only the preview flag.
                fundId?.let { putExtra("campaign_id", it.toString()) }
            }
            context.startActivity(intent)
        }

        /**
         * Launch by campaign ID
         */
        @JvmStatic
        fun loadFundraiserByIdNewCampaignLayout(
            context: Context,
            fundId: String,
            isFromIntroToBrowseFundraisers: Boolean
        ) {
            val intent = Intent(context, FundraiserPageDonorActivity::class.java).apply {
                putExtra("campaign_id", fundId)
                putExtra(
                    "PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS",
                    isFromIntroToBrowseFundraisers
                )
            }
            context.startActivity(intent)
        }

        /**
         * Launch the native campaign page via url
         */
        @JvmStatic
        fun launchNativeCampaignWithUrl(
            context: Context,
            url: String,
            isFromIntroToBrowseFundraisers: Boolean
        ) {
            val intent =
                Intent(context, NativeCampaignPageActivity::class.java).apply {
                    putExtra("campaign_url", url)
                    putExtra(
                        "PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS",
                        isFromIntroToBrowseFundraisers
                    )
                }
            context.startActivity(intent)
        }


        /**
         * Launch the native campaign page via url with the comment editor opened immediately
         */
        @JvmStatic
        fun launchNativeCampaignWithUrlWriteComment(
            context: Context,
            url: String,
            campaign_image: ImageView,
            isFromIntroToBrowseFundraisers: Boolean
        ) {
            val intent =
                Intent(context, NativeCampaignPageActivity::class.java).apply {
                    putExtra("open_write_comment", true)
                }
            // The shared element is matched by the transition name "Campaign", so the target
            // screen's view needs that same name for the image animation to run.
            val transitionActivityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity,
                    campaign_image,
                    "Campaign"
                )
            intent.putExtra("campaign_url", url)
            intent.putExtra(
                "PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS",
                isFromIntroToBrowseFundraisers
            )
            // Passing the options bundle here is what applies the scene transition to this launch.
            context.startActivity(intent, transitionActivityOptions.toBundle())
        }

        /**
         * Launch native campaign donations
         */
        @JvmStatic
        fun launchNativeCampaignDonations(
            context: Context,
            fundUrl: String
        ) {
            val intent =
                Intent(context, NativeCampaignDonationsActivity::class.java).apply {
                    putExtra("extra_fund_url", fundUrl)
                }
            (context as Activity).startActivityForResult(intent, 679)
        }

        /**
         * The defaults treat the caller as the campaign organizer with no unseen donations. Kotlin
         * callers can pass just context and fundUrl.
         */
        @JvmStatic
        fun launchCampaignDonations(
            context: Context,
            fundUrl: String,
            isCO: Boolean = true,
            isBene: Boolean = false,
            isTeamMember: Boolean = false,
            unsenDonations: Int = 0
        ) {
            val intent = Intent(context, DonationsPageActivity::class.java).apply {
                putExtra("campaign_url", fundUrl)
                putExtra("is_co", isCO)
                putExtra("is_bene", isBene)
                putExtra("is_team_member", isTeamMember)
                putExtra("extra_unseen_donations", unsenDonations)
            }
            (context as Activity).startActivityForResult(intent, 679)
        }

        @JvmStatic
        fun launchAllUpdates(context: Context, campaignUrl: String, isCo: Boolean) {
            val i = Intent(context, CampaignUpdatesActivity::class.java).apply {
                putExtra("extra_fund_url", campaignUrl)
                putExtra("can_change_updates", true)
                putExtra("is_co", isCo)
            }
            context.startActivity(i)
        }

        @JvmStatic
        fun launchAllUpdatesWithActivityResult(
            context: Context,
            campaignUrl: String,
            campaignId: Long,
            isCo: Boolean
        ) {
            val i = Intent(context, CampaignUpdatesActivity::class.java).apply {
                putExtra("extra_fund_url", campaignUrl)
                putExtra("can_change_updates", true)
                putExtra("is_co", isCo)
            }
            (context as Activity).startActivityForResult(
                i,
                3333
            )
        }

        @JvmStatic
        fun launchNativeCampaignUpdates(
            context: Context,
            fundUrl: String,
            isCo: Boolean
        ) {
            val i = Intent(context, CampaignUpdatesActivity::class.java).apply {
                putExtra("extra_fund_url", fundUrl)
                putExtra("is_co", isCo)
            }
            context.startActivity(i)
        }

        /**
         * A third positional argument of type Boolean selects this overload. A Long selects the
         * one below, which also sends the id and owner flag.
         */
        @JvmStatic
        fun launchCampaignComments(
            context: Context, fundUrl: String, isCo: Boolean = false
        ) {
            val i = Intent(context, CampaignCommentsActivity::class.java).apply {
                putExtra("extra_fund_url", fundUrl)
                putExtra("is_co", isCo)
            }
            context.startActivity(i)
        }


        @JvmStatic
        fun launchCampaignComments(
            context: Context,
            fundUrl: String,
            campaignId: Long = 0,
            owner: Boolean = false,
            isCo: Boolean = false
        ) {
            val i = Intent(context, CampaignCommentsActivity::class.java).apply {
                putExtra("extra_fund_url", fundUrl)
                putExtra("extra_fund_id", campaignId)
                putExtra("is_co_tm_bene", owner)
                putExtra("is_co", isCo)
            }
            context.startActivity(i)
        }

        @JvmStatic
        fun launchCampaignCommentsForResult(
            context: Context,
            fundUrl: String,
            campaignId: Long,
            owner: Boolean,
            isCo: Boolean
        ) {
            val i = Intent(context, CampaignCommentsActivity::class.java)
            val activity = context as Activity
            i.putExtra("extra_fund_url", fundUrl)
            i.putExtra("extra_fund_id", campaignId)
            i.putExtra("is_co_tm_bene", owner)
            i.putExtra("is_co", isCo)
            // Request code 789 identifies the comments screen's result in the caller.
            activity.startActivityForResult(i, 789)
        }

        @JvmStatic
        fun launchNativeCampaignUpdatesFromPush(
            context: Context,
            logger: BaseLogger,
            fundId: String,
            analyticsEnum: AnalyticsEnum,
            isCo: Boolean
        ) {

            val activity = context as Activity?
            val intent = activity?.intent
            val eventData: MutableMap<String?, Any?> = HashMap()
            if (intent != null) {
                // The push branch wins whenever the launching intent has logPushNotification set,
                // even if analyticsEnum says drawer. Any other analytics value logs nothing and
                // still navigates.
                if (analyticsEnum.toString() == "pushes"
                    || intent.getBooleanExtra("logPushNotification", false)
                ) {
                    eventData["type"] = "campaign_update"
                    // message_id is logged as -1 when the launching intent carries none.
                    eventData["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta("push_notification_clicked", eventData)
                } else if (analyticsEnum.toString() == "drawer") {
                    eventData["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta("campaign_update_clicked", eventData)
                }
            }
            val i = Intent(context, CampaignUpdatesActivity::class.java)
            // extra_fund_id is a String here but a Long in the comments and contact-picker
            // intents, so the receiver must read it with the matching getter.
            i.putExtra("extra_fund_id", fundId)
            i.putExtra("is_co", isCo)
            // This runs after the explicit extras, so any extra of the same name in the launching
            // intent replaces extra_fund_id or is_co. The caller must be an Activity with a launch
            // intent, or the cast or the !! throws.
            i.putExtras(intent!!)
            context .startActivity(i)
        }

        @JvmStatic
        fun launchMediaPlayerForGallery(context: Context, galleryItem: GalleryItem, mediaType: Int) {
            val i = Intent(context, YoutubeFullscreenActivity::class.java)
            i.putExtra("gallery_extra", galleryItem)
            i.putExtra("media_type", mediaType)
            context.startActivity(i)
        }

        @JvmStatic
        fun launchYoutubePlayer(context: Context, url: String) {
            val i = Intent(context, YoutubeFullscreenActivity::class.java)
            i.putExtra("generic_youtube_key", url)
            context.startActivity(i)
        }

        @JvmStatic
        fun launchDonorWebViewWithUrlForResult(context: Context, destinationUrl: String) {
            val i = Intent(context, DonorWebViewActivity::class.java)
            i.putExtra("url", destinationUrl)
            (context as Activity).startActivityForResult(i, 20002)
        }

        /**
         * A two-argument Kotlin call resolves to the overload above, because Kotlin prefers the
         * candidate that needs no default values. Only calls that pass eventLog reach this one.
         */
        @JvmStatic
        fun launchDonorWebViewWithUrlForResult(
            context: Context, destinationUrl: String, eventLog: (() -> Unit)? = null
        ) {
            val i = Intent(context, DonorWebViewActivity::class.java)
            i.putExtra("url", destinationUrl)
            (context as Activity).startActivityForResult(i, 20002)
            // The callback runs after the launch has been requested, and it is skipped if the
            // Activity cast throws.
            eventLog?.invoke()
        }


        @JvmStatic
        fun startTeamsContactPicker(
            context: Context,
            entry: Int
        ) {
            val i = Intent(context, TeamContactsPickerActivity::class.java)
            i.putExtra("entry_point", entry)
            context.startActivity(i)
        }

        @JvmStatic
        fun startTeamsContactPicker(context: Context, entry: Int, fundId: Long, isCo: Boolean) {
            val i = Intent(context, TeamContactsPickerActivity::class.java)
            i.putExtra("entry_point", entry)
            i.putExtra("extra_fund_id", fundId)
            i.putExtra("is_co", isCo)
            context.startActivity(i)
        }

        @JvmStatic
        fun startTeamsContactPickerForResult(
            context: Context,
            entry: Int,
            logger: BaseLogger,
            analyticsEnum: AnalyticsEnum,
            fundId: Long
        ) {
            val activity = context as Activity?
            val intent = activity?.intent
            val eventData: MutableMap<String?, Any?> = HashMap()
            if (intent != null) {
                if (analyticsEnum.toString() == "pushes"
                    || intent.getBooleanExtra("logPushNotification", false)
                ) {
                    // The push event's type tells which prompt was clicked. The drawer path logs
                    // its own event name instead.
                    eventData["type"] = "prompt_invite_team_members"
                    eventData["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta("push_notification_clicked", eventData)
                } else if (analyticsEnum.toString() == "drawer") {
                    eventData["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta("prompt_invite_team_members_clicked", eventData)
                }
            }
            val i = Intent(context, TeamMemberActivity::class.java)
            // The launching intent's extras are copied first, so the three extras set below always
            // win over same-named ones carried in from a push.
            i.putExtras(intent!!)
            i.apply {
                putExtra("entry_point", entry)
                putExtra("push_notification_invite_go", true)
                putExtra("push_notification_fund_id", fundId)
            }
            context.startActivity(i)
        }

        @JvmStatic
        fun launchTeamsManageActivity(context: Context) {
            val intent = Intent(context, TeamMemberActivity::class.java)
            (context as Activity).startActivity(intent)
        }

        @JvmStatic
        fun launchTeamsManageActivityForActivityResult(context: Context) {
            val intent = Intent(context, TeamMemberActivity::class.java)
            (context as Activity).startActivityForResult(intent, 678)
        }

        @JvmStatic
        fun launchTeamMemberSettingsActivity(context: Context, currentFund: FundModel) {
            val intent = Intent(context, TeamMemberSettingsActivity::class.java)
            (context as Activity).startActivityForResult(
                intent,
                456
            )
        }

        @JvmStatic
        fun launchTeamsManageActivity(
            context: Context,
            fundId: String,
            logger: BaseLogger,
            analyticsEnum: AnalyticsEnum,
        ) {
            // The Activity cast and the !! below mean this must be called from an Activity that
            // was started with an intent.
            val activity = context as Activity?
            val intent = activity?.intent
            val eventData: MutableMap<String?, Any?> = HashMap()
            if (intent != null) {
                if (analyticsEnum.toString() == "pushes"
                    || intent.getBooleanExtra("logPushNotification", false)
                ) {
                    eventData["type"] = "manage_team_members"
                    eventData["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta("push_notification_clicked", eventData)
                } else if (analyticsEnum.toString() == "drawer") {
                    eventData["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta("view_team_members_clicked", eventData)
                }
            }
            val i = Intent(context, TeamMemberActivity::class.java)
            i.putExtras(intent!!)
            // fundId must be a decimal number, or toLong throws NumberFormatException before
            // anything starts. Copying before setting keeps this fund id over any one in the
            // launching intent.
            i.putExtra("push_notification_fund_id", fundId.toLong())
            context.startActivity(i)
        }

        @JvmStatic
        fun launchNativeTeamFeed(context: Context, fundUrl: String) {
            val intent = Intent(context, NativeTeamFeedActivity::class.java).apply {
                putExtra("extra_fund_url", fundUrl)
            }
            context.startActivity(intent)
        }
    }
}
