/*
 * Declares the contract for the app's remote service layer as a flat set of calls. Most of them
 * return RxJava Observables, so both results and failures reach the caller through subscription.
 * Most calls take a client token string first. A few take none, such as login, registration,
 * password reset, app start and the person and feed lookups. A small group of synchronous members
 * returns values directly and declares IOException. A screen-keyed cache group lets callers read
 * typed responses back by key or string.
 */
package com.FennoTro.services.co;

import com.FennoTro.data.ScreenCacheKeys;
import com.FennoTro.data.database.realms.CategoryModel;
import com.FennoTro.data.database.realms.CharityListModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.data.database.realms.ThankYouCardModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.database.realms.VideoUploadResponseModel;
import com.FennoTro.data.database.realms.VideoUrlModel;
import com.FennoTro.data.database.realms.feed.FeedCampaignModel;
import com.FennoTro.data.database.realms.teams.TeamInvitationsModel;
import com.FennoTro.data.model.AccountDetail;
import com.FennoTro.data.model.ChangeAccountEmailModel;
import com.FennoTro.data.model.ChangeAccountNameModel;
import com.FennoTro.data.model.ChangeAccountPasswordModel;
import com.FennoTro.data.model.ConsentEmailModel;
import com.FennoTro.data.model.CreditCard;
import com.FennoTro.data.model.GenericErrorHandlingModel;
import com.FennoTro.data.model.InstagramShortUrl;
import com.FennoTro.data.model.MFAErrorHandling;
import com.FennoTro.data.model.MFAFactorV2;
import com.FennoTro.data.model.MFAFactorVerifyV2;
import com.FennoTro.data.model.NotificationCampaignsModelV2;
import com.FennoTro.data.model.PaymentValue;
import com.FennoTro.data.model.PersonRegistrationModel;
import com.FennoTro.data.model.ResetPasswordV2Model;
import com.FennoTro.data.model.SignInResponseModelV2;
import com.FennoTro.data.model.UserModelV2;
import com.FennoTro.gfmapi.model.braze_message.BadgeCountModel;
import com.FennoTro.gfmapi.model.braze_message.PushMessagesModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.gfmapi.model.fund.OfflineDonationModel;
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel;
import com.FennoTro.gfmapi.model.teams.Invitations;
import com.FennoTro.services.api.FennoTroUserApiModel;
import com.FennoTro.services.api.UploadApiResponse;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.legacy_api_service.model.ResetPasswordModel;
import com.FennoTro.services.api.request.CategorySuggestionResponse;
import com.FennoTro.services.api.request.ContactsUploadBody;
import com.FennoTro.services.api.request.CreateFundRequestParameter;
import com.FennoTro.services.api.request.LaunchFundRequestParameter;
import com.FennoTro.services.api.request.PostFundAssetUrlResponse;
import com.FennoTro.services.api.request.SendMessageOrganizerBody;
import com.FennoTro.services.api.request.SupportersUploadBody;
import com.FennoTro.services.api.request.UpdateDraftRequestModel;
import com.FennoTro.services.api.response.AccountDetailResponseV2;
import com.FennoTro.services.api.response.AccountResponseV2;
import com.FennoTro.services.api.response.ChangeAccountPasswordResponse;
import com.FennoTro.services.api.response.CheckDescriptionFundraiserResponse;
import com.FennoTro.services.api.response.DashboardApiResponseModel;
import com.FennoTro.services.api.response.DeletePleaModel;
import com.FennoTro.services.api.response.FeedsApiResponseModel;
import com.FennoTro.services.api.response.FullAccountDetailsResponseV2;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.response.GetFundAssetsResponse;
import com.FennoTro.services.api.response.GoogleAuthResponse;
import com.FennoTro.services.api.response.NotificationsResponseV2;
import com.FennoTro.services.api.response.PostPleaModel;
import com.FennoTro.services.api.response.ShortUrlResponse;
import com.FennoTro.services.api.response.ThanksApiResponse;
import com.FennoTro.services.api.response.YoutubeAuthResponse;
import com.FennoTro.services.api.rest.AppStartApiResponseModel;
import com.FennoTro.services.api.rest.PushNotificationRegisterationModel;
import com.FennoTro.services.api.rest.ShareTrackModel;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every implementing class must provide each member declared here, so adding a method affects all
 * implementations; most members put the client token first, and new ones that follow that order
 * keep call sites uniform.
 */
