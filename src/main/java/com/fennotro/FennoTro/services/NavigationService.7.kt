package com.FennoTro.FennoTro.services

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.feature.clips.camera.CameraActivity
import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.charity.view.FundraiserCreateSelectOrganizationActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.initial_page.view.FundraiserCreateInitialPageActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.payment.view.FundraiserCreateStripeOAuthActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.type.view.FundraiserCreateClipsTypeActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateFlowActivity
import com.FennoTro.FennoTro.ia_ui.co_coaching.COCoachingActivity
import com.FennoTro.FennoTro.ia_ui.location_setup.LocationSetupActivity
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.FeedsActivity
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.NearByCampaignsActivity
import com.FennoTro.FennoTro.ia_ui.update.post.share_with.PostUpdatesShareActivity
import com.FennoTro.logging.BaseLogger

import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions", "LongParameterList")
class NavigationService {
    companion object {
        @JvmStatic
        fun launchCreateCampaignFlowFromIncompleteCampaign(
            context: Context,
            fundId: Long,
            isClipsFundraiser: Boolean,
            entryPoint: FundraiserCreateEntryPoint,
            referredFrom: String? = null,
            needShowMfaBannerSuccess: Boolean = false,
            isFromOfflineCampaign: Boolean = false
        ) {
            // startActivities() builds a back stack from the array: the last intent is shown and
            // the type screen sits beneath it, so Back returns to type selection instead of
            // leaving the flow.
            val intents = if (isClipsFundraiser) {
                arrayOf(
                    Intent(context, FundraiserCreateClipsTypeActivity::class.java),
                    Intent(context, FundraiserCreateClipsLaunchActivity::class.java)
                )
            } else {
                arrayOf(
                    Intent(context, FundraiserCreateClipsTypeActivity::class.java),
                    Intent(context, FundraiserCreateInitialPageActivity::class.java).apply {
                        // With SINGLE_TOP, an instance already on top of the task receives this
                        // intent through onNewIntent() instead of being recreated.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                )
            }
            // Both stacked screens get the same extras, so the type screen underneath sees the
            // same fund and entry point when it is resumed.
            intents.forEach {
                it.putExtra("extra_for_incomplete_campaign", true)
                it.putExtra("extra_fund_id", fundId)
                it.putExtra("EXTRA_FUNDRAISER_ENTRY_POINT", entryPoint)
                it.putExtra("need_mfa_success", needShowMfaBannerSuccess)
                it.putExtra("is_signed_out", isFromOfflineCampaign)
                // The key is left out rather than stored as null, so readers see it as absent.
                if (referredFrom != null) {
                    it.putExtra("referred_from", referredFrom)
                }
            }
            context.startActivities(intents)
        }

        @JvmStatic
        fun launchCreateCampaignFlowFromOfflineIncompleteCampaign(
            context: Context,
            isClipsFundraiser: Boolean,
            entryPoint: FundraiserCreateEntryPoint
        ) {
            val intents = if (isClipsFundraiser) {
                arrayOf(
                    Intent(context, FundraiserCreateClipsTypeActivity::class.java),
                    Intent(context, CameraActivity::class.java)
                )
            } else {
                arrayOf(
                    Intent(context, FundraiserCreateClipsTypeActivity::class.java),
                    Intent(context, FundraiserCreateInitialPageActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                )
            }
            // The offline variant always tags the launch as "SIGNED_OUT" and uses a fixed fund id
            // instead of a real one.
            intents.forEach {
                it.putExtra("extra_for_incomplete_campaign", true)
                it.putExtra("referred_from", "SIGNED_OUT")
                it.putExtra("extra_fund_id", -2)
                it.putExtra("EXTRA_FUNDRAISER_ENTRY_POINT", entryPoint)
            }
            context.startActivities(intents)
        }

        @JvmStatic
        fun launchCreateAdditionalCampaignFlow(context: Context) {
            // Marks the screen as starting an additional campaign; no referrer or MFA extras are
            // set.
            val createCampaignIntent = Intent(context, FundraiserCreateInitialPageActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("for_additional_campaign", true)
            }
            context.startActivity(createCampaignIntent)
        }

        @JvmStatic
        @Suppress("LongMethod")
        fun launchCreateAdditionalCampaignFlow(
            context: Context,
            referredFrom: String?,
            needShowMfaBannerSuccess: Boolean = false
        ) {
            // Same as the one-argument overload, plus the optional referrer and the MFA
            // success-banner flag.
            val createCampaignIntent = Intent(context, FundraiserCreateInitialPageActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                if (referredFrom != null) {
                    putExtra("referred_from", referredFrom)
                }
                putExtra("for_additional_campaign", true)
                putExtra("need_mfa_success", needShowMfaBannerSuccess)
            }
            context.startActivity(createCampaignIntent)
        }

        @JvmStatic
        fun launchCreateCampaignSignedOut(context: Context) {
            // No SINGLE_TOP here, so each call creates a new instance even if one is already on
            // top.
            val createCampaignIntent = Intent(context, FundraiserCreateInitialPageActivity::class.java).apply {
                putExtra("referred_from", "SIGNED_OUT")
                putExtra("for_additional_campaign", true)
            }
            context.startActivity(createCampaignIntent)
        }

        @JvmStatic
        fun launchCreateCampaignFlowFromIncompleteCampaignFromPush(
            context: Context,
            logger: BaseLogger,
            fundId: String,
            analyticsEnum: AnalyticsEnum
        ) {
            // Throws ClassCastException unless context is an Activity, because the push extras are
            // read from the activity's own intent.
            val startingIntent = (context as Activity).intent
            val analyticsMap = HashMap<String, Any>()
            startingIntent?.let {
                when {
                    // Branch order matters: the "pushes" value or a true "logPushNotification"
                    // flag wins even when the enum is "drawer". Any other enum value with the flag
                    // unset logs nothing. The enum is matched by its toString() result, so
                    // changing that string silently stops the logging.
                    analyticsEnum.toString() == "pushes" ||
                        it.getBooleanExtra("logPushNotification", false) -> {
                        analyticsMap.apply {
                            put("type", "prompt_launch_campaign")
                            // A missing "message_id" is logged as -1, not omitted.
                            put("message_id", it.getIntExtra("message_id", -1))
                        }
                        logger.eventWithMeta("push_notification_clicked", analyticsMap)
                    }
                    analyticsEnum.toString() == "drawer" -> {
                        analyticsMap.apply {
                            put("message_id", it.getIntExtra("message_id", -1))
                        }
                        logger.eventWithMeta("prompt_launch_campaign_clicked", analyticsMap)
                    }
                }
            }

            Intent(context, FundraiserCreateInitialPageActivity::class.java).also {
                it.putExtra("extra_for_incomplete_campaign", true)
                it.putExtra("push_notification_fund_id", fundId)
                // The starting intent's extras are copied last, so any key it already carries
                // (including "extra_for_incomplete_campaign" or "push_notification_fund_id")
                // overrides the values set just above. The launching activity must have an intent
                // here, or this line throws.
                it.putExtras(startingIntent!!)
            }.also {
                context.startActivity(it)
            }
        }

        @JvmStatic
        fun launchCampaignCreateFlow(
            activity: Activity,
            intent: Intent,
            countryCode: String,
            isCharity: Boolean,
            referredFrom: String? = null,
            needShowMfaBannerSuccess: Boolean = false,
            isFromOfflineCreateCampaign: Boolean = false
        ) {
            val createCampaignIntent = Intent(activity, FundraiserCreateFlowActivity::class.java).apply {
                // The caller's flags and extras are copied first, so the keys set below always
                // override same-named keys from that intent.
                flags = intent.flags
                putExtras(intent)
                putExtra("extra_country_code", countryCode)
                putExtra("extra_is_charity", isCharity)
                putExtra("need_mfa_success", needShowMfaBannerSuccess)
                putExtra("is_signed_out", isFromOfflineCreateCampaign)

                if (referredFrom != null)
                    putExtra("referred_from", referredFrom)
            }
            // The result comes back to this activity's onActivityResult() with request code 5692.
            // The signed-out launch uses the same code, so one handler serves both.
            activity.startActivityForResult(createCampaignIntent, 5692)
        }

        /**
         * Launches the Stripe OAuth screen, delivering its result to [activity].
         * @param activity: Activity that launched this function in order to dispatch the result to
         * @param oauthUrl: the Stripe OAuth url to open
         * @param token: the auth token passed along to the OAuth screen
         */
        @JvmStatic
        fun launchCampaignCreateStripeOAuth(
            activity: Activity,
            oauthUrl: String,
            token: String
        ) {
            val createCampaignIntent = Intent(activity, FundraiserCreateStripeOAuthActivity::class.java).apply {
                putExtra("oauth_stripe_url", oauthUrl)
                putExtra("oauth_stripe_auth_token", token)
            }
            activity.startActivityForResult(
                createCampaignIntent,
                5695
            )
        }

        @JvmStatic
        fun launchCampaignCreateFlowSignedOut(context: Context, intent: Intent, countryCode: String, isCharity: Boolean) {
            // Context must be an Activity, because the result is requested through
            // startActivityForResult().
            val createCampaignIntent = Intent(context, FundraiserCreateFlowActivity::class.java).apply {
                putExtras(intent)
                putExtra("extra_country_code", countryCode)
                putExtra("extra_is_charity", isCharity)
                putExtra("referred_from", "SIGNED_OUT")
                putExtra("extra_fund_id", -2L)
            }
            (context as Activity).startActivityForResult(createCampaignIntent, 5692)
        }

        @JvmStatic
        fun launchSelectOrganizationActivity(
            activity: Activity,
            countryCode: String,
            id: Long?,
            isSignedOut: Boolean = false,
            isFromOfflineCampaignFinishPhase: Boolean = false
        ) {
            val selectOrganizationIntent = Intent(activity, FundraiserCreateSelectOrganizationActivity::class.java).apply {
                putExtra("extra_country_code", countryCode)
                putExtra("extra_fund_id", id)
                putExtra("is_signed_out", isSignedOut)
                putExtra("is_from_offline_campaign_finish_phase", isFromOfflineCampaignFinishPhase)
            }
            // Both overloads share request code 5691, so the caller's result handling can't tell
            // them apart by code.
            activity.startActivityForResult(selectOrganizationIntent, 5691)
        }

        @JvmStatic
        fun launchSelectOrganizationActivity(activity: Activity) {
            val selectOrganizationIntent = Intent(activity, FundraiserCreateSelectOrganizationActivity::class.java)
            activity.startActivityForResult(selectOrganizationIntent, 5691)
        }

        @JvmStatic
        fun launchThankDonorActivityFromPush(
            context: Context,
            logger: BaseLogger,
            donationId: String,
            analyticsEnum: AnalyticsEnum
        ) {
            val startingIntent = (context as Activity).intent
            val analyticsMap = HashMap<String, Any>()
            startingIntent?.let {
                when {
                    analyticsEnum.toString() == "pushes" ||
                        it.getBooleanExtra("logPushNotification", false) -> {
                        analyticsMap.apply {
                            put("type", "donation")
                            put("message_id", it.getIntExtra("message_id", -1))
                        }
                        logger.eventWithMeta("push_notification_clicked", analyticsMap)
                    }
                    analyticsEnum.toString() == "drawer" -> {
                        analyticsMap.apply {
                            put("message_id", it.getIntExtra("message_id", -1))
                        }
                        logger.eventWithMeta("donation_clicked", analyticsMap)
                    }
                }
            }

            Intent(context, FeedsActivity::class.java).also {
                // Here the starting intent's extras go in first, so the explicit extras below
                // override any same-named keys it carries. This is the opposite order from the
                // incomplete-campaign and campaign-page launches.
                it.putExtras(startingIntent!!)
                it.putExtra("feed_type_id", 0)
                // Throws NumberFormatException if donationId is not a decimal number.
                it.putExtra("push_notification_donation_id", donationId.toLong())
                it.putExtra("forward_to_thank_donors", true)
                it.putExtra("back_to_notifications_tab_donors", true)
            }.also {
                context.startActivity(it)
            }
        }

        @JvmStatic
        fun launchCampaignFromPush(
            context: Context,
            logger: BaseLogger,
            fundId: String,
            analyticsEnum: AnalyticsEnum,
            isCo: Boolean
        ) {
            val startingIntent = (context as Activity).intent
            val analyticsMap = HashMap<String, Any>()
            startingIntent?.let {
                when {
                    analyticsEnum.toString() == "pushes" ||
                        it.getBooleanExtra("logPushNotification", false) -> {
                        analyticsMap.apply {
                            put("type", "major_event")
                            put("message_id", it.getIntExtra("message_id", -1))
                        }
                        logger.eventWithMeta("push_notification_clicked", analyticsMap)
                    }
                    analyticsEnum.toString() == "drawer" -> {
                        analyticsMap.apply {
                            put("message_id", it.getIntExtra("message_id", -1))
                        }
                        logger.eventWithMeta("campaign_page_clicked", analyticsMap)
                    }
                }
            }
            // Throws NumberFormatException if fundId is not a decimal number.
            launchManageCampaign(context, fundId.toLong(), isCo)
        }

        @JvmStatic
        fun launchCampaignFromPush(
            context: Context,
            logger: BaseLogger,
            fundId: String,
            isFromIntroToBrowseFundraisers: Boolean
        ) {
            val startingIntent = (context as Activity).intent
            startingIntent?.let {
                // Unlike the overload above, logging here depends only on the intent flag; there
                // is no drawer event.
                if (it.getBooleanExtra("logPushNotification", false)) {
                    val analyticsMap = HashMap<String, Any>()
                    analyticsMap.apply {
                        put("type", "major_event")
                        put("message_id", it.getIntExtra("message_id", -1))
                    }
                    logger.eventWithMeta("push_notification_clicked", analyticsMap)
                }
            }
            Intent(context, com.FennoTro.FennoTro.ia_ui.native_campaign.CampaignPageActivity::class.java).also {
                it.putExtra("extra_fund_id", fundId)
                it.putExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS", isFromIntroToBrowseFundraisers)
                // Extras from the starting intent go in last and override the two keys above if it
                // carries them.
                it.putExtras(startingIntent!!)
            }.also {
                context.startActivity(it)
            }
        }

        @JvmStatic
        fun startNotificationDrawerFromDonationBatch(context: Context, selectedIndex: Int, logger: BaseLogger) {
            val startingIntent = (context as Activity).intent
            startingIntent?.let {
                if (it.getBooleanExtra("logPushNotification", false)) {
                    val analyticsMap = HashMap<String, Any>()
                    analyticsMap.apply {
                        put(
                            "type",
                            "batching:donation"
                        )
                        put(
                            "message_id",
                            it.getIntExtra(
                                "message_id",
                                -1
                            )
                        )
                    }
                    logger.eventWithMeta("push_notification_clicked", analyticsMap)
                }
            }

            Intent(context, MainActivity::class.java).also {
                // Starting intent extras are copied before "selected_index_from_push", so the
                // index passed in always wins.
                it.putExtras(startingIntent!!)
                it.putExtra("selected_index_from_push", selectedIndex)
            }.also {
                context.startActivity(it)
            }
        }

        @JvmStatic
        fun startNotificationDrawerFromCommentBatch(context: Context, selectedIndex: Int, logger: BaseLogger) {
            val startingIntent = (context as Activity).intent
            startingIntent?.let {
                if (it.getBooleanExtra("logPushNotification", false)) {
                    val analyticsMap = HashMap<String, Any>()
                    analyticsMap.apply {
                        put(
                            "type",
                            "batching:donation"
                        )
                        put(
                            "message_id",
                            it.getIntExtra(
                                "message_id",
                                -1
                            )
                        )
                    }
                    logger.eventWithMeta("push_notification_clicked", analyticsMap)
                }
            }

            Intent(context, MainActivity::class.java).also {
                // Starting intent extras are copied before "selected_index_from_push", so the
                // index passed in always wins.
                it.putExtras(startingIntent!!)
                it.putExtra("selected_index_from_push", selectedIndex)
            }.also {
                context.startActivity(it)
            }
        }

        @JvmStatic
        fun launchCoaching(activity: Activity, view: View) {
            val coachingIntent = Intent(activity, COCoachingActivity::class.java).apply {
                putExtra("plea_to_share_entry", true)
            }
            // The shared-element animation only runs if the target screen gives a view the same
            // transition name as R.string.transition_co_coaching. Request code 77 identifies the
            // result.
            activity.startActivityForResult(
                coachingIntent,
                77,
                ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    view,
                    activity.getString(R.string.transition_co_coaching)
                ).toBundle()
            )
        }

        @JvmStatic
        fun launchPostUpdatesShareActivity(
            context: Context,
            updateDraftModelText: String,
            isSendEmail: Boolean,
            isSendTwitter: Boolean
        ) {
            val postUpdatesShareIntent = Intent(
                context,
                PostUpdatesShareActivity::class.java
            ).apply {
                putExtra("update_campaign", updateDraftModelText)
                putExtra("is_donors_supporters_selected", isSendEmail)
                putExtra("is_twitter_selected", isSendTwitter)
            }
            context.startActivity(postUpdatesShareIntent)
        }

        @JvmStatic
        fun launchLocationSetupActivity(context: Context) {
            val locationIntent = Intent(context, LocationSetupActivity::class.java)
            val activity = context as Activity
            activity.startActivityForResult(
                locationIntent,
                20009
            )
            // overridePendingTransition() must follow the start call directly to apply to this
            // transition. The new screen slides up while the current one stays still.
            activity.overridePendingTransition(
                R.anim.slide_up,
                R.anim.stay
            )
        }

        @JvmStatic
        fun launchNearByCampaignsActivity(
            context: Context,
            isFromIntroToBrowseFundraisers: Boolean
        ) {
            val intent = Intent(context, NearByCampaignsActivity::class.java).apply {
                putExtra(
                    "PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS",
                    isFromIntroToBrowseFundraisers
                )
            }
            context.startActivity(intent)
        }
    }
}
