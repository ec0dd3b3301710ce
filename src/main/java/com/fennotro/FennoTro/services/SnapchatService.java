/*
 * Builds a progress sticker for a fund and opens the Snapchat camera with it through the Creative
 * Kit SDK. The fund's goal, current amount and donation count pick one of three sticker drawings.
 * StickerUtils renders the chosen drawing to a bitmap and writes it as a PNG in the cache
 * directory. The SDK then loads that file as a sticker, and the network's share URL is attached to
 * the content before it is sent. The stored context must be an Activity, since it is cast to one
 * for the SDK calls.
 */
package com.FennoTro.FennoTro.services;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.StickerUtils;
import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.logging.BaseLogger;
import com.snapchat.kit.sdk.SnapCreative;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitCompletionCallback;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitSendError;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.snapchat.kit.sdk.creative.media.SnapSticker;
import com.snapchat.kit.sdk.creative.models.SnapLiveCameraContent;

import java.io.File;

import timber.log.Timber;

/**
 * Service class used to handle all snapchat related tasks such as querying the API and creating sticker
 */
public class SnapchatService {

    private BaseLogger logger;
    private Context context;
    private WrappedLocTranslator wrappedLocTranslator;

    public SnapchatService(Context context, BaseLogger logger) {
        this.context = context;
        this.logger = logger;
        this.wrappedLocTranslator = new WrappedLocTranslator(logger, context);
    }

    /**
     * Creates and shows the Snapchat Dialog form
     *
     * @param enabledNetwork
     * @param currentFund
     * @param defaultDonationCount
     */
    public void showShareDialog(EnabledShareNetwork enabledNetwork, IFundModel currentFund, int defaultDonationCount) {
        // The cast runs before the enabled-network check, so a context that is not an Activity
        // throws even when the network is disabled.
        Activity activity = (Activity) context;

        if (!ServiceCheck.checkEnabledNetwork(enabledNetwork)) {
            return;
        }

        long goalAmount = currentFund.getGoal_amount();
        long currentAmount = currentFund.getCurrent_amount();
        // A fund reporting zero donations shows the caller's default count instead.
        int donationCount = currentFund.getDonation_count() == 0 ? defaultDonationCount : currentFund.getDonation_count();


        // The remaining amount is narrowed to int and formatted in the fund's currency: goal 1000
        // and current 300 give 700. Once the goal is reached the difference is zero or negative,
        // but the string is only drawn in the in-progress branch.
        String amountNeeded = StringFormatting.getFormattedNumberByLocale((int) (goalAmount - currentAmount), currentFund.getCurrency());
        String donationNumber = StringFormatting.getFormattedNumberValue(String.valueOf(donationCount));

        Bitmap bitmap;
        // Zero raised draws the plain sticker, a reached goal adds the donation count, and
        // anything between adds the amount still needed and the progress value.
        if (currentAmount == 0) {
            bitmap = StickerUtils.drawTextToBitmap(context, R.drawable.gfm, 50, 24);
        } else if (currentAmount >= goalAmount) {
            bitmap = StickerUtils.drawTextToBitmap(context, R.drawable.gfm, 50, 24, donationNumber);
        } else {
            // This branch only runs with currentAmount above zero, so the division is never by
            // zero. The quotient is the divisor StickerUtils applies to the bar's fill: goal 1000
            // and current 300 give 3.33.
            float progress = (float) goalAmount / currentAmount;
            bitmap = StickerUtils.drawTextToBitmap(context, R.drawable.gfm, 50, 24, amountNeeded, progress);
        }

        File sticker = null;
        // The file name comes from the fund URL plus ".png" in the cache directory, so every share
        // of the same fund uses the same path.
        sticker = StickerUtils.covertBitmapToFile(bitmap, context.getCacheDir().toString(), currentFund.getUrl() + ".png");

        SnapCreativeKitApi snapCreativeKitApi = SnapCreative.getApi(activity);
        SnapMediaFactory snapMediaFactory = SnapCreative.getMediaFactory(activity);
        SnapLiveCameraContent snapContent = new SnapLiveCameraContent();
        SnapSticker snapSticker = null;
        try {
            // A failure to load the sticker is only logged; the snap is then sent with no sticker
            // attached.
            snapSticker = snapMediaFactory.getSnapStickerFromFile(sticker);
        } catch (Exception e) {
            Timber.e(e);
        }
        if (sticker.exists() && snapSticker != null) {
            // Adjust position of Sticker before setting it
            snapSticker.setWidthDp(300);
            snapSticker.setHeightDp(300);
            // Position is a fraction of the screen, so 0.5 centres horizontally and 0.60 sits a
            // little below the middle. Rotating 345 degrees clockwise tilts the sticker 15 degrees
            // the other way.
            snapSticker.setPosX(0.5f);
            snapSticker.setPosY(0.60f);
            snapSticker.setRotationDegreesClockwise(345);
            snapContent.setSnapSticker(snapSticker);
        }
        // The callback only logs the outcome; nothing is reported back to the caller of
        // showShareDialog.
        final SnapCreativeKitCompletionCallback mSnapCreativeCallback = new SnapCreativeKitCompletionCallback() {

            @Override
            public void onSendSuccess() {
                Timber.e("success");
            }

            @Override
            public void onSendFailed(SnapCreativeKitSendError snapCreativeKitSendError) {
                Timber.e("failed");

            }

        };

        // The share URL is attached on every path, whether or not a sticker was set.
        snapContent.setAttachmentUrl(enabledNetwork.getShare_url());

        // Send it to the Camera
        snapCreativeKitApi.sendWithCompletionHandler(snapContent, mSnapCreativeCallback);
    }


}
