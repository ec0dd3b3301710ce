/*
 * Builds and starts the app's screen-to-screen navigation intents. Each companion method creates
 * an explicit Intent for one target activity and fills it with string-keyed extras. It then starts
 * the screen in one of three ways: plainly, with startActivityForResult and a code from
 * RequestCodes, or as a ready-made back stack through startActivities. The caller that asked for a
 * result must match the same RequestCodes value in its onActivityResult, and the target screen
 * must read each extra under the exact literal written here; many of those literals are also
 * listed in ExtraKeys. Launchers reached from notifications first read the current activity's
 * intent, log a push or drawer analytics event through the BaseLogger passed in, and then copy
 * that intent's extras onto the new one. Many launchers cast the Context to Activity, so calling
 * them with any other Context throws ClassCastException.
 */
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
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareCampaignActivity
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
//WAIT import com.FennoTro.FennoTro.ui.slideshow.SlideshowActivity
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.edit.view.DeleteCampaignActivity
import com.FennoTro.FennoTro.feature.campaign.edit.view.EditCampaignActivity
import com.FennoTro.FennoTro.feature.campaign.page.view.CampaignPageActivity
import com.FennoTro.FennoTro.feature.intro.view.IntroActivity
import com.FennoTro.FennoTro.feature.profile.account.login.signin.view.SignInActivity
import com.FennoTro.FennoTro.feature.profile.account.login.signup.view.SignUpActivity
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.FeedsActivity
import com.FennoTro.FennoTro.ia_ui.update.post.VideoUpdateActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.UploadUpdateActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.VideoLinkActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.error.UploadErrorActivity
import com.FennoTro.data.database.realms.ThankYouCardModel
import java.io.Serializable
import javax.inject.Inject
import android.content.ActivityNotFoundException
import com.FennoTro.FennoTro.feature.donations.offline.view.OfflineDonationActivity
import com.FennoTro.FennoTro.feature.donations.thanks.ThankDonationActivity
import com.FennoTro.FennoTro.ia_ui.fullscreen_video.YoutubeFullscreenActivity
import com.FennoTro.FennoTro.ia_ui.native_search.NativeSearchActivity
import com.FennoTro.FennoTro.ia_ui.payments.PaymentInfoActivity
import com.FennoTro.FennoTro.ia_ui.share.contact_picker.ContactSharePickerActivity
import com.FennoTro.FennoTro.ia_ui.webview.GFMWebActivity
import timber.log.Timber
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.feature.campaign.comments.view.CampaignCommentsActivity
import com.FennoTro.FennoTro.feature.campaign.team.view.TeamMemberActivity
import com.FennoTro.FennoTro.feature.campaign.team.view.TeamMemberSettingsActivity
import com.FennoTro.FennoTro.feature.campaign.updates.view.CampaignUpdatesActivity
import com.FennoTro.FennoTro.feature.clips.donor.view.ClipsFundraiserDonorActivity
import com.FennoTro.FennoTro.feature.donations.page.view.DonationsPageActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.FennoTro.feature.campaign.page.view.CampaignPageActivity as NativeCampaignPageActivity
import com.FennoTro.FennoTro.ia_ui.native_campaign.donations.NativeCampaignDonationsActivity
//WAIT import com.FennoTro.FennoTro.ia_ui.native_campaign.team.NativeTeamFeedActivity
import com.FennoTro.FennoTro.ia_ui.teams.contacts.TeamContactsPickerActivity
import com.FennoTro.FennoTro.ia_ui.webview.donor.DonorWebViewActivity
import com.FennoTro.data.database.realms.FundModel
import android.app.ActivityOptions
import com.FennoTro.FennoTro.feature.clips.camera.CameraActivity
import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.charity.view.FundraiserCreateSelectOrganizationActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.initial_page.view.FundraiserCreateInitialPageActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.payment.view.FundraiserCreateStripeOAuthActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.type.view.FundraiserCreateClipsTypeActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateFlowActivity
import com.FennoTro.FennoTro.ia_ui.co_coaching.COCoachingActivity
import com.FennoTro.FennoTro.ia_ui.location_setup.LocationSetupActivity
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.NearByCampaignsActivity
//WAIT import com.FennoTro.FennoTro.ia_ui.update.post.share_with.PostUpdatesShareActivity
import com.FennoTro.FennoTro.components.editorstorycomponent.view.EditorStoryComponentActivity
import com.FennoTro.FennoTro.components.locationsearchcomponent.view.LocationSearchComponentActivity
import com.FennoTro.FennoTro.feature.profile.account.facebook.view.FacebookDisconnectActivity
import com.FennoTro.FennoTro.feature.profile.account.view.AccountSettingsActivity
import com.FennoTro.FennoTro.feature.profile.account.view.DeleteAccountActivity
import com.FennoTro.FennoTro.feature.profile.mfa.view.MFALearnMorePageActivity
import com.FennoTro.FennoTro.feature.profile.mfa.view.MFAPageActivity
import com.FennoTro.FennoTro.feature.profile.mfa.view.SelectCountryActivity
import com.FennoTro.FennoTro.feature.profile.notification.view.EmailNotificationActivity
import com.FennoTro.FennoTro.feature.profile.password.view.ChangePasswordActivity
import com.FennoTro.FennoTro.feature.profile.payment.view.PaymentMethodsActivity
import com.FennoTro.FennoTro.feature.profile.setting.view.HelpPageActivity
import com.FennoTro.FennoTro.feature.profile.setting.view.SettingPageActivity
import com.FennoTro.FennoTro.ia_ui.main.notification.settings.PushSettingsActivity
//WAIT import com.FennoTro.FennoTro.ia_ui.main.search.SearchActivity
import com.FennoTro.FennoTro.ia_ui.thank_you_co.ThankYouFromCOActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.DisplayMediaActivity
import com.FennoTro.FennoTro.model.TextComposer
import com.FennoTro.data.model.Country
import com.FennoTro.FennoTro.components.debugMode.DebugModeActivity
import com.FennoTro.FennoTro.components.locationsearchcomponent.view.LocationSearchSupportedCountryActivity
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoMediaData
import com.FennoTro.FennoTro.components.photoVideoComponent.PlayYoutubeVideoComponentActivity
import com.FennoTro.FennoTro.components.photoVideoComponent.ShowPhotoComponentActivity
import com.FennoTro.FennoTro.feature.campaign.categories.CategoriesActivity
import com.FennoTro.FennoTro.feature.campaign.edit.view.AddServiceDateActivity
import com.FennoTro.FennoTro.feature.campaign.page.view.CameraTipsActivity
import com.FennoTro.FennoTro.feature.campaign.team.view.ReferredByActivity
import com.FennoTro.FennoTro.feature.clips.donor.view.SelectCoverClipsActivity
import com.FennoTro.FennoTro.feature.donations.thanks.recipients.ThankDonationRecipientsActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.view.FundraiserCreateBeneficiaryActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.view.FundraiserCreateClipsDetailsActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.team.view.FundraiserCreateInviteTeamMemberActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserDeletedPageDonorActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog.FundraiserCharityDetailActivity
import com.FennoTro.FennoTro.feature.fundraiser.email.view.ContactCampaignOrganizerActivity
import com.FennoTro.FennoTro.ui.video_playback.VideoPlaybackActivity
import com.FennoTro.data.database.realms.teams.TeamMembersModel

