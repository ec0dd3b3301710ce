/*
 * Validates incoming links and sends them to app screens. A link with the app's custom scheme
 * passes isValidDeepLink when its host is in the whitelist. routeUrl(Intent, ...) then splits the
 * path into a fund id and an optional action segment and passes both to the five-argument
 * routeUrl, which switches on host and action to call NavigationService. Parsed values (fund_id,
 * donation_id, analyticsEnum) are kept in fields that the private handlers read, so the handlers
 * depend on routeUrl having set them first. Firebase links take a separate path: parseDeepLink
 * stores their values in SharedPreferences, and forwardToDeeplink later consumes and clears them.
 */
package com.FennoTro.FennoTro.services;

import com.FennoTro.gfmapi.SingletonPersonContextManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.ThankYouCardModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormmattingService;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.logging.firebase.CrashlyticsLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.error.IErrorHandlingService;
import com.FennoTro.utils.GFMToaster;

import java.util.Arrays;
import java.util.HashMap;

public class GFMAppUrlRoutingService implements IGFMAppUrlRoutingService {
    private static final String LOG = GFMAppUrlRoutingService.class.getName();
    /**
     * Hosts accepted for custom-scheme links. A host must appear here both to pass isValidDeepLink
     * and to reach the switch in the five-argument routeUrl. That switch acts only on campaign and
     * donation, and app_start is handled before it, so the other entries validate but navigate
     * nowhere from this class.
     */
    private final String[] whiteList = new String[]{RouteStrings.dashboard, RouteStrings.donations, RouteStrings.comments, RouteStrings.contents, RouteStrings.individual_donation, RouteStrings.app_start, RouteStrings.feeds, RouteStrings.post_update, RouteStrings.facebook_connect, RouteStrings.thank_donors, RouteStrings.start_campaign, RouteStrings.set_beneficiary, RouteStrings.share_generic,
            RouteStrings.campaign_preview, RouteStrings.improve_campaign,
            RouteStrings.get_early_help_from_coach, RouteStrings.share_text, RouteStrings.share_facebook, RouteStrings.share_sms, RouteStrings.share_email, RouteStrings.share_twitter, RouteStrings.engage_the_press, RouteStrings.get_help_from_coach, RouteStrings.get_success_tips, RouteStrings.share_fb_messenger, RouteStrings.share_whatsapp, RouteStrings.share_offline,
            RouteStrings.category, RouteStrings.donate, RouteStrings.add_donation_comment, RouteStrings.share_from_push, RouteStrings.thank_you_to_donor, RouteStrings.campaign, RouteStrings.batch_content, RouteStrings.batch_donation,
            RouteStrings.prompt_video_update, RouteStrings.prompt_thankyou_video_upload, RouteStrings.campaign_update, RouteStrings.prompt_launch_campaign, RouteStrings.prompt_invite_team_members};
    /**
     * NavigationService receives this context, and getApp casts it to Activity, so it must be an
     * Activity whenever getApp runs.
     */
    private Context context;
    private BaseLogger logger;
    private IRetrofitProvider retrofitProvider;
    private FacebookService facebookService;
    private IShareConfigService shareConfigService;
    private IErrorHandlingService errorHandlingService;
    private RealmRepository realmRepository;
    private IPleaToShareService pleaToShareService;
    private IRefreshDelegate refreshDelegate;
    private WrappedLocTranslator wrappedLocTranslator;
    private IDashboardCardActionDelegate dashboardCardActionDelegate;
    private SharedPreferences sharedPreferences;
    private String fund_url;
    private String donation_id;
    private String rcid;
    /**
     * Fund id given through setFundId and read by shareWithShareNetwork; the default 0 means no
     * fund model is attached to the share sheet.
     */
    private long id;
    /**
     * Analytics source of the most recent routed link, handed to each NavigationService launch.
     */
    private AnalyticsEnum analyticsEnum;
    /**
     * Fund id as a string, from the intent extra, the first path segment, or the five-argument
     * routeUrl, in that order of overwriting within one routing pass.
     */
    private String fund_id;
    private IShareSheetDelegate shareSheetDelegate;

    public IShareSheetDelegate getShareSheetDelegate() {
        return shareSheetDelegate;
    }

    @Override
    public void setShareSheetDelegate(IShareSheetDelegate shareSheetDelegate) {
        this.shareSheetDelegate = shareSheetDelegate;
    }