public interface IFennoTroApiService {

    /**
     * Returns the error-handling service synchronously; it is one of the few members that neither
     * wraps its result in an Observable nor takes a token.
     */
    IErrorHandlingService getErrorHandlingService();

    @NotNull
    Observable<List<CategoryModel>> getCategoriesAsync(@NotNull String clientToken);

    /**
     * Takes only a title and no client token, unlike the asset calls that follow it.
     */
    Observable<CategorySuggestionResponse> getCategorySuggestionAsync(@NotNull String title);

    /**
     * Both asset-URL calls emit a PostFundAssetUrlResponse; the replace variant below also needs
     * the assetId of the asset being replaced, while this one needs only the token and cid.
     */
    Observable<PostFundAssetUrlResponse> getUploadAssetsUrlAsync(@NotNull String clientToken, @NotNull String cid);

    Observable<PostFundAssetUrlResponse> replaceFundAssetAsync(@NotNull String clientToken, @NotNull String cid, @NotNull String assetId);

    Observable<GetFundAssetsResponse> getFundAssetsAsync(Boolean includeDeleted, @NotNull String clientToken, @NotNull String fundId);

    Observable<FundModel> createFundAsync(@NotNull String clientToken, CreateFundRequestParameter parameter);

    Observable<GFMApiResponse> deactivateFundAsync(@NotNull String clientToken, @NotNull String id);

    /**
     * This launch call identifies the fund by a String id, whereas launchFundAsync below takes a
     * whole FundModel; both emit the same wrapped response type, so a subscriber written for one
     * fits the other.
     */
    Observable<WrappedGFMAPIResponse<GFMApiResponse>> launchFundOnlyAsync(@NotNull String clientToken, @NotNull String id, LaunchFundRequestParameter parameter);

    Observable<WrappedGFMAPIResponse<GFMApiResponse>> launchFundAsync(@NotNull String clientToken, @NotNull FundModel fund, LaunchFundRequestParameter parameter);

    /**
     * The two photo uploads share one signature (token, id, URI) and the UploadApiResponse result,
     * so they are told apart only by name and choosing the wrong one still compiles.
     */
    Observable<UploadApiResponse> uploadFundCampaignPhotoAsync(@NotNull String clientToken, @NotNull String id, @NotNull URI uri);

    Observable<UploadApiResponse> uploadFundUpdatePhotoAsync(@NotNull String clientToken, @NotNull String id, @NotNull URI uri);

    /**
     * The draft update is posted for the fund with this id, and the result arrives wrapped in
     * WrappedGFMAPIResponse like the launch calls.
     */
    Observable<WrappedGFMAPIResponse<GFMApiResponse>> postUpdateAsync(@NotNull String clientToken, @NotNull String id, @NotNull UpdateDraftRequestModel update);

    /**
     * getPersonShareConfigAsync below takes only the token, while this one also needs campaignId;
     * both emit ShareConfigResponseModel.
     */
    Observable<ShareConfigResponseModel> getShareConfigAsync(@NotNull String clientToken, @NotNull String campaignId);

    Observable<ShareConfigResponseModel> getPersonShareConfigAsync(@NotNull String clientToken);

    /**
     * getPerson and getUser take an id but no client token, and despite lacking the Async suffix
     * both still return Observables.
     */
    Observable<GFMApiResponse> getPerson(@NotNull String id);

    Observable<GFMApiResponse> getUser(@NotNull String id);

    Observable<GFMApiResponse> getNativeCampaignsAsync(@NotNull String clientToken, @NotNull String personId, @NotNull Boolean includeDeleted);

    /**
     * Overloaded: this form takes the fund id as an int plus a page number, the next takes a
     * String fund id and no page; getCampaignDonationsAsync(token, 42, 1) resolves here,
     * getCampaignDonationsAsync(token, "42") to the other.
     */
    Observable<GFMApiResponse> getCampaignDonationsAsync(@NotNull String clientToken, int fundId, int page);

    Observable<GFMApiResponse> getCampaignDonationsAsync(@NotNull String clientToken, @NotNull String fundId);

    Observable<GFMApiResponse> getCampaignTeamMembersAsync(@NotNull String clientToken, @NotNull String fundId);

    Observable<GFMApiResponse> getCampaignCommentsByPageAsync(@NotNull String clientToken, @NotNull String fundId, @NotNull NextPageParam page);

