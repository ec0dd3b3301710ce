/*
 * Shares a fundraiser to Instagram. showShareDialog fetches the campaign's feed record and, once
 * that completes, sets up a share dialog. When its button is clicked, the service logs a click
 * event and renders a watermarked image. The image callback saves the bitmap as a JPEG.
 * launchInstagramWithGeneratedImage then sends that file and the fund URL to Instagram, or opens
 * the store listing if Instagram is not installed. The context, dialog and file-provider client
 * are held per instance and shared by every call.
 */
package com.FennoTro.FennoTro.services;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Point;
import android.widget.Toast;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareDialog;
import com.FennoTro.FennoTro.model.ImageShareModel;
import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.database.realms.feed.FeedCampaignModel;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.FennoTro.utils.GFMToaster;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

public class InstagramService {
    private Context context;
    private IErrorHandlingService errorHandlingService;
    private FileProviderClient fileProviderClient;
    private ShareDialog shareDialog;

    private IFennoTroApiService fennoTroApiService;


    /**
     * Creates the FileProviderClient and ShareDialog once, so every showShareDialog call on this
     * instance reuses the same dialog.
     */
    public InstagramService(Context context, IFennoTroApiService fennoTroApiService) {
        this.context = context;
        this.fileProviderClient = new FileProviderClient();
        shareDialog = new ShareDialog(context);
        this.fennoTroApiService = fennoTroApiService;
    }

    public void showShareDialog(EnabledShareNetwork shareNetwork, IFundModel model, int donationCount, String urlRcId, BaseLogger baseLogger, HashMap<String, Object> trackingEventMap, boolean isCharity) {
        // The remaining amount is the goal minus the current amount, cast to int. Any fraction is
        // dropped: for example, 1000 minus 250.75 gives 749. The result is then formatted for the
        // fund's currency. This runs before the network check, so it is computed even when the
        // method returns early.
        String formattedRemainingAmount = StringFormatting.getFormattedNumberByLocale((int) (model.getGoal_amount() - model.getCurrent_amount()), model.getCurrency());

        // If the network is not enabled, the method returns without any dialog, fetch or share.
        if(!ServiceCheck.checkEnabledNetwork(shareNetwork)) {
            return;
        }

        // The file is named after the network, so repeated shares to one network reuse and
        // overwrite the same JPEG path.
        String filePath = GFMFileHelper.getDestinationGFMFileDirectory(context) + "/" + shareNetwork.getName() + ".jpg";

        // Only the single-bitmap callback acts; the array overload has an empty body, so no share
        // follows from it.
        WatermarkImageService.ImageCreatedCallback imageCreatedCallback = new WatermarkImageService.ImageCreatedCallback() {
            @Override
            public void run(Bitmap bitmap[]) {

            }

            @Override
            public void run(Bitmap bitmap) {
                // The bitmap is saved before launching, so the path that the share intent points
                // to already holds the image.
                WatermarkImageService.saveFile(bitmap,filePath);
                // The fund URL becomes the share text that goes with the image.
                launchInstagramWithGeneratedImage(filePath,model.getUrl());
            }
        };
        ImageShareModel shareModel = new ImageShareModel(model.getCampaign_image_url(),urlRcId,model.getFund_name(),model.getCurrency(),model.getCurrent_amount(),model.getGoal_amount(), donationCount, formattedRemainingAmount);

        // The watermark service gets the screen resolution along with the share model and the
        // callback that receives the finished bitmap.
        Point display = WatermarkImageService.getScreenResolution(context);
        final WatermarkImageService watermark = new WatermarkImageService(context, display, shareModel, imageCreatedCallback);


        // concatArray with a single source emits only that request's items. Because the stream is
        // typed as Object, onNext filters items by type.
        Observable<Object> observable = Observable.concatArray(
                fennoTroApiService.getFeedCampaignByIdAsync(String.valueOf(model.getId())));

        observable.subscribe(new Observer<Object>() {

            private List<Disposable> disposables;
            private FeedCampaignModel feedCampaign = null;

            @Override
            public void onNext(Object obj) {
                // Items that are not a FeedCampaignModel are ignored; if none arrives,
                // feedCampaign stays null.
                if (obj instanceof FeedCampaignModel) {
                    feedCampaign = (FeedCampaignModel) obj;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables = new ArrayList<>();
                disposables.add(d);
            }

            @Override
            public void onError(Throwable error) {
                // On error the failure is only logged, and onComplete does not run, so no share
                // dialog is set up.
                Timber.e(error);
            }

            @Override
            public void onComplete() {
                // The dialog is configured only after the fetch completes. The lambda runs on the
                // button click: it logs a page_click event tagged with the Instagram element id,
                // then starts image generation.
                shareDialog.setupShareDialog(R.string.dialog_instagram_share_title, R.string.dialog_instagram_share_button, R.drawable.ic_instagram, urlRcId, () -> {
                    trackingEventMap.put("elementid", "btn_sharesheet_instagram_clicked");
                    baseLogger.eventWithMeta("page_click", trackingEventMap);

                    // The 16x9 720 scaled campaign photo is preferred; if it is null, the fund
                    // model's own campaign image URL is used instead.
                    if (feedCampaign.getCampaignPhoto().getScaled().getScaled_16x9_720() != null) {
                        watermark.instagramGenerateImage(feedCampaign.getCampaignPhoto().getScaled().getScaled_16x9_720());
                    } else {
                        watermark.instagramGenerateImage(model.getCampaign_image_url());
                    }
                    // The lambda is passed as a Kotlin function, so it returns Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
            }
        });

    }

    private void launchInstagramWithGeneratedImage(String filePath, String shareText) {
        PackageManager pm = context.getPackageManager();
        // A null launch intent for the Instagram package means Instagram is not installed, which
        // selects the store branch below.
        Intent launchIntent = pm.getLaunchIntentForPackage("com.instagram.android");
        if (launchIntent != null) {

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // Setting the package limits the ACTION_SEND to Instagram rather than showing a
            // chooser.
            share.setPackage("com.instagram.android");

            share.putExtra(Intent.EXTRA_TEXT, shareText);

            if (filePath != null) {
                // The path is wrapped as a content URI and unwrapped again with getPath. For an
                // absolute path such as /dir/x.jpg, the authority is empty and getPath returns
                // /dir/x.jpg, which becomes the File handed to the provider.
                Uri uri = Uri.parse("content://" + filePath);
                File file = new File(uri.getPath());

                Uri providerUri = fileProviderClient.getFileProvider(this.context, file);

                // If the provider gives no URI, the intent is still sent, carrying only the text.
                if(providerUri != null) {
                    share.putExtra(Intent.EXTRA_STREAM, providerUri);
                }
            }

            share.setType("image/jpg");
            // Read permission lets Instagram open the provider URI. setFlags replaces any flags
            // set earlier rather than adding to them.
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(share);
            } catch (ActivityNotFoundException e) {

                // This catches the case where Instagram has a launch intent but no activity
                // accepts the send.
                GFMToaster.create(context).showToast("Instagram applications is not installed.", Toast.LENGTH_SHORT);
            }
        } else {
            // Instagram is not installed: open its store page instead
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK allows startActivity to work when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=" + "com.instagram.android"));
                context.startActivity(intent);
            } catch (Exception e) {
                // Any failure to open the store page, such as no app handling market URIs, is only
                // logged.
                Timber.e(e);
            }
        }
    }
}
