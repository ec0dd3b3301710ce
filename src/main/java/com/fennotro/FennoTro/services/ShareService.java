/*
 * Builds the list of share targets shown on a share sheet and carries out a share when the user
 * picks one. The list comes from the person or campaign share config held by
 * SingletonPersonContextManager, or from a built-in default. It is then filtered by installed apps
 * and known server keys, gets copy and more-options entries, and is cached in shareNetworkList.
 * share() switches on the picked entry's name and hands off to the matching platform service. It
 * then records the share with the REST tracking endpoint, the logger and the last-share-channel
 * record in Realm. Callers set the fund model, share type and sheet type through setters before
 * building the list or sharing, because those fields feed every later step.
 */
package com.FennoTro.FennoTro.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.CallbackMessageShared;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.database.realms.LastShareChannel;
import com.FennoTro.data.database.realms.LastShareStateModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.rest.ShareTrackModel;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance holds the state of a single share sheet: fund, donation count, share type, sheet
 * type and cached network list. The setters must therefore run before getShareNetworkList or
 * share.
 */
public class ShareService implements IShareSheetDelegate {
    /**
     * Each constant pairs a platform with the key the server uses in share configs.
     * EnabledShareNetwork names are matched against these keys in list filtering and in the switch
     * inside share().
     */
    public enum ShareCampaignPagerEnum {

        ShareFacebook("facebook"),
        ShareFacebookStories("fbStory"),
        ShareMessenger("fbmessenger"),
        ShareSnap("snapchat"),
        ShareTwitter("twitter"),
        ShareInstagram("instagram"),
        ShareText("sms"),
        ShareEmail("email"),
        ShareWhatsApp("whatsapp"),
        ShareTikTok("tiktok"),
        Copy("copy"),
        MoreOptions("more_options"),
        ShareAll("share_all");

        private String serverKey;
        /**
         * Reverse lookup from server key to constant. It is filled by the static block below,
         * which runs after every constant has been built, so all thirteen keys are present.
         * removeUknownSharingNetworks uses its key set as the whitelist of names it keeps.
         */
        public static final HashMap<String, ShareCampaignPagerEnum> sharePageMap = new HashMap<>();

        ShareCampaignPagerEnum(String serverKey) {
            this.serverKey = serverKey;
        }

        public String getServerKey() {
            return this.serverKey;
        }

        static {
            // This declaration comes before the static block, so the map is already created when
            // the block fills it; moving the field below the block would leave it null there.
            sharePageMap.put(ShareFacebook.serverKey, ShareFacebook);
            sharePageMap.put(ShareFacebookStories.serverKey, ShareFacebookStories);
            sharePageMap.put(ShareMessenger.serverKey, ShareMessenger);
            sharePageMap.put(ShareSnap.serverKey, ShareSnap);
            sharePageMap.put(ShareTwitter.serverKey, ShareTwitter);
            sharePageMap.put(ShareInstagram.serverKey, ShareInstagram);
            sharePageMap.put(ShareTikTok.serverKey, ShareTikTok);
            sharePageMap.put(ShareText.serverKey, ShareText);
            sharePageMap.put(ShareEmail.serverKey, ShareEmail);
            sharePageMap.put(ShareWhatsApp.serverKey, ShareWhatsApp);
            sharePageMap.put(ShareAll.serverKey, ShareAll);
            sharePageMap.put(Copy.serverKey, Copy);
            sharePageMap.put(MoreOptions.serverKey, MoreOptions);
        }
    }

    /**
     * Picks which preferred share config is used, and whether tracking reports the sharer as DONOR
     * (person) or ORGANIZER (campaign).
     */
    public enum ShareType {
        campaign, person
    }

    /**
     * Defaults to campaign, so the campaign config and the ORGANIZER role apply until setShareType
     * is called.
     */
    private ShareType shareType = ShareType.campaign;
    /**
     * While true, list building adds the copy and more_options entries; when false, both add steps
     * return at once.
     */
    private boolean notShareFlow = true;
    private boolean isCharity = false;
    /**
     * isCreationFlow controls whether isCharity is attached to page_click log events; both are set
     * only through setCreationFlowAndCharity.
     */
    private boolean isCreationFlow = false;
    private IFennoTroApiService fennoTroApiService;
    private EmailService emailService;
    private TextMessageService textMessageService;
    private InstagramService instagramService;
    private TwitterService twitterService;
    private SnapchatService snapchatService;
    private FacebookService facebookService;
    private TikTokService tikTokService;
    private WhatsAppService whatsAppService;
    private final ApplicationSettingsManager applicationSettingsManager;
    private IGFMPermissionsService permissionsService;
    private IErrorHandlingService errorHandlingService;
    private Context context;
    private IFundModel fundModel;
    private TrackShareShareType trackShareSheetType;
    private CallbackMessageShared messageShare;
    /**
     * Passed to the Facebook story, Snapchat, TikTok and Instagram share calls.
     */
    private int donationCount;
    /**
     * Cache of the last list built. The showContactPicker overload of getShareNetworkList reuses
     * it when it is non-empty, and the add, move and remove helpers read or change it in place.
     */
    List<EnabledShareNetwork> shareNetworkList;
    private BaseLogger logger;
    private RealmRepository realmRepository;

