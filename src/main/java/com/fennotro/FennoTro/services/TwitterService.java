/*
 * Opens the Twitter composer with the fund's campaign image attached. The share-network config
 * supplies the text and hashtag; when it is not enabled, a built-in twitter config with default
 * text and hashtag takes its place. Glide loads the campaign image as a bitmap, which is written
 * as a JPEG to a generated file. FileProviderClient turns that file into a content Uri, which goes
 * to TweetComposer along with the text. Failures in loading or writing the image show a generic
 * network-error toast.
 */
package com.FennoTro.FennoTro.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import com.FennoTro.FennoTro.R;
import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.utils.GFMToaster;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Sends the Tweet
 */
public class TwitterService {

    private Context context;
    private WrappedLocTranslator wrappedLocTranslator;
    private BaseLogger logger;
    private FileProviderClient fileProviderClient;
    private RealmRepository realmRepository;
    /**
     * Held on the instance and overwritten only by a non-empty hashtag, so a hashtag from an
     * earlier call remains when a later config has none.
     */
    public String share_hashtag = "";

    public TwitterService(Context context, RealmRepository realmRepository, BaseLogger logger) {
        this.logger = logger;
        this.context = context;
        this.wrappedLocTranslator = new WrappedLocTranslator(logger, context);
        this.fileProviderClient = new FileProviderClient();
        this.realmRepository = realmRepository;
    }

    /**
     * Prepares the tweet information and determines whether or not to show the tweet dialog via the TweetComposer library
     *
     * @param twitterFirebaseModel
     * @param currentFund
     * @param pcCodeType
     */
    public void showShareDialog(EnabledShareNetwork twitterFirebaseModel, IFundModel currentFund, EnabledShareNetwork.PcCodeType pcCodeType) {
        // A disabled or missing config is replaced with defaults instead of ending the share,
        // unlike the Snapchat and text-message services.
        if (!ServiceCheck.checkEnabledNetwork(twitterFirebaseModel)) {
            twitterFirebaseModel = new EnabledShareNetwork();
            twitterFirebaseModel.setName("twitter");
            twitterFirebaseModel.setShareFlow(true);
            twitterFirebaseModel.setShareTable(true);
            twitterFirebaseModel.setRequiresInstalled(true);
            twitterFirebaseModel.setShareText("I'm raising money for " + currentFund.getFund_name() + ". Click to donate.");
            twitterFirebaseModel.setShare_hashtag("@fennotro");
        }
        if(!StringFormatting.isEmpty(twitterFirebaseModel.getShare_hashtag())){
            share_hashtag = twitterFirebaseModel.getShare_hashtag();
        }
        // The text is built now and captured by the target; the final tweet joins the message,
        // share URL and hashtag with single spaces.
        String message = GFMTextHelper.getTranslatedShareText(twitterFirebaseModel, this.realmRepository, currentFund, wrappedLocTranslator);
        // The parameter may have been reassigned above, so a final copy is needed for the
        // anonymous target to capture it.
        final EnabledShareNetwork finalTwitterFirebaseModel = twitterFirebaseModel;

        final CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable arg0) {

            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                String filename = GFMFileHelper.generateTwitterFileName(context);

                File file = new File(filename);

                try {
                    // createNewFile leaves an existing file alone, and the FileOutputStream then
                    // truncates and rewrites it.
                    file.createNewFile();
                    FileOutputStream outputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.close();
                    Uri imageUri = fileProviderClient.getFileProvider(context, file);
                    // When no content Uri comes back, the composer is simply not shown, with no
                    // message to the user.
                    if (imageUri != null) {
                        new TweetComposer.Builder(context)
                                .text(message + " " + finalTwitterFirebaseModel.getShare_url() + " " + share_hashtag)
                                .image(imageUri)
                                .show();
                    }
                } catch (Exception e) {
                    // This catch also covers exceptions thrown while building or showing the
                    // composer, not only file writes.
                    GFMToaster.create(context).showToast(R.string.generic_network_error, Toast.LENGTH_LONG);
                    logger.error(e.getMessage(), e);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                GFMToaster.create(context).showToast(R.string.generic_network_error, Toast.LENGTH_LONG);

            }
        };

        // Glide delivers the bitmap to the target asynchronously, so this method returns before
        // the composer opens.
        Glide.with(context).asBitmap()
                .load(currentFund.getCampaign_image_url())
                .into(target);
    }

}
