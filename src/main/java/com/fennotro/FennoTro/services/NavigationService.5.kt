package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.feature.donations.offline.view.OfflineDonationActivity
import com.FennoTro.FennoTro.feature.donations.thanks.ThankDonationActivity
import com.FennoTro.FennoTro.ia_ui.fullscreen_video.YoutubeFullscreenActivity
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.FennoTro.ia_ui.native_search.NativeSearchActivity
import com.FennoTro.FennoTro.ia_ui.payments.PaymentInfoActivity
import com.FennoTro.FennoTro.ia_ui.share.contact_picker.ContactSharePickerActivity
import com.FennoTro.FennoTro.ia_ui.webview.GFMWebActivity
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.gfmapi.model.share.TrackShareShareType
import com.FennoTro.logging.BaseLogger
import timber.log.Timber

// Companion helpers that open web views, search screens, contact pickers and other activities.
class NavigationService {

    companion object {

        @JvmStatic
        fun startManageActivity(
                context: Context,
                selectedFeed: String,
                logger: BaseLogger,
                fundUrl: String,
                analyticsEnum: AnalyticsEnum,
        ) {
            // Throws ClassCastException unless context is an Activity. The launching activity's
            // own intent is read to decide which click event, if any, to log.
            val intent = (context as Activity).intent
            val eventParams = mutableMapOf<String, Any>()
            if (intent != null) {
                // A push click is recognised either by the "pushes" analytics source or by the
                // logPushNotification extra, so that extra alone is enough to log a push click.
                // message_id falls back to -1 when the extra is absent.
                if (analyticsEnum.toString() == "pushes" ||
                                intent.getBooleanExtra("logPushNotification", false)
                ) {
                    eventParams["type"] = "donation"
                    eventParams["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta(
                            "push_notification_clicked",
                            eventParams,
                    )
                } else if (analyticsEnum.toString() == "drawer") {
                    eventParams["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta(
                            "donation_feed_clicked",
                            eventParams,
                    )
                }
            }
            val params = mutableMapOf<String, Any>()
            params["referred_from"] = "dashboard"
            // Feed names not listed here log no impression, but the donations screen still opens
            // below.
            when (selectedFeed) {
                "donation_feed" ->
                        logger.event("donation_feed_impression", params)
                "comments_feed" ->
                        logger.event("comment_feed_impression", params)
                "contents_feed" ->
                        logger.event("content_feed_impression", params)
                "donation_feed_list" ->
                        logger.event("comment_feed_impression", params)
            }
            // Runs whatever was logged above, so the navigation never depends on analytics.
            launchCampaignDonations(context, fundUrl)
        }

        @JvmStatic
        fun openSearchCampaign(
                context: Context,
                query: String,
                isFromIntroToBrowseFundraisers: Boolean = false
        ) {
            val intent = Intent(context, NativeSearchActivity::class.java)
            intent.putExtra("query", query)
            intent.putExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS", isFromIntroToBrowseFundraisers)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openSearchForCategory(
                context: Context,
                query: String,
                id: Int,
                isFromIntroToBrowseFundraisers: Boolean = false
        ) {
            val intent = Intent(context, NativeSearchActivity::class.java)
            intent.putExtra("query", query)
            intent.putExtra("category_id", id)
            intent.putExtra("is_category_search", true)
            intent.putExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS", isFromIntroToBrowseFundraisers)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openAccountSettings(context: Context) {
            // Each web view helper differs only in the screen type string, which GFMWebActivity
            // uses to choose what to load.
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "settings"
            )
            context.startActivity(webViewIntent)
        }