    /**
     * The services are stored as given. ApplicationSettingsManager is built here from the same
     * context and answers the installed-app checks during list filtering.
     */
    public ShareService (Context context, IFennoTroApiService fennoTroApiService,
                         EmailService emailService, TextMessageService textMessageService,
                         InstagramService instagramService, TwitterService twitterService,
                         SnapchatService snapchatService, FacebookService facebookService,
                         WhatsAppService whatsAppService, TikTokService tikTokService,
                         IGFMPermissionsService permissionsService, IErrorHandlingService errorHandlingService, BaseLogger logger, IExperimentsManager feExperimentManagerService, RealmRepository realmRepository) {
        this.fennoTroApiService = fennoTroApiService;
        this.emailService = emailService;
        this.textMessageService = textMessageService;
        this.instagramService = instagramService;
        this.twitterService = twitterService;
        this.snapchatService = snapchatService;
        this.facebookService = facebookService;
		this.tikTokService = tikTokService;
        this.permissionsService = permissionsService;
        this.errorHandlingService = errorHandlingService;
        this.whatsAppService = whatsAppService;
        this.logger = logger;
        this.context = context;
        this.applicationSettingsManager = new ApplicationSettingsManager(context);
        this.realmRepository = realmRepository;
    }

    public boolean getNotShareFlow() {
        return notShareFlow;
    }
    public int getDonationCount() {
        return donationCount;
    }

    public TrackShareShareType getTrackShareSheetType() {
        return trackShareSheetType;
    }

    public void setTrackShareSheetType(TrackShareShareType shareType) {
        this.trackShareSheetType = shareType;
    }

    public void setNotShareFlow(boolean notShareFlow) {
        this.notShareFlow = notShareFlow;
    }

    public void setFundModel(IFundModel fundModel) {
        this.fundModel = fundModel;
    }

    public void setDonationCount(int donationCount) {
        this.donationCount = donationCount;
    }

    public FacebookService getFacebookService() {
        return facebookService;
    }
    public SnapchatService getSnapchatService() { return snapchatService; }
    public TwitterService getTwitterService() {
        return twitterService;
    }
    public InstagramService getInstagramService() { return instagramService; }
    public TextMessageService getTextMessagingService() {
        return textMessageService;
    }
    public EmailService getEmailService() {
        return emailService;
    }
    public WhatsAppService getWhatsAppService() { return whatsAppService; }
	public TikTokService getTikTokService() {
        return tikTokService;
    }

    public ShareType getShareType() {
        return shareType;
    }

    /**
     * Returns a config only when its kind matches shareType. For example, with shareType person
     * and no person config, the else-if still needs shareType campaign, so the result is null even
     * if a campaign config exists. Callers then fall back to the default list.
     */
    public ShareConfigResponseModel getPreferredShareConfig (){
        logger.info("shareType: " + shareType);
        ShareConfigResponseModel personShareConfig = SingletonPersonContextManager.getInstance().getPersonShareConfig();
        ShareConfigResponseModel campaignShareConfig = SingletonPersonContextManager.getInstance().getCampaignPreferredShareConfig();
        if ( personShareConfig != null &&
                shareType.equals(ShareType.person)
                ){
            return personShareConfig;
        }
        else if ( campaignShareConfig != null &&
                shareType.equals(ShareType.campaign)){
                  return campaignShareConfig;
        }
        return null;
    }

    /**
     * Works only when context is an Activity; any other Context fails the cast with
     * ClassCastException.
     */
    protected FennoTroApplication getApplication() {
        return (FennoTroApplication)((Activity) context).getApplication();
    }

    public IFundModel getFundModel() {
        return this.fundModel;
    }

    /**
     * Builds a fresh list on every call. A null preferred config gives the default list; a config
     * whose network list is null becomes an empty list in removeItemsIfnotInstalled. The
     * share-flow and contact-picker filters of the other overload are not applied here.
     */
    public List<EnabledShareNetwork> getShareNetworkList(){
        ShareConfigResponseModel preferredShareConfig = getPreferredShareConfig();
        List<EnabledShareNetwork> enabledShareNetworkList = preferredShareConfig == null ? getDefaultEnabledShareNetworks() :  preferredShareConfig.getShareNetworkList() ;
        shareNetworkList = removeItemsIfnotInstalled(enabledShareNetworkList);
        shareNetworkList = removeUknownSharingNetworks(shareNetworkList);
        addCopyOptionIfNotAlreadyAdded();
        addMoreOptionIfNotAlreadyAdded();
        // Copy and more_options are appended in that order, and then copy is moved to the front.
        // For example, [sms, facebook] becomes [sms, facebook, copy, more_options] and then [copy,
        // sms, facebook, more_options].
        moveCopyLinkToFirstPosition();
        return shareNetworkList;
    }

