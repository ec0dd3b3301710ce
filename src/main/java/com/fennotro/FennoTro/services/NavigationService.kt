package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.feature.donations.page.DonationViewData
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.FennoTro.ia_ui.native_campaign.GalleryItem
import com.FennoTro.FennoTro.model.FundraiserHeaderInfoTransition
import com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel
import com.FennoTro.data.model.AccountDetail
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.gfmapi.model.share.TrackShareShareType
import com.FennoTro.logging.BaseLogger
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import kotlin.jvm.functions.Function0

// Static entry points that open each screen of the app.
class NavigationService {

    companion object {
        // Intent actions
        const val ACTION_VIEW = "android.intent.action.VIEW"
        const val MEDIA_TYPE = "media_type"

        //MEDIA TYPES
        const val YOUTUBE_MEDIA_TYPE = 0
        const val VIMEO_MEDIA_TYPE = 2

        // Camera
        const val REQUEST_CAMERA = 999
        /**
         * Callers handling the result of dispatchTakeVideoIntent must match this request code in
         * onActivityResult.
         */
        const val REQUEST_VIDEO_CAPTURE = 1

        // Users - Account settings
        @JvmStatic
        fun launchEmailNotificationActivity(context: Context) {
            EmailNotificationActivity.show(context)
        }

        @JvmStatic
        fun launchFundraiserTypeScreen(
            context: Context,
            referredFrom: String?,
            needShowMfaBannerSuccess: Boolean?,
            forAdditionalCampaign: Boolean = false,
            entryPoint: FundraiserCreateEntryPoint?
        ) {
            FundraiserTypeActivity.show(
                context,
                referredFrom,
                needShowMfaBannerSuccess,
                forAdditionalCampaign,
                entryPoint
            )
        }

        @JvmStatic
        fun launchDeleteAccount(context: Context, accountDetail: AccountDetail?) {
            // accountDetail is declared nullable, but a null value throws NullPointerException
            // before the screen opens.
            DeleteAccountActivity.show(context, accountDetail!!)
        }

        @JvmStatic
        fun launchChangePassword(context: Context?) {
            ChangePasswordActivity.show(context)
        }

        @JvmStatic
        fun launchAccountSettingsActivity(context: Context) {
            AccountSettingsActivity.show(context)
        }

        @JvmStatic
        fun launchLocationSetupActivity(context: Context?) {
            LocationSetupActivity.show(context)
        }

        @JvmStatic
        fun launchDebugMode(context: Context) {
            DebugModeActivity.show(context)
        }

        @JvmStatic
        fun launchMFAPage(context: Context) {
            MFAActivity.show(context)
        }

        @JvmStatic
        fun launchMFAPageOnTop(
            context: Context,
            isFromSignUp: Boolean,
            isFromSignIn: Boolean,
            isFromOfflineCampaign: Boolean
        ) {
            // This is equivalent to the longer overload with debit cards off, no currency-mismatch
            // acknowledgement and pricingModel -1.
            MFAActivity.showOnTop(
                context,
                isFromSignUp,
                isFromSignIn,
                isFromOfflineCampaign,
                false,
                false,
                -1
            )
        }

        @JvmStatic
        fun launchMFAPageOnTop(
            context: Context,
            isFromSignUp: Boolean,
            isFromSignIn: Boolean,
            isFromOfflineCampaign: Boolean,
            isAcceptDebitCards: Boolean,
            isAcknowledgeCountryCurrencyMismatch: Boolean,
            pricingModel: Int
        ) {
            MFAActivity.showOnTop(
                context,
                isFromSignUp,
                isFromSignIn,
                isFromOfflineCampaign,
                isAcceptDebitCards,
                isAcknowledgeCountryCurrencyMismatch,
                pricingModel
            )
        }

        @JvmStatic
        fun launchMFAPageLearnMore(context: Context) {
            MFALearnMoreActivity.show(context)
        }

        @JvmStatic
        fun launchIntro(context: Context?) {
            IntroActivity.show(context)
        }

        @JvmStatic
        fun launchIntroFromAnywhere(context: Context?) {
            IntroActivity.showIntroForResult(context)
        }

        @JvmStatic
        fun launchIntroLocalPushNotification(context: Context, event: String?) {
            IntroLocalPushActivity.show(context, event)
        }


        @JvmStatic
        fun launchIntroFromBrowseFundraiser(context: Context?) {
            IntroActivity.showIntroFromBrowseFundraiserForResult(context)
        }

        @JvmStatic
        fun launchContactPicker(
            context: Context?,
            smsPcCodeUrl: String?,
            emailPcCodeUrl: String?,
            shareSubject: String?,
            shareText: String?,
            shareTrackWhere: String?,
            smsPcCode: String?,
            emailPcCode: String?
        ) {
            ContactPickerActivity.show(
                context,
                smsPcCodeUrl,
                emailPcCodeUrl,
                shareSubject,
                shareText,
                shareTrackWhere,
                smsPcCode,
                emailPcCode
            )
        }

        @JvmStatic
        fun launchContactPicker(
            context: Context,
            enabledShareNetwork: EnabledShareNetwork?,
            pcCodeType: EnabledShareNetwork.PcCodeType?,
            trackShareShareType: TrackShareShareType?
        ) {
            // The code chosen here depends on pcCodeType. SMS and EMAIL dereference
            // enabledShareNetwork at once, so a null network throws NullPointerException. Any
            // other type, including null, yields an empty string.
            val pcCode: String = when (pcCodeType) {
                EnabledShareNetwork.PcCodeType.SMS -> enabledShareNetwork!!.smsPcCode
                EnabledShareNetwork.PcCodeType.EMAIL -> enabledShareNetwork!!.emailPcCode
                else -> ""
            }
            // enabledShareNetwork is dereferenced here whatever pcCodeType was, so a null network
            // always throws NullPointerException. The raw smsPcCode goes in the SMS slot. The
            // tagged code goes in the last (email) slot, even when the SMS type was chosen.
            launchContactPicker(
                context,
                enabledShareNetwork!!.smsPcCodeUrl,
                enabledShareNetwork.emailPcCodeUrl,
                enabledShareNetwork.shareSubject,
                enabledShareNetwork.shareText,
                enabledShareNetwork.shareTrackWhere,
                enabledShareNetwork.smsPcCode,
                pcCode + if (pcCode.isNotBlank()) "_" + trackShareShareType!!.urlParam else ""
            )
        }

        @JvmStatic
        fun launchCampaignDonations(
            context: Context?,
            fundUrl: String?,
            isCO: Boolean,
            isBene: Boolean,
            isTeamMember: Boolean,
            unsenDonations: Int
        ) {
            // The result returns under REQUEST_IA_CAMPAIGN_DONATIONS, which launchCharityDetail
            // also uses.
            IACampaignDonationsActivity.show(
                context,
                fundUrl,
                isCO,
                isBene,
                isTeamMember,
                unsenDonations,
                Constants.RequestCodes.REQUEST_IA_CAMPAIGN_DONATIONS
            )
        }

        @JvmStatic
        fun launchDonationThanksActivity(activity: Activity?, donors: List<DonationViewData>?) {
            ThankYouActivity.launchDonationThanksActivity(activity, donors)
        }

        @JvmStatic
        fun launchDonationThanksRecipientsActivity(
            activity: Activity?,
            donors: List<DonationViewData>?
        ) {
            ThankYouActivity.launchDonationThanksRecipientsActivity(activity, donors)
        }

        @JvmStatic
        fun launchClipsDonorView(context: Context, fundId: Long?, isPreview: Boolean) {
            DonorMediaPlaybackActivity.launchClipsDonorView(context, fundId, isPreview)
        }

        @JvmStatic
        fun launchFundraiserWithUrl(
            context: Context?,
            url: String?,
            campaign_image: ImageView,
            isFromIntroToBrowseFundraisers: Boolean,
            fundraiserHeaderInfoTransition: FundraiserHeaderInfoTransition,
            isClipsFundraiser: Boolean
        ) {
            FundraiserActivity.show(
                context,
                url,
                campaign_image,
                isFromIntroToBrowseFundraisers,
                fundraiserHeaderInfoTransition,
                isClipsFundraiser
            )
        }

        @JvmStatic
        fun launchLoginWithAnimation(activity: Activity?) {
            LoginActivity.showAfterLogout(activity)
        }

        @JvmStatic
        fun launchLogin(context: Context, referred_from: String?, campaignToCreate: Boolean) {
            LoginActivity.show(context, referred_from, campaignToCreate)
        }

        @JvmStatic
        fun launchMainHomeActivity(
            context: Context,
            referred_from: String?,
            isFromOfflineCampaign: Boolean
        ) {
            // This entry point never shows the MFA success banner.
            // launchMainHomeActivityFromAnywhere is the variant that can.
            MainHomeActivity.show(context, referred_from, false, isFromOfflineCampaign)
        }

        @JvmStatic
        fun launchMainHomeActivityFromAnywhere(
            context: Context,
            referred_from: String?,
            needShowMfaBannerSuccess: Boolean
        ) {
            // This entry point always passes isFromOfflineCampaign as false. Use
            // launchMainHomeActivity for the offline-campaign case.
            MainHomeActivity.show(context, referred_from, needShowMfaBannerSuccess, false)
        }

        @JvmStatic
        fun launchMainHomeActivityFromMFA(context: Context, fromMFA: String?, referred_from: String?) {
            MainHomeActivity.showFromMFA(context, fromMFA, referred_from)
        }

        @JvmStatic
        fun launchCampaignFromPush(
            context: Context?,
            logger: BaseLogger?,
            fundId: String?,
            isFromIntroToBrowseFundraisers: Boolean
        ) {
            FundraiserActivity.showFromPush(context, logger, fundId, isFromIntroToBrowseFundraisers)
        }

        @JvmStatic
        fun launchCampaignFromPush(
            context: Context?,
            logger: BaseLogger?,
            fundId: String?,
            analyticsEnum: AnalyticsEnum,
            isCo: Boolean
        ) {
            FundraiserActivity.showFromPush(context, logger, fundId, analyticsEnum, isCo)
        }

        @JvmStatic
        fun launchEditCampaignsTabScreen(context: Context) {
            EditCampaignsTabActivity.show(context)
        }

        @JvmStatic
        fun launchEditCampaignsTabScreenFromPush(
            context: Context?,
            fundId: String?,
            logger: BaseLogger?,
            analyticsEnum: AnalyticsEnum
        ) {
            EditCampaignsTabActivity.showFromPush(context, fundId, logger, analyticsEnum)
        }

        @JvmStatic
        fun launchEditCampaignsTabScreenActivityForResult(context: Context) {
            EditCampaignsTabActivity.showForResult(context)
        }

        @JvmStatic
        fun launchCreateCampaignFlowFromIncompleteCampaignFromPush(
            context: Context,
            logger: BaseLogger?,
            fundId: String?,
            analyticsEnum: AnalyticsEnum
        ) {
            // Every create-flow entry point goes through createBoostrapper(). A null bootstrapper
            // throws NullPointerException instead of skipping the launch.
            CreateFlowManager.getInstance().createBoostrapper()!!.launchCreateFlowFromPush(
                context,
                fundId,
                logger,
                analyticsEnum
            )
        }

        @JvmStatic
        fun launchCreateFlowFromSignOut(
            context: Context,
            entryPoint: FundraiserCreateEntryPoint?
        ) {
            CreateFlowManager.getInstance().createBoostrapper()!!
                .launchCreateFlowFromSignOut(context, entryPoint)
        }

        @JvmStatic
        fun launchCreateFlowForAdditionalCampaign(
            context: Context,
            entryPoint: FundraiserCreateEntryPoint?
        ) {
            CreateFlowManager.getInstance().createBoostrapper()!!
                .launchCreateFlowForAdditionalCampaign(context, entryPoint)
        }

        @JvmStatic
        fun launchCreateFlowForAdditionalCampaign(
            context: Context,
            referredFrom: String?,
            needShowMfaBannerSuccess: Boolean,
            entryPoint: FundraiserCreateEntryPoint?
        ) {
            CreateFlowManager.getInstance().createBoostrapper()!!
                .launchCreateFlowForAdditionalCampaign(context, referredFrom, needShowMfaBannerSuccess, entryPoint)
        }

        @JvmStatic
        fun launchCreateCampaignFlowFromOfflineIncompleteCampaign(
            context: Context,
            isClipsFundraiser: Boolean,
            entryPoint: FundraiserCreateEntryPoint?
        ) {
            // An offline incomplete campaign has no fund id yet, so -1 is passed. The method name
            // serves as referredFrom, the MFA banner is off, and isFromOfflineCampaign is true.
            CreateFlowManager.getInstance().createBoostrapper()!!
                .launchCreateFlowFromIncompleteCampaign(
                    context,
                    -1,
                    isClipsFundraiser,
                    entryPoint,
                    "launchCreateCampaignFlowFromOfflineIncompleteCampaign",
                    false,
                    true
                )
        }

        @JvmStatic
        fun launchCreateCampaignFlowFromIncompleteCampaign(
            context: Context,
            fundId: Long,
            isClipsFundraiser: Boolean,
            entryPoint: FundraiserCreateEntryPoint?,
            referredFrom: String,
            needShowMfaBannerSuccess: Boolean,
            isFromOfflineCampaign: Boolean
        ) {
            CreateFlowManager.getInstance().createBoostrapper()!!
                .launchCreateFlowFromIncompleteCampaign(
                    context,
                    fundId,
                    isClipsFundraiser,
                    entryPoint,
                    referredFrom,
                    needShowMfaBannerSuccess,
                    isFromOfflineCampaign
                )
        }

        @JvmStatic
        fun launchCreateCampaignSignedOut(context: Context) {
            CreateFlowManager.getInstance().createBoostrapper()!!.launchCreateCampaignSignedOut(context)
        }

        @JvmStatic
        fun launchCreateAdditionalCampaignFlow(context: Context) {
            CreateFlowManager.getInstance()
                .createBoostrapper()!!.launchCreateAdditionalCampaignFlow(context)
        }

        @JvmStatic
        fun launchCreateAdditionalCampaignFlow(
            context: Context,
            referredFrom: String,
            needShowMfaBannerSuccess: Boolean
        ) {
            CreateFlowManager.getInstance()
                .createBoostrapper()!!
                .launchCreateAdditionalCampaignFlow(context, referredFrom, needShowMfaBannerSuccess)
        }

        @JvmStatic
        fun launchCampaignCreateFlowSignedOut(
            context: Context,
            intent: Intent,
            countryCode: String,
            isCharity: Boolean
        ) {
            CreateFlowManager.getInstance()
                .createBoostrapper()!!
                .launchCampaignCreateFlowSignedOut(context, intent, countryCode, isCharity)
        }

        @JvmStatic
        fun launchCampaignCreateFlow(
            activity: Activity, intent: Intent, countryCode: String?,
            isCharity: Boolean,
            referredFrom: String?,
            needShowMfaBannerSuccess: Boolean,
            isFromOfflineCreateCampaign: Boolean
        ) {
            CreateFlowManager.getInstance()
                .createBoostrapper()!!
                .launchCampaignCreateFlow(
                    activity,
                    intent,
                    countryCode,
                    isCharity,
                    referredFrom,
                    needShowMfaBannerSuccess,
                    isFromOfflineCreateCampaign
                )
        }

        @JvmStatic
        fun launchCamera(
            activity: Activity,
            referredFrom: String?,
            forAdditionalCampaign: Boolean,
            entryPoint: FundraiserCreateEntryPoint?,
            isRerecordedFlow: Boolean,
            fundId: Long?,
            isNewVideoFromEdit: Boolean
        ) {
            ClipsCameraActivity.show(
                activity,
                referredFrom,
                forAdditionalCampaign,
                entryPoint,
                isRerecordedFlow,
                fundId,
                isNewVideoFromEdit
            )
        }

        @JvmStatic
        fun launchFundraiserCreateClipsLaunch(activity: Activity, fundId: Long?) {
            ClipsLaunchActivity.show(activity, fundId)
        }

        @JvmStatic
        fun launchFundraiserCreateClipsDetails(
            activity: Activity,
            referredFrom: String,
            forAdditionalCampaign: Boolean,
            videoFilePath: String,
            entryPoint: FundraiserCreateEntryPoint?,
            forIncompleteCampaign: Boolean,
            fundId: Long,
            isRerecordedFlow: Boolean,
            isNewVideoFromEdit: Boolean
        ) {
            ClipsDetailsActivity.show(
                activity,
                referredFrom,
                forAdditionalCampaign,
                videoFilePath,
                entryPoint,
                forIncompleteCampaign,
                fundId,
                isRerecordedFlow,
                isNewVideoFromEdit
            )
        }

        @JvmStatic
        fun launchFundraiserCreateBeneficiary(activity: Activity) {
            BeneficiaryActivity.show(activity)
        }

        @JvmStatic
        fun launchCategoriesActivityForResult(activity: Activity?, categoryId: Int?) {
            CategoriesActivity.showForResult(activity, categoryId)
        }

        @JvmStatic
        fun launchCategoriesActivityForResult(fragment: Fragment, categoryId: Int?) {
            // Unlike the Activity overload, which passes categoryId through as nullable, this
            // overload throws NullPointerException when categoryId is null.
            CategoriesActivity.showForResult(fragment, categoryId!!)
        }

        @JvmStatic
        fun launchCampaignComments(
            context: Context?,
            fundUrl: String?,
            campaignId: Long,
            owner: Boolean,
            isCo: Boolean
        ) {
            CampaignEventBridgeActivity.show(context, fundUrl, false, isCo, campaignId, 8888956, owner)
        }

        @JvmStatic
        fun launchCampaignUpdatesActivity(context: Context?, referredFrom: String?, isCo: Boolean) {
            CampaignEventBridgeActivity.show(context, referredFrom, false, isCo, SHARE_ACTIVITY_TYPE)
        }

        @JvmStatic
        fun launchCampaignCommentsForResult(
            context: Context?,
            fundUrl: String?,
            campaignId: Long,
            owner: Boolean,
            isCo: Boolean
        ) {
            CampaignEventBridgeActivity.showForResult(
                context,
                fundUrl,
                false,
                isCo,
                SHARE_ACTIVITY_TYPE,
                true,
                campaignId,
                Constants.RequestCodes.REQUEST_IA_GFM_WEBVIEW,
                owner
            )
        }

        @JvmStatic
        fun launchDonorWebViewWithUrlForResult(context: Context?, destinationUrl: String?) {
            // Both donor web view overloads share REQUEST_DONATION_SUCCESS_FINISH, so a caller
            // handles either launch with one result branch.
            DonorWebViewActivity.showForResult(
                context,
                destinationUrl,
                Constants.RequestCodes.REQUEST_DONATION_SUCCESS_FINISH
            )
        }

        @JvmStatic
        fun launchDonorWebViewWithUrlForResult(
            context: Context?,
            destinationUrl: String?,
            eventLog: Function0<Unit?>?
        ) {
            // eventLog is passed through unchanged and may be null.
            DonorWebViewActivity.showForResult(
                context,
                destinationUrl,
                Constants.RequestCodes.REQUEST_DONATION_SUCCESS_FINISH,
                eventLog
            )
        }

        @JvmStatic
        fun launchDeleteCampaignActivity(activity: Activity) {
            DeleteCampaignActivity.show(activity)
        }

        @JvmStatic
        fun launchBrowserWithUrl(context: Context, fundUrl: String?) {
            var i: Intent? = null
            i = Intent(ACTION_VIEW)
            i.data = Uri.parse(fundUrl)
            // This only falls back to the in-app web view when no installed activity resolves the
            // VIEW intent. Otherwise the system handler opens the url.
            if (i.resolveActivity(context.packageManager) == null) {
                //If the user doesn't have the need app needed to open the url, show the web view
                GenericWebViewActivity.show(context, fundUrl)
            } else {
                (context as Activity).startActivityForResult(
                    i,
                    Constants.RequestCodes.REQUEST_IA_GFM_WEBVIEW
                )
            }
        }

        @JvmStatic
        fun launchGenericChromeWebViewIntent(context: Context, uri: Uri?) {
            val builder = CustomTabsIntent.Builder()
            // Set the desired color scheme
            val resourceId = context.resources.getIdentifier("colorPrimary", "color", context.packageName)
            builder.setToolbarColor(resourceId)

            // Build the intent and launch the URL
            val uri1 = uri
            val customTabsIntent = builder.build()
            // A null uri throws NullPointerException here, after the builder has already been set
            // up.
            customTabsIntent.launchUrl(context, uri1!!)
        }

        @JvmStatic
        fun launchHelpPage(context: Context) {
            CreateFlowManager.getInstance()
                .createBoostrapper()!!
                .showSupportWebView(context)
        }

        @JvmStatic
        fun launchNativeCampaignUpdates(context: Context?, fundUrl: String?, isCo: Boolean) {
            CampaignEventBridgeActivity.show(context, fundUrl, false, isCo, UPDATES_ACTIVITY_TYPE)
        }

        @JvmStatic
        fun launchAllUpdates(context: Context?, campaignUrl: String?, isCo: Boolean) {
            // This uses the same nine-argument layout as the showForResult calls in this class,
            // with 0 in the campaignId position and -1 in the request-code position.
            CampaignEventBridgeActivity.show(
                context,
                campaignUrl,
                false,
                isCo, SHARE_ACTIVITY_TYPE,
                false,
                0,
                -1,
                false
            )
        }

        @JvmStatic
        fun launchAllUpdatesWithActivityResult(
            context: Context?,
            campaignUrl: String?,
            campaignId: Long,
            isCo: Boolean
        ) {
            // The result arrives under REQUEST_IA_GFM_WEBVIEW, shared with launchBrowserWithUrl
            // and launchCampaignCommentsForResult. The owner flag is always false on this path.
            CampaignEventBridgeActivity.showForResult(
                context,
                campaignUrl,
                false,
                isCo,
                SHARE_ACTIVITY_TYPE,
                false,
                campaignId,
                Constants.RequestCodes.REQUEST_IA_GFM_WEBVIEW,
                false
            )
        }

        @JvmStatic
        fun launchNativeCampaignDonations(context: Context?, fundUrl: String?) {
            CampaignEventBridgeActivity.show(context, fundUrl, false, false, DONATIONS_ACTIVITY_TYPE)
        }

        @JvmStatic
        fun launchCampaignUpdatesActivityFromThankYouPush(
            context: Context?,
            logger: BaseLogger?,
            isCo: Boolean
        ) {
            CampaignEventBridgeActivity.showFromThankYouPush(
                context,
                logger,
                isCo,
                UPDATES_ACTIVITY_TYPE
            )
        }

        @JvmStatic
        fun launchCampaignUpdatesActivityPush(
            context: Context?,
            logger: BaseLogger?,
            fundId: String?,
            analyticsEnum: AnalyticsEnum,
            isCo: Boolean
        ) {
            CampaignEventBridgeActivity.showFromPush(
                context, logger, fundId,
                analyticsEnum, isCo, UPDATES_ACTIVITY_TYPE
            )
        }

        @JvmStatic
        fun launchAppStoreListing(context: Context) {
            // Unlike the browser and video launches, this has no resolveActivity check.
            // startActivity throws ActivityNotFoundException if nothing handles the rate intent.
            context.startActivity(InAppUpdateHandler.getRateAppIntent(context))
        }

        @JvmStatic
        fun dispatchTakeVideoIntent(context: Context) {
            val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // When no camera app can handle video capture, this returns silently, with no fallback
            // and no callback. Otherwise context must be an Activity, and the result comes back
            // with request code REQUEST_VIDEO_CAPTURE (1).
            if (takeVideoIntent.resolveActivity(context.packageManager) != null) {
                (context as Activity).startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE)
            }
        }

