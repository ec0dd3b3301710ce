/*
 * Declares the share-sheet contract. A caller sets the fund, donation count, share type and track
 * type, lists or looks up enabled networks, then calls share for a chosen network. Per-network
 * services such as Facebook, email, SMS, Twitter, WhatsApp, Snapchat and Instagram are exposed
 * through getters, and share starts and rcid actions are logged.
 */
package com.FennoTro.FennoTro.services;

import com.FennoTro.FennoTro.ia_ui.CallbackMessageShared;
import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;

import java.util.List;

public interface IShareSheetDelegate {

    TrackShareShareType getTrackShareSheetType();

    void setTrackShareSheetType(TrackShareShareType trackShareSheetType);

    int getDonationCount();

    void setDonationCount(int donationCount);

    ShareService.ShareType getShareType();

    void setShareType(ShareService.ShareType stype);

    IFundModel getFundModel();

    void setFundModel(IFundModel fundModel);

    boolean getNotShareFlow();

    void setNotShareFlow(boolean bool);

    void share(EnabledShareNetwork shareNetwork, EnabledShareNetwork.PcCodeType pcCodeType, boolean hasPcCode, boolean blankMessage);

    /**
     * This overload also takes a CallbackMessageShared, which the variant above does not.
     */
    void share(EnabledShareNetwork shareNetwork, EnabledShareNetwork.PcCodeType pcCodeType, CallbackMessageShared callbackMessageShared, boolean hasPcCode, boolean blankMessage);

    void trackShareStart(EnabledShareNetwork shareNetwork, String source, boolean fromFab);

    FacebookService getFacebookService();

    EmailService getEmailService();

    TextMessageService getTextMessagingService();

    TwitterService getTwitterService();

    WhatsAppService getWhatsAppService();

    SnapchatService getSnapchatService();

    InstagramService getInstagramService();

    void logShareRcidActionEvent(String rcidAction, EnabledShareNetwork shareSource);

    List<EnabledShareNetwork> getShareNetworkList();

    ShareConfigResponseModel getPreferredShareConfig();

    /**
     * This overload takes an includeShare flag that the no-argument list above lacks.
     */
    List<EnabledShareNetwork> getShareNetworkList(boolean includeShare);
    /**
     * Sets whether the share comes from the create flow and whether the fundraiser is a charity.
     */
    public void setCreationFlowAndCharity(boolean isCreation, boolean isCharity);
}