    /**
     * If a list is already cached, only the share-flow filter is re-run on it and the result
     * replaces the cache. On that path showContactPicker has no effect. Otherwise the list is
     * built as in the no-argument overload and then filtered.
     */
    public List<EnabledShareNetwork> getShareNetworkList(boolean showContactPicker) {
        if (shareNetworkList != null && shareNetworkList.size() != 0) {
            return shareNetworkList = removeNetworksThatDontNeedToBeShownInShareFlow();
        }
        // Falls back to the default list when there is no preferred config, or when its network
        // list is null or empty. Each getPreferredShareConfig call here reads the singleton again
        // and logs shareType.
        List<EnabledShareNetwork> enabledShareNetworkList = (getPreferredShareConfig() == null
            || getPreferredShareConfig().getShareNetworkList() == null
            || getPreferredShareConfig().getShareNetworkList().size() == 0) ? getDefaultEnabledShareNetworks() : getPreferredShareConfig().getShareNetworkList();

        shareNetworkList = removeItemsIfnotInstalled(enabledShareNetworkList);
        shareNetworkList = removeUknownSharingNetworks(shareNetworkList);
        addCopyOptionIfNotAlreadyAdded();
        addMoreOptionIfNotAlreadyAdded();
        moveCopyLinkToFirstPosition();
        // Runs after the copy and more_options steps, so those entries are kept whatever the flag
        // says; only contact_picker entries are taken out.
        if (!showContactPicker) {
            shareNetworkList = removeContactPikcerIfAdded();
        }
        // Runs last, so any entry whose isShareFlow() is false is dropped, including the copy and
        // more_options entries added above.
        shareNetworkList = removeNetworksThatDontNeedToBeShownInShareFlow();
        return shareNetworkList;
    }

    /**
     * Returns a new list holding only the cached entries marked for the share flow, in their
     * original order; the cache itself is not changed here.
     */
    private List<EnabledShareNetwork> removeNetworksThatDontNeedToBeShownInShareFlow() {
        List<EnabledShareNetwork> shareNetworkList1 = new ArrayList<>();
        for (EnabledShareNetwork shareNetwork : shareNetworkList) {
            if (shareNetwork.isShareFlow()) {
                shareNetworkList1.add(shareNetwork);
            }
        }
        return shareNetworkList1;
    }

    /**
     * Returns a new list without entries named contact_picker. A null name would throw here,
     * because equals is called on the name.
     */
    private List<EnabledShareNetwork> removeContactPikcerIfAdded() {
        List<EnabledShareNetwork> shareNetworkList1 = new ArrayList<>();
        for (EnabledShareNetwork shareNetwork : shareNetworkList) {
            if (!shareNetwork.getName().equals("contact_picker")) {
                shareNetworkList1.add(shareNetwork);
            }
        }
        return shareNetworkList1;
    }

    /**
     * Moves only the first entry named copy to index 0; the others keep their relative order.
     */
    private void moveCopyLinkToFirstPosition() {
        for (EnabledShareNetwork shareNetwork : shareNetworkList) {
            if (shareNetwork.getName().equals("copy")) {
                // Changing the list while the for-each loop walks it is safe only because of the
                // break right after; another loop step would throw
                // ConcurrentModificationException.
                shareNetworkList.remove(shareNetwork);
                shareNetworkList.add(0, shareNetwork);
                break;
            }
        }
    }