    Observable<GFMApiResponse> getCampaignUpdatesAsync(@NotNull String clientToken, @NotNull String fundId);

    Observable<GFMApiResponse> getCampaignDonationsPaginatedAsync(@NotNull String clientToken, @NotNull String fundId, @NotNull NextPageParam page);

    Observable<GFMApiResponse> getCampaignUpdatesPaginatedAsync(@NotNull String clientToken, @NotNull String fundId, @NotNull NextPageParam page);

    /**
     * donationId is an int here although the heart and visibility calls further down use long;
     * isUserWhoDonated is a primitive boolean, so it cannot be null.
     */
    Observable<GFMApiResponse> toggleDonatedAsync(@NotNull String clientToken, @NotNull String fundId, int donationId, boolean isUserWhoDonated);

    /**
     * Two lookups emit the same FeedCampaignModel, one by id and one by Url, and neither takes a
     * client token.
     */
    Observable<FeedCampaignModel> getFeedCampaignByIdAsync(@NotNull String id);

    Observable<FeedCampaignModel> getFeedCampaignByUrlAsync(@NotNull String Url);

    Observable<GFMApiResponse> getAlgoliaCampaignFromLocalAsync(@NotNull String urlPath);

    /**
     * Paging here uses two ints, lastCommentId and itemsLimit, instead of the NextPageParam taken
     * by the campaign paging calls.
     */
    Observable<GFMApiResponse> getFeedCampaignCommentsAsync(@NotNull String fundId, int lastCommentId, int itemsLimit);

    /**
     * Clearing is synchronous and returns nothing. The generic getters after it read a screen's
     * cached response keyed by a ScreenCacheKeys value or a raw String. The Class argument fixes
     * T, which must extend GFMApiResponse. The Async forms emit T through an Observable, while the
     * plain forms return T directly.
     */
    void clearCacheForScreen(@NotNull ScreenCacheKeys screen);

    <T extends GFMApiResponse> Observable<T> getCacheFromScreenAsync(@NotNull ScreenCacheKeys key, @NotNull Class<T> clazz);

    <T extends GFMApiResponse> Observable<T> getCacheFromScreenAsync(@NotNull String key, @NotNull Class<T> clazz);

    <T extends GFMApiResponse> T getCacheFromScreen(@NotNull ScreenCacheKeys key, @NotNull Class<T> type);

    <T extends GFMApiResponse> T getCacheFromScreen(@NotNull String key, @NotNull Class<T> type);

    /**
     * Takes a user id but no client token.
     */
    Observable<GFMApiResponse> getPersonHeartsAsync(@NotNull String userId);

    Observable<GFMApiResponse> searchCharitiesAsync(@NotNull String clientToken, @NotNull String query, @NotNull String cursor, int limit) throws IOException;

    Observable<GFMApiResponse> getPostDonateAsync(@NotNull String clientToken, @NotNull String fundId);

    /**
     * The heart pair takes the campaign id as a long, whereas the fund-scoped calls above take a
     * String fundId.
     */
    Observable<GFMApiResponse> unheartCampaignAsync(@NotNull String clientToken, long campaignId);

    Observable<GFMApiResponse> heartCampaignAsync(@NotNull String clientToken, long campaignId);

    Observable<GFMApiResponse> searchCharitiesByIdAsync(@NotNull String clientToken, Long id) throws IOException;

    Observable<CharityListModel> getSuggestedCharitiesAsync(@NotNull String clientToken, @NotNull String userLocation) throws IOException;

    @NotNull
    Observable<AccountDetail> hideAllFundraisersAsync(@NotNull String clientToken);

    @NotNull
    Observable<GFMApiResponse> heartCommentAsync(@NotNull String clientToken, long donationId);

    @NotNull
    Observable<GFMApiResponse> unheartCommentAsync(@NotNull String clientToken, long donationId);

    @NotNull
    Observable<GFMApiResponse> heartDonationAsync(@NotNull String clientToken, long donationId);

    @NotNull
    Observable<GFMApiResponse> unheartDonationAsync(@NotNull String clientToken, long donationId);

    @NotNull
    Observable<PhotosModel> getPleaThankVideoAsync(@NotNull String clientToken, @NotNull String fundId);

    @NotNull
    Observable<PhotosModel> postPleaThankVideoAsync(@NotNull String clientToken, @NotNull String fundId, PostPleaModel pleaModel);