        @JvmStatic
        fun launchCampaignCreateStripeOAuth(activity: Activity, oauthUrl: String?, token: String?) {
            StripeIntegrationActivity.launchCampaignCreateStripeOAuthViewController(
                activity,
                oauthUrl,
                token
            )
        }

        @JvmStatic
        fun launchCampaignComments(context: Context?, fundUrl: String?, isCo: Boolean) {
            CampaignEventBridgeActivity.show(context, fundUrl, false, isCo, COMMENTS_ACTIVITY_TYPE)
        }

        @JvmStatic
        fun launchCoaching(activity: Activity?, view: View?) {
            CoachingActivity.show(activity, view)
        }

        @JvmStatic
        fun launchAddServiceDate(activity: Activity?, serviceDate: Long?) {
            AddServiceDateActivity.showForResult(activity, serviceDate)
        }

        @JvmStatic
        fun launchCharityDetail(activity: Activity?, charity: CharityFeedCampaignModel, isPersonalCharity: Boolean) {
            // The result comes back under REQUEST_IA_CAMPAIGN_DONATIONS, the same code
            // launchCampaignDonations uses. onActivityResult cannot tell the two screens apart by
            // request code alone.
            val intent = Intent(activity, CharityDetailActivity::class.java).apply {
                putExtra(CHARITY, charity)
                putExtra(CHARITY_IS_ACTIVE, isPersonalCharity)
            }
            // With a null activity nothing is started, and no error is raised at this call.
            activity?.startActivityForResult(
                intent,
                Constants.RequestCodes.REQUEST_IA_CAMPAIGN_DONATIONS
            )
        }

