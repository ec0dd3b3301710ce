package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.edit.view.DeleteCampaignActivity
import com.FennoTro.FennoTro.feature.campaign.edit.view.EditCampaignActivity
import com.FennoTro.FennoTro.feature.campaign.page.view.CampaignPageActivity
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareCampaignActivity
import com.FennoTro.FennoTro.feature.intro.view.IntroActivity
import com.FennoTro.FennoTro.feature.profile.account.login.signin.view.SignInActivity
import com.FennoTro.FennoTro.feature.profile.account.login.signup.view.SignUpActivity
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.FeedsActivity
import com.FennoTro.FennoTro.ia_ui.update.post.VideoUpdateActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.UploadUpdateActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.VideoLinkActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.error.UploadErrorActivity
import com.FennoTro.data.database.realms.ThankYouCardModel
import com.FennoTro.logging.BaseLogger

import java.io.Serializable
import javax.inject.Inject

/**
 * Navigation helpers live in the companion as static methods, so Java and Kotlin callers can use
 * them without an injected instance.
 */
class NavigationService @Inject constructor(
    private val logger: BaseLogger?,
) {
    @Inject
    private val applicationContext: Context? = null

    companion object {
        @JvmStatic
        fun launchMainHomeActivityFromAnywhere(context: Context, referred_from: String?, needShowMfaBannerSuccess: Boolean)
        {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK only works together with NEW_TASK. It drops the whole existing back
            // stack, so MainActivity becomes the only screen and Back leaves the app. NEW_TASK
            // also lets a non-Activity context start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("need_mfa_success", needShowMfaBannerSuccess)
            // The extra is left off entirely when null, so the receiver sees "absent" rather than
            // a stored null.
            referred_from?.let { intent.putExtra("referred_from", it) }
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun launchSignedOutMainHomeActivityFromIntro(
            context: Context,
            referred_from: String? = null,
        )
        {
            val intent = Intent(context, MainActivity::class.java)

            referred_from?.let {
                intent.putExtra("referred_from", referred_from)
            }

            context.startActivity(intent)
        }

        @JvmStatic
        fun startThankDonorActivityForPush(context: Context, card: ThankYouCardModel?, donation_count: Int)
        {
            val deeplink = String.format("fennotro://%s", "thank_donors")
            val deepLinkUri = Uri.parse(deeplink)
            val intent = Intent(Intent.ACTION_VIEW, deepLinkUri)
            // NEW_TASK is needed because a push handler may call this with a non-Activity context.
            // SINGLE_TOP reuses a matching activity already on top instead of stacking a second
            // copy.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (card != null)
            {
                // The cast picks the Serializable overload of putExtra. It throws
                // ClassCastException if the card type is not Serializable.
                intent.putExtra("thank_you_card_model", card as Serializable)
            }
            intent.putExtra("unthanked_count", donation_count)
            // This marks the launch as coming from a push, so the next screen can log the tap. The
            // methods that read the current intent below check this flag.
            intent.putExtra("logPushNotification", true)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchPostUpdateActivityForResult(context: Context, referredFrom: String, logger: BaseLogger, isCo: Boolean)
        {
            val intent = Intent(context, VideoUpdateActivity::class.java)
            intent.putExtra("referred_from", referredFrom)
            intent.putExtra("is_co", isCo)
            (context as Activity).startActivityForResult(intent, 104)
        }

        @JvmStatic
        fun launchCampaignUpdatesActivity(context: Context, referredFrom: String, isCo: Boolean)
        {
            val intent = Intent(context, VideoUpdateActivity::class.java)
            intent.putExtra("referred_from", referredFrom)
            intent.putExtra("is_co", isCo)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchCampaignUpdatesActivityFromThankYouPush(context: Context, logger: BaseLogger, isCo: Boolean)
        {
            // This reads the extras that started the current screen, so the context must be an
            // Activity or the cast throws.
            val intent = (context as Activity).intent
            if (intent != null && intent.getBooleanExtra("logPushNotification", false))
            {
                val map: MutableMap<String, Any> = HashMap()
                map["type"] = "prompt_video_update"
                // A message_id of -1 means the launching intent carried none.
                map["message_id"] = intent.getIntExtra("message_id", -1)
                logger.eventWithMeta("thank_you_push_tapped", map)
            }

            val intent1 = Intent(context, VideoUpdateActivity::class.java)
            intent1.putExtra("is_co", isCo)
            // The caller's extras are copied after is_co, so an is_co already in them overrides
            // the argument.
            intent1.putExtras(intent)
            context.startActivity(intent1)
        }

        @JvmStatic
        fun launchCampaignUpdatesActivityPush(context: Context, logger: BaseLogger, fundId: String, analyticsEnum: AnalyticsEnum, isCo: Boolean)
        {
            val intent = (context as Activity).intent
            val map = HashMap<String, Any>()
            if (intent != null)
            {
                // This logs the push tap when analyticsEnum is "pushes" or the launching intent
                // was flagged as a push. The drawer branch is reached only when neither holds.
                if (!(analyticsEnum.toString() != "pushes" && !intent.getBooleanExtra("logPushNotification", false)))
                {
                    map.put("type", "prompt_video_update");
                    map.put("message_id", intent.getIntExtra("message_id", -1));
                    logger.eventWithMeta("thank_you_push_tapped", map);
                }
                else if (analyticsEnum.toString() == "drawer")
                {
                    map.put("message_id", intent.getIntExtra("message_id", -1));
                    logger.eventWithMeta("prompt_video_update_clicked", map);
                }
            }
            val intent1 = Intent(context, VideoUpdateActivity::class.java)
            intent1.putExtra("is_co", isCo)
            // push_notification_fund_id is written after the copied extras, so it always wins over
            // a same-named extra from the caller.
            intent1.putExtras(intent)
            // toLong throws NumberFormatException for an empty or non-numeric fundId. That happens
            // before startActivity, so nothing is launched.
            intent1.putExtra("push_notification_fund_id", fundId.toLong())
            context.startActivity(intent1)
        }

        @JvmStatic
        fun launchPostUpdatesActivityForResult(context: Context, referredFrom: String, logger: BaseLogger, isCo: Boolean)
        {
            val intent = Intent(context, VideoUpdateActivity::class.java)
            intent.putExtra("referred_from", referredFrom)
            intent.putExtra("is_co", isCo)
            (context as Activity).startActivityForResult(intent, 104)
        }

        @JvmStatic
        fun launchUpdateUploadActivityForResult(context: Context, referredFrom: String, logger: BaseLogger, text: String, photoUrl: String?, draftId: Int, isCo: Boolean)
        {
            val intent = Intent(context, UploadUpdateActivity::class.java)
            intent.putExtra("Caption", text)
            intent.putExtra("photoUrl", photoUrl)
            intent.putExtra("update_draft_id", draftId)
            intent.putExtra("is_co", isCo)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchUpdateUploadActivityForResult(context: Context, referredFrom: String, logger: BaseLogger, draftId: Int, isCo: Boolean)
        {
            val intent = Intent(context, UploadUpdateActivity::class.java)
            intent.putExtra("update_draft_id", draftId)
            intent.putExtra("is_co", isCo)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchVideoLinkActivity(context: Activity, referredFrom: String, logger: BaseLogger, isCo: Boolean)
        {
            val intent = Intent(context, VideoLinkActivity::class.java)
            intent.putExtra("is_co", isCo)
            // The result returns to this activity's onActivityResult with request code 419. The
            // caller must match on that code.
            context.startActivityForResult(intent, 419)
        }

        @JvmStatic
        fun launchShareCampaignActivityFromUpdate(context: Context, isCo: Boolean)
        {
            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra("is_co", isCo)
            intent.putExtra("is_from_update_campaign", true)
            context.startActivity(intent)
            (context as Activity).finish()
        }

        @JvmStatic
        fun launchUploadErrorActivity(context: Context, logger: BaseLogger, fromNetworkOff: Boolean, isCo: Boolean)
        {
            val intent = Intent(context, UploadErrorActivity::class.java)
            intent.putExtra(UploadErrorActivity.FROM_NETWORK_OFF, fromNetworkOff)
            intent.putExtra("is_co", isCo)
            (context as Activity).startActivityForResult(intent, 1102)
        }


        @JvmOverloads
        @JvmStatic
        fun launchManageCampaign(context: Context, fundUrl: String, isCO: Boolean = true, isBene: Boolean = false, isTeamMember: Boolean = false, needShowMfaBannerSuccess: Boolean = false)
        {
            val intent = Intent(context, CampaignPageActivity::class.java)
            intent.putExtra("campaign_url", fundUrl)
            intent.putExtra("is_co", isCO)
            intent.putExtra("is_bene", isBene)
            intent.putExtra("is_team_member", isTeamMember)
            intent.putExtra("need_mfa_success", needShowMfaBannerSuccess)
            (context as Activity).startActivityForResult(intent, 107)
        }

        @JvmOverloads
        @JvmStatic
        fun launchManageCampaign(context: Context, fundId: Long, isCO: Boolean = true, isBene: Boolean = false, isTeamMember: Boolean = false, needShowMfaBannerSuccess: Boolean = false, isOfflineCampaignFinishPhase: Boolean = false)
        {
            val intent = Intent(context, CampaignPageActivity::class.java)
            // The id is sent here as a String. EditCampaignActivity receives the same key as a
            // Long, so each receiver must read it with the matching type.
            intent.putExtra("extra_fund_id", fundId.toString())
            intent.putExtra("is_co", isCO)
            intent.putExtra("is_bene", isBene)
            intent.putExtra("is_team_member", isTeamMember)
            intent.putExtra("need_mfa_success", needShowMfaBannerSuccess)
            intent.putExtra("is_from_offline_campaign_finish_phase", isOfflineCampaignFinishPhase)
            (context as Activity).startActivityForResult(intent, 107)
        }

        @JvmOverloads
        @JvmStatic
        fun launchManageCampaignWithStatus(context: Context, fundUrl: String, facebookShareSuccess: Boolean, needShowMfaBannerSuccess: Boolean = false)
        {
            val intent = Intent(context, CampaignPageActivity::class.java)
            // NEW_TASK lets a non-Activity context start this, although the finish call below
            // still requires an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("campaign_url", fundUrl)
            intent.putExtra("facebookShareStatus", facebookShareSuccess)
            intent.putExtra("need_mfa_success", needShowMfaBannerSuccess)
            context.startActivity(intent)
            (context as Activity).finish()
        }

        @JvmStatic
        fun launchEditCampaignsTabScreen(context: Context)
        {
            val intent = Intent(context, EditCampaignActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchDeleteCampaignActivity(activity: Activity)
        {
            val intent = Intent(activity, DeleteCampaignActivity::class.java)
            activity.startActivityForResult(intent, 653)
        }

        @JvmStatic
        fun launchEditCampaignsTabScreenActivityForResult(context: Context)
        {
            val intent = Intent(context, EditCampaignActivity::class.java)
            (context as Activity).startActivityForResult(intent, 102)
        }

        @JvmStatic
        fun launchEditCampaignsTabScreenFromPush(context: Context, fundId: String, logger: BaseLogger, analyticsEnum: AnalyticsEnum)
        {
            val intent = (context as Activity).intent
            val map = HashMap<String, Any>()
            if (intent != null)
            {
                // This uses the same rule as the video-update push: "pushes" or a flagged launch
                // intent logs the push click, otherwise "drawer" logs the menu click.
                if (!(analyticsEnum.toString() != "pushes" && !intent.getBooleanExtra("logPushNotification", false)))
                {
                    map.put("type", "edit_campaign");
                    map.put("message_id", intent.getIntExtra("message_id", -1));
                    logger.eventWithMeta("push_notification_clicked", map);
                }
                else if (analyticsEnum.toString() == "drawer")
                {
                    map.put("message_id", intent.getIntExtra("message_id", -1));
                    logger.eventWithMeta("edit_campaign_clicked", map);
                }
            }
            val mainIntent = Intent(context, EditCampaignActivity::class.java)
            // fundId must parse as a Long, or the call throws before anything is started.
            context.startActivity(mainIntent.putExtra("extra_fund_id", fundId.toLong()))
        }

        @JvmStatic
        @JvmOverloads
        fun launchLogin(context: Context, referred_from: String? = null, campaignToCreate: Boolean = false)
        {
            val intent = Intent(context, SignInActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // referred_from is forwarded only when campaignToCreate is also true. A non-null
            // referred_from on its own adds no extras.
            referred_from?.let {
                if (campaignToCreate) {
                    intent.putExtra("referred_from", referred_from)
                    intent.putExtra("has_campaign_offline_to_be_finished", true)
                }
            }

            context.startActivity(intent)
        }

        @JvmStatic
        fun launchLoginWithAnimation(activity: Activity)
        {
            val intent = Intent(activity, SignInActivity::class.java)

            activity.startActivity(intent)
            // overridePendingTransition must follow startActivity directly to apply to this
            // transition.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        @JvmStatic
        fun launchSignUpWithAnimation(activity: Activity)
        {
            val intent = Intent(activity, SignUpActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        @JvmStatic
        fun launchSignUpFromOfflineCampaign(
            activity: Activity,
            isAcceptDebitCards: Boolean,
            isAcknowledgeCountryCurrencyMismatch: Boolean,
            pricingModel: Int
        )
        {
            val intent = Intent(activity, SignUpActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            intent.putExtra("EXTRA_IS_ACCEPT_DEBIT_CARDS", isAcceptDebitCards)
            intent.putExtra(
                "EXTRA_IS_ACKNOWLEDGE_COUNTRY_CURRENCY_MISMATCH",
                isAcknowledgeCountryCurrencyMismatch
            )
            intent.putExtra("EXTRA_PRICING_MODEL", pricingModel)
            // This tells SignUpActivity that the flow began signed out, alongside the
            // offline-campaign settings above.
            intent.putExtra("is_signed_out", true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        @JvmStatic
        fun launchIntro(context: Context)
        {
            val intent = Intent(context, IntroActivity::class.java)
            // Without NEW_TASK, the caller should pass an Activity context. SINGLE_TOP reuses
            // IntroActivity if it is already on top.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchIntroLocalPushNotification(context: Context, event: String)
        {
            val intent = Intent(context, IntroActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("extra_local_push_notification", event)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchIntroFromAnywhere(context: Context)
        {
            val intent = Intent(context, IntroActivity::class.java)
            // This replaces the entire task with IntroActivity, as on sign-out from any screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchIntroFromBrowseFundraiser(context: Context)
        {
            val intent = Intent(context, IntroActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("is_from_signed_out_without_fundraiser", true)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startManageActivity(context: Context, selectedFeed: String, logger: BaseLogger)
        {
            val intent = Intent(context, FeedsActivity::class.java)

            val map: MutableMap<String, Any> = HashMap()
            map["referred_from"] = "dashboard"

            // Feed types other than these three log no impression but still open FeedsActivity.
            when (selectedFeed) {
                "donation_feed" -> logger.event("donation_feed_impression", map)
                "comments_feed" -> logger.event("comment_feed_impression", map)
                "contents_feed" -> logger.event("content_feed_impression", map)
            }
            intent.putExtra("feed_type_id", selectedFeed)
            context.startActivity(intent)
        }
    }
}