    /**
     * Fallback list of ten platforms in a fixed order: sms, facebook, fbStory, twitter,
     * fbmessenger, email, whatsapp, snapchat, instagram, tiktok. Copy and more options are not
     * included here; the list-building steps add them.
     */
    private ArrayList<EnabledShareNetwork> getDefaultEnabledShareNetworks() {
        ArrayList<EnabledShareNetwork> enabledShareNetworkList = new ArrayList<>();
        EnabledShareNetwork sms = new EnabledShareNetwork();
        sms.setName(ShareCampaignPagerEnum.ShareText.getServerKey());
        enabledShareNetworkList.add(sms);
        EnabledShareNetwork facebook = new EnabledShareNetwork();
        facebook.setName(ShareCampaignPagerEnum.ShareFacebook.getServerKey());
        enabledShareNetworkList.add(facebook);
        EnabledShareNetwork fbStory = new EnabledShareNetwork();
        fbStory.setName(ShareCampaignPagerEnum.ShareFacebookStories.getServerKey());
        enabledShareNetworkList.add(fbStory);
        EnabledShareNetwork twitter = new EnabledShareNetwork();
        twitter.setName(ShareCampaignPagerEnum.ShareTwitter.getServerKey());
        enabledShareNetworkList.add(twitter);
        EnabledShareNetwork fbMessenger = new EnabledShareNetwork();
        fbMessenger.setName(ShareCampaignPagerEnum.ShareMessenger.getServerKey());
        enabledShareNetworkList.add(fbMessenger);
        EnabledShareNetwork email = new EnabledShareNetwork();
        email.setName(ShareCampaignPagerEnum.ShareEmail.getServerKey());
        enabledShareNetworkList.add(email);
        EnabledShareNetwork whatsApp = new EnabledShareNetwork();
        whatsApp.setName(ShareCampaignPagerEnum.ShareWhatsApp.getServerKey());
        enabledShareNetworkList.add(whatsApp);
        EnabledShareNetwork snapchat = new EnabledShareNetwork();
        snapchat.setName(ShareCampaignPagerEnum.ShareSnap.getServerKey());
        enabledShareNetworkList.add(snapchat);
        EnabledShareNetwork instagram = new EnabledShareNetwork();
        instagram.setName(ShareCampaignPagerEnum.ShareInstagram.getServerKey());
        enabledShareNetworkList.add(instagram);
		EnabledShareNetwork tikTok = new EnabledShareNetwork();
        tikTok.setName(ShareCampaignPagerEnum.ShareTikTok.getServerKey());
        enabledShareNetworkList.add(tikTok);
        return enabledShareNetworkList;
    }