        @JvmStatic
        fun openMFAHelp(context: Context) {
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "mfa_help"
            )
            context.startActivity(webViewIntent)
        }

        @JvmStatic
        fun openDonations(context: Context) {
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "donations"
            )
            context.startActivity(webViewIntent)
        }

        @JvmStatic
        fun launchIAThankYouFlowForResult(
                context: Context,
                donationId: Long,
                donationIds: List<Long>
        ) {
            // Request code 105 is shared with launchIAThankYouFlowFromPushNotificationForResult,
            // so both flows return through the same result handling.
            val thankyouIntent = Intent(context, ThankDonationActivity::class.java)
            // Copies the caller's list so it is not modified, then appends donationId last. For
            // example, [3, 4] with 5 gives [3, 4, 5]. Duplicates are kept.
            val messageIds = donationIds.toMutableList()
            messageIds.add(donationId)
            thankyouIntent.putExtra(
                    "donation_ids",
                    messageIds.toLongArray()
            )
            (context as Activity).startActivityForResult(thankyouIntent, 105)
        }

        @JvmStatic
        fun openWithdrawlWebview(context: Context) {
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "withdraw"
            )
            context.startActivity(webViewIntent)
        }

        @JvmStatic
        fun openWithdrawlWebviewForPushes(
                context: Context,
                logger: BaseLogger,
                analyticsEnum: AnalyticsEnum,
        ) {
            // Throws ClassCastException unless context is an Activity.
            val intent = (context as Activity).intent
            val eventParams = mutableMapOf<String, Any>()
            if (intent != null) {
                // Same push and drawer rules as startManageActivity, but with the withdraw event
                // type and event name.
                if (analyticsEnum.toString() == "pushes" ||
                                intent.getBooleanExtra("logPushNotification", false)
                ) {
                    eventParams["type"] = "withdraw_campaign"
                    eventParams["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta(
                            "push_notification_clicked",
                            eventParams,
                    )
                } else if (analyticsEnum.toString() == "drawer") {
                    eventParams["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta(
                            "withdraw_campaign_clicked",
                            eventParams,
                    )
                }
            }
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            // Forwards every extra of the current activity's intent to the web view. The screen
            // type is put afterwards so it overrides any forwarded value under the same key.
            webViewIntent.putExtras(intent)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "withdraw"
            )
            context.startActivity(webViewIntent)
        }

        @JvmStatic
        fun openCommunityWebView(context: Context) {
            val intent = Intent(context, GFMWebActivity::class.java)
            intent.putExtra(
                    "extra_web_view_screen_type",
                    "community"
            )
            context.startActivity(intent)
        }

        @JvmStatic
        fun openUnsupportedCountryWebView(context: Context) {
            val intent = Intent(context, GFMWebActivity::class.java)
            intent.putExtra(
                    "extra_web_view_screen_type",
                    "unsupported_country"
            )
            context.startActivity(intent)
        }

        @JvmStatic
        fun openPlatformInfoWebView(context: Context) {
            val intent = Intent(context, GFMWebActivity::class.java)
            intent.putExtra(
                    "extra_web_view_screen_type",
                    "platform_info"
            )
            context.startActivity(intent)
        }

        @JvmStatic
        fun openGuaranteeInfoWebView(context: Context) {
            val intent = Intent(context, GFMWebActivity::class.java)
            intent.putExtra(
                    "extra_web_view_screen_type",
                    "guarantee_info"
            )
            context.startActivity(intent)
        }

        @JvmStatic
        fun openAdviceInfoWebView(context: Context) {
            val intent = Intent(context, GFMWebActivity::class.java)
            intent.putExtra(
                    "extra_web_view_screen_type",
                    "support_info"
            )
            context.startActivity(intent)
        }

        @JvmStatic
        fun openReportFundWebView(context: Context) {
            val intent = Intent(context, GFMWebActivity::class.java)
            intent.putExtra(
                    "extra_web_view_screen_type",
                    "report_fund"
            )
            context.startActivity(intent)
        }

        @JvmStatic
        fun openWebviewWithUrl(context: Context, urlToLoad: String, sessionId: String) {
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "generic_url"
            )
            // The URL is read only together with the generic_url screen type set above.
            webViewIntent.putExtra("extra_web_url_to_load", urlToLoad)
            context.startActivity(webViewIntent)
        }

        @JvmStatic
        fun openCampaignTipsUrl(context: Context) {
            val intent = Intent(context, GFMWebActivity::class.java)
            intent.putExtra("extra_web_view_screen_type", "/articles/11236950054555")
            context.startActivity(intent)
        }

        @JvmStatic
        fun openWebviewWithUrl(context: Context, urlToLoad: String) {
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "generic_url"
            )
            webViewIntent.putExtra("extra_web_url_to_load", urlToLoad)
            context.startActivity(webViewIntent)
        }

        @JvmStatic
        fun openWebviewWithUrl(context: Context, urlToLoad: String, code: Int) {
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "generic_url"
            )
            // The result is delivered to the calling activity with the caller's request code. This
            // throws ClassCastException if context is not an Activity.
            webViewIntent.putExtra("extra_web_url_to_load", urlToLoad)
            (context as Activity).startActivityForResult(webViewIntent, code)
        }

        @JvmStatic
        fun launchNativePhotoPicker(context: Context) {
            // Passing a null fragment makes the result go to the activity, so context must be an
            // Activity here.
            launchNativePhotoPicker(context, null)
        }

        @JvmStatic
        fun launchNativePhotoPicker(context: Context? = null, fragment: Fragment? = null) {
            val intent = Intent()
            intent.type = "image/*"
            // OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to items that can be opened
            // as a stream through the content resolver.
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Prefer the fragment for the result; fall back to the hosting activity.
            fragment?.apply {
                // apply returns the fragment itself, so the activity fallback runs only when
                // fragment is null. Both paths use request code 101, so result handlers match on
                // 101 either way.
                startActivityForResult(
                        Intent.createChooser(intent, "Image Upload"),
                        101
                )
            }
                    ?: (context as Activity).startActivityForResult(
                            Intent.createChooser(intent, "Image Upload"),
                            101
                    )
        }

        @JvmStatic
        fun launchBrowserWithUrl(context: Context, fundUrl: String) {
            // A URL no installed app can handle is only logged, and the user stays where they are.
            try {
                val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(fundUrl))
                context.startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                Timber.e("no activity found to launch view campaign")
            }
        }

        @JvmStatic
        fun launchPaymentInfoActivity(
                context: Context,
                fundUrl: String,
                country: String,
                isAcknowledgedCountry: Boolean,
                currencySelected: String,
                isCo: Boolean
        ) {
            // The extra keys must match the names PaymentInfoActivity reads. Renaming one here
            // silently drops that value.
            val intent = Intent(context, PaymentInfoActivity::class.java)
            intent.putExtra("extra_fund_url", fundUrl)
            intent.putExtra("extra_fund_country", country)
            intent.putExtra("currency_selected", currencySelected)
            intent.putExtra("extra_fund_is_acknowledged", isAcknowledgedCountry)
            intent.putExtra("is_co", isCo)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchIAOfflineDonationsActivity(context: Context) {
            // Throws ClassCastException unless context is an Activity. The result arrives under
            // request code 1313.
            val intent = Intent(context, OfflineDonationActivity::class.java)
            (context as Activity).startActivityForResult(
                    intent,
                    1313
            )
        }

        @JvmStatic
        fun launchIAThankYouFlowFromPushNotificationForResult(context: Context, extras: Bundle) {
            val thankyouIntent = Intent(context, ThankDonationActivity::class.java)
            // A missing push donation id becomes a one-element array holding -1.
            thankyouIntent.putExtra(
                    "donation_ids",
                    longArrayOf(
                            extras.getLong(
                                    "push_notification_donation_id",
                                    -1L
                            )
                    )
            )
            // Copied after donation_ids is set, so a donation_ids key inside extras would replace
            // the array built above.
            thankyouIntent.putExtras(extras)
            (context as Activity).startActivityForResult(thankyouIntent, 105)
        }

        @JvmStatic
        fun dispatchTakeVideoIntent(context: Context) {
            val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            takeVideoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            // When no app can record video, nothing is launched and the caller gets no result.
            if (takeVideoIntent.resolveActivity(context.packageManager) != null) {
                (context as Activity).startActivityForResult(
                        takeVideoIntent,
                        1
                )
            }
        }

        @JvmStatic
        fun launchGenericChromeWebViewIntent(context: Context, uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // ActivityNotFoundException is not caught here and reaches the caller when no app
            // handles the URI.
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchContactPicker(
            context: Context,
            smsPcCodeUrl: String,
            emailPcCodeUrl: String,
            shareSubject: String,
            shareText: String,
            shareTrackWhere: String,
            smsPcCode: String,
            emailPcCode: String
    ) {
            // Throws ClassCastException unless context is an Activity. The result comes back under
            // request code 106, the same code the other launchContactPicker uses.
            val activity = context as Activity
            val intent = Intent(activity, ContactSharePickerActivity::class.java)
            intent.putExtra("sms_pc_code_url_key", smsPcCodeUrl)
            intent.putExtra("email_pc_code_url_key", emailPcCodeUrl)
            intent.putExtra("share_subject_key", shareSubject)
            intent.putExtra("share_text_key", shareText)
            intent.putExtra("share_track_where_key", shareTrackWhere)
            intent.putExtra("sms_pc_code_key", smsPcCode)
            intent.putExtra("email_pc_code_key", emailPcCode)
            activity.startActivityForResult(
                    intent,
                    106
            )
    }

        @JvmStatic
        fun launchContactPicker(
                context: Context,
                enabledShareNetwork: EnabledShareNetwork?,
                pcCodeType: EnabledShareNetwork.PcCodeType,
                trackShareShareType: TrackShareShareType
        ) {
            val activity = context as Activity
            val intent = Intent(activity, ContactSharePickerActivity::class.java)
            // With a null enabledShareNetwork the picker still opens, but with none of these
            // extras set.
            enabledShareNetwork?.apply {
                val shareSubject = share_subject
                // Reads the property of enabledShareNetwork, because the local name is not yet in
                // scope inside its own initializer.
                val shareText = shareText
                val shareTrackWhere =
                        trackShareShareType.shareTypeString
                // All four code values are derived from the same pcCodeType, so SMS and email
                // links stay consistent for one share.
                val smsPcCodeUrl =
                        getSmsPcCodeUrlForContacts(pcCodeType)
                val emailPcCodeUrl =
                        getEmailPcCodeUrlForContacts(pcCodeType)
                val smsPcCode = getSmsPcCodeOnlyForContacts(pcCodeType)
                val emailPcCode =
                        getEmailPcCodeOnlyForContacts(pcCodeType)

                intent.putExtra("sms_pc_code_url_key", smsPcCodeUrl)
                intent.putExtra("email_pc_code_url_key", emailPcCodeUrl)
                intent.putExtra("share_subject_key", shareSubject)
                intent.putExtra("share_text_key", shareText)
                intent.putExtra("share_track_where_key", shareTrackWhere)
                intent.putExtra("sms_pc_code_key", smsPcCode)
                intent.putExtra("email_pc_code_key", emailPcCode)
            }
            activity.startActivityForResult(
                    intent,
                    106
            )
        }

        @JvmStatic
        fun launchAppStoreListing(context: Context) {
            val appPackageName = context.packageName
            // The market scheme opens an installed store app directly. When none is installed, the
            // https page is tried instead, and a failure there is not caught.
            try {
                context.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                        )
                )
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                )
            }
        }

        @JvmStatic
        fun launchFullscreenVideoYoutubePlayback(
                context: Context,
                photoId: Long,
                fundId: Long
        ) {
            // Throws ClassCastException unless context is an Activity. The result arrives under
            // request code 590.
            val activity = context as Activity
            val intent = Intent(context, YoutubeFullscreenActivity::class.java)
            intent.putExtra("photo_id_key", photoId)
            intent.putExtra("extra_fund_id", fundId)
            activity.startActivityForResult(
                    intent,
                    590
            )
        }
    }
}