    @NotNull
    Observable<PhotosModel> deletePleaThankVideoAsync(@NotNull String clientToken, @NotNull String fundId, DeletePleaModel deletePleaModel);

    Observable<GFMApiResponse> postCommentAsync(@NotNull String clientToken, @NotNull String cid, @NotNull String text, @Nullable String parentId);

    @NotNull
    Observable<AccountResponseV2> getAccountAsync(@NotNull String clientToken, @NotNull String accountId);

    /**
     * The turn and make visibility pairs share the signature (token, fundId, long donationId), so
     * each pair differs only by name.
     */
    @NotNull
    Observable<GFMApiResponse> turnDonationPublicAsync(@NotNull String clientToken, @NotNull String fundId, long donationId);

    /**
     * Takes cid instead of fundId but the same long donationId as the visibility calls around it.
     */
    @NotNull
    Observable<GFMApiResponse> refreshDonationModelCacheAsync(@NotNull String clientToken, @NotNull String cid, long donationId);

    @NotNull
    Observable<GFMApiResponse> turnDonationAnonymousAsync(@NotNull String clientToken, @NotNull String fundId, long donationId);

    @NotNull
    Observable<GFMApiResponse> makeDonationPublicAsync(@NotNull String clientToken, @NotNull String fundId, long donationId);

    @NotNull
    Observable<GFMApiResponse> makeDonationAnonymousAsync(@NotNull String clientToken, @NotNull String fundId, long donationId);

    @NotNull
    Observable<GFMApiResponse> getCampaignSocialCountsAsync(@NotNull String clientToken, @NotNull String fundId);

    Observable<GFMApiResponse> inviteSupporterAsync(@NotNull String clientToken, @NotNull String cid, @NotNull SupportersUploadBody body);

    /**
     * Emits a Pair of an Integer and a list of ThankYouCardModel; both size and cursor are
     * nullable, as in the unreplied variant below.
     */
    Observable<Pair<Integer, List<ThankYouCardModel>>> getDonateRepliedAsync(@NotNull String clientToken, @NotNull String userId, @Nullable Integer size, @Nullable String cursor);

    Observable<Pair<Integer, List<ThankYouCardModel>>> getDonateUnrepliedAsync(@NotNull String clientToken, @NotNull String userId, @Nullable Integer size, @Nullable String cursor);

    /**
     * The four dashboard calls share the signature (token, userId) and the
     * DashboardApiResponseModel result, so one handler type serves all of them.
     */
    Observable<DashboardApiResponseModel> getManageSummaryAsync(@NotNull String clientToken, @NotNull String userId);

    Observable<DashboardApiResponseModel> getStatsSummaryAsync(@NotNull String clientToken, @NotNull String userId);

    Observable<DashboardApiResponseModel> getDashboardAsync(@NotNull String clientToken, @NotNull String userId);

    Observable<DashboardApiResponseModel> getDashboardAlertsAsync(@NotNull String clientToken, @NotNull String userId);

    Observable<GFMApiResponse> getTeamFeedsAsync(@NotNull String clientToken, @NotNull String userId);

    /**
     * This V2 form needs only the token and emits AccountDetailResponseV2, whereas
     * getAccountDetailAsync also needs userId and emits FullAccountDetailsResponseV2.
     */
    Observable<AccountDetailResponseV2> getAccountDetailAsyncV2(@NotNull String clientToken);

    Observable<FullAccountDetailsResponseV2> getAccountDetailAsync(@NotNull String clientToken, @NotNull String userId);

    Observable<NotificationsResponseV2> getNotificationsAsync(@NotNull String clientToken, @NotNull String userId);

    Observable<GenericErrorHandlingModel> saveNotificationsAsync(@NotNull String clientToken, @NotNull String id, @NotNull NotificationCampaignsModelV2 notificationsModel);

    Observable<GenericErrorHandlingModel> changeAccountNameAsync(@NotNull String clientToken, @NotNull String userId, ChangeAccountNameModel nameModel);

    Observable<ChangeAccountPasswordResponse> changeAccountPasswordAsync(@NotNull String clientToken, @NotNull String userId, ChangeAccountPasswordModel model);

    /**
     * Emits Object, so subscribers get no typed payload; the same holds for the other calls here
     * that return Observable<Object>.
     */
    Observable<Object> dismissDashboardCardAsync(@NotNull String clientToken, @NotNull String userId, @NotNull String cardId);