     public void logShareRcidActionEvent(String pcCodeString, EnabledShareNetwork enabledShareNetwork ) {
        // Uses the logged-in user's primary id, or -2 when there is no logged-in context or the id
        // is 0. The context is fetched up to three times, and fundModel must be set before this is
        // called.
        long primaryUserId = (SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository) != null &&
        SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryUserId() != 0 ) ?
                SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryUserId() :
                -2;
        logger.eventWithShare( BaseLogger.CloudShareBagBuilder.create()
                .addRcid(enabledShareNetwork.getGeneratedRCIDString())
                .addUserId(primaryUserId)
                .addFundId(fundModel.getId())
                .addPcCode(pcCodeString)
                .build()
        );
    }

    /**
     * Stores the fund id with the channel group in Realm, so fundModel must be non-null; the null
     * second argument is passed through to RealmRepository.save.
     */
    private void saveLastShareChannel(LastShareChannel lastShareChannel) {
        LastShareStateModel lastShareStateModel = new LastShareStateModel(fundModel.getId(), lastShareChannel.getShareChannel());
        realmRepository.save(lastShareStateModel, null);
    }

    /**
     * Stores the callback first so that the Facebook branch of the other overload can hand it to
     * showShareDialog. The callback stays stored for later calls that skip this overload.
     */
    public void share(final EnabledShareNetwork shareData, final EnabledShareNetwork.PcCodeType pcCodeType, final CallbackMessageShared callback, final boolean fromPostUpdateFlow, boolean isFundraiser) {
        setMessageShare(callback);
        share(shareData, pcCodeType, fromPostUpdateFlow, isFundraiser);
    }

    /**
     * Dispatches on the entry's server key. A null shareData returns with no effect. Names with no
     * matching case only get wasShared set and do nothing else. A null name throws
     * NullPointerException in the string switch.
     */
    public void share(final EnabledShareNetwork shareData, final EnabledShareNetwork.PcCodeType pcCodeType, final boolean fromPostUpdateFlow, boolean isFundraiser) {

        if( shareData == null ) {
            return;
        }
        // Set before dispatch, so the entry counts as shared even if the platform call later fails
        // or a permission is denied.
        shareData.setWasShared(true);
        final HashMap<String,Object> logParams = new HashMap<>();
        // logParams is shared by every branch and by the Twitter and Instagram helpers; in a
        // creation flow it already holds isCharity before the elementid is added.
        setCharityLogEvent(logParams);
        // A new clipboard helper is made on each call; the fbStory, tiktok, instagram and copy
        // branches use it.
        final GFMClipboardService clipboard = new GFMClipboardService(context);
        switch( shareData.getName() ) {
            case "sms":
                getTextMessagingService().showTextDialog(shareData, pcCodeType,  null, fundModel);
                trackShareStart(shareData, shareData.getPcCodeString(pcCodeType), false);
                logShareRcidActionEvent(shareData.getPcCodeString(pcCodeType), shareData);

                logParams.put("elementid", "btn_sharesheet_sms_clicked");
                logger.eventWithMeta("page_click", logParams);
                saveLastShareChannel(LastShareChannel.DirectMessage);
                break;
            case "email":
                getEmailService().sendEmail(shareData, pcCodeType, null, fundModel);
                trackShareStart(shareData, shareData.getPcCodeString(pcCodeType), false);
                logShareRcidActionEvent(shareData.getPcCodeString(pcCodeType), shareData);

                logParams.put("elementid", "btn_sharesheet_email_clicked");
                logger.eventWithMeta("page_click", logParams);
                saveLastShareChannel(LastShareChannel.DirectMessage);
                break;
            case "whatsapp":
                getWhatsAppService().shareWithWhatsApp(shareData, fundModel);
                trackShareStart(shareData, shareData.getPcCodeString(pcCodeType), false);
                logShareRcidActionEvent(shareData.getPcCodeString(pcCodeType), shareData);

                logParams.put("elementid", "btn_sharesheet_whatsapp_clicked");
                logger.eventWithMeta("page_click", logParams);
                saveLastShareChannel(LastShareChannel.DirectMessage);
                break;
            // Builds SMS and email URLs and bodies for the contact picker from the same entry. It
            // reads trackShareSheetType directly, so that must be set first. Unlike sms and email,
            // this branch does not call trackShareStart.
            case "contact_picker":
                String smsUrl = shareData.getSmsPcCodeUrlForContacts(pcCodeType);
                String emailUrl = shareData.getEmailPcCodeUrlForContacts(pcCodeType);
                String sendableSMSUrl = shareData.getSmsPcCodeOnlyForContacts(pcCodeType);
                String sendableEmailUrl = shareData.getEmailPcCodeOnlyForContacts(pcCodeType);
                String emailSubject = shareData.getShare_subject();
                String message = shareData.getShareText();
                NavigationService.launchContactPicker(context, smsUrl,emailUrl,emailSubject, message, trackShareSheetType.getShareTypeString(), sendableSMSUrl, sendableEmailUrl);
                logShareRcidActionEvent(shareData.getPcCodeString(pcCodeType), shareData);

                logParams.put("elementid", "btn_sharesheet_contact_picker_clicked");
                logger.eventWithMeta("page_click", logParams);
                saveLastShareChannel(LastShareChannel.DirectMessage);
                break;
            // Copies the link to the clipboard before the story share is launched, and records the
            // channel right away, whether the share finishes or not.
            case "fbStory":
                clipboard.copyLinkToClipboard(shareData.getShare_url(), false);

                logParams.put("elementid", "btn_sharesheet_fbStory_clicked");
                logger.eventWithMeta("page_click", logParams);
                saveLastShareChannel(LastShareChannel.SocialMedia);

                // Below API 29 the story share needs external storage permission. It is deferred
                // to the permission callback and only runs once permission is granted; on denial
                // nothing more happens.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                    permissionsService.setStoragePermissionReceivedHandler(new GFMPermissionsService.IStoragePermissionReceivedHandler() {
                        @Override
                        public void permissionReceived() {
                            try {
                                // With fromPostUpdateFlow, the post-update PC code and track type
                                // replace the ones from the sheet. The role is DONOR for person
                                // shares and ORGANIZER otherwise.
                                getFacebookService().shareStoriesFacebook(shareData, getFundModel(), donationCount, shareData.getShare_url(), fromPostUpdateFlow ? EnabledShareNetwork.PcCodeType.postupdate_pc : pcCodeType, fromPostUpdateFlow ? TrackShareShareType.PostUpdateShare : trackShareSheetType, shareType.equals(ShareType.person) ? ShareTrackModel.DONOR : ShareTrackModel.ORGANIZER);
                            } catch (Exception e) {
                                logger.error("Error sharing instagram", e);
                            }
                        }

                        @Override
                        public void permissionDenied() {

                        }
                    });
                    // The handler must be registered before this prompt, since the prompt's result
                    // is delivered to whichever handler is set at that moment.
                    permissionsService.promptExternalFileStorageReadWrite();
                } else {
                    getFacebookService().shareStoriesFacebook(shareData, getFundModel(), donationCount, shareData.getShare_url(), fromPostUpdateFlow ? EnabledShareNetwork.PcCodeType.postupdate_pc : pcCodeType, fromPostUpdateFlow ? TrackShareShareType.PostUpdateShare : trackShareSheetType, shareType.equals(ShareType.person) ? ShareTrackModel.DONOR : ShareTrackModel.ORGANIZER);
                }
                break;

            // Messenger always uses the given pcCodeType and sheet type; the post-update override
            // applies only to the facebook, fbStory and tiktok branches.
            case "fbmessenger":
                getFacebookService().shareWithMessengerDialog(shareData, fundModel, pcCodeType, trackShareSheetType, shareType.equals(ShareType.person) ? ShareTrackModel.DONOR : ShareTrackModel.ORGANIZER);
                logParams.put("elementid", "btn_sharesheet_fbmessenger_clicked");
                logger.eventWithMeta("page_click", logParams);
                saveLastShareChannel(LastShareChannel.DirectMessage);
                break;

            case "facebook":
               // Also passes the callback stored by the four-argument-callback overload, and
               // whether the Facebook app is installed.
               getFacebookService().showShareDialog(shareData, fundModel, fromPostUpdateFlow ? EnabledShareNetwork.PcCodeType.postupdate_pc : pcCodeType, fromPostUpdateFlow ? TrackShareShareType.PostUpdateShare:  trackShareSheetType, shareType.equals(ShareType.person) ? ShareTrackModel.DONOR : ShareTrackModel.ORGANIZER,getMessageShare(), applicationSettingsManager.isFacebookInstalled());
                logParams.put("elementid", "btn_sharesheet_facebook_clicked");
                logger.eventWithMeta("page_click", logParams);
                saveLastShareChannel(LastShareChannel.SocialMedia);
                break;

            case "twitter":
                // Same permission gating as fbStory. The last channel is saved below without
                // waiting for the permission result, while tracking and logging happen inside
                // shareTwitter only once the share runs.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    permissionsService.setStoragePermissionReceivedHandler(new GFMPermissionsService.IStoragePermissionReceivedHandler() {
                        @Override
                        public void permissionReceived() {
                            shareTwitter(shareData, pcCodeType, logParams, isFundraiser);
                        }

                        @Override
                        public void permissionDenied() {

                        }
                    });
                    permissionsService.promptExternalFileStorageReadWrite();
                } else {
                    shareTwitter(shareData, pcCodeType, logParams, isFundraiser);
                }
                saveLastShareChannel(LastShareChannel.SocialMedia);
                break;

            // Snapchat gets the donation count but no PC code type, and no trackShareStart call is
            // made for it here.
            case "snapchat":
                // Uses the dispatched snapchat entry
                EnabledShareNetwork snapchatNetwork = shareData;
                getSnapchatService().showShareDialog(snapchatNetwork, fundModel, donationCount);
                logParams.put("elementid", "btn_sharesheet_snapchat_clicked");
                logger.eventWithMeta("page_click", logParams);
                saveLastShareChannel(LastShareChannel.SocialMedia);
                break;

            // The link is copied first, and the page_click event is logged before any permission
            // prompt, so it is recorded even if permission is later denied.
            case "tiktok":
                clipboard.copyLinkToClipboard(shareData.getShare_url(), false);

                logParams.put("elementid", "btn_sharesheet_tiktok_clicked");
                logger.eventWithMeta("page_click", logParams);

                // Same gating as fbStory: below API 29 the TikTok share waits for storage
                // permission; from API 29 on it runs at once with the same post-update overrides.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    permissionsService.setStoragePermissionReceivedHandler(new GFMPermissionsService.IStoragePermissionReceivedHandler() {
                        @Override
                        public void permissionReceived() {
                            try {
                                getTikTokService().showTikTokShare(shareData, getFundModel(), donationCount, shareData.getShare_url(), fromPostUpdateFlow ? EnabledShareNetwork.PcCodeType.postupdate_pc : pcCodeType, fromPostUpdateFlow ? TrackShareShareType.PostUpdateShare : trackShareSheetType, shareType.equals(ShareType.person) ? ShareTrackModel.DONOR : ShareTrackModel.ORGANIZER);
                            } catch (Exception e) {
                                logger.error("Error sharing TikTok", e);
                            }
                        }

                        @Override
                        public void permissionDenied() {

                        }
                    });
                    permissionsService.promptExternalFileStorageReadWrite();
                }
                else {
                    getTikTokService().showTikTokShare(shareData, getFundModel(), donationCount, shareData.getShare_url(), fromPostUpdateFlow ? EnabledShareNetwork.PcCodeType.postupdate_pc : pcCodeType, fromPostUpdateFlow ? TrackShareShareType.PostUpdateShare : trackShareSheetType, shareType.equals(ShareType.person) ? ShareTrackModel.DONOR : ShareTrackModel.ORGANIZER);
                }

                // Every branch that saves a channel maps it the same way: sms, email, whatsapp,
                // contact_picker and fbmessenger count as DirectMessage; fbStory, facebook,
                // twitter, snapchat, tiktok and instagram count as SocialMedia.
                saveLastShareChannel(LastShareChannel.SocialMedia);
                break;

            case "instagram":
                // Below API 29 shareInstagram runs only after storage permission is granted, and
                // its failures are logged; from API 29 on it runs directly, with no catch here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    permissionsService.setStoragePermissionReceivedHandler(new GFMPermissionsService.IStoragePermissionReceivedHandler() {
                        @Override
                        public void permissionReceived() {
                            try {
                                shareInstagram(shareData, clipboard, pcCodeType, logParams, isFundraiser);
                            } catch (Exception e) {
                                logger.error("Error sharing instagram", e);
                            }
                        }

                        @Override
                        public void permissionDenied() {

                        }
                    });
                    permissionsService.promptExternalFileStorageReadWrite();
                }
                else {
                    shareInstagram(shareData, clipboard, pcCodeType, logParams, isFundraiser);
                }
                saveLastShareChannel(LastShareChannel.SocialMedia);
                break;

            // Opens the system chooser with the share URL as plain text. Neither this branch nor
            // copy saves a last channel or calls trackShareStart.
            case "more_options":
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareData.getShare_url());
                context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_campaign)));
                logParams.put("elementid", "btn_sharesheet_moreoptions_clicked");
                logger.eventWithMeta("page_click", logParams);
                break;

            // Only copies the share URL and logs the click; no platform service is called.
            case "copy":
                clipboard.copyLinkToClipboard(shareData.getShare_url(), false);

                logParams.put("elementid", "btn_sharesheet_copylink_clicked");
                logger.eventWithMeta("page_click", logParams);
                break;

        }

    }


    /**
     * Any exception from the dialog, tracking or logging is caught and logged, so a failure here
     * never reaches share() or the permission callback. The elementid is set only after the
     * earlier steps succeed.
     */
    private void shareTwitter(EnabledShareNetwork shareData, EnabledShareNetwork.PcCodeType pcCodeType, HashMap<String, Object> logParams, boolean isCo) {
        try {
            final String shareText = shareData.getPcCodeString(pcCodeType);
            getTwitterService().showShareDialog(shareData, fundModel, pcCodeType);
            trackShareStart(shareData, shareText, false);
            logShareRcidActionEvent(shareData.getPcCodeString(pcCodeType), shareData);

            logParams.put("elementid", "btn_sharesheet_twitter_clicked");
            logger.eventWithMeta("page_click", logParams);
        }
        catch ( Exception e) {
            logger.error("Error sharing twitter", e);
        }
    }

    /**
     * The link goes to the clipboard before the dialog opens. The shared logParams and logger are
     * passed into the Instagram service along with the dialog data.
     */
    private void shareInstagram(EnabledShareNetwork shareData, GFMClipboardService clipboard, EnabledShareNetwork.PcCodeType pcCodeType, HashMap<String, Object> logParams, boolean isCo) {
        clipboard.copyLinkToClipboard(shareData.getShare_url(), false);
        getInstagramService().showShareDialog(shareData, getFundModel(), donationCount, shareData.getShare_url(), logger, logParams, isCo);
        trackShareStart(shareData, shareData.getPcCodeString(pcCodeType), false);
        logShareRcidActionEvent(shareData.getPcCodeString(pcCodeType), shareData);
    }

    /**
     * Keeps only entries whose name is a key in sharePageMap, in order. Any name not in the enum
     * is dropped here, contact_picker included.
     */
    private List<EnabledShareNetwork> removeUknownSharingNetworks(List<EnabledShareNetwork> enabledShareNetworks){
        List<EnabledShareNetwork> shareNetworkList = new ArrayList<>();
        for (EnabledShareNetwork enabledShareNetwork : enabledShareNetworks){
            if ( ShareCampaignPagerEnum.sharePageMap.containsKey(enabledShareNetwork.getName())) {
                shareNetworkList.add(enabledShareNetwork);
            }
        }
        return shareNetworkList ;
    }

    /**
     * A null input gives an empty list. Platform entries are kept when their app is installed or
     * when they do not require it. For example, an instagram entry with requiresInstalled false is
     * kept even when Instagram is absent.
     */
    private List<EnabledShareNetwork> removeItemsIfnotInstalled(List<EnabledShareNetwork> enabledShareNetworks){

        List<EnabledShareNetwork> shareNetworkList = new ArrayList<>();
        if ( enabledShareNetworks == null){
            return shareNetworkList;
        }
        for (EnabledShareNetwork enabledShareNetwork : enabledShareNetworks){

            if (enabledShareNetwork.getName().equals("instagram")) {
                // fbStory is checked against the Facebook app below; the plain facebook entry has
                // no branch here and falls to the else, so it is always kept.
                if (applicationSettingsManager.isInstagramInstalled() || !enabledShareNetwork.isRequiresInstalled()) {
                    shareNetworkList.add(enabledShareNetwork);
                }
            }
            else if (enabledShareNetwork.getName().equals("twitter")) {
                if (applicationSettingsManager.isTwitterInstalled() || !enabledShareNetwork.isRequiresInstalled()) {
                    shareNetworkList.add(enabledShareNetwork);
                }
            }
            else if (enabledShareNetwork.getName().equals("snapchat")) {
                if (applicationSettingsManager.isSnapChatInstalled() || !enabledShareNetwork.isRequiresInstalled()) {
                    shareNetworkList.add(enabledShareNetwork);
                }
            }
            else if (enabledShareNetwork.getName().equals("fbmessenger")) {
                if (applicationSettingsManager.isFBmessengerInstalled() || !enabledShareNetwork.isRequiresInstalled()) {
                    shareNetworkList.add(enabledShareNetwork);
                }
            }
            else if (enabledShareNetwork.getName().equals("whatsapp")) {
                if (applicationSettingsManager.isWhatsAppInstalled() || !enabledShareNetwork.isRequiresInstalled()) {
                    shareNetworkList.add(enabledShareNetwork);
                }
            }
            else if (enabledShareNetwork.getName().equals("fbStory") ) {
                if ( applicationSettingsManager.isFacebookInstalled() || !enabledShareNetwork.isRequiresInstalled()) {
                    shareNetworkList.add(enabledShareNetwork);
                }
            }
            else if (enabledShareNetwork.getName().equals("tiktok")) {
                if (applicationSettingsManager.isTikTokInstalled() || !enabledShareNetwork.isRequiresInstalled()) {
                    shareNetworkList.add(enabledShareNetwork);
                }
            } else {
                // sms, email, facebook, copy, more_options and any other name have no install
                // check and are always kept.
                shareNetworkList.add(enabledShareNetwork);
            }
        }
        return shareNetworkList;
    }

    /**
     * Appends one more_options entry unless one is already in the cached list, so repeated builds
     * never add a duplicate; skipped entirely when notShareFlow is false.
     */
    private void addMoreOptionIfNotAlreadyAdded(){
        if ( !notShareFlow){ return; }
        boolean addMoreOption = true;
        for (EnabledShareNetwork shareNetwork: shareNetworkList) {
            if ( shareNetwork.getName().equals("more_options")) {
                addMoreOption = false;
                break;
            }
        }
        if ( addMoreOption) {
            EnabledShareNetwork moreOptions = new EnabledShareNetwork();
            moreOptions.setName("more_options");
            shareNetworkList.add(moreOptions);
        }
    }

    /**
     * Same rule as for more_options, for a single copy entry. It runs before
     * moveCopyLinkToFirstPosition, which expects copy to be present in order to move it.
     */
    private  void addCopyOptionIfNotAlreadyAdded(){
        if ( !notShareFlow){ return; }
        boolean addCopyOption = true;
        for (EnabledShareNetwork shareNetwork: shareNetworkList) {
            if ( shareNetwork.getName().equals("copy")) {
                addCopyOption = false;
                break;
            }
        }

        if ( addCopyOption){
            EnabledShareNetwork copyOption = new EnabledShareNetwork();
            copyOption.setName("copy");
            shareNetworkList.add(copyOption);
        }

    }

    /**
     * Sends a share event to the server. Facebook is reported as STATUS_START and every other
     * network as STATUS_SUCCESS. Needs fundModel and trackShareSheetType to be set; a null one
     * throws inside the try and is only logged.
     */
    public void trackShareStart(EnabledShareNetwork shareNetwork, String shareText, boolean shouldTrack) {

        String status  = shareNetwork.getName().equals("facebook") ? ShareTrackModel.STATUS_START : ShareTrackModel.STATUS_SUCCESS;

        try {
            ShareTrackModel trackModel = ShareTrackModel.create(status, fundModel.getUrl(), trackShareSheetType.getShareTypeString(), shareText, shareType.equals(ShareType.person) ? ShareTrackModel.DONOR : ShareTrackModel.ORGANIZER);
            // The request runs through the returned stream. The success value is ignored, errors
            // go to the shared error-handling callback, and exceptions thrown while setting it up
            // are caught below.
            fennoTroApiService
                    .trackShareStartAsync(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository), shareNetwork.getName(), trackModel)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                        }
                    }, errorHandlingService.createErrorHandlingCallback());

        } catch (Exception e){
            logger.error("Logging share to server failed", e);
        }
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    private void setMessageShare(CallbackMessageShared callback) { this.messageShare = callback; }
    private CallbackMessageShared getMessageShare() { return this.messageShare; }

    /**
     * Only isCreationFlow decides whether isCharity is logged; isCharity alone has no effect
     * outside a creation flow.
     */
    public void setCreationFlowAndCharity(boolean isCreation, boolean isCharity) {
        this.isCharity = isCharity;
        this.isCreationFlow = isCreation;
    }

    /**
     * Adds the isCharity flag to the given params only in a creation flow, so every page_click
     * event logged by share() carries it there.
     */
    private void setCharityLogEvent(HashMap<String,Object> logParams) {
        if (this.isCreationFlow) {
            logParams.put("isCharity", isCharity);
        }
    }
}
