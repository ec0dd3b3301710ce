/*
 * Runs the video flows around a campaign: it gets storage and then camera permission and launches
 * the system video recorder. It uploads a video to YouTube with an access token fetched from the
 * app's API, then registers the embed URL with the campaign, either as a thank-you video or as a
 * campaign update post. Deletion and status alerts are handled here too. The thank-you upload uses
 * the token from setToken, or else the signed-in person's token, and reads the primary fund loaded
 * lazily into a cache. Both uploads set title, description and token on the shared youTubeService,
 * and campaign-update retries share the static previousYoutubeTokens list and a per-instance
 * counter.
 */
package com.FennoTro.FennoTro.services.video;

import Experiments.IExperimentFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.GFMAlertService;
import com.FennoTro.FennoTro.services.GFMPermissionsService;
import com.FennoTro.FennoTro.services.GFMSnacker;
import com.FennoTro.FennoTro.services.IAcceptHandler;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.YouTubeService;
import com.FennoTro.FennoTro.ui.campaign.edit.CampaignCreationCompleteActivity;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.data.database.realms.PostUpdateModel;
import com.FennoTro.data.database.realms.VideoUrlModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.request.UpdateDraftPhotoRequestModel;
import com.FennoTro.services.api.request.UpdateDraftRequestModel;
import com.FennoTro.services.api.response.DeletePleaModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.response.PostPleaModel;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.FennoTro.utils.GFMToaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PleaToShareService implements IPleaToShareService{

    public static final String DASHBOARD_CARDS_REFERRAL = "dashboard_card_referral";
    public static final String EDIT_CAMPAIGN_REFERRAL = "edit_campaign_referral";

    private static final String YOUTUBE_URL_PREFIX = "https://www.youtube.com/embed/";

    public static final int VIDEO_RECORDING_COACHING_REQUEST_CODE = 77;

    private IFennoTroApiService fennoTroApiService;
    private IErrorHandlingService errorHandlingService;
    private Context context;
    private String token;
    /**
     * The same key as MediaStore.EXTRA_DURATION_LIMIT, which the recorder intent uses directly.
     */
    public final static String recordingLimit = "android.intent.extra.durationLimit";
    private IGFMPermissionsService permissionsService;
    private long fundId;
    private BaseLogger logger;
    private RealmRepository realmRepository;
    /**
     * The cached primary fund, filled on the first getFundModel call and then reused for the rest
     * of this instance's life.
     */
    private FundModel model;
    private IExperimentFactory experimentFactory;
    private String referral;
    private YouTubeService youTubeService;

    private static final String DIRECTORY_NAME = "FennoTro";
    /**
     * The duration cap in seconds, passed to the recorder and filled into the
     * video_recording_limit toast text.
     */
    private static final int SECONDS_TO_RECORD = 90;

    /**
     * Static, so all instances share it: it holds the ids of tokens whose campaign-update attempt
     * failed and is sent with each new token request. This class only appends to it.
     */
    public static ArrayList<String> previousYoutubeTokens = new ArrayList<>();
    /**
     * The token id from the latest campaign-update token response; the error handler adds it to
     * previousYoutubeTokens before retrying.
     */
    private String youtubeTokenId;
    /**
     * Counts retries for the current campaign-update upload; it goes back to 0 on a delivered
     * response or when giving up.
     */
    private int youtubeRetryTokenCount = 0;

    /**
     * Only stores dependencies; token, fund id, referral and the fund cache all start unset.
     */
    public PleaToShareService(Context context, IFennoTroApiService fennoTroApiService, BaseLogger logger,
                              RealmRepository realmRepository,
                              IExperimentFactory experimentFactory,
                              IErrorHandlingService errorHandlingService,
                              YouTubeService youTubeService,
                              IGFMPermissionsService permissionsService
                              ) {
        this.fennoTroApiService = fennoTroApiService;
        this.context = context;
        this.logger = logger;
        this.realmRepository = realmRepository;
        this.experimentFactory = experimentFactory;
        this.errorHandlingService = errorHandlingService;
        this.youTubeService = youTubeService;
        this.permissionsService = permissionsService;
    }

    public String getToken() {
        // The creation-complete screen sets no token: its uploads go with the signed-in person's.
        return token != null ? token : SingletonPersonContextManager.getInstance().getAuthToken(realmRepository);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public long getFundId() {
        return fundId;
    }

    @Override
    public void setFundId(long fundId) {
        this.fundId = fundId;
    }

    @Override
    public void setReferral(String referral) {
        this.referral = referral;
    }

    /**
     * Logs an impression event with the experiment argument under referred_from and the variant
     * under variation.
     */
    @Override
    public void logPostDonateMapyMap(String globalVariant, String experiment) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("referred_from", experiment);
        attributes.put("variation", globalVariant);
        logger.event("post_donate_experiment_impression", attributes);
    }

    /**
     * Registers the camera grant handler before prompting, so the grant has a handler to reach. On
     * grant, it toasts the limit and starts the system recorder for a result with CAMERA_RQ, which
     * comes back in the hosting Activity's onActivityResult. Denial does nothing.
     */
    public void recordVideoUsingNativeClient() {
        permissionsService.setCameraPermissionReceivedHandler(new GFMPermissionsService.ICameraPermissionReceivedHandler() {
            @Override
            public void permissionReceived() {
                // Launch camera to record video.
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, SECONDS_TO_RECORD);
                // resolveActivity gives null when no app can capture video, and then there is no
                // toast and no launch.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    String recordingMessage = String.format(context.getResources().getString(R.string.video_recording_limit), SECONDS_TO_RECORD);
                    // This cast throws ClassCastException if the service was built with a context
                    // that is not an Activity.
                    Activity activity = (Activity) context;
                    int toasterDuration = Toast.LENGTH_LONG;
                    GFMToaster toaster = GFMToaster.create(context);
                    toaster.showToast(recordingMessage, toasterDuration);
                    activity.startActivityForResult(intent, NavigationService.RequestCodes.CAMERA_RQ);
                }
            }
            @Override
            public void permissionDenied() {

            }
        });
        permissionsService.promptCameraPermission();
    }

    /**
     * Logs one post_donate_video_impression event tagged with where the screen was opened from.
     */
    public void logPleaToShareImpression(String referralSource) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("referred_from", referralSource);
        logger.event("post_donate_video_impression", attributes);
    }

    /**
     * Loads the signed-in person's primary fund on the first call and caches it in model; later
     * calls return the cached object.
     */
    private FundModel getFundModel() {
        if (model == null) {
            model = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryFund(realmRepository);
        }
        return model;
    }

    /**
     * Fetches a thank-you access token on the io scheduler, hands it to youTubeService and deletes
     * the given video. The outcome is only logged, and a failure is caught by the error consumer
     * rather than shown.
     */
    @Override
    public void deleteThankYouVideo(String youtubeId) {
        Observable.fromCallable(() ->
                fennoTroApiService.getGoogleAccessTokenForThankYou(getToken()))
                .subscribeOn(Schedulers.io())
                .map(googleAuthResponse -> googleAuthResponse.getAccess_token())
                .flatMap(accessToken -> {
                    // The token is stored on the shared youTubeService, which the delete call then
                    // uses.
                    youTubeService.setToken(accessToken);
                    return youTubeService.deleteVideoAsync(youtubeId);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    logger.info("delete succeed");
                },throwable -> {
                    logger.info("delete failed");
                });
    }

    /**
     * Asks for confirmation first. On accept, it asks the API to delete the primary fund's
     * thank-you video with this photo id, using the passed user token. Reject and cancel leave
     * everything as it is.
     */
    public void handleUserDeletingVideo(String userToken, long photoId, long campaignId) {
        GFMSnacker snacker = GFMSnacker.snackMaker.createSnacker(context);
        Activity activity = (Activity) context;
        GFMAlertService alertService = GFMAlertService.create(context);
        alertService.showAlert(R.string.delete, R.string.are_you_sure, new IAcceptHandler() {
            @Override
            public void onAccept() {
                DeletePleaModel deletePleaModel = new DeletePleaModel();
                deletePleaModel.setId(photoId);
                fennoTroApiService.deletePleaThankVideoAsync(userToken,
                        getFundModel().getUrl(), deletePleaModel)
                        .subscribe(new Consumer<PhotosModel>() {
                            @Override
                            public void accept(PhotosModel photosModel) {
                                // A non-null reply counts as deleted and finishes the Activity
                                // with RESULT_OK; a null reply leaves the screen open and shows an
                                // error snack.
                                if (photosModel != null) {
                                    logger.event("post_donate_video_deleted");
                                    activity.setResult(Activity.RESULT_OK);
                                    activity.finish();
                                } else {
                                    snacker.showAlerter(context.getString(R.string.plea_video_error),
                                            context.getString(R.string.error_plea_delete), R.color.gfm_brand_green);
                                }
                            }
                        }, errorHandlingService.createErrorHandlingCallback());
            }

            @Override
            public void onReject() {

            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Shows the posted alert. Tapping it fetches the current thank-you video and opens it
     * fullscreen, reading the fund and auth token fresh from the person context rather than from
     * the cache or setToken.
     */
    @Override
    public void showSuccess() {
        GFMSnacker.snackMaker.createSnacker(context)
                .showAlerter(context.getString(R.string.plea_video_posted),
                        context.getString(R.string.youtube_video_uploaded_success),
                        R.color.gfm_brand_green, new GFMSnacker.onClickedAlert() {
                    @Override
                    public void onClick() {
                        FundModel fundModel = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryFund(realmRepository);
                        String userToken = SingletonPersonContextManager.getInstance().getAuthToken(realmRepository);
                        fennoTroApiService.getPleaThankVideoAsync(userToken, fundModel.getUrl())
                                .subscribe(new Consumer<PhotosModel>() {
                                    @Override
                                    public void accept(PhotosModel photosModel) {
                                        // When no video comes back, the tap has no further effect.
                                        if (photosModel != null) {
                                            long photoId = photosModel.getId();
                                            NavigationService.launchFullscreenVideoYoutubePlayback(context,
                                                    photoId, fundModel.getId());
                                        }
                                    }
                                }, errorHandlingService.createErrorHandlingCallback(false));
                    }
                });
    }

    /**
     * This and the two alerts below use the same color and differ only in their title and message
     * strings.
     */
    @Override
    public void showError() {
        GFMSnacker.snackMaker.createSnacker(context).showAlerter(context.getString(R.string.plea_video_error),
                context.getString(R.string.youtube_video_upload_error), R.color.gfm_brand_green);
    }

    @Override
    public void showUploading() {
        GFMSnacker.snackMaker.createSnacker(context).showAlerter(context.getString(R.string.plea_video_uploading),
                context.getString(R.string.video_uploading_message), R.color.gfm_brand_green);
    }

    @Override
    public void showDeleted() {
        GFMSnacker.snackMaker.createSnacker(context).showAlerter(context.getString(R.string.plea_video_deleted),
                context.getString(R.string.video_deleted), R.color.gfm_brand_green);
    }

    /**
     * Registers an existing YouTube id with the given campaign URL using getToken(). A non-null
     * reply calls onUploaded and a null reply calls onFailed. Thrown errors go to the shared error
     * handler, not to the callback.
     */
    @Override
    public void postVideoToGFM(String youtubeId, String campaignURL, VideoUploadToGfmCallback callback) {
        PostPleaModel postPleaModel = new PostPleaModel();
        postPleaModel.setYoutube_video_url(YOUTUBE_URL_PREFIX + youtubeId);
        fennoTroApiService.postPleaThankVideoAsync(getToken(),
                campaignURL, postPleaModel)
                .subscribe(new Consumer<PhotosModel>() {
                               @Override
                               public void accept(PhotosModel photosModel) {
                                   if (photosModel != null) {
                                    callback.onUploaded();
                                   } else {
                                    callback.onFailed();
                                   }
                               }
                           },
                        errorHandlingService
                                .createErrorHandlingCallback());
    }

    /**
     * Builds the title and description from the cached fund on the calling thread, before anything
     * is subscribed, so the fund must be loadable at call time.
     */
    @Override
    public void uploadThankYouVideoToYoutube(Uri uriVideo,
                                             CampaignCreationCompleteActivity.OnPostListener listener) {
        // The fund's HTML description is turned into plain text; the campaign link is added after
        // it inside the chain.
        String description = StringFormatting.html2text(getFundModel().getFund_description());
        String fundUrl = getFundModel().getUrl();
        // For example, a fund named River Cleanup gives the thankyou_upload_title text, then "
        // River Cleanup - ", then the thank_you text.
        String title = context.getString(R.string.thankyou_upload_title) + " "
                + getFundModel().getFund_name() + " - "
                + context.getString(R.string.thank_you);

        // The token fetch runs on io. Title, description and token must all be set on
        // youTubeService before uploadVideoAsync. The returned id is then posted to FennoTro as an
        // embed URL, and the listener is called on the main thread.
        Observable.fromCallable(() ->
                fennoTroApiService.getGoogleAccessTokenForThankYou(getToken()))
                .subscribeOn(Schedulers.io())
                .map(googleAuthResponse -> googleAuthResponse.getAccess_token())
                .flatMap(accessToken -> {
                    // The final description is the fund text, a newline, the URL prefix string and
                    // the fund URL.
                    String prefix = context.getString(R.string.fennotro_url_prefix);
                    youTubeService.setTitle(title);
                    youTubeService.setDescription(description + "\n" + prefix + fundUrl);
                    youTubeService.setToken(accessToken);
                    return youTubeService.uploadVideoAsync(uriVideo);
                })
                .flatMap(youtubeVideoId -> {
                    PostPleaModel postPleaModel = new PostPleaModel();
                    postPleaModel.setYoutube_video_url(YOUTUBE_URL_PREFIX + youtubeVideoId.getId());
                    return fennoTroApiService.postPleaThankVideoAsync(getToken(),
                            fundUrl, postPleaModel);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photosModel -> {
                    // A null post reply calls onError. Errors thrown anywhere in the chain skip
                    // the listener and reach only the error handler.
                    if (photosModel != null) {
                        listener.onFinished();
                    } else {
                        listener.onError();
                    }
                }, errorHandlingService.createErrorHandlingCallback());
    }

    /**
     * Builds the description, fund URL and a fixed title from the cached fund, then delegates to
     * the full overload. For example, River Cleanup gives "Campaign Update - River Cleanup". The
     * retry path calls this overload again, so each attempt rebuilds these values.
     */
    @Override
    public void uploadCampaignUpdateVideoToYoutube(String token, Uri uriVideo, String notes, CampaignCreationCompleteActivity.OnPostListener onPostListener) {
        String description = StringFormatting.html2text(getFundModel().getFund_description());
        String fundUrl = getFundModel().getUrl();
        String title = "Campaign Update - " + getFundModel().getFund_name();

        uploadCampaignUpdateVideoToYoutube(
                token,
                uriVideo,
                description,
                fundUrl,
                title,
                notes,
                onPostListener
        );
    }


    /**
     * The chain runs in order: it fetches a campaign-update token that excludes the ids in
     * previousYoutubeTokens, uploads the video, and has the API parse the embed URL into media
     * fields. It then posts an update holding that single media item with email sending on, and
     * saves the first update returned.
     */
    public void uploadCampaignUpdateVideoToYoutube(String token, Uri uriVideo, String description, String fundUrl, String title, String notes, CampaignCreationCompleteActivity.OnPostListener onPostListener) {
        Observable.fromCallable(() ->
                fennoTroApiService.getGoogleAccessTokenForCampaignUpdate(token, previousYoutubeTokens))
                .subscribeOn(Schedulers.io())
                .flatMap(googleAuthResponse -> {
                    // Kept so that a failed attempt can add this token's id to the exclude list
                    // before retrying.
                    youtubeTokenId = googleAuthResponse.getToken_id();
                    String prefix = context.getString(R.string.fennotro_url_prefix);
                    youTubeService.setTitle(title);
                    youTubeService.setDescription(description + "\n" + prefix + fundUrl);
                    youTubeService.setToken(googleAuthResponse.getAccess_token());
                    return youTubeService.uploadVideoAsync(uriVideo);
                })
                .flatMap(youtubeVideoResponse -> {
                    Map<String, Object> attributes = new HashMap<>();
                    attributes.put("fund_url", fundUrl);
                    // This event is logged only once the YouTube upload has returned a video.
                    logger.event("video_uploaded_to_youtube", attributes);
                    VideoUrlModel videoUrlModel = new VideoUrlModel();
                    videoUrlModel.setUrl(YOUTUBE_URL_PREFIX + youtubeVideoResponse.getId());
                    return fennoTroApiService.parseVideoUrl(token, videoUrlModel);
                })
                .flatMap((model) -> {
                    UpdateDraftPhotoRequestModel updateDraftPhotoRequestModel = new UpdateDraftPhotoRequestModel();
                    // The draft photo id is the current time as Date.toString, so attempts made in
                    // different seconds get different ids.
                    updateDraftPhotoRequestModel.setDraft_photo_id(new Date().toString());
                    updateDraftPhotoRequestModel.setMedia_type(model.getMedia_type());
                    updateDraftPhotoRequestModel.setMedia_id(model.getMedia_id());
                    updateDraftPhotoRequestModel.setVideo_url(model.getVideo_url());
                    // The parsed image URL goes into url, and the parsed video URL goes into
                    // video_url.
                    updateDraftPhotoRequestModel.setUrl(model.getImage_url());

                    UpdateDraftRequestModel updateDraftRequestModel = new UpdateDraftRequestModel();
                    updateDraftRequestModel.setText(notes);
                    List<UpdateDraftPhotoRequestModel> photosList = new ArrayList<>();
                    photosList.add(updateDraftPhotoRequestModel);
                    updateDraftRequestModel.setPhotos(photosList);
                    updateDraftRequestModel.setSend_email(true);

                    return fennoTroApiService.postUpdateAsync(token, fundUrl, updateDraftRequestModel);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrappedGFMAPIResponse -> {
                    // The counter is reset on any delivered response, even a null one, so a later
                    // upload starts its retries from zero.
                    youtubeRetryTokenCount = 0;
                    if (wrappedGFMAPIResponse != null && wrappedGFMAPIResponse.getGmfResponse() != null) {
                        // Takes the first update from the response references, saves it to Realm
                        // and then reports the finish.
                        PostUpdateModel postUpdateModel = (PostUpdateModel) ((GFMApiResponse) wrappedGFMAPIResponse.getGmfResponse()).getReferences().getUpdates().get(0);
                        realmRepository.save(postUpdateModel, null);
                        onPostListener.onFinished();
                    } else {
                        onPostListener.onError();
                    }
                }, errorHandlingService.createErrorHandlingCallback((throwable) -> {
                    // Retry with a different YouTube token unless the failure was a null pointer.
                    if (youtubeRetryTokenCount < 3 && !throwable.toString().contains("NullPointerException")) {
                        previousYoutubeTokens.add(youtubeTokenId);
                        uploadCampaignUpdateVideoToYoutube(token, uriVideo, notes, onPostListener);
                        // This increment runs after the retry is started, which is fine because
                        // failures are delivered on the main thread, so the next one can't run
                        // before it.
                        youtubeRetryTokenCount++;
                    } else {
                        youtubeRetryTokenCount = 0;
                        onPostListener.onError();
                    }
                }, false));
    }

    /**
     * Chains the prompts: storage permission first, then on grant the camera prompt and recorder
     * launch through recordVideoUsingNativeClient. A storage denial does nothing.
     */
    @Override
    public void handlePostCoachingPermissions() {
        permissionsService.setStoragePermissionReceivedHandler(new GFMPermissionsService.IStoragePermissionReceivedHandler() {
            @Override
            public void permissionReceived() {
                recordVideoUsingNativeClient();
            }

            @Override
            public void permissionDenied() {

            }
        });
        permissionsService.promptExternalFileStorageReadWrite();
    }

    /**
     * Outcome of postVideoToGFM: onUploaded for a non-null reply and onFailed for a null one.
     */
    public interface VideoUploadToGfmCallback {

        void onUploaded();

        void onFailed();
    }

    public interface OnThankYouVideoRecorded {
        void onSuccess();
    }

}