    /**
     * From here to deleteCommentAsync the order flips to cid first, then clientToken; both are
     * Strings, so swapping them still compiles and sends each value in the other's place.
     */
    Observable<GenericErrorHandlingModel> changeAccountEmailAsync(@NotNull String cid, @NotNull String clientToken, ChangeAccountEmailModel emailModel);

    Observable<GenericErrorHandlingModel> changeConsentEmailAsync(@NotNull String cid, @NotNull String clientToken, ConsentEmailModel consentEmailModel);

    Observable<GenericErrorHandlingModel> deleteAccountDetailAsync(@NotNull String cid, @NotNull String clientToken);

    Observable<Object> deleteUpdatesAsync(@NotNull String cid, @NotNull String clientToken, int updateId);

    Observable<Object> deleteCommentAsync(@NotNull String cid, @NotNull String clientToken, int commentId);

    /**
     * Update likes take a long updateId, while deleteUpdatesAsync above takes an int.
     */
    Observable<GFMApiResponse> likeUpdateAsync(@NotNull String clientToken, long updateId);

    Observable<GFMApiResponse> unlikeUpdateAsync(@NotNull String clientToken, long updateId);

    /**
     * Both config getters run synchronously, return the map directly and throw IOException; the
     * Async form below takes a file extension rather than a file name and emits the map instead.
     */
    @NotNull Map<String, String> getFundImageUploadConfig(@NotNull String funnelIdToken, @NotNull String fileName) throws IOException;

    @NotNull Map<String, String> getFundImageUploadConfigByType(@NotNull String funnelIdToken, @NotNull String fileName) throws IOException;

    @NotNull Observable<Map<String, String>> getFundImageUploadConfigAsync(@NotNull String funnelIdToken, @NotNull String fileExtension);

    /**
     * Both connect calls take a funnel id token, a personId and fbToken, and emit the wrapped
     * response type.
     */
    Observable<WrappedGFMAPIResponse<GFMApiResponse>> connectFacebookAsync(@NotNull String funnelIdToken, @NotNull String personId, @NotNull String fbToken);

    Observable<WrappedGFMAPIResponse<GFMApiResponse>> connectPersonToFacebookAsync(@NotNull String funnelIdToken, @NotNull String personId, @NotNull String fbToken);

    /**
     * Emits the token as a plain String; getGoogleAccessTokenForThankYou is the synchronous
     * counterpart, returning GoogleAuthResponse and throwing IOException.
     */
    Observable<String> getGoogleAccessTokenForThankYouAsync(@NotNull String funnelIdToken);

    Observable<WrappedGFMAPIResponse<GFMApiResponse>> editFundAsync(@NotNull String clientToken, @NotNull FundModel fund);

    Observable<CheckDescriptionFundraiserResponse> checkDescriptionFundAsync(@NotNull String clientToken, @NotNull String userId, @NotNull String title);

    /**
     * Both registration calls take the whole UserModel and emit a wrapped FennoTroUserApiModel.
     */
    Observable<WrappedGFMAPIResponse<FennoTroUserApiModel>> registerFacebookAsync(@NotNull UserModel user);

    Observable<WrappedGFMAPIResponse<FennoTroUserApiModel>> registerPersonFacebookAsync(@NotNull UserModel user);

    Observable<Object> logoutAsync(@NotNull String clientToken, @NotNull String userId);


    /**
     * Takes email, password and a device string, with no client token, and emits
     * SignInResponseModelV2.
     */
    Observable<SignInResponseModelV2> loginAsync(@NotNull String email, @NotNull String password, @NotNull String device);

    Observable<PersonRegistrationModel> registerPersonEmailAsyncV2(@NotNull UserModelV2 user);

    /**
     * creditCardId is an int; the payment-method list below is emitted as a concrete ArrayList.
     */
    Observable<Object> deletePaymentMethodAsync(@NotNull String clientToken, int creditCardId);

    Observable<ResetPasswordModel> sendForgotPasswordEmailAsync(@NotNull String email);

    /**
     * Declares IOException and lacks the Async suffix, yet still returns an Observable.
     */
    Observable<GenericErrorHandlingModel> resetPassword(@NotNull ResetPasswordV2Model model) throws IOException;

    Observable<ArrayList<CreditCard>> getPaymentMethodsAsync(@NotNull String clientToken);

