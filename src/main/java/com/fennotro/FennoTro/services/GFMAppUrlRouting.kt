/*
 * Routes incoming links to app screens. Custom-scheme links are checked against a list of allowed
 * hosts and split into a fund or donation id and an action, then sent to NavigationService. Links
 * from Firebase are parsed into SharedPreferences so that forwardToDeeplink can later open the
 * thank-donor screen. The route methods share mutable state (fundId, donationId, rcid,
 * analyticsEnum), and the private handlers read it, so routeUrl must set these fields before a
 * handler runs. Fund ownership is found by comparing the fund stored in Realm with the logged-in
 * user's primary user id.
 */
package com.FennoTro.FennoTro.services

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.net.Uri

import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.ThankYouCardModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting.isEmpty
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.FennoTro.services.api.config.IRetrofitProvider

/**
 * Holds per-route state between the public route calls and the private handlers, so one instance
 * routes one link at a time.
 */
class GFMAppUrlRouting(
    private val context: Context,
    private val logger: BaseLogger,
    private val retrofitProvider: IRetrofitProvider,
    private val realmRepository: RealmRepository,
    private val sharedPreferences: SharedPreferences,
    private val shareConfigService: IShareConfigService
) :

    IGFMAppUrlRouting {
    /**
     * Stored by setShareDelegate; no shown method reads it.
     */
    private var dashboardCardActionDelegate: IDashboardCardActionDelegate? = null


    /**
     * Readable from outside but set only through setShareSheetDelegate.
     */
    var shareSheetDelegate: IShareSheetDelegate? = null
        private set

    interface IRefreshDelegate {
        fun refreshAll()
        fun refreshAlerts()
    }

    interface IDashboardCardActionDelegate {
        fun shareEmail(enabledShareNetwork: EnabledShareNetwork)
        fun shareContacts(contactPickerShareNetwork: EnabledShareNetwork)
    }

    /**
     * Host names for isValidDeepLink and action names for the campaign and donation routes;
     * hyphenated values such as launch-setup and thank-donor are matched against the path's action
     * segment, not the host.
     */
    object RouteStrings {
        const val dashboard = "dashboard"
        const val donations = "donations"
        const val comments = "comments"
        const val contents = "contents"
        const val individual_donation = "donation"
        const val app_start = "app_start"
        const val feeds = "feeds"
        const val post_update = "post_update"
        const val facebook_connect = "facebook_connect"
        const val thank_donors = "thank_donors"
        const val start_campaign = "start_campaign"
        const val set_beneficiary = "set_beneficiary"
        const val share_generic = "share_generic"
        const val campaign_preview = "campaign_preview"
        const val improve_campaign = "improve_campaign"
        const val get_early_help_from_coach = "get_early_help_from_coach"
        const val share_text = "share_text"
        const val share_facebook = "share_facebook"
        const val share_sms = "share_sms"
        const val share_email = "share_email"
        const val share_twitter = "share_twitter"
        const val engage_the_press = "engage_the_press"
        const val get_help_from_coach = "get_help_from_coach"
        const val get_success_tips = "get_success_tips"
        const val share_fb_messenger = "share_fb_messenger"
        const val share_whatsapp = "share_whatsapp"
        const val share_offline = "share_offline"
        const val category = "category"
        const val donate = "donate"
        const val add_donation_comment = "add_donation_comment"
        const val share_from_push = "share_from_push"
        const val thank_you_to_donor = "thank_you_to_donor"
        const val campaign = "campaign"
        const val batch_content = "batching_content"
        const val batch_donation = "batching_donation"
        const val post_video_update = "post_video_update"
        const val create_offline_donation = "create_offline_donation"
        const val share_campaign = "share_campaign"
        const val facebook_auto_post = "facebook_auto_post"
        const val contact_picker = "contact_picker"
        const val share = "share"
        const val edit = "edit"
        const val withdraw = "withdraw"
        const val campaign_update = "campaign_update"
        const val launchSetup = "launch-setup"


        const val prompt_video_update = "prompt_video_update"
        const val prompt_thankyou_video_upload = "prompt_thankyou_video_upload"
        const val record_post_donate_video = "record_post_donate_video"

        const val prompt_launch_campaign = "prompt_launch_campaign"
        const val prompt_invite_team_members = "prompt_invite_team_members"
        const val thankDonor = "thank-donor"
        const val teamInvite = "team-invite"
        const val team = "team"
        const val updates = "updates"
        const val makeUpdate = "make-update"
    }

    companion object {
        private const val FUND_ID = "fundId"
    }

    /**
     * Hosts accepted by both isValidDeepLink and the string routeUrl; only campaign and donation
     * lead to a screen there, other hosts pass validation but route nowhere. Action-only values
     * like launch-setup, share or edit are not listed because they never appear as a host.
     */
    private val whiteList = arrayOf(
        RouteStrings.dashboard,
        RouteStrings.donations,
        RouteStrings.comments,
        RouteStrings.contents,
        RouteStrings.individual_donation,
        RouteStrings.app_start,
        RouteStrings.feeds,
        RouteStrings.post_update,
        RouteStrings.facebook_connect,
        RouteStrings.thank_donors,
        RouteStrings.start_campaign,
        RouteStrings.set_beneficiary,
        RouteStrings.share_generic,
        RouteStrings.campaign_preview,
        RouteStrings.improve_campaign,
        RouteStrings.get_early_help_from_coach,
        RouteStrings.share_text,
        RouteStrings.share_facebook,
        RouteStrings.share_sms,
        RouteStrings.share_email,
        RouteStrings.share_twitter,
        RouteStrings.engage_the_press,
        RouteStrings.get_help_from_coach,
        RouteStrings.get_success_tips,
        RouteStrings.share_fb_messenger, RouteStrings.share_whatsapp,
        RouteStrings.share_offline,
        RouteStrings.category,
        RouteStrings.donate,
        RouteStrings.add_donation_comment,
        RouteStrings.share_from_push, RouteStrings.thank_you_to_donor, RouteStrings.campaign,
        RouteStrings.batch_content, RouteStrings.batch_donation,
        RouteStrings.prompt_video_update,
        RouteStrings.prompt_thankyou_video_upload,
        RouteStrings.campaign_update,
        RouteStrings.prompt_launch_campaign,
        RouteStrings.prompt_invite_team_members
    )


    /**
     * Overwritten only when an incoming intent carries an rcid extra, so an earlier value stays
     * until replaced.
     */
    private var rcid = ""
    /**
     * Numeric text of the current fund; the handlers call toLong or parseInt on it, so it must
     * hold digits before a campaign action runs.
     */
    private var fundId: String = ""
    /**
     * Filled from the first path segment when the host is donation; read by the two thank-donor
     * handlers.
     */
    private var donationId: String = ""

    private var analyticsEnum: AnalyticsEnum = AnalyticsEnum.NONE
    /**
     * Starts as a no-op so the field is never null before setRefreshDelegate is called.
     */
    private var refreshDelegate: IRefreshDelegate = object : IRefreshDelegate {
        override
        fun refreshAll() {
        }

        override
        fun refreshAlerts() {
        }

    }

    /**
     * if the type of deeplink can be routed this will return true
     *
     * @param intent for the deeplink event
     * @return if is able to be deeplinked
     */
    override fun isValidDeepLink(intent: Intent): Boolean {
        // A missing data Uri means there is no link to check, so the result is false.
        val appData = intent.data
        if (appData != null) {
            val scheme = appData.scheme
            val host = appData.host
            logger.info("scheme: $scheme, host: $host")
            if (scheme == "fennotro" && listOf(*whiteList).contains(host)) {
                return true
            }
        }
        return false
    }

    override fun isValidWebLink(intent: Intent): Boolean {
        val scheme = intent.data?.scheme
        // Only the scheme is checked, so any http or https link counts, whatever its host.
        return scheme == "http" || scheme == "https"
    }

    /**
     * a non empty deeplink from firebase is valid if it is of a handled type,
     * an empty one is valid if a fund url and donation id were stored before
     *
     * @param deeplink from firebase
     * @return if we are able to handle the deeplink from firebase
     */
    override fun isValidFireBaseDeepLink(deeplink: String): Boolean {
        // Read as (non-empty and contains a keyword) or (empty and both values stored). contains
        // is a substring test, so thank_donors also matches thank_donor; an empty link relies on
        // values parseDeepLink saved earlier.
        return !isEmpty(deeplink) && (
                deeplink.contains("thank_donor") ||
                        deeplink.contains("install_app") ||
                        deeplink.contains("cause")
                ) || (isEmpty(deeplink)
                && (!isEmpty(sharedPreferences.getString("fund_url", "")) && !isEmpty(
            sharedPreferences.getString(
                "donation_id", ""
            )
        )))
    }

    /**
     * take the deeplink from firebase and store its fund url, donation id and user email
     *
     * @param deeplink the deeplink to work on
     */
    override fun parseDeepLink(deeplink: String) {
        if (isEmpty(deeplink)) return else {
            // For a path like /f/my-fund the segments are f and my-fund, so index 1 (my-fund)
            // becomes the fund url; a path with fewer than two segments leaves it empty.
            val uri = Uri.parse(deeplink)
            var fundUrl = ""
            if (uri.pathSegments != null && uri.pathSegments.size >= 2) {
                fundUrl = uri.pathSegments[1]
            }
            if (!isEmpty(fundUrl)) {
                // Each value is written only when non-empty, so a link missing a parameter leaves
                // the earlier stored value in place.
                sharedPreferences.edit().putString("fund_url", fundUrl).apply()
            }
            logger.info("fund url: $fundUrl")
            val donationId = uri.getQueryParameter("donation_id")
            if (!isEmpty(donationId)) {
                sharedPreferences.edit().putString("donation_id", donationId).apply()
            }
            logger.info("donation_id: $donationId")
            val userEmail = uri.getQueryParameter("user_email")
            logger.info("userEmail: $userEmail")
            if (!isEmpty(userEmail)) {
                // The email is stored under the key email; this method never clears it.
                sharedPreferences.edit().putString("email", userEmail).apply()
            }
        }
    }

    override fun routeUrl(intent: Intent, analyticsEnum: AnalyticsEnum): Boolean {
        // Links that fail the scheme and host check are ignored.
        if (this.isValidDeepLink(intent)) {
            val myData = intent.data

            // These extras are copied into fields before any routing, so the handlers see them.
            if (intent.getStringExtra("rcid") != null) {
                this.rcid = intent.getStringExtra("rcid") ?: ""
            }

            if (intent.getStringExtra("extra_fund_id") != null) {
                this.fundId = intent.getStringExtra("extra_fund_id") ?: ""
            }

            if (myData != null) {
                var filedId: String
                // Stored on the instance because the handlers read the field, not a parameter.
                this.analyticsEnum = analyticsEnum
                val scheme = myData.scheme
                val host = myData.host
                var action: String? = myData.path
                // Quote characters are stripped from the path, so /"42"/share becomes /42/share
                // before splitting.
                if (myData.path != null && myData.path?.contains("\"") == true) {
                    action = action?.replace("\"", "")
                }
                if (scheme == "fennotro") {
                    if (action != null) {
                        // app_start carries no fund id, so it goes to its own handler instead of
                        // being split into segments.
                        if (host == "app_start") {
                            handleAppStartReceived(myData)
                        } else {

                            // The leading slash makes element 0 empty: /42/share gives ["", "42",
                            // "share"], so index 1 is the id and index 2 the action. An empty path
                            // gives one element and returns false.
                            val pathArray = action.split("/").toTypedArray()
                            if (pathArray.size < 2) return false
                            fundId = pathArray[1]
                            filedId = fundId
                            // The action is used only when there are exactly three parts; /42 or
                            // /42/a/b both route with an empty action.
                            val pushAction: String = if (pathArray.size == 3) pathArray[2] else ""
                            routeUrl(
                                scheme,
                                host ?: "",
                                filedId,
                                pushAction,
                                this.analyticsEnum
                            )
                        }
                    }
                    // Logged after routing for every fennotro link, including app_start.
                    logger.info(myData.toString())
                } else {
                    val site = myData.toString()
                    NavigationService.openWebviewWithUrl(context, site)
                }
            }
        }
        // Reached on every path, including successful routing, so callers get false either way.
        return false
    }

    /**
     * route to the screen matching the host and action of a deeplink
     *
     * @param scheme              the scheme from the inbound intent
     * @param host                the host from the inbound intent
     * @param id                  the fund id as a string
     * @param action              the action of the of the intent
     * @param myAnalyticsEnum the analytics source to store so that we know who initiated the deeplink
     */
    override
    /**
     * Logs the four inputs to Crashlytics, resolves the fund and whether the user owns it, then
     * switches on host and action. Only the campaign and donation hosts open a screen. For
     * example, host campaign with action share calls shareFromPush, and host donation with action
     * thank-donor calls handleThankDonors.
     */
    fun routeUrl(
        scheme: String,
        host: String,
        id: String,
        action: String,
        myAnalyticsEnum: AnalyticsEnum
    ) {

        // Logged before the id is parsed, so a route that fails later still leaves these entries.
        CrashlyticsLogger.log(this.javaClass.simpleName + " - " + "RouteUrl id: " + id)
        CrashlyticsLogger.log(this.javaClass.simpleName + " - " + "RouteUrl host: " + host)
        CrashlyticsLogger.log(this.javaClass.simpleName + " - " + "RouteUrl action: " + action)
        CrashlyticsLogger.log(this.javaClass.simpleName + " - " + "RouteUrl scheme: " + scheme)

        var myModel: FundModel? = null
        // A non-numeric id throws here and is swallowed. The model stays null and fundId keeps its
        // previous value.
        try {
            val fId = id.toLong()
            this.fundId = id

            analyticsEnum = myAnalyticsEnum

            myModel = getFundUrl(fId)
        } catch (_: Exception) {
        }
        // True only when the fund is found in Realm and its user_id equals the logged-in user's
        // primary user id; a missing fund gives false.
        val isCo = myModel != null && myModel.user_id == SingletonPersonContextManager.getInstance()
            .getLoggedInUserContext(realmRepository).primaryUserId


        // The host is checked again because this overload is public and can be called directly
        // with any host.
        if (listOf(*whiteList).contains(host)) {
            if (host == "campaign") {
                when (action) {
                    RouteStrings.launchSetup -> {
                        handleIncompleteCampaignLaunch()
                    }

                    RouteStrings.share -> {
                        shareFromPush(isCo)
                    }

                    RouteStrings.comments -> {
                        handleNewCommentsReceived(isCo)
                    }

                    RouteStrings.donations -> {
                        handleNewDonationsReceived()
                    }

                    RouteStrings.teamInvite -> {
                        addTeamMember(Integer.parseInt(fundId))
                    }

                    RouteStrings.edit -> {
                        handleEditCampaign()
                    }

                    RouteStrings.team -> {
                        manageTeamMembers()
                    }

                    RouteStrings.withdraw -> {
                        handleWithdrawFromCampaign()
                    }

                    RouteStrings.updates -> {
                        handleCampaignUpdate(isCo)
                    }
                    RouteStrings.makeUpdate -> {
                        makeUpdate(isCo)
                    }

                    else -> {
                        // Any unknown or empty action on the campaign host opens the campaign
                        // itself.
                        launchCampaign(isCo)
                    }
                }

            } else if (host == RouteStrings.individual_donation) {
                donationId = fundId
                if (RouteStrings.thankDonor == action) {
                    handleThankDonors()
                } else {
                    handleDonationsRouteReceived()
                }
            }
        }
    }

    /**
     * route to the screen for the given deeplink
     *
     * @param uriAsString the deeplink uri as a string
     */
    override fun routeUrl(uriAsString: String) {
        // An empty string is ignored rather than parsed into an empty Uri.
        if (uriAsString.isEmpty()) {
            return
        }
        // Wraps the string in a VIEW intent so it takes the same validation and parsing path as an
        // external link.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uriAsString)
        routeUrl(intent, AnalyticsEnum.NONE)
    }

    /**
     * use the deeplink string to route to the specified screen
     *
     * @param uriAsString the deeplink uri as a string
     * @param fundId      the fundId to route to
     */
    override
    fun routeUrl(uriAsString: String, fundId: Long) {
        if (uriAsString.isEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uriAsString)
        // Adds the fund id as a Long extra under the fundId key before delegating.
        intent.putExtra(FUND_ID, fundId)
        routeUrl(intent, AnalyticsEnum.NONE)
    }

    /**
     * Opens the comments screen with the fund's url; nothing opens when the fund is not in Realm.
     * The lookup also sets the primary fund id.
     */
    @Suppress("SameParameterValue")
    private fun handleNewCommentsReceived(isCo: Boolean) {
        val myModel: FundModel? = getFundUrl(fundId.toLong())

        myModel?.let {
            NavigationService.startCommentsPushActivity(
                context, "comments_feed",
                logger, it.url, analyticsEnum, isCo
            )
        }
    }

    private fun handleNewDonationsReceived() {
        // Opens the donation list for the fund's url, and only when the fund is stored locally.
        val myModel: FundModel? = getFundUrl(this.fundId.toLong())
        myModel?.let {
            NavigationService.startManageActivity(
                context, "donation_feed_list",
                logger, it.url, analyticsEnum
            )
        }


    }

    private fun shareFromPush(isCo: Boolean) {
        // Passes the id string and ownership flag straight through, without a Realm lookup.
        NavigationService.startShareCampaignPushActivity(
            context,
            logger,
            this.fundId,
            analyticsEnum,
            isCo
        )
    }

    private fun handleCampaignUpdate(isCo: Boolean) {
        NavigationService.launchNativeCampaignUpdatesFromPush(
            context,
            logger,
            fundId,
            analyticsEnum,
            isCo
        )
    }

    private fun makeUpdate(isCo: Boolean) {
        NavigationService.launchCampaignUpdatesActivityPush(
            context,
            logger,
            fundId,
            analyticsEnum,
            isCo,
        )
    }

    /**
     * A launched fund opens like the default campaign route, with ownership checked again from
     * this model. An unlaunched one resumes the create-campaign flow, and a fund missing from
     * Realm opens nothing.
     */
    private fun handleIncompleteCampaignLaunch() {
        val myModel: FundModel? = getFundUrl(this.fundId.toLong())
        myModel?.let {
            if (it.is_launched) {
                val isCo = myModel.user_id == SingletonPersonContextManager.getInstance()
                    .getLoggedInUserContext(realmRepository).primaryUserId

                launchCampaign(isCo)

            } else {
                NavigationService.launchCreateCampaignFlowFromIncompleteCampaignFromPush(
                    context,
                    logger, fundId, analyticsEnum
                )
            }
        }
    }

    private fun manageTeamMembers() {
        NavigationService.launchTeamsManageActivity(context, fundId, logger, analyticsEnum)
    }

    private fun addTeamMember(fId: Int) {
        // The fund id, parsed as Int by the caller, is widened back to Long for the contact
        // picker.
        NavigationService.startTeamsContactPickerForResult(
            context,
            1,
            logger,
            analyticsEnum,
            fId.toLong()
        )
    }

    private fun handleEditCampaign() {
        NavigationService.launchEditCampaignsTabScreenFromPush(
            context,
            fundId,
            logger,
            analyticsEnum
        )
    }

    private fun handleWithdrawFromCampaign() {
        // looked up for its side effect of setting the primary fund id
        getFundUrl(this.fundId.toLong())
        // The withdraw screen takes no fund id, so it depends on the primary fund id that the
        // lookup above sets. If the fund is not stored, that value stays as it was.
        NavigationService.openWithdrawlWebviewForPushes(context, logger, analyticsEnum)
    }


    private fun launchCampaign(isCo: Boolean) {

        // Owners get the campaign push screen; everyone else gets the public fundraiser page
        // loaded by id.
        if (isCo) {
            NavigationService.launchCampaignFromPush(
                context,
                logger,
                this.fundId,
                analyticsEnum, isCo
            )
        } else {
            NavigationService.loadFundraiserByIdNewCampaignLayout(context, this.fundId, false)
        }
    }

    private fun handleThankDonors() {
        // Thank-donor action: opens the thank-you screen for donationId.
        NavigationService.launchThankYouToDonorActivityFromPush(
            context,
            logger,
            donationId,
            analyticsEnum
        )
    }

    private fun handleDonationsRouteReceived() {
        // Donation host with any other action: opens the thank-donor screen for the same
        // donationId.
        NavigationService.launchThankDonorActivityFromPush(
            context,
            logger,
            donationId,
            analyticsEnum
        )
    }

    /**
     * if a fund url and donation id were stored from a firebase deeplink, clear them and
     * open the thank donor screen for them
     */
    override
    fun forwardToDeeplink() {
        // A null preference falls back to empty, so the check below fails and nothing happens.
        val donationId = sharedPreferences.getString("donation_id", "") ?: ""
        val fundUrl = sharedPreferences.getString("fund_url", "")
        if (!isEmpty(fundUrl) && !isEmpty(donationId)) {
            // Both keys are cleared before navigating, so a second call finds them empty and does
            // not open the screen again.
            sharedPreferences.edit().putString("fund_url", "").apply()
            sharedPreferences.edit().putString("donation_id", "").apply()
            val model = ThankYouCardModel()
            // The stored donation id must be numeric; for example "42" becomes donation_id 42 on
            // the card.
            model.donation_id = donationId.toInt()
            model.fund_url = fundUrl
            NavigationService.startThankDonorActivityForPush(context, model, 0)
            //logs an event for navigation through this deeplink
            val params = HashMap<String, Any?>()
            params["fund_url"] = fundUrl
            params["donation_id"] = donationId
            // The event is logged only after navigation has started, with the same two values.
            logger.event("firebase_deeplink_thank_donor", params)
        }
    }

    override fun setRefreshDelegate(refreshDelegate: IRefreshDelegate) {
        this.refreshDelegate = refreshDelegate
    }

    override fun setShareDelegate(shareActionDelegate: IDashboardCardActionDelegate) {
        dashboardCardActionDelegate = shareActionDelegate
    }

    override fun setFundId(id: Long) {
        this.id = id
    }

    private var id: Long = 0
    override fun setShareSheetDelegate(shareSheetDelegate: IShareSheetDelegate) {
        this.shareSheetDelegate = shareSheetDelegate
    }

    /**
     * Looks up the FundModel whose id matches. When one is found, it also becomes the logged-in
     * user's primary fund, a side effect some handlers rely on. Returns null when the fund is not
     * stored.
     */
    fun getFundUrl(fundId: Long): FundModel? {
        val fund =
            realmRepository.getFirstById(FundModel::class.java, "id", fundId)

        fund?.let {
            SingletonPersonContextManager.getInstance()
                .getLoggedInUserContext(realmRepository).primaryFundId = fundId
        }
        return fund
    }

    private fun handleAppStartReceived(appData: Uri) {
        // Any page or app can open this link: only a debuggable build lets it set the address
        // later requests are forwarded for.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) return
        // The ip_spoof query value goes to the retrofit provider only when present; a link without
        // it changes nothing.
        val ipSpoof = appData.getQueryParameter("ip_spoof")
        ipSpoof?.let { spoof -> retrofitProvider.setIpSpoof(spoof) }
    }
}