    /**
     * Extra key under which routeUrl(String, long) attaches the fund id as a long.
     */
    private static final String FUND_ID = "fundId";

    public GFMAppUrlRoutingService(final Context context, final BaseLogger logger, final IRetrofitProvider retrofitProvider, final FacebookService facebookService, final IErrorHandlingService errorHandlingService, final RealmRepository realmRepository, final IPleaToShareService pleaToShareService, final SharedPreferences sharedPreferences, final IShareConfigService shareConfigService) {
        this.context = context;
        this.logger = logger;
        this.retrofitProvider = retrofitProvider;
        this.facebookService = facebookService;
        this.errorHandlingService = errorHandlingService;
        this.realmRepository = realmRepository;
        this.pleaToShareService = pleaToShareService;
        this.sharedPreferences = sharedPreferences;
        wrappedLocTranslator = new WrappedLocTranslator(logger, context);
        this.shareConfigService = shareConfigService;

        // Starts as a no-op so refreshDashboardAlerts is safe before setRefreshDelegate is called.
        // The share and dashboard delegates get no default and stay null until their setters run.
        refreshDelegate = new IRefreshDelegate() {
            @Override
            public void refreshAll() {
            }

            @Override
            public void refreshAlerts() {
            }
        };
    }

    /**
     * Throws ClassCastException if the service was built with a non-Activity context.
     */
    private FennoTroApplication getApp() {
        return (FennoTroApplication) ((Activity) context).getApplication();
    }

    @Override
    public void setRefreshDelegate(final IRefreshDelegate refreshDelegate) {
        this.refreshDelegate = refreshDelegate;
    }

    @Override
    public void setShareDelegate(final IDashboardCardActionDelegate delegate) {
        this.dashboardCardActionDelegate = delegate;
    }

    private void refreshDashboardAlerts() {
        this.refreshDelegate.refreshAlerts();
    }

    /**
     * Example: a custom-scheme link with host campaign passes, while host share does not, because
     * share is only an action segment and not in the whitelist. The host match is exact and
     * case-sensitive.
     */
    @Override
    public boolean isValidDeepLink(final Intent intent) {
        if (intent != null) {
            final Uri data = intent.getData();
            if (data != null) {
                final String scheme = data.getScheme();
                final String host = data.getHost();
                logger.info(LOG, "scheme: " + scheme + ", host: " + host);
                if (scheme.equals("fennotro")) {

                    final boolean inList = Arrays.asList(whiteList).contains(host);
                    return inList;
                }
            }
        }
        return false;
    }