    /**
     * Takes no arguments and emits payment values keyed by String.
     */
    Observable<Map<String, PaymentValue>> getPaymentValueAsync();

    Observable<InstagramShortUrl> getInstagramShortUrlForNonCoAsync(@NotNull String clientToken, @NotNull String longUrl);

    Observable<ShortUrlResponse> getShortUrlFromLongUrlAsync(@NotNull String url);

    Observable<WrappedGFMAPIResponse<GFMApiResponse>> updateFacebookPermissionsAsync(@NotNull String clientToken, @NotNull String userId, @NotNull String fbToken);

    /**
     * Takes nothing, while appStarted below needs a client token, runs synchronously and throws
     * IOException; both yield AppStartApiResponseModel.
     */
    Observable<AppStartApiResponseModel> appStartedAsync();

    Observable<Object> registerBrazeAsync(@NotNull String clientToken, @NotNull PushNotificationRegisterationModel pushNotification);

    Observable<BadgeCountModel> getBadgeCountAsync(@NotNull String clientToken, @NotNull String userId, @NotNull String deviceid);

    Observable<GFMApiResponse> postMessageBadgeStatusAsync(@NotNull String clientToken, @NotNull String userId, @NotNull String status);

    /**
     * size is a primitive int while cursor may be null.
     */
    Observable<PushMessagesModel> getPushMessagesAsync(@NotNull String clientToken, @NotNull String userId, int size, @Nullable String cursor);

    /**
     * properties must be a HashMap, not just any Map, and messageId is an int.
     */
    Observable<GFMApiResponse> postMessageStatusAsync(@NotNull String clientToken, int messageId, @NotNull String status, @NotNull HashMap<String, String> properties);

    Observable<Object> unregisterBrazeAsync(@NotNull String clientToken, @NotNull String pushToken);

    /**
     * The thank-you calls use the cid-then-token order; donorId is a primitive long here but a
     * boxed, unannotated Long in postDonationThankYouAsync, so only that call accepts null.
     */
    Observable<ThanksApiResponse> postDonationThanksDonorAsync(@NotNull String cid, @NotNull String clientToken, long donorId, @NotNull String message);

    Observable<ThanksApiResponse> postDonationThanksAllDonorsAsync(@NotNull String cid, @NotNull String clientToken, @NotNull String message);

    Observable<GFMApiResponse> postDonationThankYouAsync(@NotNull String cid, @NotNull String clientToken, Long donorId, @NotNull String message);

    /**
     * Both donation-id lookups take a long and emit a generic response.
     */
    Observable<GFMApiResponse> getDonationFromDonationID(@NotNull String clientToken, long donationId);

    Observable<GFMApiResponse> getFundFromDonationID(@NotNull String clientToken, long donationId);

    Observable<GFMApiResponse> getMyDonationsAsync(@NotNull String clientToken);

    AppStartApiResponseModel appStarted(@NotNull String clientToken) throws IOException;

    /**
     * The content heart pair takes both donationID and userID as longs.
     */
    Observable<GFMApiResponse> heartContentAsync(@NotNull String clientToken, long donationID, long userID);

    Observable<GFMApiResponse> unheartContentAsync(@NotNull String clientToken, long donationID, long userID);

    /**
     * The three user-generated-content calls share (token, cid, long updateID); delete emits
     * Object, while show and hide emit GFMApiResponse.
     */
    Observable<Object> deletedUserGeneratedContentAsync(@NotNull String clientToken, @NotNull String cid, long updateID);

    Observable<GFMApiResponse> showUserGeneratedContentAsync(@NotNull String clientToken, @NotNull String cid, long updateID);

    Observable<GFMApiResponse> hideUserGeneratedContentAsync(@NotNull String clientToken, @NotNull String cid, long updateID);

    Observable<FeedsApiResponseModel> getFeedsAsync(@NotNull String clientToken, @NotNull String userId);

    Observable<GFMApiResponse> getFakeMyDonations(@NotNull String clientToken);

    /**
     * The three feed-paging calls take a NextPageParam; the supporters feed is keyed by
     * campaignId, the other two by personId.
     */
    Observable<FeedsApiResponseModel> getCommentsFeedAsync(@NotNull String clientToken, @NotNull String personId, @NotNull NextPageParam pagingParams);

    Observable<FeedsApiResponseModel> getDonationsFeedAsync(@NotNull String clientToken, @NotNull String personId, @NotNull NextPageParam pagingParams);