// Static entry points that open each screen of the app.
class NavigationService @Inject constructor(
    private val logger: BaseLogger?,
) {

    companion object {
        // Intent actions
        const val ACTION_VIEW = "android.intent.action.VIEW"
        /**
         * Same value as the literal key launchMediaPlayerForGallery writes its mediaType argument
         * under, so reader and writer agree.
         */
        const val MEDIA_TYPE = "media_type"

        //MEDIA TYPES
        const val YOUTUBE_MEDIA_TYPE = 0
        const val VIMEO_MEDIA_TYPE = 2

        // Camera
        const val REQUEST_CAMERA = 999
        /**
         * This request code lives in the companion, not in RequestCodes. The onActivityResult that
         * handles dispatchTakeVideoIntent must therefore compare against
         * NavigationService.REQUEST_VIDEO_CAPTURE (1).
         */
        const val REQUEST_VIDEO_CAPTURE = 1

    /**
     * Opens the email notification screen for a result under
     * RequestCodes.REQUEST_CODE_EMAIL_NOTIFICATION (894). The unchecked cast means only an
     * Activity context works.
     */
    @JvmStatic
    fun launchEmailNotificationActivity(context: Context) {
      val intent = Intent(context, EmailNotificationActivity::class.java)
      (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_EMAIL_NOTIFICATION)
    }


    /**
     * Same pattern as the email screen, with REQUEST_CODE_ACCOUNT_SETTINGS (891), so the caller's
     * onActivityResult can tell the two screens apart by code.
     */
    @JvmStatic
    fun launchAccountSettingsActivity(context: Context) {
      val intent = Intent(context, AccountSettingsActivity::class.java)
      (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_ACCOUNT_SETTINGS)
    }

        /**
         * Plain start with no extras, no flags and no result, so it works with any Context that
         * can start activities on its own.
         */
        @JvmStatic
        fun launchDebugMode(context: Context) {
            val intent = Intent(context, DebugModeActivity::class.java)
            context.startActivity(intent)
        }

    /**
     * Opens the MFA screen inside the current task for a result under REQUEST_CODE_MFA (898). The
     * two launchMFAPageOnTop overloads below replace the task instead and return nothing.
     */
    @JvmStatic
    fun launchMFAPage(context: Context) {
      val intent = Intent(context, MFAPageActivity::class.java)
      (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_MFA)
    }

    /**
     * Calls with three or four arguments resolve to this overload, because the other one has three
     * more required parameters. The caller's activity is not finished explicitly; the
     * task-clearing flags remove it.
     */
    @JvmStatic
    fun launchMFAPageOnTop(
      context: Context,
      isFromSignUp: Boolean,
      isFromSignIn: Boolean,
      isFromOfflineCampaign: Boolean = false
    ) {
      val intent = Intent(context, MFAPageActivity::class.java)
      (context as Activity).apply {
        intent.flags =
          Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK // clean back task when new activity is opened
        // The three origin keys are spelled in different styles. They equal
        // ExtraKeys.PARAM_IS_FROM_SIGN_UP, PARAM_IS_FROM_SIGN_IN and EXTRA_IS_SIGNED_OUT, so a
        // rename must change both the constant and these literals.
        intent.putExtra("is_from_sign_up", isFromSignUp)
        intent.putExtra("PARAM_IS_FROM_SIGN_IN", isFromSignIn)
        // The offline-campaign flag travels under the signed-out key, not under a key of its own.
        intent.putExtra("is_signed_out", isFromOfflineCampaign)
        startActivity(intent)
      }
    }

    /**
     * Extends the first overload with the debit-card, country/currency-mismatch and pricing-model
     * extras. The keys are the same ones launchSignUpFromOfflineCampaign writes, so the MFA screen
     * can read them the same way the sign-up screen does.
     */
    @JvmStatic
    fun launchMFAPageOnTop(
      context: Context,
      isFromSignUp: Boolean,
      isFromSignIn: Boolean,
      isFromOfflineCampaign: Boolean = false,
      isAcceptDebitCards: Boolean,
      isAcknowledgeCountryCurrencyMismatch: Boolean,
      pricingModel: Int
    ) {
      val intent = Intent(context, MFAPageActivity::class.java)
      (context as Activity).apply {
        intent.flags =
          Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK // clean back task when new activity is opened
        intent.putExtra("is_from_sign_up", isFromSignUp)
        intent.putExtra("PARAM_IS_FROM_SIGN_IN", isFromSignIn)
        intent.putExtra("is_signed_out", isFromOfflineCampaign)
        intent.putExtra("EXTRA_IS_ACCEPT_DEBIT_CARDS", isAcceptDebitCards)
        intent.putExtra(
          "EXTRA_IS_ACKNOWLEDGE_COUNTRY_CURRENCY_MISMATCH",
          isAcknowledgeCountryCurrencyMismatch
        )
        // Stored as an Int, so the reader must use getIntExtra; a getLongExtra read would miss it
        // and return its default.
        intent.putExtra("EXTRA_PRICING_MODEL", pricingModel)
        startActivity(intent)
      }
    }

    /**
     * Only starts the screen, but the cast still requires an Activity context.
     */
    @JvmStatic
    fun launchMFAPageLearnMore(context: Context) {
      val intent = Intent(context, MFALearnMorePageActivity::class.java)
      (context as Activity).startActivity(intent)
    }








        /**
         * The fund id is sent as a String under "campaign_id" and only when non-null. Example: 42L
         * becomes "42", and a null id leaves the key absent. The preview flag is always written.
         */
        @JvmStatic
        fun launchClipsDonorView(context: Context, fundId: Long?, isPreview: Boolean) {
            val intent = Intent(context, ClipsFundraiserDonorActivity::class.java).apply {
                putExtra("EXTRA_IS_PREVIEW", isPreview)
                fundId?.let { putExtra("campaign_id", it.toString()) }
            }
            context.startActivity(intent)
        }



        @JvmStatic
        @JvmOverloads
        fun launchLogin(context: Context, referred_from: String? = null, campaignToCreate: Boolean = false)
        {
            val intent = Intent(context, SignInActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Both extras are written only when referred_from is non-null and campaignToCreate is
            // true. Example: ("home", false) sends neither, so the sign-in screen gets no
            // referrer, and ("home", true) sends "home" plus has_campaign_offline_to_be_finished =
            // true.
            referred_from?.let {
                if (campaignToCreate) {
                    intent.putExtra("referred_from", referred_from)
                    intent.putExtra("has_campaign_offline_to_be_finished", true)
                }
            }

            context.startActivity(intent)
        }



        /**
         * Clears the whole task and makes MainActivity its only entry, so Back from home leaves
         * the app.
         */
        @JvmStatic
        fun launchMainHomeActivityFromAnywhere(context: Context, referred_from: String?, needShowMfaBannerSuccess: Boolean)
        {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Always written, so the home screen sees an explicit false rather than a missing key.
            // The referrer is written only when non-null.
            intent.putExtra("need_mfa_success", needShowMfaBannerSuccess)
            referred_from?.let { intent.putExtra("referred_from", it) }
            context.startActivity(intent)
        }




        /**
         * Plain start. The next method opens the same screen but waits for a result under
         * EDIT_CAMPAIGN (102).
         */
        @JvmStatic
        fun launchEditCampaignsTabScreen(context: Context)
        {
            val intent = Intent(context, EditCampaignActivity::class.java)
            context.startActivity(intent)
        }


        /**
         * Requires an Activity. The result comes back to that activity's onActivityResult with
         * requestCode 102.
         */
        @JvmStatic
        fun launchEditCampaignsTabScreenActivityForResult(context: Context)
        {
            val intent = Intent(context, EditCampaignActivity::class.java)
            (context as Activity).startActivityForResult(intent, RequestCodes.EDIT_CAMPAIGN)
        }







        /**
         * "SIGNED_OUT" equals ExtraKeys.VALUE_REFERRED_FROM_SIGNED_OUT, which other signed-out
         * entry points also write under "referred_from".
         */
        @JvmStatic
        fun launchCreateCampaignSignedOut(context: Context) {
            val createCampaignIntent = Intent(context, FundraiserCreateInitialPageActivity::class.java).apply {
                putExtra("referred_from", "SIGNED_OUT")
                putExtra("for_additional_campaign", true)
            }
            context.startActivity(createCampaignIntent)
        }

        /**
         * FLAG_ACTIVITY_SINGLE_TOP reuses the initial page if it is already on top of the stack:
         * that instance gets the intent through onNewIntent instead of a second copy being
         * created. A call with only a context resolves here rather than to the three-parameter
         * overload further down.
         */
        @JvmStatic
        fun launchCreateAdditionalCampaignFlow(context: Context) {
            val createCampaignIntent = Intent(context, FundraiserCreateInitialPageActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("for_additional_campaign", true)
            }
            context.startActivity(createCampaignIntent)
        }


        /**
         * Starts the full create flow for a signed-out user for a result under
         * REQUEST_CODE_FUNDRAISER_CREATE_FLOW (5692).
         */
        @JvmStatic
        fun launchCampaignCreateFlowSignedOut(context: Context, intent: Intent, countryCode: String, isCharity: Boolean) {
            val createCampaignIntent = Intent(context, FundraiserCreateFlowActivity::class.java).apply {
                // The caller's extras are copied first, so the four putExtra calls after it
                // override any keys of the same name that came in with the source intent.
                putExtras(intent)
                putExtra("extra_country_code", countryCode)
                putExtra("extra_is_charity", isCharity)
                putExtra("referred_from", "SIGNED_OUT")
                // -2L is the same number as ExtraKeys.VALUE_ID_OFFLINE, and the signed-out
                // incomplete-campaign launcher writes the same value.
                putExtra("extra_fund_id", -2L)
            }
            (context as Activity).startActivityForResult(createCampaignIntent, RequestCodes.REQUEST_CODE_FUNDRAISER_CREATE_FLOW)
        }



        /**
         * Unlike launchClipsDonorView, the id is written as a Long under "extra_fund_id" rather
         * than as a String, and only when non-null. The result returns under
         * REQUEST_CODE_CLIPS_LAUNCH (6003).
         */
        @JvmStatic
        fun launchFundraiserCreateClipsLaunch(activity: Activity, fundId: Long?) {
            val intent = Intent(activity, FundraiserCreateClipsLaunchActivity::class.java)
            fundId?.let {
                intent.putExtra("extra_fund_id", it)
            }

            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_CLIPS_LAUNCH)
        }


        /**
         * Result returns under REQUEST_CODE_BENEFICIARY (6002).
         */
        @JvmStatic
        fun launchFundraiserCreateBeneficiary(activity: Activity) {
            val intent = Intent(activity, FundraiserCreateBeneficiaryActivity::class.java)
            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_BENEFICIARY)
        }

        /**
         * Launches from a Fragment, so the result is delivered to that fragment's onActivityResult
         * rather than only to its host activity.
         */
        @JvmStatic
        fun launchCategoriesActivityForResult(fragment: Fragment, categoryId: Int?) {
            // Casting the nullable Int to Serializable? selects the Serializable overload of
            // putExtra. That is the overload that accepts null. A null category is stored as a
            // null entry, and a value such as 7 is stored as a boxed Integer.
            val intent = Intent(fragment.context, CategoriesActivity::class.java)
                .putExtra("extra_category_id", categoryId as Serializable?)

            // Fragment.startActivityForResult accepts only request codes that fit in the lower 16
            // bits. 6000 fits, as does every code in RequestCodes.
            fragment.startActivityForResult(intent, RequestCodes.REQUEST_CODE_CATEGORY)
        }




        /**
         * Result returns under REQUEST_CODE_DELETE (653).
         */
        @JvmStatic
        fun launchDeleteCampaignActivity(activity: Activity)
        {
            val intent = Intent(activity, DeleteCampaignActivity::class.java)
            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_DELETE)
        }


        /**
         * Opens the URI in a Custom Tab tinted with the app's primary color.
         */
        @JvmStatic
        fun launchGenericChromeWebViewIntent(context: Context, uri: Uri?) {
            val builder = CustomTabsIntent.Builder()
            // Set the desired color scheme
            val resourceId = context.resources.getIdentifier("colorPrimary", "color", context.packageName)
            builder.setToolbarColor(ContextCompat.getColor(context, resourceId))

            // Build the intent and launch the URL
            val customTabsIntent = builder.build()
            // The !! throws NullPointerException for a null uri before any tab opens.
            customTabsIntent.launchUrl(context, uri!!)
        }

    /**
     * Result returns under REQUEST_CODE_HELP (895).
     */
    @JvmStatic
    fun launchHelpPage(context: Context) {
      val intent = Intent(context, HelpPageActivity::class.java)
      (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_HELP)
    }







        /**
         * Opens this app's own listing, using the running package name as the id.
         */
        @JvmStatic
        fun launchAppStoreListing(context: Context) {
            val appPackageName = context.packageName
            // First tries the store app's own URI scheme. If no installed app handles it,
            // startActivity throws ActivityNotFoundException and the catch falls back to the web
            // listing.
            try {
                context.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                        )
                )
            } catch (anfe: ActivityNotFoundException) {
                // The fallback is not guarded, so a device with neither a store app nor a browser
                // still throws from here.
                context.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                )
            }
        }

        /**
         * Asks an external camera app to record a video. The result comes back under the
         * companion's REQUEST_VIDEO_CAPTURE.
         */
        @JvmStatic
        fun dispatchTakeVideoIntent(context: Context) {
            val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            takeVideoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            // When no installed app can handle ACTION_VIDEO_CAPTURE, resolveActivity returns null
            // and the method returns silently. The caller gets no callback and no error.
            if (takeVideoIntent.resolveActivity(context.packageManager) != null) {
                (context as Activity).startActivityForResult(
                        takeVideoIntent,
                        REQUEST_VIDEO_CAPTURE
                )
            }
        }





        /**
         * Sends both ids as Longs and waits for a result under REQUEST_CODE_YOUTUBE_PLAYER (590).
         */
        @JvmStatic
        fun launchFullscreenVideoYoutubePlayback(
                context: Context,
                photoId: Long,
                fundId: Long
        ) {
            val activity = context as Activity
            val intent = Intent(context, YoutubeFullscreenActivity::class.java)
            intent.putExtra("photo_id_key", photoId)
            intent.putExtra("extra_fund_id", fundId)
            activity.startActivityForResult(
                    intent,
                    RequestCodes.REQUEST_CODE_YOUTUBE_PLAYER
            )
        }
        /**
         * The result code REQUEST_CODE_REFRESH_DONATIONS (1313) is shared with nothing else, so
         * the caller can tell this return apart from every other screen.
         */
        @JvmStatic
        fun launchIAOfflineDonationsActivity(context: Context) {
            val intent = Intent(context, OfflineDonationActivity::class.java)
            (context as Activity).startActivityForResult(
                    intent,
                    RequestCodes.REQUEST_CODE_REFRESH_DONATIONS
            )
        }



        @JvmOverloads
        @JvmStatic
        fun launchManageCampaign(context: Context, fundId: Long, isCO: Boolean = true, isBene: Boolean = false, isTeamMember: Boolean = false, needShowMfaBannerSuccess: Boolean = false, isOfflineCampaignFinishPhase: Boolean = false)
        {
            val intent = Intent(context, CampaignPageActivity::class.java)
            // The Long id is stored as a String, for example 123L becomes "123". The campaign
            // screen must read it with getStringExtra, even though other launchers write
            // "extra_fund_id" as a Long.
            intent.putExtra("extra_fund_id", fundId.toString())
            intent.putExtra("is_co", isCO)
            intent.putExtra("is_bene", isBene)
            intent.putExtra("is_team_member", isTeamMember)
            intent.putExtra("need_mfa_success", needShowMfaBannerSuccess)
            intent.putExtra("is_from_offline_campaign_finish_phase", isOfflineCampaignFinishPhase)
            (context as Activity).startActivityForResult(intent, RequestCodes.MANAGER_CAMPAIGN)
        }



    
        /**
         * Lets Java callers write NavigationService.launchX(...) without going through Companion.
         */
