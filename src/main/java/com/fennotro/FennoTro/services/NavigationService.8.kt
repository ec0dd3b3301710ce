package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.components.editorstorycomponent.view.EditorStoryComponentActivity
import com.FennoTro.FennoTro.components.locationsearchcomponent.view.LocationSearchComponentActivity
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareCampaignActivity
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
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.FennoTro.ia_ui.main.notification.settings.PushSettingsActivity
import com.FennoTro.FennoTro.ia_ui.main.search.SearchActivity
import com.FennoTro.FennoTro.ia_ui.thank_you_co.ThankYouFromCOActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.DisplayMediaActivity
import com.FennoTro.FennoTro.model.TextComposer
import com.FennoTro.data.model.AccountDetail
import com.FennoTro.data.model.Country
import com.FennoTro.logging.BaseLogger

import java.io.Serializable

import kotlin.jvm.JvmStatic

// Starts activities and navigates to screens, with the intent extras for push and
// campaign flows.
class NavigationService {

  companion object {

    /**
     * Logs how the comments screen was reached and which feed was shown, then opens the campaign
     * comments. context must be an Activity or the cast throws ClassCastException.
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
        // The launching intent is read only for analytics. Navigation below still happens when it
        // is null.
        intent?.let { intent ->
          val parameters = hashMapOf<String, Any>()
          // Matches on the string form of analyticsEnum. A launching intent flagged with
          // logPushNotification counts as a push click whatever the source.
          if (analyticsEnum.toString() == "pushes" || intent.getBooleanExtra(
              "logPushNotification", false
            )
          ) {
            parameters["type"] = "content"
            // message_id is -1 when the launching intent does not carry it.
            parameters["message_id"] =
              intent.getIntExtra("message_id", -1)
            logger.eventWithMeta("push_notification_clicked", parameters)

          } else if (analyticsEnum.toString() == "drawer") {
            // Drawer clicks log the message id only, with no "type" key.
            parameters["message_id"] =
              intent.getIntExtra("message_id", -1)
            logger.eventWithMeta("content_clicked", parameters)

          }
        }
        var parameters = mutableMapOf<String, Any>()
        parameters["referred_from"] = "dashboard"
        // Any other feed value logs no impression, but the comments still open.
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
        launchCampaignComments(
          context,
          fundUrl
        )
      }
    }

    @JvmStatic
    fun launchThankYouToDonorActivityFromPush(
      context: Context,
      logger: BaseLogger,
      donationId: String,
      analyticsEnum: AnalyticsEnum
    ) {
      (context as Activity).apply {
        // Same push/drawer logging rule as the comments flow.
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
        // Inside the initializer the local val is not yet in scope, so the "intent" passed to
        // putExtras is the Activity's launching intent. It is copied after the donation id, so a
        // launching extra with the same key overwrites it. toLong() throws NumberFormatException
        // for a non-numeric donationId.
        val intent = Intent(context, ThankYouFromCOActivity::class.java)
          .putExtra("push_notification_donation_id", donationId.toLong())
          .putExtras(intent)
        context.startActivity(intent)
      }
    }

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
        // Order is the reverse of the thank-you flow: the launching extras are copied first, so
        // fundId and is_co always win over keys of the same name.
        val intent = Intent(context, ShareCampaignActivity::class.java)
          .putExtras(intent)
          .putExtra("push_notification_fund_id", fundId)
          .putExtra("is_co", isCo)
        context.startActivity(intent)
      }
    }

    /**
     * Unlike the push variant, this logs nothing and passes neither the launching extras nor
     * is_co.
     */
    @JvmStatic
    fun startShareCampaignFromDrawerActivity(context: Context, fundId: String) {
      val intent = Intent(context, ShareCampaignActivity::class.java)
        .putExtra("push_notification_fund_id", fundId)
      context.startActivity(intent)
    }

    @JvmStatic
    fun launchSearch(activity: Context, isFromIntroToBrowseFundraisers: Boolean) {
      val intent = Intent(activity, SearchActivity::class.java)
      intent.putExtra(
        "PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS",
        isFromIntroToBrowseFundraisers
      )
      activity.startActivity(intent)
    }


    @JvmStatic
    fun startPushSettingsActivity(context: Context) {
      context.startActivity(Intent(context, PushSettingsActivity::class.java))
    }

    @JvmStatic
    fun launchDisplayMediaActivity(
      context: Activity, logger: BaseLogger, photoUris: ArrayList<Uri>, isCo: Boolean
    ) {
      val intent = Intent(context, DisplayMediaActivity::class.java).putExtra(
        "is_co", isCo
      ).putParcelableArrayListExtra("display_images", photoUris)
      // Both display-media launchers share request code 420, so results cannot be told apart by
      // code.
      context.startActivityForResult(intent, 420)
    }

    @JvmStatic
    fun launchDisplayMediaActivityWithVideoUrl(
      context: Activity, logger: BaseLogger, url: String, isCo: Boolean
    ) {
      val intent = Intent(context, DisplayMediaActivity::class.java).putExtra(
        "is_co", isCo
      )
      intent.putExtra("video_update_url", url)
      context.startActivityForResult(intent, 420)
    }

    /**
     * The result returns to the calling Activity's onActivityResult under request code 891. The
     * other settings launchers follow the same pattern, each with its own code.
     */
    @JvmStatic
    fun launchAccountSettingsActivity(context: Context) {
      val intent = Intent(context, AccountSettingsActivity::class.java)
      (context as Activity).startActivityForResult(intent, 891)
    }

    @JvmStatic
    fun launchSettingPage(context: Context) {
      val intent = Intent(context, SettingPageActivity::class.java)
      (context as Activity).startActivityForResult(intent, 890)
    }

    @JvmStatic
    fun launchMFAPage(context: Context) {
      val intent = Intent(context, MFAPageActivity::class.java)
      (context as Activity).startActivityForResult(intent, 898)
    }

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
        // With CLEAR_TASK the caller is finished, which is why no request code is used here.
        intent.flags =
          Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK // clean back task when new activity is opened
        intent.putExtra("is_from_sign_up", isFromSignUp)
        intent.putExtra("PARAM_IS_FROM_SIGN_IN", isFromSignIn)
        // isFromOfflineCampaign is stored under the "is_signed_out" key.
        intent.putExtra("is_signed_out", isFromOfflineCampaign)
        intent.putExtra("EXTRA_IS_ACCEPT_DEBIT_CARDS", isAcceptDebitCards)
        intent.putExtra(
          "EXTRA_IS_ACKNOWLEDGE_COUNTRY_CURRENCY_MISMATCH",
          isAcknowledgeCountryCurrencyMismatch
        )
        intent.putExtra("EXTRA_PRICING_MODEL", pricingModel)
        startActivity(intent)
      }
    }

    /**
     * Overload for callers that have no debit-card, currency-mismatch or pricing values; those
     * extras are simply absent.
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
        intent.putExtra("is_from_sign_up", isFromSignUp)
        intent.putExtra("PARAM_IS_FROM_SIGN_IN", isFromSignIn)
        intent.putExtra("is_signed_out", isFromOfflineCampaign)
        startActivity(intent)
      }
    }

    @JvmStatic
    fun openCountrySelector(activity: Activity, country: Country?) {
      val intent = Intent(activity, SelectCountryActivity::class.java)
      // A null country fails the "is" check, so the extra is omitted rather than stored as null.
      if (country is Serializable) {
        intent.putExtra("selected_country", country)
      }
      activity.startActivityForResult(intent, 899)
    }

    @JvmStatic
    fun openCountrySelector(fragment: Fragment, country: Country?) {
      // fragment.context is null while the fragment is detached, so call this only while it is
      // attached.
      val intent = Intent(fragment.context, SelectCountryActivity::class.java)
      if (country is Serializable) {
        intent.putExtra("selected_country", country)
      }

      // Started from the fragment so the result reaches the fragment's onActivityResult.
      fragment.startActivityForResult(intent, 899)
    }

    @JvmStatic
    fun launchMFAPageLearnMore(context: Context) {
      val intent = Intent(context, MFALearnMorePageActivity::class.java)
      (context as Activity).startActivity(intent)
    }

    @JvmStatic
    fun launchDeleteAccount(context: Context, accountDetail: AccountDetail) {
      val intent = Intent(context, DeleteAccountActivity::class.java)
      (context as Activity).apply {
        // The cast selects the Serializable overload of putExtra and throws ClassCastException if
        // AccountDetail is not Serializable.
        intent.putExtra("logged_person", accountDetail as Serializable)
        startActivityForResult(intent, 892)
      }
    }

    @JvmStatic
    fun launchEmailNotificationActivity(context: Context) {
      val intent = Intent(context, EmailNotificationActivity::class.java)
      (context as Activity).startActivityForResult(intent, 894)
    }

    @JvmStatic
    fun launchChangePassword(context: Context) {
      val intent = Intent(context, ChangePasswordActivity::class.java)
      (context as Activity).startActivityForResult(intent, 893)
    }

    @JvmStatic
    fun launchPaymentMethods(context: Context) {
      val intent = Intent(context, PaymentMethodsActivity::class.java)
      (context as Activity).startActivityForResult(intent, 897)
    }

    @JvmStatic
    fun launchHelpPage(context: Context) {
      val intent = Intent(context, HelpPageActivity::class.java)
      (context as Activity).startActivityForResult(intent, 895)
    }

    fun launchDisconnectFacebook(context: Context, accountDetail: AccountDetail) {
      val intent = Intent(context, FacebookDisconnectActivity::class.java)
      (context as Activity).apply {
        intent.putExtra("logged_person", accountDetail as Serializable)
        startActivityForResult(intent, 896)
      }
    }

    @JvmStatic
    fun launchSearchLocation(context: Activity) {
      val intent = Intent(context, LocationSearchComponentActivity::class.java)
        .putExtra("location_flag_from_clips_details", true)
      // Request code 6699 is shared by all three location-search launchers.
      context.startActivityForResult(intent, 6699)
    }

    fun launchSearchLocationCountryRestricted(context: Activity, countryCode: String) {
      val intent = Intent(context, LocationSearchComponentActivity::class.java)
        .putExtra("LOCATION_COUNTRY_RESTRICTED", true)
        .putExtra("extra_country_code", countryCode)
      context.startActivityForResult(intent, 6699)
    }

    fun launchSearchLocationComponent(
      context: Context? = null,
      fragment: Fragment? = null,
      logPageView: String? = null,
      isCharity: Boolean? = null,
      signOut: Boolean? = null,
      countryCode: String? = null
    ) {
      // A non-null fragment takes precedence over context. With both null, building the intent
      // fails.
      val intent = if (fragment != null) {
        Intent(fragment.context, LocationSearchComponentActivity::class.java)
      } else {
        Intent(context, LocationSearchComponentActivity::class.java)
      }
      // The cast selects the Serializable overload, so a null signOut is stored as a null
      // "logged_in" extra. "sign_out" below is set only when signOut is non-null.
      intent.putExtra("logged_in", signOut as Serializable?)
      intent.putExtra("search_location_page_view", logPageView)
      isCharity?.let {
        intent.putExtra("extra_is_charity", isCharity)
      }
      signOut?.let {
        intent.putExtra("sign_out", signOut)
      }
      // Null, empty and blank country codes are all left out.
      if (!countryCode.isNullOrBlank()) {
        intent.putExtra("extra_country_code", countryCode)
      }
      // When fragment is null, context must be an Activity or the cast throws.
      fragment?.startActivityForResult(intent, 6699)
        ?: (context as Activity).startActivityForResult(intent, 6699)
    }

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
      // Prefers the fragment's context and falls back to activity when the fragment is detached.
      val context: Context? = fragment?.context ?: activity
      val intent = Intent(context, EditorStoryComponentActivity::class.java)
      intent.putExtra("COME_FROM_DIALOG", isFromDialog)
      intent.putExtra("extra_is_create_flow", isCreateFlow)
      intent.putExtra("extra_is_charity", isCharity)
      // The cast throws ClassCastException if TextComposer is not Serializable.
      intent.putExtra("text_attributes", textAttributes as Serializable?)
      intent.putExtra("is_signed_out", isSignedOut)
      intent.putExtra("need_to_sync_online", needToSyncOnline)

      // The result goes to the fragment when one is given, otherwise to the activity.
      if (fragment != null) {
        fragment.startActivityForResult(intent, 5690)
      } else {
        activity?.startActivityForResult(intent, 5690)
      }
    }


  }
}
