/*
 * Declares the campaign video operations: prompting for permissions before recording, setters for
 * token, fund id and referral, and uploading thank-you and campaign-update videos to YouTube. It
 * also covers posting a video link to a campaign, deleting videos and showing status alerts.
 * Upload outcomes come back through the creation-complete screen's OnPostListener or through
 * VideoUploadToGfmCallback.
 */
package com.FennoTro.FennoTro.services.video;

import android.net.Uri;

import com.FennoTro.FennoTro.ui.campaign.edit.CampaignCreationCompleteActivity;

public interface IPleaToShareService {

    void handlePostCoachingPermissions();

    void setToken(String token);

    void setFundId(long fundId);

    void uploadThankYouVideoToYoutube(Uri thankYouUriVideo, CampaignCreationCompleteActivity.OnPostListener listener);

    void uploadCampaignUpdateVideoToYoutube(String token, Uri uriVideo, String notes, CampaignCreationCompleteActivity.OnPostListener onPostListener);

    void setReferral(String referral);

    void logPostDonateMapyMap(String globalVariant, String experiment);

    void deleteThankYouVideo(String youtubeId);

    void showSuccess();

    void showError();

    void showUploading();

    void showDeleted();

    void handleUserDeletingVideo(String userToken, long photoId, long campaignId);

    void postVideoToGFM(String youtubeId, String campaignURL, PleaToShareService.VideoUploadToGfmCallback callback);
}