    /**
     * Accepts any http or https URI; the host is not checked.
     */
    @Override
    public boolean isValidWebLink(final Intent intent) {
        if (intent != null) {
            final Uri data = intent.getData();
            if (data != null) {
                final String scheme = data.getScheme();
                if (scheme.equals("http") || scheme.equals("https")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isValidFireBaseDeepLink(final String deepLink) {
        // A known link type, or no link but a stored pending thank-donor deep link
        boolean valid = (!StringFormmattingService.isEmpty(deepLink) && (deepLink.contains("thank_donor") || deepLink.contains("install_app") || deepLink.contains("cause")))
                || (StringFormmattingService.isEmpty(deepLink) && !StringFormmattingService.isEmpty(sharedPreferences.getString("donation_id", ""))
                        && !StringFormmattingService.isEmpty(sharedPreferences.getString("fund_url", "")));
        // Example: with an empty deep link and both donation_id and fund_url stored from an
        // earlier parseDeepLink, this returns true, so the pending thank-donor flow can still run.
        // Matching is by substring anywhere in the link, not by path segment.
        return valid;
    }

    /**
     * Each value is written only when non-empty, so a link missing one keeps the previously stored
     * value. The apply() calls update the in-memory preferences at once and persist in the
     * background.
     */
    @Override
    public void parseDeepLink(final String deepLink) {
        if (StringFormmattingService.isEmpty(deepLink)) {
            return;
        }
        final Uri uri = Uri.parse(deepLink);
        String fundUrl;
        // Example: a path of /f/my-fund gives the segments [f, my-fund], so fund_url becomes
        // my-fund. A path with fewer than two segments stores nothing.
        if (uri.getPathSegments() != null && uri.getPathSegments().size() >= 2) {
            fundUrl = uri.getPathSegments().get(1);
        } else {
            fundUrl = "";
        }
        if (!StringFormmattingService.isEmpty(fundUrl)) {
            sharedPreferences.edit().putString("fund_url", fundUrl).apply();
        }
        logger.info(LOG, "fund url: " + fundUrl);
        final String donationId = uri.getQueryParameter("donation_id");
        if (!StringFormmattingService.isEmpty(donationId)) {
            sharedPreferences.edit().putString("donation_id", donationId).apply();
        }
        logger.info(LOG, "donation_id: " + donationId);
        final String userEmail = uri.getQueryParameter("user_email");
        logger.info(LOG, "userEmail: " + userEmail);
        if (!StringFormmattingService.isEmpty(userEmail)) {
            sharedPreferences.edit().putString("email", userEmail).apply();
        }
    }

    /**
     * Returns false on every path, so callers cannot tell from the result whether navigation
     * happened.
     */
    @Override
    public boolean routeUrl(final Intent intent, final AnalyticsEnum analyticsEnum) {
        String id = "";

        if (intent != null && isValidDeepLink(intent)) {
            final Uri data = intent.getData();
            // Both extras are copied before the data check. The path segment below overwrites
            // extra_fund_id whenever the host is not app_start.
            if(intent.getStringExtra("rcid") != null)
                this.rcid = intent.getStringExtra("rcid");
            if(intent.getStringExtra("extra_fund_id") !=null)
                this.fund_id = intent.getStringExtra("extra_fund_id");
            if (data != null) {

                this.analyticsEnum = analyticsEnum;
                final String scheme = data.getScheme();
                final String host = data.getHost();

                String path = data.getPath();
                // Strips literal double quotes, so /"123"/share becomes /123/share before
                // splitting.
                if(path != null && path.contains("\"")) {
                    path = path.replace("\"", "");
                }

                if (scheme.equals("fennotro")) {
                    if (path != null) {
                        // app_start links only carry query parameters, so their path is not split.
                        if(host.equals(RouteStrings.app_start)) {
                            handleAppStartReceived(data);
                        } else {
                            // Example: "/123/share".split("/") gives ["", "123", "share"]. Its
                            // length is 3, so fund_id is 123 and the action is share. "/123" gives
                            // length 2 and an empty action, and "/" or "" gives fewer than 2,
                            // which returns early. Paths with four or more parts keep the action
                            // empty.
                            if(path.split("/").length < 2) return false;
                            this.fund_id = path.split("/")[1];
                            if(path.split("/").length == 3) id = path.split("/")[2];
                            routeUrl(scheme, host, this.fund_id, id, analyticsEnum);

                        }
                    }
                    logger.info("ContentViewActivity -> Intent Start", data.toString());
                } else {
                    NavigationService.openWebviewWithUrl(context, data.toString());
                }
            }
        }
        return false;
    }

    /**
     * The id argument is the fund id, and type is the action segment.
     */
    @Override
    public void routeUrl(final String scheme, final String host, final String id, final String type, final AnalyticsEnum analyticsEnum) {

        //Log the routing details to Crashlytics
        CrashlyticsLogger.log(getClass().getSimpleName() + " - RouteUrl id: " + (id != null ? id : "null"));
        CrashlyticsLogger.log(getClass().getSimpleName() + " - RouteUrl host: " + (host != null ? host : "null"));
        CrashlyticsLogger.log(getClass().getSimpleName() + " - RouteUrl action: " + (type!= null ? type : "null"));
        CrashlyticsLogger.log(getClass().getSimpleName() + " - RouteUrl scheme: " + (scheme != null ? scheme : "null"));

        FundModel fundModel = null;

        // If id is null or not numeric, parsing throws and the exception is swallowed. fundModel
        // then stays null, and fund_id and analyticsEnum keep their values from the previous call.
        try{
            final long fundId = Long.parseLong(id);
            this.fund_id = id;
            this.analyticsEnum = analyticsEnum;
            fundModel = getFundUrl(fundId);
        } catch (Exception e) {
        }

        // Ownership needs the fund to be cached in Realm and its user id to equal the logged-in
        // user's primary user id. An uncached fund is treated as not owned.
        final boolean isFundOwner = fundModel != null && fundModel.getUser_id() == SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryUserId();

        if (Arrays.asList(whiteList).contains(host)) {
            switch (host) {
                case RouteStrings.campaign:
                    // An empty action, from a link without a third segment, falls to default and
                    // opens the campaign. Example: campaign/123/comments opens the comments feed.
                    switch (type){
                        case RouteStrings.donations:
                            handleNewDonationsReceived();
                            break;
                        case RouteStrings.share:
                            shareFromPush(isFundOwner);
                            break;
                        case RouteStrings.edit:
                            handleEditCampaign();
                            break;
                        case RouteStrings.updates:
                            handleCampaignUpdate(isFundOwner);
                            break;
                        case RouteStrings.comments:
                            handleNewCommentsReceived(isFundOwner);
                            break;
                        case RouteStrings.makeUpdate:
                            makeUpdate(isFundOwner);
                            break;
                        case RouteStrings.withdraw:
                            handleWithdrawFromCampaign();
                            break;
                        case RouteStrings.teamInvite:
                            // fund_id must fit in an int here. A larger value or a non-number
                            // throws NumberFormatException, and nothing in this method catches it.
                            addTeamMember(Integer.parseInt(fund_id));
                            break;
                        case RouteStrings.team:
                            manageTeamMembers();
                            break;
                        case RouteStrings.launchSetup:
                            handleIncompleteCampaignLaunch();
                            break;
                        default:
                            launchCampaign(isFundOwner);
                    }
                    break;
                case RouteStrings.individual_donation:
                    // For donation links the first path segment is a donation id, so it is copied
                    // from fund_id. Example: donation/555/thank-donor sets donation_id to 555 and
                    // takes the thank-donors branch.
                    this.donation_id = this.fund_id;
                    if(RouteStrings.thankDonor.equals(type)) {
                        handleThankDonors();
                    } else {
                        handleDonationsRouteReceived();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Wraps the string in an ACTION_VIEW intent so it goes through the same validation and parsing
     * as an external link, with no analytics source.
     */
    @Override
    public void routeUrl(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        routeUrl(intent, AnalyticsEnum.NONE);
    }

    /**
     * Same as routeUrl(String) but attaches the fund id as a long extra under FUND_ID.
     */
    @Override
    public void routeUrl(String uri, long fundId) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        intent.putExtra(FUND_ID, fundId);
        routeUrl(intent, AnalyticsEnum.NONE);
    }

    private void handleAppStart() {
        NavigationService.launchMainHomeActivity(context, "splash", false);
    }

    /**
     * Navigation happens only when fund_id is set and the fund is cached in Realm. A non-numeric
     * fund_id makes Long.valueOf throw.
     */
    private void handleNewCommentsReceived(final boolean isFundOwner) {
        if(this.fund_id != null) {
            FundModel fundModel = getFundUrl(Long.valueOf(this.fund_id));
            if (fundModel != null) {
                String url = fundModel.getUrl();
                NavigationService.startCommentsPushActivity(this.context, "comments_feed", this.logger, url, analyticsEnum, isFundOwner);

            }
        }
    }

    private void handleNewDonationsReceived() {
        if(this.fund_id != null) {
            FundModel fundModel = getFundUrl(Long.valueOf(this.fund_id));
            if (fundModel != null) {
                String url = fundModel.getUrl();
                NavigationService.startManageActivity(this.context, "donation_feed_list", this.logger, url,
                        analyticsEnum);

            }
        }
    }

    /**
     * Passes the raw fund_id string on without a Realm lookup, so this works even when the fund is
     * not cached.
     */
    private void shareFromPush(boolean isFundOwner) {
        NavigationService.startShareCampaignPushActivity(this.context, this.logger, fund_id, this.analyticsEnum, isFundOwner);
    }

    private void handleCampaignUpdate(boolean isFundOwner) {
        NavigationService.launchNativeCampaignUpdatesFromPush(this.context, this.logger, this.fund_id, this.analyticsEnum, isFundOwner);
    }

    private void makeUpdate(boolean isFundOwner) {
        NavigationService.launchCampaignUpdatesActivityPush(this.context, logger, this.fund_id, analyticsEnum, isFundOwner);
    }

    /**
     * A launched fund opens the campaign with ownership recomputed from the cached model. An
     * unlaunched one resumes the create-campaign flow, and an uncached fund does nothing.
     */
    private void handleIncompleteCampaignLaunch() {
        FundModel fundModel = getFundUrl(Long.valueOf(this.fund_id));
        if(fundModel != null) {
            if(fundModel.is_launched()) {
                launchCampaign(fundModel.getUser_id() == SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryUserId());
            } else {
                NavigationService.launchCreateCampaignFlowFromIncompleteCampaignFromPush(this.context, this.logger, this.fund_id, this.analyticsEnum);
            }
        }
    }

    private void manageTeamMembers() {
        NavigationService.launchTeamsManageActivity(this.context, this.fund_id, logger, analyticsEnum);
    }

    private void addTeamMember(int fund_id) {
        NavigationService.startTeamsContactPickerForResult(this.context, 1, logger, analyticsEnum, fund_id);

    }

    private void handleEditCampaign() {
        NavigationService.launchEditCampaignsTabScreenFromPush(this.context, this.fund_id, this.logger, analyticsEnum);
    }

    /**
     * The lookup runs for its side effect of setting the logged-in context's primary fund id when
     * the fund is cached. Its return value is discarded.
     */
    private void handleWithdrawFromCampaign() {
        getFundUrl(Long.valueOf(this.fund_id));
        NavigationService.openWithdrawlWebviewForPushes(this.context, this.logger, analyticsEnum);
    }

    /**
     * Owners get the push campaign screen; everyone else gets the public fundraiser layout by id.
     */
    private void launchCampaign(boolean isFundOwner) {
        if(isFundOwner) {
           NavigationService.launchCampaignFromPush(this.context, this.logger, this.fund_id, analyticsEnum, isFundOwner);
        } else {
           NavigationService.loadFundraiserByIdNewCampaignLayout(this.context, fund_id, false);
        }
    }

    /**
     * Reads donation_id, which routeUrl sets just before calling this handler or
     * handleDonationsRouteReceived.
     */
    private void handleThankDonors() {
        NavigationService.launchThankYouToDonorActivityFromPush(this.context, this.logger, this.donation_id, analyticsEnum);
    }

    private void handleDonationsRouteReceived() {
        NavigationService.launchThankDonorActivityFromPush(this.context, this.logger, this.donation_id, analyticsEnum);
    }

    private void startCampaign() {
        NavigationService.launchCreateAdditionalCampaignFlow(context);
    }

    /**
     * Shares only when the share config lists the named network as enabled for campaigns;
     * otherwise nothing happens. The other single-network share helpers below follow the same
     * pattern.
     */
    private void shareWhatsApp() {
        final EnabledShareNetwork whatsapp = shareConfigService.findEnabledCampaignSharedNetworkByName("whatsapp");
        if (whatsapp != null) {
            this.shareWithShareNetwork(whatsapp);
        }
    }

    private void shareFBMessenger() {

        final EnabledShareNetwork fbMessenger = shareConfigService.findEnabledCampaignSharedNetworkByName("fbmessenger");
        if (fbMessenger != null) {
            this.shareWithShareNetwork(fbMessenger);
        }
    }

    private void shareGeneric() {
        NavigationService.launchShareCampaignActivity(context, this.fund_id, false);
    }

    private void setBeneficiary() {
        NavigationService.openWithdrawlWebview(context);
    }

    private void handleBatchDonationNotifications() {
        NavigationService.startNotificationDrawerFromDonationBatch(context, R.id.action_notifications, logger);
    }

    private void handleBatchContentNotifications() {
        NavigationService.startNotificationDrawerFromCommentBatch(context, R.id.action_notifications, logger);
    }

    private void handlePromptThankYouVideoUpdate() {
        NavigationService.launchCampaignUpdatesActivityFromThankYouPush(context, logger, false);
    }

    /**
     * Only configures the service with the fund, referral and current auth token; starting any
     * video flow is left to the caller.
     */
    private void handlePleatoShareVideo(final long fundId) {
        this.pleaToShareService.setFundId(fundId);
        this.pleaToShareService.setReferral("dashboard_card_referral");
        this.pleaToShareService.setToken(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository));

    }

    /**
     * Requires setShareDelegate to have been called; the delegate field has no default.
     */
    private void postVideoUpdate() {
        this.dashboardCardActionDelegate.startVideoUpdateFlow();
    }

    private void shareFromContactsPicker() {
        final EnabledShareNetwork contactsPickerShareNetwork = shareConfigService.findEnabledCampaignSharedNetworkByName("contact_picker");
        if (contactsPickerShareNetwork != null) {
            this.shareWithShareNetwork(contactsPickerShareNetwork);
        }
    }

    /**
     * Requires setShareSheetDelegate first. The fund model is replaced only when setFundId gave a
     * non-zero id; otherwise the delegate keeps whatever model it already holds.
     */
    private void shareWithShareNetwork(final EnabledShareNetwork shareNetwork) {
        EnabledShareNetwork.PcCodeType pcCodeType = EnabledShareNetwork.PcCodeType.cards_pc;
        shareSheetDelegate.setTrackShareSheetType(TrackShareShareType.CardFlow);
        if(this.id != 0) {
            shareSheetDelegate.setFundModel(realmRepository.getFirstById(FundModel.class, this.id));
        }
        shareSheetDelegate.share(shareNetwork, pcCodeType, false, false);
    }

    private void shareCampaign() {
        this.dashboardCardActionDelegate.showShareSheet();
    }

    private void createOfflineDonation() {
        NavigationService.launchIAOfflineDonationsActivity(context);
    }

    private void shareEmail() {
        final EnabledShareNetwork email = shareConfigService.findEnabledCampaignSharedNetworkByName("email");
        if (email != null) {
            this.shareWithShareNetwork(email);
        }
    }

    private void shareSms() {
        final EnabledShareNetwork sms = shareConfigService.findEnabledCampaignSharedNetworkByName("sms");
        if (sms != null) {
            this.shareWithShareNetwork(sms);
        }
    }

    private void shareFacebook() {
        final EnabledShareNetwork facebook = shareConfigService.findEnabledCampaignSharedNetworkByName("facebook");
        if (facebook != null) {
            this.shareWithShareNetwork(facebook);
        }

    }

    private void shareTwitter() {
        final EnabledShareNetwork twitter = shareConfigService.findEnabledCampaignSharedNetworkByName("twitter");
        if (twitter != null) {
            this.shareWithShareNetwork(twitter);
        }
    }

    /**
     * Consumes the thank-donor pair stored by parseDeepLink. Both values must be non-empty, and
     * they are cleared before the screen opens, so a second call finds nothing and does nothing.
     */
    @Override
    public void forwardToDeeplink() {
        String donation_id = sharedPreferences.getString("donation_id","");
        String fund_url = sharedPreferences.getString("fund_url","");
        if( ! StringFormmattingService.isEmpty(fund_url) && ! StringFormmattingService.isEmpty(donation_id)) {

            // Clear SharePrefs
            sharedPreferences.edit().putString("fund_url","").apply();
            sharedPreferences.edit().putString("donation_id","").apply();

            ThankYouCardModel card = new ThankYouCardModel();
            // donation_id must be a numeric string within int range, or Integer.parseInt throws.
            card.setDonation_id(Integer.parseInt(donation_id));
            card.setFund_url(fund_url);

            NavigationService.startThankDonorActivityForPush(this.context, card, 0);

            HashMap<String, Object> params = new HashMap<>();
            params.put("fund_url", fund_url);
            params.put("donation_id", donation_id);
            this.logger.event("firebase_deeplink_thank_donor", params);
        }
    }
    /**
     * Read later by shareWithShareNetwork; passing 0 leaves the share sheet's fund model
     * unchanged.
     */
    @Override
    public void setFundId(long id) {
        this.id = id;
    }

    /**
     * Looks the fund up by its id field in Realm and returns null when it is not cached. On a hit
     * it also makes this fund the logged-in user's primary fund, which every handler calling it
     * depends on.
     */
    public FundModel getFundUrl(long id) {
        FundModel fundModel = realmRepository.getFirstById(FundModel.class, "id", id);

        if (fundModel != null) {
            SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).setPrimaryFundId(id);
        }
        return fundModel;
    }

    /**
     * On success the dashboard alerts refresh through refreshDelegate; on failure an error toast
     * is shown. The current fund model is set before the prompt so the connection applies to it.
     */
    private void handleFacebookConnectReceived() {
        final FacebookService.IFacebookConnectSuccessCallback callback = new FacebookService.IFacebookConnectSuccessCallback() {
            @Override
            public void onSuccess() {
                refreshDashboardAlerts();
            }

            @Override
            public void onFailure() {
                GFMToaster.create(context).showToast(R.string.facebook_sign_in_error, Toast.LENGTH_LONG);
            }
        };

        this.facebookService.setCurrentFundModel();
        this.facebookService.promptConnectToFacebook(callback);
    }

    private void handlePostUpdateRouteReceived() {
        NavigationService.launchCampaignUpdatesActivity(context, "dashboard_alert", false);
    }

    private void handleAppStartReceived(final Uri data) {
        // Any page or app can open this link: only a debuggable build lets it set the address
        // later requests are forwarded for.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) return;
        // The value is forwarded only when the parameter is present; a link without it leaves any
        // earlier setting in place.
        final String ipSpoof = data.getQueryParameter(AppStartParams.ip_spoof);
        if (ipSpoof != null) {
            retrofitProvider.setIpSpoof(ipSpoof);
        }
    }

    /**
     * Query parameter names read from app_start links.
     */
    static class AppStartParams {
        static final String ip_spoof = "ip_spoof";
    }

    /**
     * Implemented by the screen that owns the dashboard. This class calls showShareSheet and
     * startVideoUpdateFlow on it.
     */
    public interface IDashboardCardActionDelegate {
        void shareContacts(final EnabledShareNetwork shareNetwork);
        void shareFacebook(final EnabledShareNetwork shareNetwork);
        void shareTwitter(final EnabledShareNetwork shareNetwork);
        void shareEmail(final EnabledShareNetwork shareNetwork);
        void shareSms(final EnabledShareNetwork shareNetwork);
        void showShareSheet();
        void startVideoUpdateFlow();
    }

    public interface IRefreshDelegate {
        void refreshAll();
        void refreshAlerts();
    }

    /**
     * Tokens used as link hosts or as action segments. Several values differ from their constant
     * names (individual_donation is donation, batch_donation is batching_donation), so links must
     * use the string values. The hyphenated ones, share, edit, updates, withdraw and team are
     * matched as actions inside the campaign host.
     */
    public static class RouteStrings {
        public static final String thank_donors = "thank_donors";
        public static final String contents = "contents";
        public static final String feeds = "feeds";
        public static final String comments = "comments";
        public static final String individual_donation = "donation";
        public static final String donations = "donations";
        public static final String dashboard = "dashboard";
        public static final String share = "share";
        public static final String share_from_push = "share_from_push";
        public static final String thankDonor = "thank-donor";
        public static final String post_update = "post_update";
        public static final String app_start = "app_start";
        public static final String edit = "edit";
        public static final String updates = "updates";
        public static final String withdraw = "withdraw";
        public static final String facebook_connect = "facebook_connect";
        public static final String campaign = "campaign";
        public static final String launchSetup = "launch-setup";
        public static final String start_campaign = "start_campaign";
        public static final String thank_you_to_donor = "thank_you_to_donor";
        public static final String record_post_donate_video = "record_post_donate_video";
        public static final String post_video_update = "post_video_update";
        public static final String set_beneficiary = "set_beneficiary";
        public static final String share_generic = "share_generic";
        public static final String share_campaign = "share_campaign";
        public static final String facebook_auto_post = "facebook_auto_post";
        public static final String add_donation_comment = "add_donation_comment";
        public static final String prompt_video_update = "prompt_video_update";
        public static final String prompt_thankyou_video_upload = "prompt_thankyou_video_upload";
        public static final String prompt_invite_team_members = "prompt_invite_team_members";
        public static final String prompt_launch_campaign = "prompt_launch_campaign";
        public static final String campaign_preview = "campaign_preview";
        public static final String campaign_update = "campaign_update";
        public static final String team = "team";
        public static final String teamInvite = "team-invite";
        public static final String get_help_from_coach = "get_help_from_coach";
        public static final String engage_the_press = "engage_the_press";
        public static final String improve_campaign = "improve_campaign";
        public static final String get_early_help_from_coach = "get_early_help_from_coach";
        public static final String get_success_tips = "get_success_tips";
        public static final String share_text = "share_text";
        public static final String share_facebook = "share_facebook";
        public static final String share_sms = "share_sms";
        public static final String share_email = "share_email";
        public static final String share_twitter = "share_twitter";
        public static final String share_whatsapp = "share_whatsapp";
        public static final String share_fb_messenger = "share_fb_messenger";
        public static final String share_offline = "share_offline";
        public static final String batch_donation = "batching_donation";
        public static final String batch_content = "batching_content";
        public static final String create_offline_donation = "create_offline_donation";
        public static final String contact_picker = "contact_picker";
        public static final String donate = "donate";
        public static final String category = "category";
        public static final String makeUpdate = "make-update";

    }
}
