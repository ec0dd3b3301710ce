/*
 * Wraps the Facebook SDK's login, permission, sharing and video-upload flows for one Activity, and
 * reports each share's start and end to the backend API and the event logger. The constructor
 * builds a single CallbackManager. The link share dialog, the Messenger dialog and every
 * LoginManager callback registered here all hang off it, so results arrive only when the host
 * passes activity results to that manager. Each share entry point sets rcid, then pushes a start
 * record onto the loggingContext stack through trackShareFacebookStart. The dialog callbacks pop
 * the newest record through logShareFinish, so starts and ends pair last-in, first-out. Permission
 * checks query the Graph API and read the /permissions list; video posts read a content Uri into
 * memory and POST it to /videos.
 */
package com.FennoTro.FennoTro.services;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareDialog;
import com.FennoTro.FennoTro.ia_ui.CallbackMessageShared;
import com.FennoTro.FennoTro.model.ImageShareModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.database.realms.PersonModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.database.realms.feed.FeedCampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.rest.ShareTrackModel;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.ErrorCodeStringMapEnum;
import com.FennoTro.services.error.IErrorHandlingService;
import com.FennoTro.utils.GFMToaster;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The Context passed in is cast to Activity in the constructor and in several methods, so it must
 * be an Activity. The instance holds per-share state (rcid, currentFundModel, loggingContext),
 * which later calls read back.
 */
@SuppressWarnings("FieldCanBeLocal")
public class FacebookService {

    /**
     * Package that is granted read access to the generated story image before the stories intent
     * is launched.
     */
    private static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    /**
     * Intent action used to open the stories composer with the generated image.
     */
    private static final String FACEBOOK_INTENT_STORIES = "com.facebook.stories.ADD_TO_STORY";
    /**
     * Intent extra key that carries this app's Facebook application id with the stories intent.
     */
    private static final String FACEBOOK_INTENT_APPLICATION_ID = "com.facebook.platform.extra.APPLICATION_ID";
    private static final int REQUEST_CODE_SHARE_TO_MESSENGER = 1;

    /**
     * Must be an Activity: dialogs, logins and startActivityForResult all cast it.
     */
    private Context context;
    private BaseLogger logger;
    private IFennoTroApiService fennoTroApiService;
    private IErrorHandlingService errorHandlingService;
    /**
     * Null when the four-argument constructor is used, and both preference methods dereference it,
     * so those need the six-argument constructor.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Passed to every SingletonPersonContextManager lookup. It is null with the four-argument
     * constructor, so fund, user and token lookups depend on the six-argument one.
     */
    private RealmRepository realmRepository;
    /**
     * Set only by the showShareDialog overload that takes a CallbackMessageShared. It stays set
     * for later shares, and only the link share's success callback uses it.
     */
    private CallbackMessageShared messageShare;

    /**
     * Id of the share in progress. Every share path assigns it before calling
     * trackShareFacebookStart, because that method copies this field into the start record rather
     * than taking it as an argument.
     */
    private String rcid;
    /**
     * Fund most recently shared, or loaded by setCurrentFundModel. saveSettingToLocalDBAndApi acts
     * on it only when it is a FundModel.
     */
    private IFundModel currentFundModel = null;
    /**
     * Pending start records. Each dialog outcome pops the newest one, so with two shares started
     * and one finished, the second share's record is the one closed.
     */
    private Stack<ShareTrackModel> loggingContext = new Stack<>();
    /**
     * Shared by the share dialog, the Messenger dialog and all LoginManager callback registrations
     * in this class.
     */
    private CallbackManager callbackManager;
    /**
     * The SDK's link share dialog, fully qualified because the imported ShareDialog is the app's
     * own stories confirmation dialog.
     */
    private com.facebook.share.widget.ShareDialog shareDialog;
    /**
     * Optional listener told about link and Messenger share outcomes; every use is null-checked.
     * It is read when the result arrives, so replacing it affects shares already showing.
     */
    private IFacebookShareCallback facebookShareCallback;
    private FileProviderClient fileProviderClient;
    private MessageDialog messageDialog;
    /**
     * The app's confirmation dialog shown before a stories image is generated, not the SDK dialog.
     */
    private ShareDialog facebookStoriesShareDialog;

    public void setRcid(String rcid) {
        this.rcid = rcid;
    }

    /**
     * Creates both SDK dialogs and registers their callbacks once. Later shows only call show(),
     * and outcomes flow to the callbacks built here.
     */
    public FacebookService(Context context, BaseLogger logger, IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService, SharedPreferences sharedPreferences, RealmRepository realmRepository) {
        this.context = context;
        this.logger = logger;
        this.fennoTroApiService = fennoTroApiService;
        this.errorHandlingService = errorHandlingService;
        this.sharedPreferences = sharedPreferences;
        this.realmRepository = realmRepository;

        // A single manager is needed because SDK dialogs and LoginManager route their activity
        // results through the manager they were registered with.
        this.callbackManager = CallbackManager.Factory.create();
        fileProviderClient = new FileProviderClient();
        facebookStoriesShareDialog = new ShareDialog(context);

        shareDialog = new com.facebook.share.widget.ShareDialog((Activity) context);
        // Link share outcome handler. Every branch first closes the pending start record through
        // logShareFinish, then notifies the optional listener.
        FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                logger.info("Facebook share Success");
                // A true flag reports a completed share for the record popped from loggingContext.
                logShareFinish(true);
                if (facebookShareCallback != null) {
                    facebookShareCallback.onSuccess();
                }
                if (messageShare != null) {
                    // Only the link share success toasts through messageShare; the Messenger
                    // callback never touches it.
                    messageShare.getToastShareSend("Facebook");
                }
            }

            @Override
            public void onCancel() {
                logger.info("Facebook share cancelled");
                logShareFinish(false);
                if (facebookShareCallback != null) {
                    facebookShareCallback.onCancel();
                }
            }

