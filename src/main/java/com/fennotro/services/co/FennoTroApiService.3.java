package com.FennoTro.services.co;

import android.content.Context;
import android.net.Uri;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.ThankYouCardModel;
import com.FennoTro.gfmapi.model.fund.OfflineDonationModel;
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.InputStreamRequestBody;
import com.FennoTro.services.api.ThankApiResponseModel;
import com.FennoTro.services.api.UploadApiResponse;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.request.ChangesModel;
import com.FennoTro.services.api.request.ChangesModelWithoutGoalAmount;
import com.FennoTro.services.api.request.CheckDescriptionBody;
import com.FennoTro.services.api.request.FundModelWithGoalAmount;
import com.FennoTro.services.api.request.FundModelWithGoalAmountWithCharity;
import com.FennoTro.services.api.request.FundModelWithoutGoalAmount;
import com.FennoTro.services.api.request.FundModelWithoutGoalAmountWithCharity;
import com.FennoTro.services.api.request.LaunchFundRequestParameter;
import com.FennoTro.services.api.request.ThanksMessage;
import com.FennoTro.services.api.request.UpdateDraftRequestModel;
import com.FennoTro.services.api.response.CheckDescriptionFundraiserResponse;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.response.ThanksApiResponse;
import com.FennoTro.services.api.rest.IFennoTroApiRestClient;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.APIError;
import com.FennoTro.services.error.APIErrorResponse;
import com.FennoTro.services.error.ErrorCodeStringMapEnum;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Service class that wraps the fundraiser API.
 * Covers fund launching, editing, photo uploads, donation thank-you
 * messages and share configuration lookups, each exposed as an asynchronous call.
 */
public class FennoTroApiService implements IFennoTroApiService {
    private IFennoTroApiRestClient fennoTroApiCORestClient;
    private BaseLogger logger;
    protected ApiServiceFactory apiServiceFactory;
    private IErrorHandlingService errorHandlingService;
    private IAsyncFactory asyncFactory;
    private Context context;
    private RealmModelManager realmModelManager;