//WAIT         @JvmStatic
//WAIT         fun launchSlideShowPresenter(context: Context) {
//WAIT             val intent = Intent(context, SlideshowActivity::class.java)
//WAIT             context.startActivity(intent)
//WAIT         }

        @JvmStatic
        fun launchShareCampaignActivity(context: Context, isCO: Boolean) {
            // There are four launchShareCampaignActivity overloads. They differ only in which
            // identifier they attach: none (this one), a campaign URL, a URL plus a donation
            // count, or a fund id. Kotlin picks between them by argument count and types.
            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra(ExtraKeys.IS_CO, isCO)
            context.startActivity(intent)
        }

        /**
         * Opens the share screen after a campaign is created, passing the fund id as a String plus
         * the charity, MFA-banner and finish-phase flags. Every extra is written, so the screen
         * never sees a missing key.
         */
        @JvmStatic
        fun launchShareAfterCampaignCompleteActivity(
            context: Context,
            fundId: Long,
            isCO: Boolean,
            isFromCreateCampaign: Boolean,
            isCharity: Boolean = false,
            needShowMfaBannerSuccess: Boolean = false,
            isOfflineCampaignFinishPhase: Boolean = false) {

            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra(ExtraKeys.IS_CO, isCO)
            intent.putExtra(ExtraKeys.IS_FROM_CREATE_CAMPAIGN, isFromCreateCampaign)
            // FUND_ID_KEY is "extra_fund_id". Here the value is a String, for example "55" for
            // 55L.
            intent.putExtra(ExtraKeys.FUND_ID_KEY, fundId.toString())
            intent.putExtra(ExtraKeys.EXTRA_IS_CHARITY, isCharity)

            intent.putExtra(ExtraKeys.NEED_MFA_SUCCESS, needShowMfaBannerSuccess)

            intent.putExtra(ExtraKeys.IS_FROM_OFFLINE_CAMPAIGN_FINISH_PHASE,
                isOfflineCampaignFinishPhase
            )

            context.startActivity(intent)
        }

        /**
         * Clears the task and makes home its root. Unlike launchMainHomeActivityFromAnywhere, the
         * referrer is mandatory here and the signed-out flag is written instead of the MFA banner
         * flag.
         */
        @JvmStatic
        fun launchMainHomeActivity(
            context: Context,
            referred_from: String,
            isFromOfflineCampaign: Boolean = false
        ) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(ExtraKeys.REFERRED_FROM, referred_from)
            intent.putExtra(ExtraKeys.EXTRA_IS_SIGNED_OUT, isFromOfflineCampaign)
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Clears the task like the other home launchers. The referrer is optional and written only
         * when non-null.
         */
        @JvmStatic
        fun launchMainHomeActivityFromMFA(
            context: Context,
            fromMFA: String,
            referred_from: String? = null
        ) {
            val intent = Intent(context, MainActivity::class.java)
            // The MFA marker is used as both the extra key and its value
            intent.putExtra(fromMFA, fromMFA)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            referred_from?.let {
                intent.putExtra(ExtraKeys.REFERRED_FROM, referred_from)
            }
            context.startActivity(intent)
        }

        /**
         * Carries the campaign URL instead of a fund id, under ExtraKeys.CAMPAIGN_URL
         * ("campaign_url").
         */
        @JvmStatic
        fun launchShareCampaignActivity(context: Context, fundUrl: String, isCO: Boolean) {
            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra(ExtraKeys.CAMPAIGN_URL, fundUrl)
            intent.putExtra(ExtraKeys.IS_CO, isCO)
            context.startActivity(intent)
        }

        /**
         * The donation count travels as a String, so the share screen must read it with
         * getStringExtra even though it holds a number.
         */
        @JvmStatic
        fun launchShareCampaignActivity(
            context: Context,
            fundUrl: String,
            donationCnt: String,
            isCO: Boolean
        ) {
            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra(ExtraKeys.CAMPAIGN_URL, fundUrl)
            intent.putExtra(ExtraKeys.DONATION_COUNT, donationCnt)
            intent.putExtra(ExtraKeys.IS_CO, isCO)
            context.startActivity(intent)
        }

        /**
         * The fund id goes out as a String, as in launchShareAfterCampaignCompleteActivity, for
         * example 9L becomes "9".
         */
        @JvmStatic
        fun launchShareCampaignActivity(context: Context, fundId: Long, isCO: Boolean) {
            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra(ExtraKeys.FUND_ID_KEY, fundId.toString())
            intent.putExtra(ExtraKeys.IS_CO, isCO)
            context.startActivity(intent)
        }
            /**
             * Unlike the other MainActivity launchers, this one sets no flags. Home is pushed on
             * top of the current stack, and Back returns to the intro screen.
             */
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

        /**
         * Builds an implicit ACTION_VIEW intent on the app's own deep-link scheme instead of
         * naming an activity. Which screen opens depends on the manifest's intent filters.
         */
        @JvmStatic
        fun startThankDonorActivityForPush(context: Context, card: ThankYouCardModel?, donation_count: Int)
        {
            val deeplink = String.format("fennotro://%s", "thank_donors")
            val deepLinkUri = Uri.parse(deeplink)
            val intent = Intent(Intent.ACTION_VIEW, deepLinkUri)
            // NEW_TASK lets this run from a non-Activity context, such as notification handling.
            // SINGLE_TOP reuses the target if it is already on top.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The card is attached only when non-null. The Serializable cast throws
            // ClassCastException if the model class does not implement Serializable.
            if (card != null)
            {
                intent.putExtra("thank_you_card_model", card as Serializable)
            }
            intent.putExtra("unthanked_count", donation_count)
            // The push launchers below check this flag on the intent that started them to decide
            // whether to log push_notification_clicked.
            intent.putExtra("logPushNotification", true)
            context.startActivity(intent)
        }

        /**
         * Starts the video update screen for a result under UPDATES_FEED_REFRESH (104).
         * launchPostUpdatesActivityForResult builds the same intent.
         */
        @JvmStatic
        fun launchPostUpdateActivityForResult(context: Context, referredFrom: String, logger: BaseLogger, isCo: Boolean)
        {
            val intent = Intent(context, VideoUpdateActivity::class.java)
            intent.putExtra("referred_from", referredFrom)
            intent.putExtra("is_co", isCo)
            (context as Activity).startActivityForResult(intent, RequestCodes.UPDATES_FEED_REFRESH)
        }

        /**
         * Same extras as the for-result variant but started plainly, so the caller receives no
         * onActivityResult.
         */
        @JvmStatic
        fun launchCampaignUpdatesActivity(context: Context, referredFrom: String, isCo: Boolean)
        {
            val intent = Intent(context, VideoUpdateActivity::class.java)
            intent.putExtra("referred_from", referredFrom)
            intent.putExtra("is_co", isCo)
            context.startActivity(intent)
        }

        /**
         * Logs the push tap only when the current activity was itself opened with
         * logPushNotification set. It then opens the update screen.
         */
        @JvmStatic
        fun launchCampaignUpdatesActivityFromThankYouPush(context: Context, logger: BaseLogger, isCo: Boolean)
        {
            val intent = (context as Activity).intent
            if (intent != null && intent.getBooleanExtra("logPushNotification", false))
            {
                val map: MutableMap<String, Any> = HashMap()
                map["type"] = "prompt_video_update"
                // A missing message id is logged as -1.
                map["message_id"] = intent.getIntExtra("message_id", -1)
                logger.eventWithMeta("thank_you_push_tapped", map)
            }

            val intent1 = Intent(context, VideoUpdateActivity::class.java)
            intent1.putExtra("is_co", isCo)
            // Extras copied after is_co overwrite it. If the incoming intent already carries an
            // is_co value, that value wins over the isCo argument.
            intent1.putExtras(intent)
            context.startActivity(intent1)
        }

        /**
         * Logs a push or drawer click, then opens the update screen for a specific fund.
         */
        @JvmStatic
        fun launchCampaignUpdatesActivityPush(context: Context, logger: BaseLogger, fundId: String, analyticsEnum: AnalyticsEnum, isCo: Boolean)
        {
            val intent = (context as Activity).intent
            val map = HashMap<String, Any>()
            if (intent != null)
            {
                // By De Morgan's law this is true when the enum's string form is "pushes" or the
                // incoming intent has logPushNotification set. Example: "drawer" with the flag set
                // still logs thank_you_push_tapped.
                if (!(analyticsEnum.toString() != "pushes" && !intent.getBooleanExtra("logPushNotification", false)))
                {
                    map.put("type", "prompt_video_update");
                    map.put("message_id", intent.getIntExtra("message_id", -1));
                    logger.eventWithMeta("thank_you_push_tapped", map);
                }
                else if (analyticsEnum.toString() == "drawer")
                {
                    // Reached only when the enum is not "pushes" and the flag is false. Any other
                    // enum value logs nothing.
                    map.put("message_id", intent.getIntExtra("message_id", -1));
                    logger.eventWithMeta("prompt_video_update_clicked", map);
                }
            }
            val intent1 = Intent(context, VideoUpdateActivity::class.java)
            intent1.putExtra("is_co", isCo)
            // Copying the incoming extras after is_co lets them overwrite is_co. The fund id is
            // written after the copy, so it cannot be overwritten.
            intent1.putExtras(intent)
            // toLong throws NumberFormatException unless fundId is a plain decimal Long; for
            // example "12" works and "12a" throws.
            intent1.putExtra("push_notification_fund_id", fundId.toLong())
            context.startActivity(intent1)
        }

        /**
         * Builds the same intent and request code as launchPostUpdateActivityForResult.
         */
        @JvmStatic
        fun launchPostUpdatesActivityForResult(context: Context, referredFrom: String, logger: BaseLogger, isCo: Boolean)
        {
            val intent = Intent(context, VideoUpdateActivity::class.java)
            intent.putExtra("referred_from", referredFrom)
            intent.putExtra("is_co", isCo)
            (context as Activity).startActivityForResult(intent, RequestCodes.UPDATES_FEED_REFRESH)
        }

        /**
         * Despite the name, this starts the upload screen with startActivity, so no result comes
         * back. A null photoUrl is stored as a null String.
         */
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

        /**
         * Same as the previous overload without caption or photo. The upload screen gets only the
         * draft id and the owner flag.
         */
        @JvmStatic
        fun launchUpdateUploadActivityForResult(context: Context, referredFrom: String, logger: BaseLogger, draftId: Int, isCo: Boolean)
        {
            val intent = Intent(context, UploadUpdateActivity::class.java)
            intent.putExtra("update_draft_id", draftId)
            intent.putExtra("is_co", isCo)
            context.startActivity(intent)
        }

        /**
         * Takes an Activity directly, so no cast is needed. The link comes back under
         * REQUEST_CODE_GET_LINK (419).
         */
        @JvmStatic
        fun launchVideoLinkActivity(context: Activity, referredFrom: String, logger: BaseLogger, isCo: Boolean)
        {
            val intent = Intent(context, VideoLinkActivity::class.java)
            intent.putExtra("is_co", isCo)
            context.startActivityForResult(intent, RequestCodes.REQUEST_CODE_GET_LINK)
        }

        /**
         * Opens sharing from the update flow and finishes the caller. Back from the share screen
         * skips the update screen.
         */
        @JvmStatic
        fun launchShareCampaignActivityFromUpdate(context: Context, isCo: Boolean)
        {
            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra("is_co", isCo)
            intent.putExtra("is_from_update_campaign", true)
            context.startActivity(intent)
            (context as Activity).finish()
        }

        /**
         * Uses the literal request code 1102, which is not in RequestCodes. The caller's
         * onActivityResult must compare against 1102 directly.
         */
        @JvmStatic
        fun launchUploadErrorActivity(context: Context, logger: BaseLogger, fromNetworkOff: Boolean, isCo: Boolean)
        {
            val intent = Intent(context, UploadErrorActivity::class.java)
            // The network flag's key comes from a constant on UploadErrorActivity rather than a
            // literal here.
            intent.putExtra(UploadErrorActivity.FROM_NETWORK_OFF, fromNetworkOff)
            intent.putExtra("is_co", isCo)
            (context as Activity).startActivityForResult(intent, 1102)
        }


        /**
         * The URL overload of launchManageCampaign. It writes "campaign_url" instead of
         * "extra_fund_id" and has no offline finish-phase flag.
         */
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
            (context as Activity).startActivityForResult(intent, RequestCodes.MANAGER_CAMPAIGN)
        }

        /**
         * Opens the campaign page in a new task, or reuses it if it is on top, and finishes the
         * caller, so the caller is gone from the back stack.
         */
        @JvmOverloads
        @JvmStatic
        fun launchManageCampaignWithStatus(context: Context, fundUrl: String, facebookShareSuccess: Boolean, needShowMfaBannerSuccess: Boolean = false)
        {
            val intent = Intent(context, CampaignPageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("campaign_url", fundUrl)
            intent.putExtra("facebookShareStatus", facebookShareSuccess)
            intent.putExtra("need_mfa_success", needShowMfaBannerSuccess)
            context.startActivity(intent)
            (context as Activity).finish()
        }

        /**
         * Logs the push or drawer click with the same rule as launchCampaignUpdatesActivityPush,
         * then opens the edit screen for one fund.
         */
        @JvmStatic
        fun launchEditCampaignsTabScreenFromPush(context: Context, fundId: String, logger: BaseLogger, analyticsEnum: AnalyticsEnum)
        {
            val intent = (context as Activity).intent
            val map = HashMap<String, Any>()
            if (intent != null)
            {
                // True when the enum reads "pushes" or the incoming intent has logPushNotification
                // set. For example, a drawer tap on an intent that came from a notification is
                // logged as a push click.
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
            // The fund id is parsed to a Long before it is stored. A non-numeric fundId throws
            // NumberFormatException here, after the event was already logged.
            context.startActivity(mainIntent.putExtra("extra_fund_id", fundId.toLong()))
        }

        /**
         * Starts sign-in with a slide-in animation. It takes an Activity because
         * overridePendingTransition applies to that activity's transition.
         */
        @JvmStatic
        fun launchLoginWithAnimation(activity: Activity)
        {
            val intent = Intent(activity, SignInActivity::class.java)

            activity.startActivity(intent)
            // This must follow startActivity directly so the custom animation replaces the default
            // one for this transition.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        /**
         * Same animation as launchLoginWithAnimation, but sign-up is also started with
         * FLAG_ACTIVITY_NEW_TASK.
         */
        @JvmStatic
        fun launchSignUpWithAnimation(activity: Activity)
        {
            val intent = Intent(activity, SignUpActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        /**
         * Passes the offline campaign's payment settings into sign-up and marks the user as signed
         * out. The keys match the long launchMFAPageOnTop overload.
         */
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
            intent.putExtra("is_signed_out", true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        /**
         * SINGLE_TOP only avoids a duplicate when the intro is already on top. Earlier screens
         * stay on the stack.
         */
        @JvmStatic
        fun launchIntro(context: Context)
        {
            val intent = Intent(context, IntroActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }

        /**
         * Same as launchIntro, plus the local notification event under
         * extra_local_push_notification.
         */
        @JvmStatic
        fun launchIntroLocalPushNotification(context: Context, event: String)
        {
            val intent = Intent(context, IntroActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("extra_local_push_notification", event)
            context.startActivity(intent)
        }

        /**
         * NEW_TASK together with CLEAR_TASK empties the task first, so the intro becomes its only
         * screen.
         */
        @JvmStatic
        fun launchIntroFromAnywhere(context: Context)
        {
            val intent = Intent(context, IntroActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        /**
         * Clears the task like launchIntroFromAnywhere and marks the start as coming from a
         * signed-out user with no fundraiser.
         */
        @JvmStatic
        fun launchIntroFromBrowseFundraiser(context: Context)
        {
            val intent = Intent(context, IntroActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("is_from_signed_out_without_fundraiser", true)
            context.startActivity(intent)
        }

        /**
         * Logs one impression event, using "dashboard" as the referrer, before opening the feed
         * screen.
         */
        @JvmStatic
        fun startManageActivity(context: Context, selectedFeed: String, logger: BaseLogger)
        {
            val intent = Intent(context, FeedsActivity::class.java)

            val map: MutableMap<String, Any> = HashMap()
            map["referred_from"] = "dashboard"

            // Only the three listed feed names log an impression. Any other name logs nothing but
            // still opens the feed screen.
            when (selectedFeed) {
                "donation_feed" -> logger.event("donation_feed_impression", map)
                "comments_feed" -> logger.event("comment_feed_impression", map)
                "contents_feed" -> logger.event("content_feed_impression", map)
            }
            // The feed name is stored as a String here. launchThankDonorActivityFromPush writes
            // the same key as an Int, so the feed screen must handle both types.
            intent.putExtra("feed_type_id", selectedFeed)
            context.startActivity(intent)
        }
    

        /**
         * Despite the name, this overload logs a click event and an impression and then opens the
         * donations page for fundUrl, not the feeds screen.
         */
        @JvmStatic
        fun startManageActivity(
                context: Context,
                selectedFeed: String,
                logger: BaseLogger,
                fundUrl: String,
                analyticsEnum: AnalyticsEnum,
        ) {
            val intent = (context as Activity).intent
            val eventParams = mutableMapOf<String, Any>()
            if (intent != null) {
                // True when the enum reads "pushes" or the incoming intent carries
                // logPushNotification. The drawer branch runs only when both are false.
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
            // A fresh map keeps the impression event's parameters separate from the click event's.
            val params = mutableMapOf<String, Any>()
            params["referred_from"] = "dashboard"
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
            // Uses launchCampaignDonations' defaults (owner true, not beneficiary or team member,
            // 0 unseen), so the context must be an Activity.
            launchCampaignDonations(context, fundUrl)
        }

        /**
         * The default false keeps the intro-browse flag explicit, so the search screen never sees
         * a missing key.
         */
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

        /**
         * Adds the category id and is_category_search = true. The search screen can then filter by
         * category rather than by text alone.
         */
        @JvmStatic
        fun openSearchForCategory(
                context: Context,
                query: String,
                id: Int,
                isFromIntroToBrowseFundraisers: Boolean = false
        ) {
            val intent = Intent(context, NativeSearchActivity::class.java)
            intent.putExtra("query", query)
            // Stored as an Int under "category_id". The categories picker uses a different key,
            // "extra_category_id".
            intent.putExtra("category_id", id)
            intent.putExtra("is_category_search", true)
            intent.putExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS", isFromIntroToBrowseFundraisers)
            context.startActivity(intent)
        }

        /**
         * The web-view launchers that follow differ only in the screen-type string under
         * ExtraKeys.EXTRA_WEB_VIEW_SCREEN_TYPE. That string is all that tells the web screen what
         * to show.
         */
        @JvmStatic
        fun openAccountSettings(context: Context) {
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

        /**
         * Opens the thank-you flow for a list of donations for a result under
         * DONATION_THANKS_REFRESH (105).
         */
        @JvmStatic
        fun launchIAThankYouFlowForResult(
                context: Context,
                donationId: Long,
                donationIds: List<Long>
        ) {
            val thankyouIntent = Intent(context, ThankDonationActivity::class.java)
            // A mutable copy lets the single id be appended without changing the caller's list.
            val messageIds = donationIds.toMutableList()
            // The single id goes last and duplicates are kept. For example, ids [4, 7] with id 9
            // give [4, 7, 9], and [4, 9] with 9 give [4, 9, 9].
            messageIds.add(donationId)
            thankyouIntent.putExtra(
                    "donation_ids",
                    messageIds.toLongArray()
            )
            (context as Activity).startActivityForResult(thankyouIntent, RequestCodes.DONATION_THANKS_REFRESH)
        }

        /**
         * Plain withdraw page. The next method adds analytics and forwards the current intent's
         * extras.
         */
        @JvmStatic
        fun openWithdrawlWebview(context: Context) {
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "withdraw"
            )
            context.startActivity(webViewIntent)
        }

        /**
         * Logs a push or drawer click with the usual rule, then opens the withdraw page.
         */
        @JvmStatic
        fun openWithdrawlWebviewForPushes(
                context: Context,
                logger: BaseLogger,
                analyticsEnum: AnalyticsEnum,
        ) {
            val intent = (context as Activity).intent
            val eventParams = mutableMapOf<String, Any>()
            if (intent != null) {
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
            // The incoming extras are copied first and the screen type is written after, so the
            // page type is always "withdraw" whatever the copied extras hold.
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

        /**
         * This overload and the next build the same intent. The sessionId argument is not written
         * into it.
         */
        @JvmStatic
        fun openWebviewWithUrl(context: Context, urlToLoad: String, sessionId: String) {
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "generic_url"
            )
            webViewIntent.putExtra("extra_web_url_to_load", urlToLoad)
            context.startActivity(webViewIntent)
        }

        @JvmStatic
        fun openCampaignTipsUrl(context: Context) {
            val intent = Intent(context, GFMWebActivity::class.java)
            intent.putExtra("extra_web_view_screen_type", "/articles/11236950054555")
            context.startActivity(intent)
        }

        /**
         * Generic URL page started plainly. The next overload adds a caller-chosen request code.
         */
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

        /**
         * The caller supplies the request code and must match it in onActivityResult. The context
         * must be an Activity.
         */
        @JvmStatic
        fun openWebviewWithUrl(context: Context, urlToLoad: String, code: Int) {
            val webViewIntent = Intent(context, GFMWebActivity::class.java)
            webViewIntent.putExtra(
                    "extra_web_view_screen_type",
                    "generic_url"
            )
            webViewIntent.putExtra("extra_web_url_to_load", urlToLoad)
            (context as Activity).startActivityForResult(webViewIntent, code)
        }

        /**
         * Delegates with a null fragment, so the picker result always goes to the context, which
         * must be an Activity.
         */
        @JvmStatic
        fun launchNativePhotoPicker(context: Context) {
            // With two arguments, Kotlin prefers the overload that needs no default values, so
            // this cannot call itself.
            launchNativePhotoPicker(context, null)
        }

        /**
         * Lets the user pick one image through the system document picker wrapped in a chooser.
         * The result arrives under REQUEST_SELECT_PICTURE (101).
         */
        @JvmStatic
        fun launchNativePhotoPicker(context: Context? = null, fragment: Fragment? = null) {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the choices to documents that can
            // be opened as a stream. The image MIME filter limits them to images.
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Prefer the fragment for the result; fall back to the hosting activity.
            fragment?.apply {
                // apply returns the non-null fragment, so the elvis branch runs only when fragment
                // is null. If context is also null, the cast there throws.
                startActivityForResult(
                        Intent.createChooser(intent, "Image Upload"),
                        RequestCodes.REQUEST_SELECT_PICTURE
                )
            }
                    ?: (context as Activity).startActivityForResult(
                            Intent.createChooser(intent, "Image Upload"),
                            RequestCodes.REQUEST_SELECT_PICTURE
                    )
        }

        /**
         * Opens the URL in whatever app handles ACTION_VIEW.
         */
        @JvmStatic
        fun launchBrowserWithUrl(context: Context, fundUrl: String) {
            try {
                val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(fundUrl))
                context.startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                // When no app can open the URL, the failure is only logged, and the caller is not
                // told.
                Timber.e("no activity found to launch view campaign")
            }
        }

        /**
         * Opens payment setup with the fund URL, country, currency and ownership flags.
         */
        @JvmStatic
        fun launchPaymentInfoActivity(
                context: Context,
                fundUrl: String,
                country: String,
                isAcknowledgedCountry: Boolean,
                currencySelected: String?,
                isCo: Boolean
        ) {
            val intent = Intent(context, PaymentInfoActivity::class.java)
            intent.putExtra("extra_fund_url", fundUrl)
            intent.putExtra("extra_fund_country", country)
            // A null currency is stored as a null String, so the screen must handle a null value
            // under currency_selected.
            intent.putExtra("currency_selected", currencySelected)
            intent.putExtra("extra_fund_is_acknowledged", isAcknowledgedCountry)
            intent.putExtra("is_co", isCo)
            context.startActivity(intent)
        }

        /**
         * Opens the thank-you flow for the single donation named in a push payload.
         */
        @JvmStatic
        fun launchIAThankYouFlowFromPushNotificationForResult(context: Context, extras: Bundle) {
            val thankyouIntent = Intent(context, ThankDonationActivity::class.java)
            // If the payload has no donation id, the array becomes [-1].
            thankyouIntent.putExtra(
                    "donation_ids",
                    longArrayOf(
                            extras.getLong(
                                    "push_notification_donation_id",
                                    -1L
                            )
                    )
            )
            // The whole push bundle is copied after donation_ids. If the bundle already holds a
            // "donation_ids" entry, that entry replaces the array built above.
            thankyouIntent.putExtras(extras)
            (context as Activity).startActivityForResult(thankyouIntent, RequestCodes.DONATION_THANKS_REFRESH)
        }


        /**
         * Starts the contact picker with seven ready-made share strings under fixed keys. It waits
         * for a result under REQUEST_CODE_CONTACT_PICKER (106).
         */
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
                    RequestCodes.REQUEST_CODE_CONTACT_PICKER
            )
    }

        /**
         * Builds the same seven extras as the previous overload, but derives them from the share
         * network for the given code type.
         */
        @JvmStatic
        fun launchContactPicker(
                context: Context,
                enabledShareNetwork: EnabledShareNetwork?,
                pcCodeType: EnabledShareNetwork.PcCodeType,
                trackShareShareType: TrackShareShareType
        ) {
            val activity = context as Activity
            val intent = Intent(activity, ContactSharePickerActivity::class.java)
            // With a null network, the whole block is skipped. The picker still opens, with none
            // of the seven extras.
            enabledShareNetwork?.apply {
                val shareSubject = share_subject
                // A local val cannot be used in its own initializer, so the right-hand shareText
                // is the receiver's property and not this new variable.
                val shareText = shareText
                // The track-where value comes from the share type argument, not from the share
                // network.
                val shareTrackWhere =
                        trackShareShareType.shareTypeString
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
            // The picker starts even when the network was null, under the same request code as the
            // string overload.
            activity.startActivityForResult(
                    intent,
                    RequestCodes.REQUEST_CODE_CONTACT_PICKER
            )
        }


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
            // Clips fundraisers open a different donor screen. Both receive the same extras.
            val intent = if (isClipsFundraiser) Intent(
                context,
                ClipsFundraiserDonorActivity::class.java
            )
            else Intent(context, FundraiserPageDonorActivity::class.java)

            // The shared-element name comes from a string resource. The target screen must give
            // its image view the same transition name for the animation to connect.
            val transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                context as Activity,
                campaign_image,
                context.getString(R.string.param_transition_fundraiser_image)
            )

            with(intent) {
                putExtra("campaign_url", url)
                putExtra("from_search", true)
                // The header object is attached only when present. Otherwise the donor page gets
                // no fundraiser_header_object key.
                fundraiserHeaderInfoTransition?.let {
                    putExtra("fundraiser_header_object", it)
                }
                putExtra(
                    "PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS",
                    isFromIntroToBrowseFundraisers
                )
            }

            // The options bundle carries the shared-element transition. Without it, the screen
            // opens with the default animation.
            context.startActivity(intent, transitionActivityOptions.toBundle())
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
            // The fund id is passed as a String under "campaign_id", with no transition animation.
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
            // Opens the native campaign page by URL with no animation. The next launcher adds a
            // shared-element transition and the write-comment flag.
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
            // This uses the literal transition name "Campaign", not the string resource used by
            // launchFundraiserWithUrl. The target view must use this same name.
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
            // Uses REQUEST_CODE_DONATIONS (679), the same code as launchCampaignDonations, so the
            // caller cannot tell the two screens apart by request code.
            val intent =
                Intent(context, NativeCampaignDonationsActivity::class.java).apply {
                    putExtra("extra_fund_url", fundUrl)
                }
            (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_DONATIONS)
        }

        /**
         * All owner flags and the unseen count are written, defaults included, so the donations
         * page always finds every key.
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
            (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_DONATIONS)
        }

        /**
         * Opens all updates with editing enabled, started plainly.
         */
        @JvmStatic
        fun launchAllUpdates(context: Context, campaignUrl: String, isCo: Boolean) {
            val i = Intent(context, CampaignUpdatesActivity::class.java).apply {
                putExtra("extra_fund_url", campaignUrl)
                putExtra("can_change_updates", true)
                putExtra("is_co", isCo)
            }
            context.startActivity(i)
        }

        /**
         * Same extras as launchAllUpdates. The result returns under REQUEST_CODE_UPDATE_ALL
         * (3333).
         */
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
                RequestCodes.REQUEST_CODE_UPDATE_ALL
            )
        }

        /**
         * Sets no can_change_updates extra, so the updates screen sees that key as absent.
         */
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
         * A call whose third argument is a Boolean resolves to this overload, because the other
         * overload expects a Long in that position.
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


        /**
         * Also sends the numeric fund id and the combined owner/team/beneficiary flag, which go
         * under "is_co_tm_bene".
         */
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

        /**
         * Same extras as the longer launchCampaignComments overload, with no defaults. It waits
         * for a result under REQUEST_CODE_COMMENT_MANAGE (789).
         */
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
            activity.startActivityForResult(i, RequestCodes.REQUEST_CODE_COMMENT_MANAGE)
        }

        /**
         * Logs a push or drawer click and then opens the updates screen. Here the fund id is
         * passed as a String, not parsed.
         */
        @JvmStatic
        fun launchNativeCampaignUpdatesFromPush(
            context: Context,
            logger: BaseLogger,
            fundId: String,
            analyticsEnum: AnalyticsEnum,
            isCo: Boolean
        ) {

            // The nullable cast still throws ClassCastException for a non-Activity context.
            val activity = context as Activity?
            val intent = activity?.intent
            val eventData: MutableMap<String?, Any?> = HashMap()
            if (intent != null) {
                // The push check comes first, so a drawer event on an intent flagged
                // logPushNotification is recorded as push_notification_clicked.
                if (analyticsEnum.toString() == "pushes"
                    || intent.getBooleanExtra("logPushNotification", false)
                ) {
                    eventData["type"] = "campaign_update"
                    eventData["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta("push_notification_clicked", eventData)
                } else if (analyticsEnum.toString() == "drawer") {
                    eventData["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta("campaign_update_clicked", eventData)
                }
            }
            val i = Intent(context, CampaignUpdatesActivity::class.java)
            i.putExtra("extra_fund_id", fundId)
            i.putExtra("is_co", isCo)
            // The !! throws if the activity has no intent. Because the extras are copied last, the
            // incoming extras overwrite both extra_fund_id and is_co.
            i.putExtras(intent!!)
            context .startActivity(i)
        }

        /**
         * Opens the full-screen player for a gallery item. mediaType goes under the key that the
         * MEDIA_TYPE constant names.
         */
        @JvmStatic
        fun launchMediaPlayerForGallery(context: Context, galleryItem: GalleryItem, mediaType: Int) {
            val i = Intent(context, YoutubeFullscreenActivity::class.java)
            i.putExtra("gallery_extra", galleryItem)
            i.putExtra("media_type", mediaType)
            context.startActivity(i)
        }

        /**
         * Sends only a raw URL under generic_youtube_key, with no photo or fund id.
         */
        @JvmStatic
        fun launchYoutubePlayer(context: Context, url: String) {
            val i = Intent(context, YoutubeFullscreenActivity::class.java)
            i.putExtra("generic_youtube_key", url)
            context.startActivity(i)
        }

        /**
         * With two arguments, Kotlin picks this overload over the one with a defaulted callback,
         * because it needs no defaults.
         */
        @JvmStatic
        fun launchDonorWebViewWithUrlForResult(context: Context, destinationUrl: String) {
            val i = Intent(context, DonorWebViewActivity::class.java)
            i.putExtra("url", destinationUrl)
            (context as Activity).startActivityForResult(i, RequestCodes.REQUEST_CODE_DONATE_WEB_VIEW)
        }

        /**
         * Waits for a result under REQUEST_CODE_DONATE_WEB_VIEW (20002).
         */
        @JvmStatic
        fun launchDonorWebViewWithUrlForResult(
            context: Context, destinationUrl: String, eventLog: (() -> Unit)? = null
        ) {
            val i = Intent(context, DonorWebViewActivity::class.java)
            i.putExtra("url", destinationUrl)
            (context as Activity).startActivityForResult(i, RequestCodes.REQUEST_CODE_DONATE_WEB_VIEW)
            // The callback runs right after the launch request is sent, not after the web view
            // returns a result.
            eventLog?.invoke()
        }


        /**
         * Sends only the entry point. The next overload adds the fund id (as a Long) and the owner
         * flag.
         */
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

        /**
         * Despite its name, this starts the team screen with startActivity, so no result comes
         * back. It logs the push or drawer click first.
         */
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
                    eventData["type"] = "prompt_invite_team_members"
                    eventData["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta("push_notification_clicked", eventData)
                } else if (analyticsEnum.toString() == "drawer") {
                    eventData["message_id"] = intent.getIntExtra("message_id", -1)
                    logger.eventWithMeta("prompt_invite_team_members_clicked", eventData)
                }
            }
            val i = Intent(context, TeamMemberActivity::class.java)
            // The incoming extras are copied first, so the three extras below take precedence over
            // keys with the same names. The !! throws when the activity has no intent.
            i.putExtras(intent!!)
            i.apply {
                putExtra("entry_point", entry)
                putExtra("push_notification_invite_go", true)
                putExtra("push_notification_fund_id", fundId)
            }
            context.startActivity(i)
        }

        /**
         * Plain start of the team screen with no extras.
         */
        @JvmStatic
        fun launchTeamsManageActivity(context: Context) {
            val intent = Intent(context, TeamMemberActivity::class.java)
            (context as Activity).startActivity(intent)
        }

        /**
         * Same screen, waiting for a result under REQUEST_CODE_TEAM_MANAGE (678).
         */
        @JvmStatic
        fun launchTeamsManageActivityForActivityResult(context: Context) {
            val intent = Intent(context, TeamMemberActivity::class.java)
            (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_TEAM_MANAGE)
        }

        /**
         * Opens team settings for a result under REQUEST_CODE_TEAM_SETTINGS (456). The intent
         * carries no fund data.
         */
        @JvmStatic
        fun launchTeamMemberSettingsActivity(context: Context, currentFund: FundModel) {
            val intent = Intent(context, TeamMemberSettingsActivity::class.java)
            (context as Activity).startActivityForResult(
                intent,
                RequestCodes.REQUEST_CODE_TEAM_SETTINGS
            )
        }

        /**
         * Logs the push or drawer click and then opens the team screen for one fund.
         */
        @JvmStatic
        fun launchTeamsManageActivity(
            context: Context,
            fundId: String,
            logger: BaseLogger,
            analyticsEnum: AnalyticsEnum,
        ) {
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
            // Written after the copied extras, so the parsed id wins. A non-numeric fundId throws
            // NumberFormatException.
            i.putExtra("push_notification_fund_id", fundId.toLong())
            context.startActivity(i)
        }

//WAIT         @JvmStatic
//WAIT         fun launchNativeTeamFeed(context: Context, fundUrl: String) {
//WAIT             val intent = Intent(context, NativeTeamFeedActivity::class.java).apply {
//WAIT                 putExtra("extra_fund_url", fundUrl)
//WAIT             }
//WAIT             context.startActivity(intent)
//WAIT         }
    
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
            // Builds a two-screen back stack: the type picker below, then the resume point on top.
            // Back from the resume point returns to the type picker instead of leaving the flow.
            val intents = if (isClipsFundraiser) {
                arrayOf(
                    Intent(context, FundraiserCreateClipsTypeActivity::class.java),
                    Intent(context, FundraiserCreateClipsLaunchActivity::class.java)
                )
            } else {
                // Non-clips campaigns resume at the initial page. SINGLE_TOP reuses that page if
                // it is already on top.
                arrayOf(
                    Intent(context, FundraiserCreateClipsTypeActivity::class.java),
                    Intent(context, FundraiserCreateInitialPageActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                )
            }
            // Both intents carry the same extras, so the type picker beneath also knows which
            // campaign is being resumed.
            intents.forEach {
                it.putExtra("extra_for_incomplete_campaign", true)
                it.putExtra("extra_fund_id", fundId)
                it.putExtra("EXTRA_FUNDRAISER_ENTRY_POINT", entryPoint)
                it.putExtra("need_mfa_success", needShowMfaBannerSuccess)
                it.putExtra("is_signed_out", isFromOfflineCampaign)
                if (referredFrom != null) {
                    it.putExtra("referred_from", referredFrom)
                }
            }
            // startActivities starts the array in order. Only the last intent is shown, and the
            // first sits directly below it.
            context.startActivities(intents)
        }

        @JvmStatic
        fun launchCreateCampaignFlowFromOfflineIncompleteCampaign(
            context: Context,
            isClipsFundraiser: Boolean,
            entryPoint: FundraiserCreateEntryPoint
        ) {
            // The offline variant resumes clips campaigns at the camera rather than the clips
            // launch screen.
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
            intents.forEach {
                it.putExtra("extra_for_incomplete_campaign", true)
                it.putExtra("referred_from", "SIGNED_OUT")
                // -2L is the same number as ExtraKeys.VALUE_ID_OFFLINE. The signed-out referrer is
                // written on both intents.
                it.putExtra("extra_fund_id", -2L)
                it.putExtra("EXTRA_FUNDRAISER_ENTRY_POINT", entryPoint)
            }
            context.startActivities(intents)
        }

        /**
         * The referrer is written only when non-null. for_additional_campaign is always true here.
         */
        @JvmStatic
        @Suppress("LongMethod")
        fun launchCreateAdditionalCampaignFlow(
            context: Context,
            referredFrom: String?,
            needShowMfaBannerSuccess: Boolean = false
        ) {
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

        /**
         * Logs a push or drawer click and then resumes an incomplete campaign at the initial page.
         */
        @JvmStatic
        fun launchCreateCampaignFlowFromIncompleteCampaignFromPush(
            context: Context,
            logger: BaseLogger,
            fundId: String,
            analyticsEnum: AnalyticsEnum
        ) {
            val startingIntent = (context as Activity).intent
            val analyticsMap = HashMap<String, Any>()
            // The when checks the push condition first. The drawer branch runs only when the enum
            // is not "pushes" and the flag is absent.
            startingIntent?.let {
                when {
                    analyticsEnum.toString() == "pushes" ||
                        it.getBooleanExtra("logPushNotification", false) -> {
                        analyticsMap.apply {
                            put("type", "prompt_launch_campaign")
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
                // The incoming extras are copied last, so they overwrite the two flags above if
                // they carry the same keys. The !! throws when the activity has no intent.
                it.putExtras(startingIntent!!)
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * Opens the create flow from an existing intent for a result under
         * REQUEST_CODE_FUNDRAISER_CREATE_FLOW (5692).
         */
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
                // The new intent inherits the source intent's launch flags as well as its extras.
                flags = intent.flags
                putExtras(intent)
                // These are written after putExtras, so they overwrite any copied extras with the
                // same keys.
                putExtra("extra_country_code", countryCode)
                putExtra("extra_is_charity", isCharity)
                putExtra("need_mfa_success", needShowMfaBannerSuccess)
                putExtra("is_signed_out", isFromOfflineCreateCampaign)

                if (referredFrom != null)
                    putExtra("referred_from", referredFrom)
            }
            activity.startActivityForResult(createCampaignIntent, RequestCodes.REQUEST_CODE_FUNDRAISER_CREATE_FLOW)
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
            // The URL and token are passed as Strings under the keys ExtraKeys.OAUTH_STRIPE_URL
            // and OAUTH_STRIPE_AUTH_TOKEN.
            val createCampaignIntent = Intent(activity, FundraiserCreateStripeOAuthActivity::class.java).apply {
                putExtra("oauth_stripe_url", oauthUrl)
                putExtra("oauth_stripe_auth_token", token)
            }
            activity.startActivityForResult(
                createCampaignIntent,
                RequestCodes.REQUEST_CODE_STRIPE_OAUTH
            )
        }

        /**
         * Opens organization selection for a result under REQUEST_CODE_SELECT_ORGANIZATION (5691).
         */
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
                // A nullable Long cannot go to the primitive putExtra overload, so it is stored as
                // a boxed Long, or as a null entry when id is null.
                putExtra("extra_fund_id", id)
                putExtra("is_signed_out", isSignedOut)
                putExtra("is_from_offline_campaign_finish_phase", isFromOfflineCampaignFinishPhase)
            }
            activity.startActivityForResult(selectOrganizationIntent, RequestCodes.REQUEST_CODE_SELECT_ORGANIZATION)
        }

        /**
         * Same screen and request code with no extras. The organization screen gets no country or
         * fund id.
         */
        @JvmStatic
        fun launchSelectOrganizationActivity(activity: Activity) {
            val selectOrganizationIntent = Intent(activity, FundraiserCreateSelectOrganizationActivity::class.java)
            activity.startActivityForResult(selectOrganizationIntent, RequestCodes.REQUEST_CODE_SELECT_ORGANIZATION)
        }

        /**
         * Logs the push or drawer click, then opens the feeds screen set up to forward to the
         * thank-donors step.
         */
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
                it.putExtras(startingIntent!!)
                // feed_type_id is an Int here but a String in startManageActivity. The feeds
                // screen must read it by the type each caller writes.
                it.putExtra("feed_type_id", 0)
                it.putExtra("push_notification_donation_id", donationId.toLong())
                it.putExtra("forward_to_thank_donors", true)
                it.putExtra("back_to_notifications_tab_donors", true)
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * After logging, delegates to the Long overload of launchManageCampaign. The result
         * returns under MANAGER_CAMPAIGN (107), and the other options keep their defaults.
         */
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
            // toLong throws NumberFormatException for a non-numeric id, after the event was
            // already logged.
            launchManageCampaign(context, fundId.toLong(), isCo)
        }

        /**
         * This overload logs only when the incoming intent carries logPushNotification. It has no
         * drawer branch.
         */
        @JvmStatic
        fun launchCampaignFromPush(
            context: Context,
            logger: BaseLogger,
            fundId: String,
            isFromIntroToBrowseFundraisers: Boolean
        ) {
            val startingIntent = (context as Activity).intent
            startingIntent?.let {
                if (it.getBooleanExtra("logPushNotification", false)) {
                    val analyticsMap = HashMap<String, Any>()
                    analyticsMap.apply {
                        put("type", "major_event")
                        put("message_id", it.getIntExtra("message_id", -1))
                    }
                    logger.eventWithMeta("push_notification_clicked", analyticsMap)
                }
            }
            Intent(context, CampaignPageActivity::class.java).also {
                it.putExtra("extra_fund_id", fundId)
                it.putExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS", isFromIntroToBrowseFundraisers)
                // Copied last, so incoming extras overwrite the String fund id and the browse
                // flag.
                it.putExtras(startingIntent!!)
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * Logs a batched-donation push tap and opens home at the tab index from the push.
         */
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

            // The index is written after the copied extras, so the selectedIndex argument always
            // wins.
            Intent(context, MainActivity::class.java).also {
                it.putExtras(startingIntent!!)
                it.putExtra("selected_index_from_push", selectedIndex)
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * Same as the donation batch launcher, except for the "batching:comment" type string.
         */
        @JvmStatic
        fun startNotificationDrawerFromCommentBatch(context: Context, selectedIndex: Int, logger: BaseLogger) {
            val startingIntent = (context as Activity).intent
            startingIntent?.let {
                if (it.getBooleanExtra("logPushNotification", false)) {
                    val analyticsMap = HashMap<String, Any>()
                    analyticsMap.apply {
                        put(
                            "type",
                            "batching:comment"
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
                it.putExtras(startingIntent!!)
                it.putExtra("selected_index_from_push", selectedIndex)
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * Opens coaching with a shared-element transition from the given view, using the literal
         * request code 77.
         */
        @JvmStatic
        fun launchCoaching(activity: Activity, view: View) {
            val coachingIntent = Intent(activity, COCoachingActivity::class.java).apply {
                putExtra("plea_to_share_entry", true)
            }
            // This is the platform ActivityOptions, not the compat class. The string resource must
            // match the transition name in the coaching screen.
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

//WAIT         @JvmStatic
//WAIT         fun launchPostUpdatesShareActivity(
//WAIT             context: Context,
//WAIT             updateDraftModelText: String,
//WAIT             isSendEmail: Boolean,
//WAIT             isSendTwitter: Boolean
//WAIT         ) {
//WAIT             val postUpdatesShareIntent = Intent(
//WAIT                 context,
//WAIT                 PostUpdatesShareActivity::class.java
//WAIT             ).apply {
//WAIT                 putExtra("update_campaign", updateDraftModelText)
//WAIT                 putExtra("is_donors_supporters_selected", isSendEmail)
//WAIT                 putExtra("is_twitter_selected", isSendTwitter)
//WAIT             }
//WAIT             context.startActivity(postUpdatesShareIntent)
//WAIT         }

        @JvmStatic
        fun launchLocationSetupActivity(context: Context) {
            // Opens location setup for a result under REQUEST_CODE_LOCATION_UPDATE (20009).
            val locationIntent = Intent(context, LocationSetupActivity::class.java)
            val activity = context as Activity
            activity.startActivityForResult(
                locationIntent,
                RequestCodes.REQUEST_CODE_LOCATION_UPDATE
            )
            // Slides the new screen up while the current one stays in place. It must run right
            // after the start call to take effect.
            activity.overridePendingTransition(
                R.anim.slide_up,
                R.anim.stay
            )
        }

        /**
         * The browse flag is always written, so the nearby screen never sees a missing key.
         */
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
    

    /**
     * Logs a push or drawer click plus an impression for the selected feed, then opens the
     * comments screen for fundUrl.
     */
    @JvmStatic
    fun startCommentsPushActivity(
      context: Context,
      selectedFeed: String,
      logger: BaseLogger,
      fundUrl: String,
      analyticsEnum: AnalyticsEnum,
      isCo: Boolean = false
    ) {
      (context as Activity).apply {
        // Skipped entirely when the activity has no intent. The impression below is logged
        // regardless.
        intent?.let { intent ->
          val parameters = hashMapOf<String, Any>()
          if (analyticsEnum.toString() == "pushes" || intent.getBooleanExtra(
              "logPushNotification", false
            )
          ) {
            parameters["type"] = "content"
            parameters["message_id"] =
              intent.getIntExtra("message_id", -1)
            logger.eventWithMeta("push_notification_clicked", parameters)

          } else if (analyticsEnum.toString() == "drawer") {
            parameters["message_id"] =
              intent.getIntExtra("message_id", -1)
            logger.eventWithMeta("content_clicked", parameters)

          }
        }
        // The three feed names map to their impression events. Any other feed name logs no
        // impression.
        var parameters = mutableMapOf<String, Any>()
        parameters["referred_from"] = "dashboard"
        when (selectedFeed) {
          "contents_feed" -> logger.event(
            "content_feed_impression",
            parameters
          )

          "comments_feed" -> logger.event(
            "comment_feed_impression",
            parameters
          )

          "donation_feed" -> logger.event(
            "donation_feed_impression",
            parameters
          )

        }
        // A Boolean third argument selects the three-parameter launchCampaignComments overload, so
        // no fund id or owner flag is sent.
        launchCampaignComments(
          context,
          fundUrl,
          isCo
        )
      }
    }

    /**
     * Logs a push or drawer click and opens the organizer's thank-you screen for one donation.
     */
    @JvmStatic
    fun launchThankYouToDonorActivityFromPush(
      context: Context,
      logger: BaseLogger,
      donationId: String,
      analyticsEnum: AnalyticsEnum
    ) {
      (context as Activity).apply {
        // Inside apply, intent is the current activity's intent, and the lambda parameter shadows
        // it with a non-null name.
        intent?.let { intent ->
          if (analyticsEnum.toString() == "pushes" || intent.getBooleanExtra(
              "logPushNotification", false
            )
          ) {

            val parameters = hashMapOf<String, Any>()
            parameters["type"] = "thank_you_to_donor"
            parameters["message_id"] =
              intent.getIntExtra("message_id", -1)
            logger.eventWithMeta("push_notification_clicked", parameters)
          } else if (analyticsEnum.toString() == "drawer") {

            val parameters = hashMapOf<String, Any>()
            parameters["message_id"] =
              intent.getIntExtra("message_id", -1)
            logger.eventWithMeta("thank_you_to_donor_clicked", parameters)
          }
        }
        // Inside this initializer, putExtras(intent) refers to the activity's intent, not the
        // local being declared. The copied extras can overwrite the parsed donation id.
        val intent = Intent(context, ThankYouFromCOActivity::class.java)
          .putExtra("push_notification_donation_id", donationId.toLong())
          .putExtras(intent)
        context.startActivity(intent)
      }
    }

    /**
     * Logs a push or drawer click and opens sharing for a fund, with the id passed as a String.
     */
    @JvmStatic
    fun startShareCampaignPushActivity(
      context: Context, logger: BaseLogger, fundId: String, analyticsEnum: AnalyticsEnum, isCo: Boolean
    ) {
      (context as Activity).apply {
        intent?.let { intent ->
          val parameters = hashMapOf<String, Any>()
          if (analyticsEnum.toString() == "pushes" || intent.getBooleanExtra(
              "logPushNotification", false
            )
          ) {
            parameters["type"] = "remind_to_share"
            parameters["message_id"] =
              intent.getIntExtra("message_id", -1)
            logger.eventWithMeta("push_notification_clicked", parameters)
          } else if (analyticsEnum.toString() == "drawer") {
            parameters["message_id"] =
              intent.getIntExtra("message_id", -1)
            logger.eventWithMeta("remind_to_share_clicked", parameters)
          }
        }
        // Here the incoming extras are copied first, so the fund id and is_co written after them
        // take precedence.
        val intent = Intent(context, ShareCampaignActivity::class.java)
          .putExtras(intent)
          .putExtra("push_notification_fund_id", fundId)
          .putExtra("is_co", isCo)
        context.startActivity(intent)
      }
    }

    /**
     * Opens sharing with only the fund id. The share screen gets no is_co key.
     */
    @JvmStatic
    fun startShareCampaignFromDrawerActivity(context: Context, fundId: String) {
      val intent = Intent(context, ShareCampaignActivity::class.java)
        .putExtra("push_notification_fund_id", fundId)
      context.startActivity(intent)
    }

    /**
     * The parameter is a Context despite its name. Any Context that can start an activity works.
     */
    @JvmStatic
    fun launchSearch(activity: Context, isFromIntroToBrowseFundraisers: Boolean) {
      val intent = Intent(activity, NativeSearchActivity::class.java)
      intent.putExtra(
        "PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS",
        isFromIntroToBrowseFundraisers
      )
      activity.startActivity(intent)
    }


    /**
     * Plain start with no extras.
     */
    @JvmStatic
    fun startPushSettingsActivity(context: Context) {
      context.startActivity(Intent(context, PushSettingsActivity::class.java))
    }

    /**
     * Sends the picked photo Uris as a Parcelable ArrayList and waits for a result under
     * REQUEST_CODE_DISPLAY_MEDIA (420).
     */
    @JvmStatic
    fun launchDisplayMediaActivity(
      context: Activity, logger: BaseLogger, photoUris: ArrayList<Uri>, isCo: Boolean
    ) {
      val intent = Intent(context, DisplayMediaActivity::class.java).putExtra(
        "is_co", isCo
      ).putParcelableArrayListExtra("display_images", photoUris)
      context.startActivityForResult(intent, RequestCodes.REQUEST_CODE_DISPLAY_MEDIA)
    }

    /**
     * Same screen and code as the photo variant, but carries a video URL instead of images.
     */
    @JvmStatic
    fun launchDisplayMediaActivityWithVideoUrl(
      context: Activity, logger: BaseLogger, url: String, isCo: Boolean
    ) {
      val intent = Intent(context, DisplayMediaActivity::class.java).putExtra(
        "is_co", isCo
      )
      intent.putExtra("video_update_url", url)
      context.startActivityForResult(intent, RequestCodes.REQUEST_CODE_DISPLAY_MEDIA)
    }

    /**
     * Result returns under REQUEST_CODE_SETTINGS (890).
     */
    @JvmStatic
    fun launchSettingPage(context: Context) {
      val intent = Intent(context, SettingPageActivity::class.java)
      (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_SETTINGS)
    }

    /**
     * Opens the country picker from an activity for a result under REQUEST_CODE_COUNTRY_SELECTOR
     * (899).
     */
    @JvmStatic
    fun openCountrySelector(activity: Activity, country: Country?) {
      val intent = Intent(activity, SelectCountryActivity::class.java)
      // The runtime check skips a null country, and also a country whose class is not
      // Serializable. In both cases the picker gets no preselection instead of a failed cast.
      if (country is Serializable) {
        intent.putExtra("selected_country", country)
      }
      activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_COUNTRY_SELECTOR)
    }

    /**
     * Fragment variant. The result goes to the fragment, and 899 fits the 16-bit limit fragments
     * impose.
     */
    @JvmStatic
    fun openCountrySelector(fragment: Fragment, country: Country?) {
      val intent = Intent(fragment.context, SelectCountryActivity::class.java)
      if (country is Serializable) {
        intent.putExtra("selected_country", country)
      }

      fragment.startActivityForResult(intent, RequestCodes.REQUEST_CODE_COUNTRY_SELECTOR)
    }

    /**
     * Passes the account details and waits for a result under REQUEST_CODE_DELETE_ACCOUNT (892).
     */
    @JvmStatic
    fun launchDeleteAccount(context: Context, accountDetail: AccountDetail) {
      val intent = Intent(context, DeleteAccountActivity::class.java)
      (context as Activity).apply {
        // The cast throws ClassCastException if AccountDetail does not implement Serializable.
        intent.putExtra("logged_person", accountDetail as Serializable)
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_DELETE_ACCOUNT)
      }
    }

    /**
     * Result returns under REQUEST_CODE_CHANGE_PASSWORD (893).
     */
    @JvmStatic
    fun launchChangePassword(context: Context) {
      val intent = Intent(context, ChangePasswordActivity::class.java)
      (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_CHANGE_PASSWORD)
    }

    /**
     * Result returns under REQUEST_CODE_PAYMENT_METHOD (897).
     */
    @JvmStatic
    fun launchPaymentMethods(context: Context) {
      val intent = Intent(context, PaymentMethodsActivity::class.java)
      (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_PAYMENT_METHOD)
    }

    fun launchDisconnectFacebook(context: Context, accountDetail: AccountDetail) {
      val intent = Intent(context, FacebookDisconnectActivity::class.java)
      (context as Activity).apply {
        intent.putExtra("logged_person", accountDetail as Serializable)
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_DISCONNECT_FACEBOOK)
      }
    }

    /**
     * The flag key equals ExtraKeys.LOCATION_FLAG_ADJUST_SCREEN. The result returns under
     * REQUEST_CODE_LOCATION_COMPONENT_SEARCH (6699).
     */
    @JvmStatic
    fun launchSearchLocation(context: Activity) {
      val intent = Intent(context, LocationSearchComponentActivity::class.java)
        .putExtra("location_flag_from_clips_details", true)
      context.startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOCATION_COMPONENT_SEARCH)
    }

    /**
     * Limits the location search to one country and uses the same request code as the other
     * location launchers.
     */
    fun launchSearchLocationCountryRestricted(context: Activity, countryCode: String) {
      val intent = Intent(context, LocationSearchComponentActivity::class.java)
        .putExtra("LOCATION_COUNTRY_RESTRICTED", true)
        .putExtra("extra_country_code", countryCode)
      context.startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOCATION_COMPONENT_SEARCH)
    }

    /**
     * The result goes to the fragment when one is given, otherwise to the context, which must then
     * be an Activity.
     */
    fun launchSearchLocationComponent(
      context: Context? = null,
      fragment: Fragment? = null,
      logPageView: String? = null,
      isCharity: Boolean? = null,
      signOut: Boolean? = null,
      countryCode: String? = null
    ) {
      // The fragment's context is preferred so the intent is built from the same host that will
      // receive the result.
      val intent = if (fragment != null) {
        Intent(fragment.context, LocationSearchComponentActivity::class.java)
      } else {
        Intent(context, LocationSearchComponentActivity::class.java)
      }
      // signOut is written under "logged_in" unconditionally, as a boxed Boolean or null. It is
      // written again under "sign_out" below only when non-null.
      intent.putExtra("logged_in", signOut as Serializable?)
      intent.putExtra("search_location_page_view", logPageView)
      isCharity?.let {
        intent.putExtra("extra_is_charity", isCharity)
      }
      signOut?.let {
        intent.putExtra("sign_out", signOut)
      }
      // A null, empty or whitespace-only code is not written.
      if (!countryCode.isNullOrBlank()) {
        intent.putExtra("extra_country_code", countryCode)
      }
      // When the fragment is present, the safe call returns Unit, not null, so the elvis branch
      // runs only without a fragment.
      fragment?.startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOCATION_COMPONENT_SEARCH)
        ?: (context as Activity).startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOCATION_COMPONENT_SEARCH)
    }

    /**
     * Opens the story editor for a result under REQUEST_CODE_EDITOR_STORY_COMPONENT (5690). The
     * fragment takes precedence when both hosts are given.
     */
    fun launchEditorStoryComponent(
      activity: Activity? = null,
      fragment: Fragment? = null,
      isFromDialog: Boolean = false,
      isCharity: Boolean = false,
      isCreateFlow: Boolean = false,
      textAttributes: TextComposer,
      isSignedOut: Boolean = false,
      needToSyncOnline: Boolean = false
    ) {
      // Prefers the fragment's context and falls back to the activity. The same order decides
      // below who receives the result.
      val context: Context? = fragment?.context ?: activity
      val intent = Intent(context, EditorStoryComponentActivity::class.java)
      intent.putExtra("COME_FROM_DIALOG", isFromDialog)
      intent.putExtra("extra_is_create_flow", isCreateFlow)
      intent.putExtra("extra_is_charity", isCharity)
      intent.putExtra("text_attributes", textAttributes as Serializable?)
      intent.putExtra("is_signed_out", isSignedOut)
      intent.putExtra("need_to_sync_online", needToSyncOnline)

      // With neither a fragment nor an activity, the safe call makes the launch a no-op.
      if (fragment != null) {
        fragment.startActivityForResult(intent, RequestCodes.REQUEST_CODE_EDITOR_STORY_COMPONENT)
      } else {
        activity?.startActivityForResult(intent, RequestCodes.REQUEST_CODE_EDITOR_STORY_COMPONENT)
      }
    }


  

        /**
         * Opens the invite step of the create flow for a result under
         * REQUEST_CODE_CREATE_FUNDRAISER_INVITE_TEAM_MEMBER (902).
         */
        fun launchCreateFundraiserInviteTeamMember(
            context: Context,
            isCharity: Boolean,
            needShowMfaBannerSuccess: Boolean = false,
            isOfflineCampaignFinishPhase: Boolean = false
        ) {
            val intent = Intent(context, FundraiserCreateInviteTeamMemberActivity::class.java)
            val activity = context as Activity
            intent.run {
                putExtra("extra_is_charity", isCharity)
                putExtra("need_mfa_success", needShowMfaBannerSuccess)
                putExtra("is_from_offline_campaign_finish_phase", isOfflineCampaignFinishPhase)
            }
            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_CREATE_FUNDRAISER_INVITE_TEAM_MEMBER)
        }

        /**
         * Flattens the team member into three String extras, plus the fund URL, so the contact
         * screen needs no model object.
         */
        fun launchContactCampaignOrganizer(context: Context, teamMember: TeamMembersModel, fundUrl: String) {
            val intent = Intent(context, ContactCampaignOrganizerActivity::class.java)
            val activity = context as Activity
            intent.run {
                putExtra("first_name", teamMember.first_name)
                putExtra("last_name", teamMember.last_name)
                putExtra("profile_url", teamMember.profile_url)
                putExtra("fund_url", fundUrl)
            }
            activity.startActivity(intent)
        }

        /**
         * Plain start with no extras.
         */
        fun launchFundraiserDeletedDonorsViewActivity(activity: Activity) {
            val intent = Intent(activity, FundraiserDeletedPageDonorActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Plays a video with a shared-element transition from the given image, starting at
         * videoTime milliseconds.
         */
        @JvmStatic
        fun openYoutubePlayComponent(
            context: Context,
            imagePlace: ImageView,
            videoUrl: String,
            videoTime: Int
        ) {
            val intent = Intent(context, PlayYoutubeVideoComponentActivity::class.java)
            val activity = context as Activity
            // The transition name is the same string resource launchFundraiserWithUrl uses.
            val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                imagePlace, context.getString(R.string.param_transition_fundraiser_image)
            )
            intent.run {
                putExtra("video_url", videoUrl)
                putExtra("video_milliseconds", videoTime)
            }
            // Passing the options bundle to startActivityForResult keeps the transition. The
            // result returns under REQUEST_VIDEO_PLAY_COMPONENT (5705).
            activity.startActivityForResult(intent, RequestCodes.REQUEST_VIDEO_PLAY_COMPONENT,
                activityOptionsCompat.toBundle())
        }

        /**
         * Shows a photo, with an optional counter, from a list of media.
         */
        @JvmStatic
        fun openPhotoComponent(
            context: Context,
            url: String,
            medias: List<PhotoVideoMediaData>,
            showCounter: Boolean = false,
        ) {
            val intent = Intent(context, ShowPhotoComponentActivity::class.java)
            intent.run {
                putExtra("image_url", url)
                putExtra("show_counter", showCounter)
                // The runtime list must implement Serializable, or the cast throws
                // ClassCastException.
                putExtra("image_list", medias as Serializable)
            }
            context.startActivity(intent)
        }

        /**
         * Shares REQUEST_CODE_COUNTRY_SELECTOR (899) with openCountrySelector, so the caller's
         * handler receives both results under one code.
         */
        @JvmStatic
        fun openLocationSearchSupportedCountry(activity: Activity) {
            val intent = Intent(activity, LocationSearchSupportedCountryActivity::class.java)
            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_COUNTRY_SELECTOR)
        }

        /**
         * Result returns under REQUEST_CODE_REFERRED_BY (5693).
         */
        @JvmStatic
        fun launchOfflineDonationTeamMembers(activity: Activity) {
            val intent = Intent(activity, ReferredByActivity::class.java)
            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_REFERRED_BY)
        }

        /**
         * Copies the charity fields into flat extras, so the detail screen needs no model object.
         */
        @JvmStatic
        fun launchCharityDetail(activity: Activity, charity: CharityFeedCampaignModel, isPersonalCharity: Boolean) {
            val intent = Intent(activity, FundraiserCharityDetailActivity::class.java)
            intent.run {
                putExtra("IS_PERSONAL_CHARITY", isPersonalCharity)
                putExtra("CHARITY_ID", charity.id)
                putExtra("CHARITY_NPOID", charity.npoId)
                putExtra("CHARITY_EIN", charity.ein)
                putExtra("CHARITY_NAME", charity.name)
                putExtra("CHARITY_CITY", charity.city)
                putExtra("CHARITY_STATE", charity.state)
                putExtra("CHARITY_COUNTRY", charity.country)
                // Null when the charity has no logo, in which case the key holds a null String.
                putExtra("CHARITY_LOGO_URL", charity.logo?.url)
            }
            activity.startActivity(intent)
        }

        /**
         * The nullable Long goes through the Serializable overload. No date means a null entry
         * rather than a missing key.
         */
        @JvmStatic
        fun launchAddServiceDate(activity: Activity, serviceDate: Long?) {
            val intent = Intent(activity, AddServiceDateActivity::class.java)
            intent.putExtra("extra_service_date", serviceDate as Serializable?)
            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_SERVICE_DATE)
        }

        /**
         * Activity variant of the categories picker, with the same key and request code as the
         * fragment variant.
         */
        @JvmStatic
        fun launchCategoriesActivityForResult(activity: Activity, categoryId: Int?) {
            val intent = Intent(activity, CategoriesActivity::class.java)
                .putExtra("extra_category_id", categoryId as Serializable?)

            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_CATEGORY)
        }

        /**
         * The donors list must be Serializable at runtime. The result returns under
         * DONATION_THANKS_REFRESH (105).
         */
        @JvmStatic
        fun launchDonationThanksActivity(activity: Activity, donors: List<DonationViewData>) {
            val intent = Intent(activity, ThankDonationActivity::class.java)
                .putExtra("extra_donors_id", donors as Serializable)
            activity.startActivityForResult(intent, RequestCodes.DONATION_THANKS_REFRESH)
        }

        /**
         * Same list extra as launchDonationThanksActivity, started plainly.
         */
        @JvmStatic
        fun launchDonationThanksRecipientsActivity(activity: Activity, donors: List<DonationViewData>) {
            val intent = Intent(activity, ThankDonationRecipientsActivity::class.java)
                .putExtra("extra_donors_id", donors as Serializable)
            activity.startActivity(intent)
        }

        //region launchFundraiserCreate

        @JvmStatic
        fun launchFundraiserTypeScreen(
            context: Context,
            referredFrom: String? = null,
            needShowMfaBannerSuccess: Boolean? = null,
            forAdditionalCampaign: Boolean,
            entryPoint: FundraiserCreateEntryPoint
        ) {
            // Opens the fundraiser type screen, the first step of the create flow. The three
            // wrappers below fill in its options.
            val intent = Intent(context, FundraiserCreateClipsTypeActivity::class.java)
            // The referrer and the MFA flag are written only when non-null. The
            // additional-campaign flag and the entry point are always written.
            referredFrom?.let { intent.putExtra("referred_from", it) }
            needShowMfaBannerSuccess?.let {
                intent.putExtra("need_mfa_success", it)
            }
            intent.putExtra("for_additional_campaign", forAdditionalCampaign)
            intent.putExtra("EXTRA_FUNDRAISER_ENTRY_POINT", entryPoint as Serializable)
            context.startActivity(intent)
        }

        /**
         * Fixes the referrer to "SIGNED_OUT" and marks the campaign as additional.
         */
        @JvmStatic
        fun launchCreateFlowFromSignOut(context: Context, entryPoint: FundraiserCreateEntryPoint) {
            launchFundraiserTypeScreen(context, "SIGNED_OUT", forAdditionalCampaign = true,
                entryPoint = entryPoint
            )
        }

        /**
         * No referrer, and no MFA flag, is sent.
         */
        @JvmStatic
        fun launchCreateFlowForAdditionalCampaign(context: Context, entryPoint: FundraiserCreateEntryPoint) {
            launchFundraiserTypeScreen(context, forAdditionalCampaign = true, entryPoint = entryPoint)
        }

        /**
         * Always sends the MFA flag. Its default false still reaches the type screen as an
         * explicit value.
         */
        @JvmStatic
        fun launchCreateFlowForAdditionalCampaign(
            context: Context,
            referredFrom: String,
            needShowMfaBannerSuccess: Boolean = false,
            entryPoint: FundraiserCreateEntryPoint
        ) {
            launchFundraiserTypeScreen(
                context,
                referredFrom,
                needShowMfaBannerSuccess = needShowMfaBannerSuccess,
                forAdditionalCampaign = true,
                entryPoint = entryPoint
            )
        }

        /**
         * Passes a resource id as an Int for the playback screen to load.
         */
        @JvmStatic
        fun launchVideoPlayback(context: Context, videoResourceId: Int) {
            val intent = Intent(context, VideoPlaybackActivity::class.java)
                .putExtra("EXTRA_VIDEO_RESOURCE_ID", videoResourceId)
            context.startActivity(intent)
        }

        /**
         * Every parameter is written, nulls and defaults included, so the details screen sees each
         * key.
         */
        @JvmStatic
        fun launchFundraiserCreateClipsDetails(
            activity: Activity,
            referredFrom: String? = null,
            forAdditionalCampaign: Boolean,
            videoFilePath: String,
            entryPoint: FundraiserCreateEntryPoint,
            forIncompleteCampaign: Boolean = false,
            fundId: Long,
            isRerecordedFlow: Boolean = false,
            isNewVideoFromEdit: Boolean = false
        ) {
            val intent = Intent(activity, FundraiserCreateClipsDetailsActivity::class.java)
            intent.putExtra("referred_from", referredFrom)
            intent.putExtra("for_additional_campaign", forAdditionalCampaign)
            intent.putExtra("EXTRA_VIDEO_FILE_PATH", videoFilePath)
            intent.putExtra("EXTRA_FUNDRAISER_ENTRY_POINT", entryPoint as Serializable)
            intent.putExtra("extra_for_incomplete_campaign", forIncompleteCampaign)
            intent.putExtra("extra_fund_id", fundId)
            intent.putExtra("IS_RERECORD_FLOW", isRerecordedFlow)
            intent.putExtra("IS_NEW_VIDEO_FROM_EDIT", isNewVideoFromEdit)
            // The result returns under REQUEST_CODE_DISCARD_VIDEO (6001).
            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_DISCARD_VIDEO)
        }

        /**
         * Opens the in-app camera, waiting for a result under request code 0.
         * launchSelectCoverClips also uses 0.
         */
        @JvmStatic
        fun launchCamera(
            activity: Activity,
            referredFrom: String? = null,
            forAdditionalCampaign: Boolean,
            entryPoint: FundraiserCreateEntryPoint,
            isRerecordedFlow: Boolean,
            fundId: Long? = 0,
            isNewVideoFromEdit: Boolean = false
        ) {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("referred_from", referredFrom)
            intent.putExtra("for_additional_campaign", forAdditionalCampaign)
            intent.putExtra("EXTRA_FUNDRAISER_ENTRY_POINT", entryPoint as Serializable)
            intent.putExtra("IS_RERECORD_FLOW", isRerecordedFlow)
            // Stored boxed. The default is 0L, and an explicit null becomes a null entry.
            intent.putExtra("extra_fund_id", fundId as Serializable?)
            intent.putExtra("IS_NEW_VIDEO_FROM_EDIT", isNewVideoFromEdit)
            activity.startActivityForResult(intent, 0)
        }

        /**
         * Plain start with no extras.
         */
        @JvmStatic
        fun launchVideoTips(activity: Activity) {
            val intent = Intent(activity, CameraTipsActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Opens cover selection for a result under request code 0, with the draft, re-record and
         * edit-flow flags.
         */
        @JvmStatic
        fun launchSelectCoverClips(
            activity: Activity,
            isDraftCampaign: Boolean,
            isRerecordedFlow: Boolean = false,
            fundUrl: String? = "",
            isFromEditCampaign: Boolean = false,
            isNewVideoFromEdit: Boolean = false,
            updatedInfo: ArrayList<Any> = ArrayList()
        ) {
            val intent = Intent(activity, SelectCoverClipsActivity::class.java)
            intent.putExtra("IS_DRAFT_CAMPAIGN", isDraftCampaign)
            intent.putExtra("IS_RERECORD_FLOW", isRerecordedFlow)
            intent.putExtra("extra_fund_url", fundUrl)
            intent.putExtra("is_from_update_campaign", isFromEditCampaign)
            intent.putExtra("IS_NEW_VIDEO_FROM_EDIT", isNewVideoFromEdit)
            // The default is a new empty ArrayList, and ArrayList is Serializable, so the cast
            // succeeds for it.
            intent.putExtra("UPDATED_INFO", updatedInfo as Serializable)
            activity.startActivityForResult(intent, 0)
        }

        //endregion
    }


    /**
     * Request codes match results to launches in onActivityResult. Each code must stay distinct
     * from the others a single caller handles. Codes passed through
     * Fragment.startActivityForResult must stay below 65536.
     */
    object RequestCodes {
        // start activity requests
        const val REQUEST_SELECT_PICTURE = 101
        const val EDIT_CAMPAIGN = 102
        const val UPDATES_FEED_REFRESH = 104
        const val DONATION_THANKS_REFRESH = 105
        const val REQUEST_CODE_EMAIL_SENT = 202
        const val REQUEST_CODE_SMS_SENT = 201
        const val REQUEST_TAKE_PHOTO = 303
        const val REQUEST_CODE_UPDATE_ALL = 3333
        const val REQUEST_CODE_GET_LINK = 419
        const val REQUEST_CODE_DISPLAY_MEDIA = 420
        const val REQUEST_CODE_YOUTUBE_PLAYER = 590
        const val REQUEST_CODE_DELETE = 653
        /**
         * Used by both launchNativeCampaignDonations and launchCampaignDonations.
         */
        const val REQUEST_CODE_DONATIONS = 679
        const val REQUEST_CODE_TEAM_INVITE = 567
        const val REQUEST_CODE_TEAM_SETTINGS = 456
        const val REQUEST_CODE_TEAM_PICKER = 876
        const val REQUEST_CODE_CATEGORY = 6000
        const val REQUEST_CODE_SERVICE_DATE = 5706
        const val REQUEST_VIDEO_PLAY_COMPONENT = 5705
        const val REQUEST_CODE_SELECT_ORGANIZATION = 5691
        const val REQUEST_CODE_STRIPE_OAUTH = 5695
        const val REQUEST_CODE_EDITOR_STORY_COMPONENT = 5690
        /**
         * Used by all three location search launchers.
         */
        const val REQUEST_CODE_LOCATION_COMPONENT_SEARCH = 6699
        const val CAMERA_RQ = 6969
        const val MANAGER_CAMPAIGN = 107
        const val REQUEST_CODE_TEAM_MANAGE = 678
        const val REQUEST_CODE_REFERRED_BY = 5693
        const val REQUEST_CODE_FUNDRAISER_CREATE_FLOW = 5692
        const val REQUEST_CODE_REFRESH_DONATIONS = 1313
        const val REQUEST_CODE_DISCARD_VIDEO = 6001
        const val REQUEST_CODE_BENEFICIARY = 6002
        const val REQUEST_CODE_CLIPS_LAUNCH = 6003
        const val REQUEST_CODE_CONTACT_PICKER = 106
        const val REQUEST_CODE_WHATSAPP_SENT = 109
        const val REQUEST_CODE_TWITTER_SENT = 110
        const val REQUEST_CODE_SETTINGS = 890
        const val REQUEST_CODE__SELECT_CAMPAIGN = 20909
        const val REQUEST_CODE_COMMENT_MANAGE = 789
        const val REQUEST_CODE_DONATE_WEB_VIEW = 20002
        const val REQUEST_CODE_LOCATION_UPDATE = 20009
        const val REQUEST_CODE_ACCOUNT_SETTINGS = 891
        const val REQUEST_CODE_CHANGE_PASSWORD = 893
        const val REQUEST_CODE_DELETE_ACCOUNT = 892
        const val REQUEST_CODE_EMAIL_NOTIFICATION = 894
        const val REQUEST_CODE_HELP = 895
        const val REQUEST_CODE_DISCONNECT_FACEBOOK = 896
        const val REQUEST_CODE_PAYMENT_METHOD = 897
        const val REQUEST_CODE_MFA = 898
        /**
         * Shared by openCountrySelector and openLocationSearchSupportedCountry.
         */
        const val REQUEST_CODE_COUNTRY_SELECTOR = 899
        const val REQUEST_CODE_CONNECT_FACEBOOK = 901
        const val REQUEST_CODE_CREATE_FUNDRAISER_INVITE_TEAM_MEMBER = 902
    }

    /**
     * The extra keys and marker values. Most launchers above write the same strings as literals,
     * so changing a value here does not change those launchers.
     */
    object ExtraKeys {
        const val FACEBOOK_SHARE_STATUS: String = "facebookShareStatus"
        const val POST_UPDATE_STATUS: String = "postUpdateStatus"
        const val LOGGED_PERSON: String = "logged_person"
        const val DEEPLINK_URL: String = "deeplink_url"
        const val FEED_SUPPORTER_ID: String = "supporters_feed"
        const val MAIN_ACTIVITY_TAB_EXTRA: String = "open_in_tab"
        const val FEED_COMMENTS_ID: String = "comments_feed"
        /**
         * The same strings startManageActivity compares selectedFeed against when picking an
         * impression event.
         */
        const val FEED_DONATIONS_ID: String = "donation_feed"
        const val FEED_CONTENTS_ID: String = "contents_feed"
        const val FEED_FORWARD_TO_THANK_DONORS: String = "forward_to_thank_donors"
        const val FUNDRAISER_HEADER_OBJECT: String = "fundraiser_header_object"
        const val REFERRED_FROM_DRAFT: String = "REFERRED_FROM_DRAFT"
        const val EXTRA_IS_FROM_SIGNED_OUT_WITHOUT_FUNDRAISER: String = "is_from_signed_out_without_fundraiser"
        const val EXTRA_IS_SIGNED_OUT: String = "is_signed_out"
        const val SIGN_OUT: String = "sign_out"
		const val EXTRA_FOR_FB_EMAIL_CONFIRMATION_AND_TITLE_ONLY: String = "for_fb_email_confirmation_and_title_only"
        const val EXTRA_FOR_FB_EMAIL_CONFIRMATION_AND_TITLE_ONLY_DATA: String = "for_fb_email_confirmation_and_title_only_data"
        const val FROM_FB_REGISTRATION: String = "from_facebook_registration"
        /**
         * Same value as REFERREDBY_OFFLINE, so both constants name one extra.
         */
        const val REFERRED_FROM: String = "referred_from"
        const val ANALYTICS_REFERRED_FROM: String = "analytics_referred_from"
        const val UPDATE_DRAFT_ID: String = "update_draft_id"
        const val UPDATE_POSTED_ID: String = "update_posted_id"
        const val DEFAULT_VIDEO_UPDATE_TEXT: String = "default_video_update_text"
        const val VIDEO_UPDATE_URL: String = "video_update_url"
        const val CAN_CHANGE_UPDATES: String = "can_change_updates"
        const val IS_CO: String = "is_co"
        const val IS_CO_TM_BENE: String = "is_co_tm_bene"
        const val IS_FROM_SEARCH: String = "from_search"
        const val FEED_PAGE_ID: String = "feed_page_id"
        const val FUND_MODEL_OBJECT: String = "fund_model_object"
        /**
         * These two are Int values, not extra keys.
         */
        const val MANAGE_DONATION: Int = 0
        const val MANAGE_CONTENTS: Int = 1
        const val FEED_MODE: String = "feed_mode"
        /**
         * Same string as FEED_REFUNDED_LIST.
         */
        const val FEED_DONATIONS_LIST: String = "donation_feed_list"
        const val FUND_URL_KEY: String = "extra_fund_url"
        /**
         * Launchers write this key as a Long in some places and as a String in others, so readers
         * must match the writer's type.
         */
        const val FUND_ID_KEY: String = "extra_fund_id"
        const val PARAM_IS_FROM_SIGN_UP: String = "is_from_sign_up"
        const val PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS: String = "PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS"
        const val PARAM_IS_FROM_SIGN_IN: String = "PARAM_IS_FROM_SIGN_IN"
        const val REFERRED_FROM_VALUE_SIGN_UP: String = "sign_up"
        const val REFERRED_FROM_INTRO_BROWSE_FUNDRAISERS: String = "INTRO_BROWSE_FUNDRAISERS"
        const val EXTRA_CATEGORY_ID: String = "extra_category_id"
        const val EXTRA_CATEGORY_RESULT: String = "extra_category_result"
        const val EXTRA_CHARITY_HOLDER: String = "extra_charity_holder"
        const val QUERY_PHRASE: String = "query"
        const val EXTRA_FOR_INCOMPLETE_CAMPAIGN: String = "extra_for_incomplete_campaign"
        const val EXTRA_FOR_COMPLETE_CAMPAIGN: String = "extra_for_complete_campaign"
        const val EXTRA_IS_CREATE_FLOW: String = "extra_is_create_flow"
        const val EXTRA_SERVICE_DATE: String = "extra_service_date"
        const val EXTRA_WEB_VIEW_SCREEN_TYPE: String = "extra_web_view_screen_type"
        /**
         * Together with PUSHES, these are the strings the push launchers compare
         * AnalyticsEnum.toString() against.
         */
        const val DRAWER: String = "drawer"
        const val CAUSE_PAGE: String = "cause_page"

        /**
         * A request code kept among the extra keys.
         */
        const val REQUEST_CODE_READ_LOCATION: Int = 1919

        const val LOCATION_FLAG_ADJUST_SCREEN: String = "location_flag_from_clips_details"
        const val EXTRA_IS_ACCEPT_DEBIT_CARDS: String = "EXTRA_IS_ACCEPT_DEBIT_CARDS"
        const val NEED_MFA_SUCCESS: String = "need_mfa_success"
        const val ACTIVITY_RESULT_FUNCTION: String = "ACTIVITY_RESULT_FUNCTION"
        const val ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION: String = "ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION"
        const val ACTIVITY_RESULT_MANAGE_EMAIL_NOTIFICATION: String = "ACTIVITY_RESULT_MANAGE_EMAIL_NOTIFICATION"
        const val ACTIVITY_RESULT_MANAGE_FUNDRAISERS: String = "ACTIVITY_RESULT_MANAGE_FUNDRAISERS"
        const val ACTIVITY_RESULT_NEED_TO_REFRESH_CACHE: String = "ACTIVITY_RESULT_NEED_TO_REFRESH_CACHE"
        const val APP_URL: String = "app_url"
        const val BACK_TO_NOTIFICATIONS_TAB_DONORS: String = "back_to_notifications_tab_donors"
        const val CAMPAIGN_ID: String = "campaign_id"
        const val CAMPAIGN_TO_CREATE: String = "campaign_to_create"
        const val CAMPAIGN_URL: String = "campaign_url"
        const val CATEGORY_ID: String = "category_id"
        const val CONTACT_PERMISSION_ACCEPTED: String = "contact_permission_accepted"
        const val CURRENCY_SELECTED: String = "currency_selected"
        const val DISPLAY_ERROR_PAGE: String = "error_page"
        const val DISPLAY_IMAGES: String = "display_images"
        const val DONATION_COUNT: String = "donation_count"
        const val EMAIL_PC_CODE_KEY: String = "email_pc_code_key"
        const val EMAIL_PC_CODE_URL_KEY: String = "email_pc_code_url_key"
        const val ENTRY_POINT: String = "entry_point"
        const val EXTERNAL_URL: String = "external_url"
        const val EXTRA_BENEFICIARY_TYPE: String = "EXTRA_BENEFICIARY_TYPE"
        const val EXTRA_CONTACT_FIRST_NAME: String = "first_name"
        const val EXTRA_CONTACT_FUND_URL: String = "fund_url"
        const val EXTRA_CONTACT_LAST_NAME: String = "last_name"
        const val EXTRA_CONTACT_PROFILE_URL: String = "profile_url"
        const val EXTRA_COUNTRY_CODE: String = "extra_country_code"
        const val EXTRA_DONORS_ID: String = "extra_donors_id"
        const val EXTRA_FUNDRAISER_ENTRY_POINT: String = "EXTRA_FUNDRAISER_ENTRY_POINT"
        const val EXTRA_IN_LAUNCH_MODE: String = "extra_in_launch_mode"
        const val EXTRA_IS_ACKNOWLEDGE_COUNTRY_CURRENCY_MISMATCH: String = "EXTRA_IS_ACKNOWLEDGE_COUNTRY_CURRENCY_MISMATCH"
        const val EXTRA_IS_CHARITY: String = "extra_is_charity"
        const val EXTRA_IS_PREVIEW: String = "EXTRA_IS_PREVIEW"
        const val EXTRA_LOCAL_PUSH_NOTIFICATION: String = "extra_local_push_notification"
        const val EXTRA_NEED_TO_SYNC_ONLINE: String = "need_to_sync_online"
        const val EXTRA_PRICING_MODEL: String = "EXTRA_PRICING_MODEL"
        const val EXTRA_TEXT_ATTRIBUTES: String = "text_attributes"
        const val EXTRA_UNSEEN_DONATIONS: String = "extra_unseen_donations"
        const val EXTRA_UPDATE_CHARITY_STATUS: String = "extra_updae_charity_status"
        const val EXTRA_VIDEO_FILE_PATH: String = "EXTRA_VIDEO_FILE_PATH"
        const val EXTRA_VIDEO_RESOURCE_ID: String = "EXTRA_VIDEO_RESOURCE_ID"
        const val EXTRA_WEB_URL_TO_LOAD: String = "extra_web_url_to_load"
        const val FEED_REFUNDED_LIST: String = "donation_feed_list"
        const val FIRST_CREATE_FLOW_CAMPAIGN: String = "first_create_flow_campaign"
        const val FOR_ADDITIONAL_CAMPAIGN: String = "for_additional_campaign"
        const val FOR_ADDITIONAL_CAMPAIGN_RETURN: String = "for_additional_campaign_return"
        const val FUND_COUNTRY_KEY: String = "extra_fund_country"
        const val FUND_IS_ACKNOWLEDGED_IN_COUNTRY: String = "extra_fund_is_acknowledged"
        const val GALLERY_EXTRA: String = "gallery_extra"
        const val GENERIC_YOUTUBE_KEY: String = "generic_youtube_key"
        const val HAS_CAMPAIGN_OFFLINE_TO_BE_FINISHED: String = "has_campaign_offline_to_be_finished"
        const val HAS_CLEARED_CACHE_FUNDRAISER: String = "has_cleared_cache_fundraiser"
        const val INVITED_EMAILS: String = "invited_emails"
        const val IS_BENE: String = "is_bene"
        const val IS_CATEGORY_SEARCH: String = "is_category_search"
        const val IS_DONORS_SUPPORTERS_SELECTED: String = "is_donors_supporters_selected"
        const val IS_DRAFT_CAMPAIGN: String = "IS_DRAFT_CAMPAIGN"
        const val IS_ELIGIBLE: String = "is_eligible"
        const val IS_FROM_CREATE_CAMPAIGN: String = "is_from_create_campaign"
        const val IS_FROM_OFFLINE_CAMPAIGN_FINISH_PHASE: String = "is_from_offline_campaign_finish_phase"
        const val IS_FROM_UPDATE_CAMPAIGN: String = "is_from_update_campaign"
        const val IS_NEW_VIDEO_FROM_EDIT: String = "IS_NEW_VIDEO_FROM_EDIT"
        const val IS_RERECORD_FLOW: String = "IS_RERECORD_FLOW"
        const val IS_TEAM_MEMBER: String = "is_team_member"
        const val IS_TWITTER_SELECTED: String = "is_twitter_selected"
        const val LOCATION_COUNTRY_RESTRICTED: String = "LOCATION_COUNTRY_RESTRICTED"
        const val NOTIFICATION_TO_SET: String = "NOTIFICATION_TO_SET"
        const val OAUTH_STRIPE_AUTH_TOKEN: String = "oauth_stripe_auth_token"
        const val OAUTH_STRIPE_URL: String = "oauth_stripe_url"
        const val PARAM_COUNTRY_CODE: String = "country_code"
        const val PARAM_PHONE_NUMBER: String = "phone_number"
        const val PARAM_VALUE_IMAGE_LIST: String = "image_list"
        const val PARAM_VALUE_IMAGE_URL: String = "image_url"
        const val PARAM_VALUE_SHOW_COUNTER: String = "show_counter"
        const val PARAM_VIDEO_MILLISECONDS: String = "video_milliseconds"
        const val PARAM_VIDEO_URL: String = "video_url"
        const val PHOTO_ID_KEY: String = "photo_id_key"
        const val PLEA_TO_SHARE_ENTRY: String = "plea_to_share_entry"
        const val PUSHES: String = "pushes"
        const val PUSH_NOTIFICATION_COMMENT_ID: String = "push_notification_comment_id"
        const val PUSH_NOTIFICATION_CONTENT_ID: String = "push_notification_content_id"
        const val PUSH_NOTIFICATION_DONATION_ID: String = "push_notification_donation_id"
        const val PUSH_NOTIFICATION_FUND_ID: String = "push_notification_fund_id"
        const val PUSH_NOTIFICATION_FUND_URL: String = "push_notification_fund_url"
        const val PUSH_NOTIFICATION_INVITE_GO: String = "push_notification_invite_go"
        const val PUSH_NOTIFICATION_THANK_YOU_CARD_MODEL: String = "thank_you_card_model"
        const val PUSH_NOTIFICATION_UNTHANKED_DONATION_COUNT: String = "unthanked_count"
        const val REFERREDBY_OFFLINE: String = "referred_from"
        const val REFERRED_FROM_OFFLINE_CAMPAIGN_FINISH_PHASE: String = "create_offline_campaign_finish_phase"
        const val ROUTE: String = "route"
        const val SEARCH_LOCATION_PAGE_VIEW: String = "search_location_page_view"
        const val SELECTED_COUNTRY: String = "selected_country"
        const val SHARE_SUBJECT_KEY: String = "share_subject_key"
        const val SHARE_TEXT_KEY: String = "share_text_key"
        const val SHARE_TRACK_WHERE_KEY: String = "share_track_where_key"
        const val SMS_PC_CODE_KEY: String = "sms_pc_code_key"
        const val SMS_PC_CODE_URL_KEY: String = "sms_pc_code_url_key"
        const val START_VIDEO_INTENT: String = "start_video_intent"
        const val THANK_DONOR_CURRENT_DONATION_ALREADY_THANKED: String = "current_donation_already_thanked"
        const val THANK_DONOR_CURRENT_DONATION_ID: String = "current_donation_id"
        const val THANK_DONOR_DONATION_IDS: String = "donation_ids"
        const val THANK_DONOR_LAUNCH_CONTEXT: String = "thank_donor_launch_context"
        const val UPDATED_INFO: String = "UPDATED_INFO"
        const val UPDATE_CAMPAIGN_STRING: String = "update_campaign"
        /**
         * Matches the -2L that the signed-out create launchers write as the fund id. This constant
         * is an Int, while the launchers write a Long.
         */
        const val VALUE_ID_OFFLINE: Int = -2
        const val VALUE_IS_FROM_SIGN_IN: String = "sign_in"
        const val VALUE_IS_FROM_SIGN_UP: String = "signup"
        const val VALUE_IS_FROM_SIGN_UP_WITH_FUNDRAISER_LAUNCHED: String = "signup_with_fundraiser_launched"
        /**
         * The referrer value that launchCreateCampaignSignedOut and the other signed-out launchers
         * write.
         */
        const val VALUE_REFERRED_FROM_SIGNED_OUT: String = "SIGNED_OUT"
        const val VALUE_TOKEN_OFFLINE_SHARE: String = "signed_out"
        const val WEB_URL: String = "web_url"

    }


    @Inject
    private val applicationContext: Context? = null
}
