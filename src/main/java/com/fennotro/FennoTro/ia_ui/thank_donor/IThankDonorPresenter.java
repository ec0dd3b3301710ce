/*
 * Declares the operations that the thank-donor screen's presenter offers its view, on top of
 * IPresenter bound to ThankDonorView with Object as its second type argument. Setters seed the
 * starting state and a pair of calls toggles the send button; the rest drive navigation, removal,
 * posting and event logging.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.net.Uri;
import android.view.MenuItem;

import com.FennoTro.FennoTro.services.IAcceptHandler;
import com.FennoTro.FennoTro.ui.framework.IPresenter;
import com.FennoTro.data.database.realms.DonationModel;

/**
 * Thank-a-donor screen: the donations to thank one at a time, the message sent to each, and the Facebook thank-you video.
 */
public interface IThankDonorPresenter extends IPresenter<ThankDonorView, Object> {
    void setIsFromPushNotification(boolean isFromPushNotification);

    void setInitiallySelectedDonationId(long donationId);

    void setInitialCarouselDonationIds(long[] ids);

    void setInitiallySelectedDonationAlreadyThanked(boolean initiallySelectedDonationAlreadyThanked);

    void bindDisplayErrorPage();

    void setSkipMenuItem(MenuItem item);

    void disableSendThankToDonorCTA();

    void enableSendThankToDonorCTA();

    void skipItem();

    void moveToNextItem();

    /**
     * Takes an IAcceptHandler instead of returning a value, so the outcome reaches the caller
     * through that callback.
     */
    void confirmLeavingCurrentThankYouInProgress(IAcceptHandler handler);

    void removeCurrent(DonationModel donationModel);

    boolean shouldUseDeleteTransition();

    void postThankVideoToFacebook(Uri videoUrl);

    void logThankYouFlowCompleted(boolean backClick);

    void logEventWithParams(String eventName);

    void logFacebookResultWithParams(String eventName);
}