    Observable<FeedsApiResponseModel> getSupportersFeedAsync(@NotNull String clientToken, @NotNull String campaignId, @NotNull NextPageParam pagingParams);

    /**
     * Has no paging argument; getUpdateFeedsWithPageAsync further down adds a NextPageParam.
     */
    Observable<GFMApiResponse> getUpdateFeedsAsync(@NotNull String clientToken, @NotNull String cid);


    /*Teams*/
    Observable<List<TeamInvitationsModel>> getInviteTeamMemberMagicLinkAsync(@NotNull String clientToken, @NotNull String fundId);


    Observable<GFMApiResponse> getUpdateFeedsWithPageAsync(@NotNull String clientToken, @NotNull String cid, @NotNull NextPageParam pagingParams);

    Observable<Object> sendMessageOrganizerAsync(@NotNull String clientToken, @NotNull String cid, @NotNull SendMessageOrganizerBody body);

    /**
     * supporterId and the offline donationId are ints, and the offline donation body is an
     * OfflineDonationModel.
     */
    Observable<GFMApiResponse> deleteSupporterAsync(@NotNull String clientToken, @NotNull String cid, int supporterId);

    Observable<Object> deleteOfflineDonationAsync(@NotNull String clientToken, @NotNull String cid, int donationId);

    Observable<GFMApiResponse> postOfflineDonationAsync(@NotNull String clientToken, @NotNull String cid, @NotNull OfflineDonationModel body);

    /**
     * Takes coordinates as doubles and paging as two ints, with no client token.
     */
    Observable<GFMApiResponse> getNearbyCampaignsAsync(double latitude, double longitude, int page, int itemPerPage);

    /**
     * Returns a String synchronously and takes no arguments.
     */
    String getFunnelIDToken();

    /**
     * The team invite and member calls name the target by a String id, and the resend and delete
     * forms add a long userId.
     */
    Observable<GFMApiResponse> resendTeamInviteAsync(@NotNull String clientToken, @NotNull String id, long userId);

    Observable<GFMApiResponse> createTeamInviteAsync(@NotNull String clientToken, @NotNull String id, @NotNull Invitations invitations);

    Observable<GFMApiResponse> deleteTeamInvitationAsync(@NotNull String clientToken, @NotNull String id, long userId);

    Observable<GFMApiResponse> deleteTeamMemberAsync(@NotNull String clientToken, @NotNull String id, long userId);

    Observable<GFMApiResponse> getTeamMembersAsync(@NotNull String clientToken, @NotNull String id);

    Observable<GFMApiResponse> getTeamInvitationsAsync(@NotNull String clientToken, @NotNull String id);

    Observable<Integer> uploadContactsAsync(@NotNull String clientToken, ContactsUploadBody body);

    /**
     * Only this share call takes a cid; the two calls below take just the token and
     * ShareTrackModel, and the end call adds a completed flag.
     */
    Observable<Object> trackShareStartAsync(@NotNull String clientToken, @NotNull String cid, @NotNull ShareTrackModel trackModel);

    Observable<Object> trackShareFacebookStartAsync(@NotNull String clientToken, @NotNull ShareTrackModel trackModel);

    Observable<Object> trackShareFacebookEndAsync(@NotNull String clientToken, @NotNull ShareTrackModel trackModel, boolean completed);

    Observable<String> getGoogleAccessTokenForCampaignUpdateAsync(@NotNull String clientToken, @NotNull List<String> scopes);

    GoogleAuthResponse getGoogleAccessTokenForThankYou(@NotNull String clientToken) throws IOException;

    YoutubeAuthResponse getGoogleAccessTokenForCampaignUpdate(@NotNull String clientToken, @NotNull List<String> scopes) throws IOException;

    Observable<MFAErrorHandling> verifyMFA(@NotNull String clientToken, MFAFactorVerifyV2 factorVerify);

    Observable<MFAErrorHandling> setMFAChallenge(@NotNull String clientToken, MFAFactorV2 factor);

    Observable<Object> deleteCamapaignAsync(@NotNull String clientToken, @NotNull String cid);

    Observable<VideoUploadResponseModel> parseVideoUrl(@NotNull String clientToken, @NotNull VideoUrlModel videoUrlModel);

    Observable<VideoUploadResponseModel> parseVideoUrl(@NotNull String clientToken, VideoUrlModel videoUrlModel, boolean isLocation);
}