            @Override
            public void onError(FacebookException e) {
                logger.error("Facebook share caused an error", e);
                logShareFinish(false);

                // An error whose message is exactly "UnknownError" skips the toast, but it is
                // still logged, reported as a failed finish and passed to the listener.
                if (!"UnknownError".equals(e.getMessage())) {
                    GFMToaster.create(context).showToast(R.string.facebook_sign_in_error, Toast.LENGTH_LONG);
                }

                if (facebookShareCallback != null) {
                    facebookShareCallback.onFailure();
                }
            }
        };

        // Messenger outcome handler. It mirrors the link share handler except that it toasts on
        // every error and never uses messageShare.
        FacebookCallback<Sharer.Result> messengerCallback = new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                logger.info("Messenger share Success");
                logShareFinish(true);
                if (facebookShareCallback != null) {
                    facebookShareCallback.onSuccess();
                }
            }

            @Override
            public void onCancel() {
                logger.info("Messenger share cancelled");
                logShareFinish(false);
                if (facebookShareCallback != null) {
                    facebookShareCallback.onCancel();
                }
            }

            @Override
            public void onError(FacebookException e) {
                logger.error("Messenger share caused an error", e);
                GFMToaster.create(context).showToast(R.string.facebook_sign_in_error, Toast.LENGTH_LONG);
                logShareFinish(false);
                if (facebookShareCallback != null) {
                    facebookShareCallback.onFailure();
                }
            }
        };

        // Without these registrations the dialogs' results would never reach the callbacks above
        // or pop loggingContext.
        shareDialog.registerCallback(callbackManager, shareCallback);
        messageDialog = new MessageDialog((Activity) context);
        messageDialog.registerCallback(callbackManager, messengerCallback);
    }

    public IFacebookShareCallback getFacebookShareCallback() {
        return facebookShareCallback;
    }

    /**
     * Takes effect for any dialog result that arrives after the call, including a share already on
     * screen.
     */
    public void setFacebookShareCallback(IFacebookShareCallback facebookShareCallback) {
        this.facebookShareCallback = facebookShareCallback;
    }

    /**
     * Leaves sharedPreferences and realmRepository null, so only methods that avoid preferences
     * and person-context lookups work with this instance.
     */
    public FacebookService(Context context, BaseLogger logger, IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService) {
        this(context, logger, fennoTroApiService, errorHandlingService, null, null);
    }

    /**
     * Loads the primary fund from the repository so that saveSettingToLocalDBAndApi has a fund to
     * act on.
     */
    public void setCurrentFundModel() {
        currentFundModel = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository);
    }

    /**
     * Inserts the id into the Graph picture path with type=large. The id is not escaped, so it
     * must already be URL-safe.
     */
    public static String generateProfileImageUrl(String facebookId) {
        return String.format("https://graph.facebook.com/%s/picture?type=large", facebookId);
    }

    /**
     * Receives the outcome of ifHasFacebookPermission.
     */
    public interface IIFHasPermissionHandler {
        void hasPermission();
        void doesNotHavePermission();
    }

    /**
     * Outcome of requestPublishPermissions and registerPublishPermissionsGrantedCallback: granted
     * when the permission exists or login succeeds, denied otherwise.
     */
    public interface IFacebookPermissionsGrantedCallback {
        void onGranted();
        void onDenied();
    }

    /**
     * Outcome of removePublishPermission. Neither method is called when the response has no JSON
     * body or parsing throws.
     */
    public interface IPublicPermissionsRemovedCallback {
        void onPublicPermissionRemovedSuccess();
        void onPublicPermissionRemoveFailed();
    }

    private void setMessageShare(CallbackMessageShared messageShare) {
        this.messageShare = messageShare;
    }
    /**
     * Result of promptConnectToFacebook. It is stored in a field because the shared API consumers
     * below report through it.
     */
    public interface IFacebookConnectSuccessCallback {
        void onSuccess();
        void onFailure();
    }

    public interface IUpdatedFacebookPermissions {
        void updateSucces();
        void updateFailed();

    }
    /**
     * Sends a Graph DELETE for the publish_actions permission of the current token's user. A
     * current AccessToken is required, since its user id is read while the request is built,
     * outside the try block.
     */
    public void removePublishPermission(final IPublicPermissionsRemovedCallback publicPermissionsGrantedCallback){
        new GraphRequest(AccessToken.getCurrentAccessToken(),  "/" + AccessToken.getCurrentAccessToken().getUserId() + "/permissions/publish_actions", null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                try {
                    // A true "success" flag reports removal and a false one reports failure. If
                    // the key is missing, getBoolean throws, so the error is only logged and no
                    // callback runs.
                    if(response != null && response.getJSONObject() != null && response.getJSONObject().getBoolean("success")) {

                        publicPermissionsGrantedCallback.onPublicPermissionRemovedSuccess();
                    }
                    else if(response != null && response.getJSONObject() != null && !response.getJSONObject().getBoolean("success")) {
                        publicPermissionsGrantedCallback.onPublicPermissionRemoveFailed();
                    }
                } catch (Exception e) {
                    logger.error("Error removing publish permissions", e);
                }
            }
        }).executeAsync();
    }
    private static void viewUserPermissions(GraphResponse graphResponse) {
        try {
            String data = graphResponse.getJSONObject().getString("data");
            JSONArray jsonObject = new JSONArray(data);
            for (int i = 0; i < jsonObject.length(); i++) {
                // iterate through json
                Timber.d("user_permission: %s", jsonObject.getJSONObject(i).getString("permission"));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Builds a branded stories image and hands it to the stories composer. It checks that the
     * network is enabled, fetches the feed campaign, then shows a confirmation dialog. Continuing
     * generates the image from the best available photo; the image callback saves it to disk and
     * launches the stories intent, and the start of the share is tracked.
     */
    public void shareStoriesFacebook(final EnabledShareNetwork imageShareMessage,
                                     final IFundModel model,
                                     int duration,
                                     String shareUrl,
                                     final EnabledShareNetwork.PcCodeType pcCodeType,
                                     TrackShareShareType shareType,
                                     String sender) {
        // The unmet amount is truncated to int before locale formatting, so goal 1000.0 with
        // current 250.5 gives 749.5, which becomes 749. It is computed before the enabled check,
        // so model must be non-null even when nothing is shown.
        String decUNMet = StringFormatting.getFormattedNumberByLocale(((int)(model.getGoal_amount() - model.getCurrent_amount())), model.getCurrency());
        boolean canShow = ServiceCheck.checkEnabledNetwork(imageShareMessage);
        // Returning here leaves currentFundModel untouched for a disabled network.
        if(!canShow) return;
        currentFundModel = model;

        // The file is named after the network's name, so every stories share for the same network
        // writes to the same path.
        String fileLocation = GFMFileHelper.getDestinationGFMFileDirectory(context) + "/" + imageShareMessage.getName() + ".jpg";

        final WatermarkImageService.ImageCreatedCallback generated = new WatermarkImageService.ImageCreatedCallback() {
            @Override
            public void run(Bitmap bitmap) {
                // The file is saved before the intent is built, because the launch turns this path
                // into a provider Uri.
                WatermarkImageService.saveFile(bitmap, fileLocation);
                launchFacebookStoriesWithGeneratedImage(fileLocation,shareUrl);
            }

            // Only the single-bitmap callback acts; the array variant does nothing for stories.
            @Override
            public void run(Bitmap[] bitmaps) {

            }
        };

        // Built from currentFundModel, which was just set to model, so both refer to the same fund
        // here.
        ImageShareModel imageShareModel = new ImageShareModel(
                currentFundModel.getCampaign_image_url(),
                shareUrl,
                currentFundModel.getFund_name(),
                currentFundModel.getCurrency(),
                currentFundModel.getCurrent_amount(),
                currentFundModel.getGoal_amount(),
                duration,
                decUNMet);

        // The generator is created now but produces nothing until the confirmation dialog's
        // continue action calls instagramGenerateImage.
        WatermarkImageService waterMark = new WatermarkImageService(context,
                WatermarkImageService.getScreenResolution(context),
                imageShareModel, generated);

        // With a single source, concatArray simply subscribes to that one campaign fetch.
        Observable.concatArray(fennoTroApiService.getFeedCampaignByIdAsync(String.valueOf(model.getId())))
                .subscribe(new Observer<Object>() {
                    // Keeps the last FeedCampaignModel emitted; other item types are ignored.
                    FeedCampaignModel feedCampaign = null;
                    @Override
                    public void onSubscribe(Disposable d) {
                        List<Disposable> disposables = new ArrayList<>();
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof FeedCampaignModel) {
                            feedCampaign = (FeedCampaignModel) o;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes to the shared handler and ends the stream. Under the
                        // RxJava contract onComplete then never runs, so no dialog is shown.
                        try {
                            errorHandlingService.createErrorHandlingCallback(false).accept(e);
                        } catch (Exception ex) {
                            logger.error("Error handling feed campaign fetch failed", ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The lambda runs when the user continues in the confirmation dialog. It
                        // returns Unit because the dialog takes a function in Kotlin form.
                        facebookStoriesShareDialog.setupShareDialog(R.string.dialog_facebook_stories_share_title, R.string.dialog_facebook_stories_continue_button, R.drawable.ic_facebook_stories, shareUrl,() -> {
                            // Prefers the 720-pixel 16:9 scaled campaign photo and falls back to
                            // the fund's own campaign image URL.
                            if (feedCampaign.getCampaignPhoto().getScaled().getScaled_16x9_720() != null) {
                                waterMark.instagramGenerateImage(feedCampaign.getCampaignPhoto().getScaled().getScaled_16x9_720());
                            } else {
                                waterMark.instagramGenerateImage(model.getCampaign_image_url());
                            }
                            // Assigned before tracking so that the start record and the rcid event
                            // carry this share's id.
                            rcid = imageShareMessage.getGeneratedRCIDString();
                            trackShareFacebookStart(currentFundModel.getUrl(), imageShareMessage.getPcCodeString(pcCodeType), shareType, sender);
                            logShareRcidActionEvent(currentFundModel.getId(), imageShareMessage.getPcCodeString(pcCodeType), rcid);
                            return Unit.INSTANCE;
                        });
                    }
                });
    }

    /**
     * Records a share start. The record is built from the current rcid, pushed onto
     * loggingContext, then posted to the API with the auth token, or with null when there is none.
     * Any exception while sending is caught and logged.
     */
    public void trackShareFacebookStart(String fundUrl, String pcCode, TrackShareShareType shareType, String screenName) {
        ShareTrackModel shareTrackModel = ShareTrackModel.create(ShareTrackModel.STATUS_START, fundUrl, shareType.getShareTypeString(), pcCode, screenName, rcid);
        try {
            // The push happens before the network call, so a later logShareFinish still finds the
            // record even if sending the start fails.
            if(loggingContext != null)
                loggingContext.push(shareTrackModel);

            // An empty or missing token sends the start anonymously with a null token rather than
            // skipping it.
            if(!StringFormatting.isEmpty(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository))) {
                fennoTroApiService.trackShareFacebookStartAsync(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository), shareTrackModel)
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(@NonNull Object o) {
                                if(o != null) {
                                    Timber.d(o.toString());
                                }
                            }
                        }, errorHandlingService.createErrorHandlingCallback(false));
            } else {
                fennoTroApiService.trackShareFacebookStartAsync(null, shareTrackModel)
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(@NonNull Object o) {
                                if(o != null) {
                                    Timber.d(o.toString());
                                }
                            }
                        }, errorHandlingService.createErrorHandlingCallback(false));
            }
        } catch (Exception e) {
            logger.error("Logging share to server failed", e);
        }
    }

    /**
     * Closes the newest pending share: it pops one start record and sends it to the end-tracking
     * API with the success flag.
     */
    private void logShareFinish(boolean success) {
        logger.info("loggingContext: " + loggingContext);
        // An outcome with no pending start, for example a dialog result after all records were
        // popped, sends nothing.
        if(loggingContext == null || loggingContext.size() <= 0) return;

        ShareTrackModel shareTrackModel = loggingContext.pop();
        try {
            // The record is already popped, so a failure to send the end still drops it from the
            // stack.
            fennoTroApiService.trackShareFacebookEndAsync(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository), shareTrackModel, success)
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(@NonNull Object o) {

                        }
                    }, errorHandlingService.createErrorHandlingCallback(false));
        } catch (Exception e) {
            logger.error("Logging share to server failed", e);
        }
    }

    public FennoTroApplication getApplication() {
        // Requires the context to be an Activity whose Application is the app's own application
        // class.
        return (FennoTroApplication) ((Activity) context).getApplication();
    }

    /**
     * The primary user's flag wins when a user exists; otherwise the primary person's flag is
     * used, which assumes a person is present.
     */
    private boolean isFacebookConnected() {
        PersonModel person = SingletonPersonContextManager.getInstance().getPrimaryPerson(realmRepository);
        UserModel user = SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository);

        return user == null ? person.is_facebook_connected() : user.is_facebook_connected();
    }

    /**
     * Connects the account to Facebook. When it is already connected, onSuccess runs at once.
     * Otherwise a login callback is registered and a read-permission login starts. A successful
     * SDK login then shows a loading dialog and sends the token and user id to the backend, whose
     * reply is handled by connectToFBAction or connectToFBErrorAction.
     */
    public void promptConnectToFacebook(final IFacebookConnectSuccessCallback facebookConnectSuccessCallback) {
        // Stored before any request, because both shared consumers report through this field
        // rather than a captured variable.
        this.facebookConnectSuccessCallback = facebookConnectSuccessCallback;
        if(!isFacebookConnected()) {
            registerLoginCallbackWithoutButton(new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {

                    // Set before subscribing, because both consumers dismiss this dialog when the
                    // backend answers.
                    dialog = GFMAlertService.create(context).showLoadingDialog();
                    // With no primary user, the token is linked to the person; otherwise the
                    // user-level connect endpoint is called.
                    if(SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository) == null) {
                        fennoTroApiService.connectPersonToFacebookAsync(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository),
                                loginResult.getAccessToken().getToken(), loginResult.getAccessToken().getUserId())
                                .subscribe(connectToFBAction, errorHandlingService.createErrorHandlingCallback(connectToFBErrorAction));
                    } else {
                        fennoTroApiService.connectFacebookAsync(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository),
                                loginResult.getAccessToken().getToken(), loginResult.getAccessToken().getUserId())
                                .subscribe(connectToFBAction, errorHandlingService.createErrorHandlingCallback(connectToFBErrorAction));
                    }
                }

                @Override
                public void onCancel() {
                    facebookConnectSuccessCallback.onFailure();
                    logger.info("connecting facebook cancelled");
                }

                @Override
                public void onError(FacebookException error) {
                    facebookConnectSuccessCallback.onFailure();
                    logger.error("Error connecting facebook on for sign up", error);
                }
            });
            // The callback is registered first so that the login result started here reaches it.
            promptLogin();

        } else {
            facebookConnectSuccessCallback.onSuccess();
        }
    }


    private void logFBDailyPostAccepted(){
        HashMap<String, Object> meta = new HashMap<>();
        meta.put("elementid", "btn_sharesheet_moreoptions_clicked");

        logger.event("btn_shareflow_facebook_autopost_on");
        logger.eventWithMeta("page_click", meta);
    }


    /**
     * Saves currentFundModel to the local store through an edit delegate that changes nothing,
     * then sends the same model to the API. Success is only logged; on an API error the same model
     * is saved locally again.
     */
    public void saveSettingToLocalDBAndApi(Activity activity) {
        // A null fund or any IFundModel that is not a FundModel makes the call a no-op.
        if(!(currentFundModel instanceof FundModel))
            return;

        final FundModel fundModel = (FundModel) currentFundModel;
        realmRepository.save(fundModel, new RealmRepository.IEditDelegate<FundModel>() {
            @Override
            public void call(FundModel targetFund) {
            }
        });
        logger.info("Saved to local db");
        fennoTroApiService.editFundAsync(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository), fundModel)
                .subscribe(new Consumer<WrappedGFMAPIResponse>() {
                    @Override
                    public void accept(@NonNull WrappedGFMAPIResponse wrappedGFMAPIResponse) {
                        if(wrappedGFMAPIResponse != null && !wrappedGFMAPIResponse.hasError()) {
                            logger.info("Save fund model preference to api was successful");
                        }
                    }
                }, errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        logger.info("Save fund model preference to api failed ... reverting local db save");
                        realmRepository.save(fundModel, new RealmRepository.IEditDelegate<FundModel>() {
                            @Override
                            public void call(FundModel targetFund) {
                            }
                        });
                    }
                }));
    }

    /**
     * The host Activity must pass its activity results to this manager, or no share or login
     * callback in this class will fire.
     */
    public CallbackManager getCallbackManager(){
        return callbackManager;
    }

    /**
     * Uses the shared manager, so a button login's result is delivered through the same
     * activity-result forwarding.
     */
    public void registerLoginCallback(LoginButton button, FacebookCallback<LoginResult> callback) {
        button.registerCallback(callbackManager, callback);
    }

    /**
     * Loading dialog shown during the backend connect call, dismissed by whichever consumer below
     * runs.
     */
    private Dialog dialog;
    /**
     * Backend connect error: closes the loading dialog and reports failure through the stored
     * connect callback.
     */
    private Consumer connectToFBErrorAction = new Consumer<Throwable>() {
        @Override
        public void accept(@NonNull Throwable throwable) {
            dialog.dismiss();
            facebookConnectSuccessCallback.onFailure();
        }
    };

    /**
     * Sorts the backend connect reply into three cases. A reply with a body and no error toasts
     * and reports success. An error whose API code equals the Facebook-conflict code toasts, logs
     * out of the SDK and reports failure. Anything else just reports failure.
     */
    private Consumer connectToFBAction = new Consumer<WrappedGFMAPIResponse<GFMApiResponse>>() {
        @Override
        public void accept(@NonNull WrappedGFMAPIResponse<GFMApiResponse> wrappedGfmapiResponse) {

            dialog.dismiss();
            if(wrappedGfmapiResponse != null && wrappedGfmapiResponse.getGmfResponse() != null && !wrappedGfmapiResponse.hasError()) {
                GFMToaster.create(context).showToast(R.string.facebook_connected_successfully, Toast.LENGTH_LONG);
                facebookConnectSuccessCallback.onSuccess();
            } else if (wrappedGfmapiResponse.hasError() &&
                    wrappedGfmapiResponse.getErrorResponse() != null &&
                    wrappedGfmapiResponse.getErrorResponse().getApiError().getCode() == ErrorCodeStringMapEnum.ApplicationFacebookConflict.getError_code()) {
                GFMToaster.create(context).showToast(R.string.facebook_conflict_sign_in_prompt_title, Toast.LENGTH_LONG);
                // Logging out clears the SDK session for the account the backend rejected as
                // conflicting.
                logout();
                facebookConnectSuccessCallback.onFailure();
            } else {
                facebookConnectSuccessCallback.onFailure();
            }
        }
    };

    private IFacebookConnectSuccessCallback facebookConnectSuccessCallback;

    /**
     * Stores the message listener for the success toast, then runs the normal share; the listener
     * stays set for later shares.
     */
    public void showShareDialog(EnabledShareNetwork share,
                                IFundModel targetFundModel,
                                EnabledShareNetwork.PcCodeType pcCodeType,
                                TrackShareShareType shareType,
                                String screenFrom,
                                final CallbackMessageShared messageShared,
                                boolean GFM_NATIVE) {
        setMessageShare(messageShared);
        showShareDialog(share, targetFundModel, pcCodeType, shareType, screenFrom, GFM_NATIVE);

    }

    /**
     * Shows the link share dialog for the share's URL, in native mode when GFM_NATIVE is true and
     * web mode otherwise, and tracks the start. A disabled network does not stop the share: only
     * its share text is replaced with the default string.
     */
    public void showShareDialog(EnabledShareNetwork share,
                                IFundModel targetFundModel,
                                EnabledShareNetwork.PcCodeType pcCodeType,
                                TrackShareShareType shareType,
                                String screenFrom,
                                boolean GFM_NATIVE) {
        boolean canShow = ServiceCheck.checkEnabledNetwork(share);

        if(!canShow) {
            share.setTranslatable_share_text(context.getString(R.string.share_with_facebook_text));
        }

        // The share's URL is used as the content URL as it stands; no pc_code or rcid is appended
        // here.
        Uri parsedUri = Uri.parse(share.getShare_url());

        // When the SDK cannot show link content, nothing is shown, nothing is tracked, and
        // currentFundModel is left unchanged.
        if(com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {
            currentFundModel = targetFundModel;
            logger.info("showShareDialog: " + targetFundModel.getUrl());
            ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(parsedUri).build();
            shareDialog.show(content, GFM_NATIVE ? com.facebook.share.widget.ShareDialog.Mode.NATIVE : com.facebook.share.widget.ShareDialog.Mode.WEB);

            // rcid is taken from the share after show() returns. The outcome arrives later through
            // the activity result, so the start record still gets this value.
            rcid = share.getGeneratedRCIDString();
            trackShareFacebookStart(targetFundModel.getUrl(), share.getPcCodeString(pcCodeType), shareType, screenFrom);
            logShareRcidActionEvent(targetFundModel.getId(), share.getPcCodeString(pcCodeType), rcid);
        }
    }

    /**
     * Shares a fund by relative or absolute URL. It makes a fresh rcid, builds the full link with
     * tracking parameters and shows the dialog in the SDK's default mode. An empty URL shows an
     * error toast instead.
     */
    public void showShareDialog(String fundUrl, long fundId, String pcCode, TrackShareShareType shareType, String screenFrom) {
        // The rcid is generated before the empty check, so even a rejected call replaces the
        // previous share's id.
        rcid = EnabledShareNetwork.getRCIDString();

        if(StringFormatting.isEmpty(fundUrl)) {
            GFMToaster.create(context).showToast(R.string.share_with_facebook_error, Toast.LENGTH_LONG);
            return;
        }

        String prefix = context.getString(R.string.base_url_gfm_com);
        // A URL that already starts with the base prefix is kept as is. For example, "my-fund"
        // with prefix P becomes P followed by "my-fund".
        String prefixedFundUrl = fundUrl.startsWith(prefix) ?  fundUrl : prefix + fundUrl;

        // pcCode and rcid are appended without encoding. Continuing the example with pcCode "x"
        // and rcid "r", the link ends "my-fund?pc_code=x&rcid=r".
        prefixedFundUrl += "?pc_code=" + pcCode + "&rcid=" + rcid;
        logger.info("fullurl: " + prefixedFundUrl);
        if(com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(prefixedFundUrl)).build();

            shareDialog.show(content);
            // The start is tracked with the caller's unprefixed fundUrl, not the full link that
            // was shared.
            trackShareFacebookStart(fundUrl, pcCode, shareType, screenFrom);
            logShareRcidActionEvent(fundId, pcCode, rcid);
        }
    }

    /**
     * Same flow as the URL overload, but it attaches shareText as the post's quote.
     */
    public void showShareDialogWithQuote(String fundUrl, String shareText, long fundId, String pcCode, TrackShareShareType shareType, String screenFrom) {
        rcid = EnabledShareNetwork.getRCIDString();

        if(StringFormatting.isEmpty(fundUrl)) {
            GFMToaster.create(context).showToast(R.string.share_with_facebook_error, Toast.LENGTH_LONG);
            return;
        }

        // Unlike the other overload, the base prefix is always added, so fundUrl must be the
        // relative path.
        String fullUrl = context.getString(R.string.base_url_gfm_com) + fundUrl + "?pc_code=" + pcCode + "&rcid=" + rcid;

        if(com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent content = new ShareLinkContent.Builder().setQuote(shareText).setContentUrl(Uri.parse(fullUrl)).build();
            shareDialog.show(content);
            trackShareFacebookStart(fundUrl, pcCode, shareType, screenFrom);
            logShareRcidActionEvent(fundId, pcCode, rcid);
        }
    }

    /**
     * Sends the share event with rcid, fund id and pc code. When a user is logged in it also adds
     * the primary person id, which fills both the user and person fields.
     */
    private void logShareRcidActionEvent(long fundId, String pcCode, String rcid) {
        if(SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository) != null) {
            logger.eventWithShare(BaseLogger.CloudShareBagBuilder.create()
                    .addRcid(rcid)
                    .addUserId(SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryPersonId())
                    .addPersonId(SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryPersonId())
                    .addFundId(fundId)
                    .addPcCode(pcCode)
                    .build());
        } else {
            logger.eventWithShare(BaseLogger.CloudShareBagBuilder.create()
                    .addRcid(rcid)
                    .addFundId(fundId)
                    .addPcCode(pcCode)
                    .build());
        }
    }


    /**
     * Requests /me for the given token with only id, name and email; the JSON result or error goes
     * to the callback on completion.
     */
    public void getInfoFromGraphAsync(AccessToken accessToken, GraphRequest.GraphJSONObjectCallback graphJSONObjectCallback){
        GraphRequest request = GraphRequest.newMeRequest(accessToken, graphJSONObjectCallback);
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id, name, email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void logout() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Every login flow in this class registers through this method before or during its login, so
     * the result is delivered through the shared manager.
     */
    public void registerLoginCallbackWithoutButton(FacebookCallback<LoginResult> callback){
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    /**
     * Read-only login. Its result goes to whatever callback was registered on LoginManager
     * beforehand.
     */
    public void promptLogin()
    {
        LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays.asList("public_profile", "user_friends", "email", "user_photos"));
    }

    /**
     * Registers first so that this login's result reaches the given callback.
     */
    public void promptLoginWithCallback(FacebookCallback<LoginResult> callback) {
        registerLoginCallbackWithoutButton(callback);
        LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays.asList("public_profile", "user_friends", "email", "user_photos"));

    }

    /**
     * Fetches the current token's permission list. If publish_actions is granted, it reports
     * granted without a new login. Otherwise it registers a callback and starts a
     * publish-permission login, whose outcome maps to granted or denied.
     */
    public void requestPublishPermissions(final IFacebookPermissionsGrantedCallback facebookPermissionsGrantedCallback)
    {

        // Needs a current AccessToken when called: the user id is read while the request is built,
        // outside the callback's try block.
        new GraphRequest(AccessToken.getCurrentAccessToken(),  "/" + AccessToken.getCurrentAccessToken().getUserId() + "/permissions", null, HttpMethod.GET, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                try {
                    String data = response.getJSONObject().getString("data");
                    JSONArray jsonObject = new JSONArray(data);
                    for (int i = 0; i < jsonObject.length(); i++) {
                        JSONObject permission = jsonObject.getJSONObject(i);
                        String permissionName = permission.getString("permission");
                        String permissionStatus = permission.getString("status");

                        // Only a "granted" entry counts, so a publish_actions entry with any other
                        // status falls through to a new login.
                        if (permissionName.equals("publish_actions") && permissionStatus.equals("granted")) {
                            facebookPermissionsGrantedCallback.onGranted();
                            return;
                        }
                    }


                    registerPublishPermissionsGrantedCallback(facebookPermissionsGrantedCallback);
                    LoginManager.getInstance().logInWithPublishPermissions((Activity) context, Arrays.asList("publish_actions"));
                } catch (Exception e) {
                    logger.error("error requesting fb publish permissions", e);
                    // A response without JSON or a malformed list ends as denied, without any
                    // login prompt.
                    facebookPermissionsGrantedCallback.onDenied();
                }
            }
        }).executeAsync();
    }

    public boolean isLoggedIn()
    {
        // Only checks that the SDK holds a token; its expiry is not examined.
        return AccessToken.getCurrentAccessToken() != null;
    }


    /**
     * Generic form of the permission check: it looks for the named permission with status
     * "granted" in the current token's permission list.
     */
    public void ifHasFacebookPermission(final String requested_permission, final IIFHasPermissionHandler iifHasPermissionHandler) {
        new GraphRequest(AccessToken.getCurrentAccessToken(),  "/" + AccessToken.getCurrentAccessToken().getUserId() + "/permissions", null, HttpMethod.GET, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                try {
                    String data = response.getJSONObject().getString("data");
                    JSONArray jsonObject = new JSONArray(data);
                    for (int i = 0; i < jsonObject.length(); i++) {
                        JSONObject permission = jsonObject.getJSONObject(i);
                        String permissionName = permission.getString("permission");
                        String permissionStatus = permission.getString("status");

                        if (permissionName.equals(requested_permission) && permissionStatus.equals("granted")) {
                            iifHasPermissionHandler.hasPermission();
                            return;
                        }
                    }
                } catch (Exception e) {
                    logger.error("error requesting fb user_video permissions", e);
                }
                // Reached when no entry matched or when reading the response threw, so a failed
                // request reads as not having the permission.
                iifHasPermissionHandler.doesNotHavePermission();
            }
        }).executeAsync();
    }

    /**
     * Maps the next login result: success means granted, while cancel and error mean denied, with
     * errors also logged.
     */
    public void registerPublishPermissionsGrantedCallback(final IFacebookPermissionsGrantedCallback facebookPermissionsGrantedCallback){
        registerLoginCallbackWithoutButton(new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                facebookPermissionsGrantedCallback.onGranted();
            }

            @Override
            public void onCancel() {
                facebookPermissionsGrantedCallback.onDenied();
            }

            @Override
            public void onError(FacebookException error) {
                facebookPermissionsGrantedCallback.onDenied();
                logger.error("there was an error on facebook login", error);
            }
        });
    }

    public void requestPublishPermissionsWithSetAudience() {
        try {
            // The audience is set on the shared LoginManager, so it also applies to publish logins
            // started later.
            LoginManager.getInstance().setDefaultAudience(DefaultAudience.EVERYONE);
            LoginManager.getInstance().logInWithPublishPermissions((Activity) context, Arrays.asList("publish_actions"));
        } catch (Exception e) {
            logger.error("error requesting fb publish permissions", e);
        }
    }

    public void rememberFBConnectedTurnedOffShareToFBByDefaultPreference(boolean isUncheckedShareOnFb) {
        // Stored under a fixed key and applied asynchronously; it needs the six-argument
        // constructor.
        sharedPreferences.edit().putBoolean("fb_connected_turned_off_share_to_fb_by_default", isUncheckedShareOnFb).apply();
    }

    public boolean getFBConnectedTurnedOffShareToFBByDefaultPreference() {
        // Defaults to false when the preference was never written.
        return sharedPreferences.getBoolean("fb_connected_turned_off_share_to_fb_by_default", false);
    }

    public interface IVideoPostSucessHandler {
        public void onVideoPostSuccess(String videoUrl);
        public void onVideoPostFailure();
    }
    /**
     * Fetches the uploaded video's id, privacy and status and logs the whole response as event
     * metadata. Called only after a successful upload.
     */
    void logFbVideoAudienceType(Object videoId) {
        Bundle parameters = new Bundle();
        parameters.putString("fields","id,privacy,status");

        new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + videoId, parameters, HttpMethod.GET, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                try {
                    logger.info("response from logFbVideoAudienceType: " + response.toString());
                    HashMap<String, Object> meta = new HashMap<>();
                    meta.put("response", response);
                    logger.eventWithMeta("fb_upload_video_permissions", new HashMap<>(), meta);
                } catch (Exception e) {
                    logger.error("could not parse video response", e);
                }
            }
        }).executeAsync();
    }
    /**
     * Uploads a local video to the user's Graph videos edge. The whole file is read into memory,
     * then the bytes, title, description, no_story and privacy parameters are posted. The result
     * is one handler call: success with the built video page URL, or failure.
     */
    public void postVideoToFacebook(String title, String description, Uri mediaUri, final IVideoPostSucessHandler videoPostSucessHandler) {

        Bundle params = new Bundle();

        byte[] bytes = new byte[0];
        try {
            android.content.ContentResolver contentResolver = context.getContentResolver();
            // The stream is closed here and inside getBytes. Any read error, including running out
            // of memory for a large file, ends in onVideoPostFailure before any request is made.
            try (InputStream cr = contentResolver.openInputStream(mediaUri)) {
                bytes = getBytes(cr);
            }
        } catch (Exception e) {
            logger.error("memory out of bounds", e );
            videoPostSucessHandler.onVideoPostFailure();
            return;
        }

        try {
            params.putByteArray("campaign_share_video.mp4", bytes);

            params.putString("title", title);
            params.putString("description", description);

            // Asks the Graph API not to create a feed story for the upload.
            params.putBoolean("no_story", true);

            params.putSerializable("privacy", DefaultAudience.EVERYONE);

            // The start event is logged before the request is built, so it is recorded even if
            // building the request throws.
            logFbUploadVideoStarted();
            // Needs a current AccessToken, because its user id forms the upload path.
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + AccessToken.getCurrentAccessToken().getUserId() + "/videos", params, HttpMethod.POST, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    if (response.getError() == null) {

                        // no error was reported, so the upload is logged as a success
                        logFbUploadVideoResult("success");
                        logger.info("response is: " + response.toString());

                        String url = "";
                        try {
                            // A response without an "id" makes get throw, so a reply with no error
                            // but no id still ends as failure.
                            Object id = response.getJSONObject().get("id");
                            // The page URL joins the token's user id and the returned video id.
                            url = "https://www.facebook.com/" + AccessToken.getCurrentAccessToken().getUserId() + "/videos/" + id;
                            logFbVideoAudienceType(id);
                        } catch (Exception e) {
                            // By this point "success" was already logged, so a reply with no id
                            // records two result events: "success", then "false".
                            logFbUploadVideoResult("false");
                            videoPostSucessHandler.onVideoPostFailure();
                            logger.error(e.getMessage(), e);
                            return;
                        }
                        videoPostSucessHandler.onVideoPostSuccess(url);
                    } else {
                        // Only a non-null error message becomes the result status; in either case
                        // the handler gets onVideoPostFailure.
                        if(response != null && response.getError() != null && response.getError().getErrorMessage() != null)
                        {
                            logFbUploadVideoResult(response.getError().getErrorMessage());
                        }
                        videoPostSucessHandler.onVideoPostFailure();
                        logger.error(response.toString(), response.getError().getException());
                    }
                }
            }).executeAsync();
        } catch (Exception e) {
            videoPostSucessHandler.onVideoPostFailure();
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Logging failures are caught so that they cannot stop the upload that follows.
     */
    public void logFbUploadVideoStarted() {
        try {
            logger.event("fb_upload_video_started");
        } catch (Exception e) {
            logger.error("could not start fb upload", e);
        }

    }

    /**
     * Sends the status as the only metadata entry; a logger exception is caught and logged.
     */
    public void logFbUploadVideoResult(String status) {

        HashMap<String, Object> meta = new HashMap<>();
        meta.put("status", status);

        try {
            logger.eventWithMeta("fb_upload_video_result", new HashMap<>(), meta);
        } catch (Exception e) {
            logger.error("could not getCoRetrofit video upload result", e);
        }

    }

    public boolean hasPublishPermissions() {
        // Checks only the permission set cached in the current token, without a Graph request, and
        // needs a current token.
        for(String permission : AccessToken.getCurrentAccessToken().getPermissions()){
            if(permission.equals("publish_actions")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts a publish login with audience EVERYONE, then registers the result callback through
     * manageFacebookLogin. The login result is delivered later through the callback manager, after
     * this method has returned.
     */
    public void signInWithPublishPermissions(Intent data, final IOnPublishPermissionsGiven onPublishPermissionsGiven) {
        final Activity activity = (Activity) context;
        LoginManager.getInstance().setDefaultAudience(DefaultAudience.EVERYONE)
                .logInWithPublishPermissions(activity, Arrays.asList("publish_actions"));
        manageFacebookLogin(data, onPublishPermissionsGiven);
    }

    /**
     * A successful login hands the intent's Uri to onGiven; no dialog is shown here, so none is
     * passed. Cancel does nothing, and an error only toasts. onRevoked dismisses the dialog without
     * forwarding.
     */
    public void manageFacebookLogin(Intent data, IOnPublishPermissionsGiven onPublishPermissionsGiven) {
        IOnPublishPermissionsGiven callback = new IOnPublishPermissionsGiven() {
            @Override
            public void onGiven(Uri data, Dialog dialog) {
                onPublishPermissionsGiven.onGiven(data, dialog);
            }
            @Override
            public void onRevoked(Dialog dialog) {
                dialog.dismiss();
            }
        };

        registerLoginCallbackWithoutButton(new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The Uri comes from the Intent given to manageFacebookLogin, not from the login
                // result, so data must be non-null.
                callback.onGiven(data.getData(), null);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                GFMToaster.create((Activity) context).showToast(R.string.facebook_thank_you_share_errror, Toast.LENGTH_LONG);
            }
        });
    }

    public interface IOnPublishPermissionsGiven {
        public void onGiven(Uri data, Dialog dialog);
        public void onRevoked(Dialog dialog);
    }

    /**
     * Posts a video update for the primary fund. The title and description are built from the
     * fund's name and URL. The uploaded video's URL goes to onDone; on failure the user sees an
     * error toast and onFail runs. With no primary fund nothing happens and neither callback runs.
     */
    public void postVideoUpdateToFacebook(Uri mediaUri, final IOnFacebookDoneUriToUrlConverter onFacebookDoneUriToUrlConverter) {

        FundModel fundModel = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository);
        if (fundModel != null) {
            final String fundName = fundModel.getFund_name();
            final String fundUrl = fundModel.getUrl();
            final String postTitle = "Update on " + fundName + "";
            // The description joins the fund URL prefix resource with the fund's relative URL.
            final String postDescription = "I posted an update on my campaign: " + context.getString(R.string.fennotro_url_prefix) + fundUrl;

            // Upload video
            try {
                postVideoToFacebook(postTitle, postDescription, mediaUri, new IVideoPostSucessHandler() {
                    public void onVideoPostSuccess(String url) {
                        try {
                            // onDone may throw ExecutionException or InterruptedException; both
                            // are turned into onFail and an error toast.
                            onFacebookDoneUriToUrlConverter.onDone(url);
                        } catch (ExecutionException e) {
                            onFacebookDoneUriToUrlConverter.onFail();
                            GFMToaster.create(context).showToast(R.string.facebook_thank_you_share_errror, Toast.LENGTH_LONG);
                            logger.error("upload to facebook failed", e);
                        } catch (InterruptedException e) {
                            onFacebookDoneUriToUrlConverter.onFail();
                            GFMToaster.create(context).showToast(R.string.facebook_thank_you_share_errror, Toast.LENGTH_LONG);
                            logger.error("upload to facebook failed", e);
                        }
                    }
                    public void onVideoPostFailure() {
                        GFMToaster.create(context).showToast(R.string.facebook_thank_you_share_errror, Toast.LENGTH_LONG);
                        onFacebookDoneUriToUrlConverter.onFail();
                    }
                });
            } catch (Exception e) {
                GFMToaster.create(context).showToast(R.string.facebook_thank_you_share_errror, Toast.LENGTH_LONG);
                logger.error(e.getMessage(), e);
                onFacebookDoneUriToUrlConverter.onFail();
            }
        }
    }

    /**
     * onDone declares checked exceptions so that the receiver can do blocking work;
     * postVideoUpdateToFacebook catches both.
     */
    public interface IOnFacebookDoneUriToUrlConverter {
        public void onDone(String url) throws ExecutionException, InterruptedException;
        public void onFail();
    }

    /**
     * Deletes publish_actions and, only when removal succeeds, starts a new publish login with
     * audience EVERYONE. Its result goes to whatever login callback is registered; the intent and
     * callback arguments are not read.
     */
    public void removeFbPublishAndReask(final Intent data, final IOnFacebookReturnWithLoginAndUri onFacebookReturnWithLoginAndUri) {
        removePublishPermission(new IPublicPermissionsRemovedCallback() {
            public void onPublicPermissionRemovedSuccess() {
                requestPublishPermissionsWithSetAudience();
            }
            public void onPublicPermissionRemoveFailed() {
            }
        });
    }

    public interface IOnFacebookReturnWithLoginAndUri {
        public void onRejected();
        public void onGiven(Uri data, Dialog dialog);
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and closes it. For a 2500-byte stream the
     * reads return 1024, 1024 and 452, then -1, giving a 2500-byte array.
     */
    public byte[] getBytes(InputStream inputStream) throws Exception {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        inputStream.close();
        byteBuffer.flush();

        return byteBuffer.toByteArray();
    }

    /**
     * Reads the DURATION column of the video at the intent's Uri, as a string. It expects at least
     * one row, and the cursor is closed in finally whether or not reading succeeds.
     */
    public String getFileDuration(Intent fbIntent) {
        final Cursor cursor = MediaStore.Video.query(context.getContentResolver(), fbIntent.getData(), new String[] { MediaStore.Video.VideoColumns.DURATION });
        try {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
        } finally {
            cursor.close();
        }
    }
    public AccessToken getToken() {
        return AccessToken.getCurrentAccessToken();
    }

    /**
     * Messenger counterpart of showShareDialog. The link comes from the share's parsed Uri for the
     * pc code and fund URL, and the outcome goes to the Messenger callback, which pops the start
     * record. When Messenger cannot show link content, nothing is shown or tracked.
     */
    public void shareWithMessengerDialog(EnabledShareNetwork share,
                                         IFundModel targetFundModel,
                                         EnabledShareNetwork.PcCodeType pcCodeType,
                                         TrackShareShareType shareType,
                                         String screenFrom) {

        Uri parsedUri = share.getParsedShareUri(pcCodeType, targetFundModel.getUrl());
        if(MessageDialog.canShow(ShareLinkContent.class)){
            currentFundModel = targetFundModel;
            logger.info("shareWithMessenger: " + targetFundModel.getUrl());
            ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(parsedUri).build();

            messageDialog.show(content);

            // As with the link dialog, rcid is taken after show(), which is before the result
            // arrives, so the start record carries it.
            rcid = share.getGeneratedRCIDString();
            trackShareFacebookStart(targetFundModel.getUrl(), share.getPcCodeString(pcCodeType), shareType, screenFrom);
            logShareRcidActionEvent(targetFundModel.getId(), share.getPcCodeString(pcCodeType), rcid);
        }
    }

    /**
     * Builds the stories intent with a JPEG type, a read-grant flag and the app id. It attaches
     * the image through a file provider Uri and starts it only if some activity can handle it;
     * otherwise the call does nothing.
     */
    private void launchFacebookStoriesWithGeneratedImage(String filePath, String url) {
        Intent intent = new Intent(FACEBOOK_INTENT_STORIES);
        String facebookId = context.getString(R.string.facebook_app_id);
        intent.setType("image/jpeg");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(FACEBOOK_INTENT_APPLICATION_ID, facebookId);

        if (filePath != null) {
            Uri fileUri = Uri.parse("content://" + filePath);
            File newFile  = new File(fileUri.getPath());
            final Uri backgroundAssetUri = fileProviderClient.getFileProvider(context, newFile);

            if (backgroundAssetUri != null) {
                intent.setDataAndType(backgroundAssetUri, "image/jpeg");
                // Read access is granted to the Facebook package explicitly, on top of the intent
                // flag.
                context.grantUriPermission(FACEBOOK_PACKAGE_NAME, backgroundAssetUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // When the image Uri is null, the intent still launches if it resolves, but without
            // image data.
            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                    ((Activity) context).startActivityForResult(intent,0);
            }
        }
    }


    /** Told how the Facebook share dialog ended. */
    public interface IFacebookShareCallback {
        void onSuccess();

        void onCancel();

        void onFailure();
    }
}