        @JvmStatic
        fun launchDisplayMediaActivity(
            context: Activity,
            logger: BaseLogger?,
            photoUris: ArrayList<Uri>,
            isCo: Boolean
        ) {
            DisplayMediaActivity.show(context, logger, photoUris, isCo)
        }

        @JvmStatic
        fun launchDisplayMediaActivityWithVideoUrl(
            context: Activity,
            logger: BaseLogger?,
            url: String?,
            isCo: Boolean
        ) {
            DisplayMediaActivity.showWithVideoUrl(context, logger, url, isCo)
        }

        @JvmStatic
        fun launchFullscreenVideoYoutubePlayback(context: Context, photoId: Long, fundId: Long) {
            YoutubeFullscreenActivity.show(context, photoId, fundId)
        }

        @JvmStatic
        fun launchIAOfflineDonationsActivity(context: Context) {
            IAOfflineDonationsActivity.show(context)
        }

        @JvmStatic
        fun launchIAThankYouFlowForResult(context: Context, donationId: Long, donationIds: List<Long>?) {
            IAThankYouActivity.showForResult(context, donationId, donationIds)
        }

        @JvmStatic
        fun launchIAThankYouFlowFromPushNotificationForResult(context: Context, extras: Bundle?) {
            IAThankYouActivity.showFromPushForResult(context, extras)
        }