    /**
     * The description check blocks on execute() and throws IOException on network failure. A
     * server error is passed to the shared filter instead.
     */
    private CheckDescriptionFundraiserResponse checkDescriptionFund(String title, String checkArea, String description) throws IOException {
        CheckDescriptionBody body = new CheckDescriptionBody(description, 0, 1, 1, 1);
        Response<CheckDescriptionFundraiserResponse> response = fennoTroApiCORestClient.checkDescriptionFund(title, checkArea, body).execute();

        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> launchFundOnlyAsync(final String token, final String defaultUrl, final LaunchFundRequestParameter launchFundRequestParameter) {
        return apiServiceFactory.createAsyncApiService(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return launchFund(token, launchFundRequestParameter, defaultUrl);
            }
        });
    }

    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> launchFundAsync(final String token, final FundModel fundModel, final LaunchFundRequestParameter launchFundRequestParameter) {

        // The default URL is read before anything is sent, and launchFund targets that value.
        final String defaultUrl = fundModel.getDefault_url();
        // Launching is a two-step chain: the fund is saved with editFund first, and launchFund
        // runs only when that edit came back without an error. Both steps block on execute(), so
        // the launch step is moved off the main thread with a new thread.
        return editFundAsync(token, fundModel).observeOn(Schedulers.newThread()).map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, WrappedGFMAPIResponse<GFMApiResponse>>() {

            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> apply(WrappedGFMAPIResponse<GFMApiResponse> edit) {

                // A failed edit skips the launch entirely. Its error and any partial response are
                // copied into a fresh wrapper and passed on.
                if (edit != null && !edit.hasError()) {
                    try {
                        WrappedGFMAPIResponse<GFMApiResponse> fundResponse = launchFund(token, launchFundRequestParameter, defaultUrl);
                        return fundResponse;
                    } catch (IOException e) {
                        logger.error("error launching fund", e);
                        // An IOException during the launch yields an empty wrapper with neither an
                        // error nor a response. The next step then saves nothing.
                        return new WrappedGFMAPIResponse<>();
                    }
                } else {
                    WrappedGFMAPIResponse<GFMApiResponse> wrappedGFMAPIResponse = new WrappedGFMAPIResponse<GFMApiResponse>();
                    wrappedGFMAPIResponse.setErrorResponse(edit.getErrorResponse());
                    wrappedGFMAPIResponse.setGmfResponse(edit.getGmfResponse());
                    return wrappedGFMAPIResponse;
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, WrappedGFMAPIResponse<GFMApiResponse>>() {

            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> apply(WrappedGFMAPIResponse<GFMApiResponse> gfmApiResponseWrappedGFMAPIResponse) {

                // Only a response that actually came back is saved. Error-only or empty wrappers
                // pass through untouched.
                if (gfmApiResponseWrappedGFMAPIResponse.getGmfResponse() != null) {
                    realmModelManager.saveReferenceToDB(gfmApiResponseWrappedGFMAPIResponse.getGmfResponse());
                }

                return gfmApiResponseWrappedGFMAPIResponse;
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private WrappedGFMAPIResponse<GFMApiResponse> launchFund(String token, LaunchFundRequestParameter launchFundRequestParameter, String defaultUrl) throws IOException {

        // The launch is addressed by the fund's default URL passed in, not by anything read from
        // the request parameter.
        Call<GFMApiResponse> launchFundCall = fennoTroApiCORestClient.launchFund(token, defaultUrl, launchFundRequestParameter);
        Response<GFMApiResponse> launchFundResponse = launchFundCall.execute();
        return errorHandlingService.filterAndGenerateWrappedApiResponse(launchFundResponse);
    }

    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> editFundAsync(final String token, final FundModel fundModel) {
        // The fields are copied into a fresh FundModel when this method is called. The callable
        // then works on that instance instead of the caller's object.
        final FundModel forSendingToApi = new FundModel();
        forSendingToApi.copyOver(fundModel);
        return apiServiceFactory.createAsyncApiService(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return editFund(token, forSendingToApi);
            }
        });
    }

    @Override
    public Observable<GFMApiResponse> postOfflineDonationAsync(final String token, final String fundUrlPath, final OfflineDonationModel offlineDonationModel) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            public GFMApiResponse call() throws Exception {
                return postOfflineDonation(token, fundUrlPath, offlineDonationModel);
            }
        });
    }

    private GFMApiResponse postOfflineDonation(String token, String fundUrlPath, OfflineDonationModel offlineDonationModel) throws IOException {
        Call<GFMApiResponse> offlineDonationCall = fennoTroApiCORestClient.postOfflineDonation(token, fundUrlPath, offlineDonationModel);
        Response<GFMApiResponse> postOfflineDonationResponse = offlineDonationCall.execute();
        return errorHandlingService.filterResponseForErrors(postOfflineDonationResponse);
    }

    @Override
    public Observable<GFMApiResponse> postDonationThankYouAsync(final String token, final String fundUrlPath, final Long donationId, final String thankedMessage) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            public GFMApiResponse call() throws Exception {
                return postDonationThankYou(token, fundUrlPath, donationId, thankedMessage);
            }
        });
    }

    private GFMApiResponse postDonationThankYou(String token, String fundUrlPath, Long donationId, String thankedMessage) throws IOException {
        // The request body is a one-field JSON-style map: {"message": thankedMessage}.
        HashMap<String, String> thankChoiceMessageObject = new HashMap<String, String>();
        thankChoiceMessageObject.put("message", thankedMessage);
        // The donation is addressed by its id inside the fund given by fundUrlPath.
        Call<GFMApiResponse> apiCall = fennoTroApiCORestClient.postDonationThankYou(token, fundUrlPath, donationId, thankChoiceMessageObject);
        Response<GFMApiResponse> postDonationThankYouResponse = apiCall.execute();
        return errorHandlingService.filterResponseForErrors(postDonationThankYouResponse);
    }

    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> postUpdateAsync(final String token, final String fundUrlPath, final UpdateDraftRequestModel updateDraftRequestModel) {
        return asyncFactory.createObservable(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return postUpdate(token, fundUrlPath, updateDraftRequestModel);
            }
        });
    }

    private WrappedGFMAPIResponse<GFMApiResponse> postUpdate(String token, String fundUrlPath, UpdateDraftRequestModel updateDraftRequestModel) throws IOException {
        Call<GFMApiResponse> apiCall = fennoTroApiCORestClient.postUpdate(token, fundUrlPath, updateDraftRequestModel);
        Response<GFMApiResponse> postUpdateResponse = apiCall.execute();
        // A 302 from the update endpoint is turned into a client-only "duplicate update" error.
        // The returned wrapper then holds only that error code and no response body.
        if (postUpdateResponse.code() == 302) {
            WrappedGFMAPIResponse<GFMApiResponse> wrappedGFMAPIResponse = new WrappedGFMAPIResponse<>();
            APIErrorResponse apiErrorResponse = new APIErrorResponse();
            APIError apiError = new APIError();
            apiError.setCode(ErrorCodeStringMapEnum.ClientOnlyErrorForDuplicateFoundUpdates.getError_code());
            apiErrorResponse.setApiError(apiError);
            wrappedGFMAPIResponse.setErrorResponse(apiErrorResponse);
            return wrappedGFMAPIResponse;
        } else {
            // Every status other than 302 goes through the shared error handling.
            return errorHandlingService.filterAndGenerateWrappedApiResponse(postUpdateResponse, false);
        }
    }

    @Override
    public Observable<ShareConfigResponseModel> getShareConfigAsync(final String token, final String fundUrlPath) {
        return asyncFactory.createObservable(new Callable<ShareConfigResponseModel>() {
            public ShareConfigResponseModel call() throws Exception {
                return getShareConfig(token, fundUrlPath);
            }
        });
    }

    /**
     * The share config is scoped to one fund by its URL path. getPersonShareConfig below needs
     * only the token.
     */
    private ShareConfigResponseModel getShareConfig(String token, String fundUrlPath) throws IOException {
        Call<ShareConfigResponseModel> shareConfigCall = fennoTroApiCORestClient.getShareConfig(token, fundUrlPath);
        Response<ShareConfigResponseModel> getShareConfigResponse = shareConfigCall.execute();
        return errorHandlingService.filterResponseForErrors(getShareConfigResponse);
    }

    private ShareConfigResponseModel getPersonShareConfig(String token) throws IOException {
        Call<ShareConfigResponseModel> shareConfigCall = fennoTroApiCORestClient.getPersonShareConfig(token);
        Response<ShareConfigResponseModel> getShareConfigResponse = shareConfigCall.execute();
        return errorHandlingService.filterResponseForErrors(getShareConfigResponse);
    }

    @Override
    public Observable<ShareConfigResponseModel> getPersonShareConfigAsync(final String token) {
        return apiServiceFactory.createAsyncApiService(new Callable<ShareConfigResponseModel>() {
            public ShareConfigResponseModel call() throws Exception {
                return getPersonShareConfig(token);
            }
        });
    }

    @Override
    public Observable<Map<String, String>> getFundImageUploadConfigAsync(final String token, final String fundUrlPath) {
        return asyncFactory.createObservable(new Callable<Map<String, String>>() {
            public Map<String, String> call() throws Exception {
                return getFundImageUploadConfig(token, fundUrlPath);
            }
        });
    }

    @Override
    public Observable<UploadApiResponse> uploadFundUpdatePhotoAsync(final String token, final String fundUrlPath, final URI fundUpdatePhotoUri) {
        return asyncFactory.createObservable(new Callable<UploadApiResponse>() {
            public UploadApiResponse call() throws Exception {
                // Update photos ask for the upload config of type "updates". Campaign photos use
                // the untyped config instead.
                Map<String, String> uploadConfig = getFundImageUploadConfigByType(token, fundUrlPath);
                Map<String, RequestBody> uploadConfigWrappedInRequestBodyMap = new HashMap<>();

                Uri uploadFileUri = Uri.parse(fundUpdatePhotoUri.toString());
                // With no upload config there is nothing to post to, so an empty UploadApiResponse
                // is returned and no upload request is made.
                if (uploadConfig == null) {
                    return new UploadApiResponse();
                }

                if (fundUpdatePhotoUri != null) {
                    // The photo is streamed through the ContentResolver rather than opened as a
                    // File, so a content: URI works here as well as a file: URI.
                    InputStreamRequestBody photoRequestBody = new InputStreamRequestBody(MediaType.parse("multipart/form-data"), context.getContentResolver(), uploadFileUri);
                    // The file name is only the current time in milliseconds plus ".jpg", so two
                    // uploads started in the same millisecond get the same name.
                    String uploadedFileName = System.currentTimeMillis() + ".jpg";
                    // The map key becomes the multipart part name. The embedded quotes close the
                    // name and append a filename attribute, so the part header reads name="image";
                    // filename="1234567890123.jpg".
                    uploadConfigWrappedInRequestBodyMap.put("image\"; filename=\"" + uploadedFileName, photoRequestBody);
                }

                // The server-supplied config fields are sent as extra form parts next to the
                // image. The map is a HashMap, so part order is not the insertion order, and a
                // config key equal to the image key would replace the photo part.
                for (String uploadConfigFormKey : uploadConfig.keySet()) {
                    // Each config value is sent as its own text/plain part, unchanged.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), uploadConfig.get(uploadConfigFormKey));
                    uploadConfigWrappedInRequestBodyMap.put(uploadConfigFormKey, requestBody);
                }

                Call<UploadApiResponse> fundUpdatePhotoCall = fennoTroApiCORestClient.uploadPhoto(token, uploadConfigWrappedInRequestBodyMap);
                Response<UploadApiResponse> fundUpdatePhotoResponse = fundUpdatePhotoCall.execute();

                return errorHandlingService.filterResponseForErrors(fundUpdatePhotoResponse, false);
            }
        });
    }

    @Override
    public Observable<UploadApiResponse> uploadFundCampaignPhotoAsync(final String token, final String fundUrlPath, final URI fundCampaignPhotoUri) {
        return asyncFactory.createObservable(new Callable<UploadApiResponse>() {
            public UploadApiResponse call() throws Exception {
                Map<String, String> uploadConfig = getFundImageUploadConfig(token, fundUrlPath);
                // A missing upload config yields an empty response instead of an error, as in the
                // update-photo path.
                if (uploadConfig == null) {
                    return new UploadApiResponse();
                }
                // new File(URI) accepts only an absolute, hierarchical file: URI and throws
                // IllegalArgumentException otherwise, so the campaign photo must already be a
                // local file.
                File fundCampaignPhotoFile = new File(fundCampaignPhotoUri);
                Map<String, RequestBody> uploadConfigWrappedInRequestBodyMap = new HashMap<>();
                // Unlike update photos, the uploaded name keeps the local file's own name.
                String uploadedFileName = fundCampaignPhotoFile.getName();
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fundCampaignPhotoFile);
                uploadConfigWrappedInRequestBodyMap.put("image\"; filename=\"" + uploadedFileName, photoRequestBody);
                for (String uploadConfigFormKey : uploadConfig.keySet()) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), uploadConfig.get(uploadConfigFormKey));
                    uploadConfigWrappedInRequestBodyMap.put(uploadConfigFormKey, requestBody);
                }
                Call<UploadApiResponse> fundCampaignPhotoCall = fennoTroApiCORestClient.uploadPhoto(token, uploadConfigWrappedInRequestBodyMap);
                Response<UploadApiResponse> fundCampaignPhotoResponse = fundCampaignPhotoCall.execute();
                return errorHandlingService.filterResponseForErrors(fundCampaignPhotoResponse);
            }
        });
    }

    /**
     * This is a blocking call that is also exposed directly. It returns whatever map the error
     * filter passes through, which the upload paths treat as possibly null.
     */
    @Override
    public Map<String, String> getFundImageUploadConfig(String token, String fundUrlPath) throws IOException {
        Call<Map<String, String>> uploadConfigCall = fennoTroApiCORestClient.getUploadConfig(token, fundUrlPath);
        Response<Map<String, String>> uploadConfigResponse = uploadConfigCall.execute();
        return errorHandlingService.filterResponseForErrors(uploadConfigResponse);
    }

    /**
     * This works like getFundImageUploadConfig, but it requests the config for the "updates" type
     * only.
     */
    @Override
    public Map<String, String> getFundImageUploadConfigByType(String token, String fundUrlPath) throws IOException {
        // The type is fixed to "updates". Callers cannot choose another type here.
        Call<Map<String, String>> uploadConfigCall = fennoTroApiCORestClient.getUploadConfigByType(token, fundUrlPath, "updates");
        Response<Map<String, String>> uploadConfigResponse = uploadConfigCall.execute();
        return errorHandlingService.filterResponseForErrors(uploadConfigResponse);
    }

    private WrappedGFMAPIResponse<GFMApiResponse> editFund(String token, FundModel fundModel) throws IOException {
        Response<GFMApiResponse> saveFundResponse;
        // A goal amount of 0 selects the request models without a goal amount, so a zero goal is
        // left out of the request rather than sent.
        if (fundModel.getGoal_amount() != 0L) {
            ChangesModel changesModel = new ChangesModel();
            // project type 1, or type 2 with a nonprofit attached, is sent with the charity fields
            if (fundModel.getProject_type() == 1 || (fundModel.getProject_type() == 2 && fundModel.getNonprofit_id() > 0)) {
                changesModel.setFundModel(new FundModelWithGoalAmountWithCharity().createFromFund(fundModel));
            } else {
                changesModel.setFundModel(new FundModelWithGoalAmount().createFromFund(fundModel));
            }
            // The fund to edit is addressed by its default URL, not by an id.
            Call<GFMApiResponse> saveFundCall = fennoTroApiCORestClient.editFund(token, fundModel.getDefault_url(), changesModel);
            saveFundResponse = saveFundCall.execute();
        } else {
            ChangesModelWithoutGoalAmount changesModelWithoutGoalAmount = new ChangesModelWithoutGoalAmount();
            // This is the same charity rule as in the goal-amount branch: project type 1, or type
            // 2 with a nonprofit id above 0.
            if (fundModel.getProject_type() == 1 || (fundModel.getProject_type() == 2 && fundModel.getNonprofit_id() > 0)) {
                changesModelWithoutGoalAmount.setFundModel(new FundModelWithoutGoalAmountWithCharity().createFromFund(fundModel));
            } else {
                changesModelWithoutGoalAmount.setFundModel(new FundModelWithoutGoalAmount().createFromFund(fundModel));
            }
            Call<GFMApiResponse> saveFundCall = fennoTroApiCORestClient.editFund(token, fundModel.getDefault_url(), changesModelWithoutGoalAmount);
            saveFundResponse = saveFundCall.execute();
        }
        return errorHandlingService.filterAndGenerateWrappedApiResponse(saveFundResponse);
    }

    @Override
    public Observable<Object> deleteCamapaignAsync(final String token, final String campaignUrlForDeletion) {
        return asyncFactory.createObservable(new Callable<Object>() {
            public Object call() throws Exception {
                return deleteCampaign(token, campaignUrlForDeletion);
            }
        }).map(new Function<Object, Object>() {
            @Override
            public Object apply(Object deletionResponse) {
                return deletionResponse;
            }
        });
    }

    private Object deleteCampaign(String token, String campaignUrlForDeletion) throws IOException {
        Call<Object> deleteCampaignCall = fennoTroApiCORestClient.deleteCampaign(token, campaignUrlForDeletion);
        Response<Object> deleteCampaignCallResponse = deleteCampaignCall.execute();
        return errorHandlingService.filterResponseForErrors(deleteCampaignCallResponse);
    }

    @Override
    public Observable<Object> deleteOfflineDonationAsync(final String token, final String campaignUrlForDeletion, final int offlineDonationID) {
        return asyncFactory.createObservable(new Callable<Object>() {
            public Object call() throws Exception {
                return deleteOfflineDonation(token, campaignUrlForDeletion, offlineDonationID);
            }
        }).map(new Function<Object, Object>() {
            @Override
            public Object apply(Object deletionResponse) {
                return deletionResponse;
            }
        });
    }

    private Object deleteOfflineDonation(String token, String campaignUrlForDeletion, int offlineDonationID) throws IOException {
        Call<Object> deleteOfflineDonationCall = fennoTroApiCORestClient.deleteOfflineDonation(token, campaignUrlForDeletion, offlineDonationID);
        Response<Object> deleteOfflineDonationResponse = deleteOfflineDonationCall.execute();
        return errorHandlingService.filterResponseForErrors(deleteOfflineDonationResponse);
    }

    @Override
    public Observable<ThanksApiResponse> postDonationThanksDonorAsync(final String token, final String fundUrlPath, final long donationID, final String thanksMessage) {
        return apiServiceFactory.createAsyncApiService(new Callable<ThanksApiResponse>() {
            public ThanksApiResponse call() throws Exception {
                return postDonationThanksDonor(token, fundUrlPath, donationID, thanksMessage);
            }
        });
    }

    @Override
    public Observable<ThanksApiResponse> postDonationThanksAllDonorsAsync(final String token, final String fundUrlPath, final String thanksMessage) {
        return apiServiceFactory.createAsyncApiService(new Callable<ThanksApiResponse>() {
            public ThanksApiResponse call() throws Exception {
                return postThanksAllDonors(token, fundUrlPath, thanksMessage);
            }
        });
    }

    @Override
    public Observable<Pair<Integer, List<ThankYouCardModel>>> getDonateRepliedAsync(final String token, final String fund, final Integer count, final String offset) {
        return asyncFactory.createObservable(new Callable<ThankApiResponseModel>() {
            public ThankApiResponseModel call() throws Exception {
                return getDonateReplied(token, fund, count, offset);
            }
        }).map(new Function<ThankApiResponseModel, Pair<Integer, List<ThankYouCardModel>>>() {
            @Override
            public Pair<Integer, List<ThankYouCardModel>> apply(ThankApiResponseModel thankApiResponseModel) {
                return getListDonation(thankApiResponseModel);
            }
        });
    }


    private ThanksApiResponse postDonationThanksDonor(String token, String fundUrlPath, long donationID, String thanksMessage) throws IOException {
        // The single-donor and all-donor thank-you calls both wrap the text in a ThanksMessage
        // body.
        Call<ThanksApiResponse> postDonationThanksDonorCall = fennoTroApiCORestClient.postDonationThanksDonor(token, fundUrlPath, donationID, new ThanksMessage(thanksMessage));
        Response<ThanksApiResponse> postDonationThanksDonorCallResponse = postDonationThanksDonorCall.execute();
        return errorHandlingService.filterResponseForErrors(postDonationThanksDonorCallResponse);
    }

    private ThanksApiResponse postThanksAllDonors(String token, String fundUrlPath, String thanksMessage) throws IOException {
        Call<ThanksApiResponse> postDonationThanksDonorCall = fennoTroApiCORestClient.postDonationThanksAllDonors(token, fundUrlPath, new ThanksMessage(thanksMessage));
        Response<ThanksApiResponse> postDonationThanksDonorCallResponse = postDonationThanksDonorCall.execute();
        return errorHandlingService.filterResponseForErrors(postDonationThanksDonorCallResponse);
    }

    private ThankApiResponseModel getDonateReplied(String token, String fundUrlPath, Integer count, String offset) throws IOException {
        Call<ThankApiResponseModel> donateRepliedCall = fennoTroApiCORestClient.getDonateReplied(token, fundUrlPath, count, offset);
        Response<ThankApiResponseModel> donateReplied = donateRepliedCall.execute();
        return errorHandlingService.filterResponseForErrors(donateReplied);
    }

    /**
     * This call blocks on execute(), so it must not run on the main thread. Count and offset are
     * passed through to the server for paging.
     */
    public ThankApiResponseModel getDonateUnreplied(String fundUrlPath, String token, Integer count, String offset) throws IOException {
        Call<ThankApiResponseModel> donationsUnreplied = fennoTroApiCORestClient.getDonationsUnreplied(token, fundUrlPath
                , count, offset);
        Response<ThankApiResponseModel> getThankInfoResponse = donationsUnreplied.execute();
        return errorHandlingService.filterResponseForErrors(getThankInfoResponse);
    }

    @Override
    public Observable<Pair<Integer, List<ThankYouCardModel>>> getDonateUnrepliedAsync(final String token, final String fund, final Integer count, final String offset) {
        return asyncFactory.createObservable(new Callable<ThankApiResponseModel>() {
            public ThankApiResponseModel call() throws Exception {
                // getDonateUnreplied takes the fund path before the token, unlike the other
                // helpers, so the arguments are passed in that order here.
                return getDonateUnreplied(fund, token, count, offset);
            }
        }).map(new Function<ThankApiResponseModel, Pair<Integer, List<ThankYouCardModel>>>() {
            @Override
            public Pair<Integer, List<ThankYouCardModel>> apply(ThankApiResponseModel thankApiResponseModel) {
                return getListDonation(thankApiResponseModel);
            }
        });
    }


    /**
     * This returns the server's total count with the current page of donations. A null model, an
     * unsuccessful response or a missing donation list all collapse to (0, null), so callers must
     * accept a null list.
     */
    private Pair<Integer, List<ThankYouCardModel>> getListDonation(ThankApiResponseModel thankApiResponseModel){
    if (thankApiResponseModel != null && thankApiResponseModel.isSuccessful() && thankApiResponseModel.getDonations() != null) {
        List<ThankYouCardModel> donationList = thankApiResponseModel.getDonations();
        // The first value is the server's total, not the size of this page. For example, a total
        // of 45 with a count of 20 gives (45, a list of up to 20).
        return new Pair<>(thankApiResponseModel.getTotal_count(), donationList);
    }
        return new Pair<>(0, null);
}
}