        @JvmStatic
        fun launchManageCampaign(
            context: Context,
            fundId: Long,
            isCO: Boolean,
            isBene: Boolean,
            isTeamMember: Boolean,
            needShowMfaBannerSuccess: Boolean,
            isOfflineCampaignFinishPhase: Boolean
        ) {
            ManageCampaignActivity.show(
                context,
                fundId,
                isCO,
                isBene,
                isTeamMember,
                needShowMfaBannerSuccess,
                isOfflineCampaignFinishPhase
            )
        }

        @JvmStatic
        fun launchManageCampaign(
            context: Context,
            fundUrl: String?,
            isCO: Boolean,
            isBene: Boolean,
            isTeamMember: Boolean,
            needShowMfaBannerSuccess: Boolean
        ) {
            ManageCampaignActivity.show(
                context,
                fundUrl,
                isCO,
                isBene,
                isTeamMember,
                needShowMfaBannerSuccess
            )
        }

        @JvmStatic
        fun launchManageCampaignWithStatus(
            context: Context,
            fundUrl: String?,
            facebookShareSuccess: Boolean,
            needShowMfaBannerSuccess: Boolean
        ) {
            ManageCampaignActivity.showWithStatus(context, fundUrl, facebookShareSuccess, needShowMfaBannerSuccess)
        }

        @JvmStatic
        fun launchMediaPlayerForGallery(context: Context, galleryItem: GalleryItem?, mediaType: Int) {
            MediaPlayerActivity.show(context, galleryItem, mediaType)
        }
    }
}
