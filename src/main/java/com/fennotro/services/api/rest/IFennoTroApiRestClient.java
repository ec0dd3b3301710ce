/*
 * Declares the HTTP endpoints of a fundraising backend as a Retrofit service interface, covering
 * campaigns, donations, dashboards, feeds, supporters, teams, uploads, hearts and sharing.
 * Retrofit turns each annotated method into a request builder, so calling a method only returns an
 * unsent Call that the caller must execute or enqueue. All but three methods send the caller's
 * token in the x-auth-token header, and most are scoped to one campaign through the fund_url path
 * segment. Responses are deserialized into model types, with many endpoints sharing the general
 * GFMApiResponse wrapper. The interface keeps no state, so calls can be made in any order.
 */
package com.FennoTro.services.api.rest;

import com.FennoTro.data.database.realms.CategoryModel;
import com.FennoTro.data.database.realms.CharityListModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.database.realms.VideoUploadResponseModel;
import com.FennoTro.data.database.realms.VideoUrlModel;
import com.FennoTro.gfmapi.model.fund.OfflineDonationModel;
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel;
import com.FennoTro.gfmapi.model.teams.Invitations;
import com.FennoTro.services.api.FennoTroUserApiModel;
import com.FennoTro.services.api.ThankApiResponseModel;
import com.FennoTro.services.api.UploadApiResponse;
import com.FennoTro.services.api.request.ChangeAccountDataModel;
import com.FennoTro.services.api.request.ChangesModel;
import com.FennoTro.services.api.request.ChangesModelWithoutGoalAmount;
import com.FennoTro.services.api.request.CheckDescriptionBody;
import com.FennoTro.services.api.request.ContactsUploadBody;
import com.FennoTro.services.api.request.CreateFundRequestParameter;
import com.FennoTro.services.api.request.FundAssetUrlModel;
import com.FennoTro.services.api.request.HeartContentModel;
import com.FennoTro.services.api.request.IdModel;
import com.FennoTro.services.api.request.LaunchFundRequestParameter;
import com.FennoTro.services.api.request.PostCommentModel;
import com.FennoTro.services.api.request.PostFundAssetUrlResponse;
import com.FennoTro.services.api.request.SendMessageOrganizerBody;
import com.FennoTro.services.api.request.StatusModel;
import com.FennoTro.services.api.request.SupportersUploadBody;
import com.FennoTro.services.api.request.ThanksMessage;
import com.FennoTro.services.api.request.UpdateDraftRequestModel;
import com.FennoTro.services.api.response.AccountDetailResponse;
import com.FennoTro.services.api.response.CanUploadContactResponse;
import com.FennoTro.services.api.response.CheckDescriptionFundraiserResponse;
import com.FennoTro.services.api.response.ContactUploadResponse;
import com.FennoTro.services.api.response.DashboardApiResponseModel;
import com.FennoTro.services.api.response.DeletePleaModel;
import com.FennoTro.services.api.response.FeedsApiResponseModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.response.GetFundAssetsResponse;
import com.FennoTro.services.api.response.GoogleAuthResponse;
import com.FennoTro.services.api.response.InstagramShortUrlResponse;
import com.FennoTro.services.api.response.PostPleaModel;
import com.FennoTro.services.api.response.ThanksApiResponse;
import com.FennoTro.services.api.response.UpdatesApiResponseModel;
import com.FennoTro.services.api.response.YoutubeAuthResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds the implementation at runtime. No path starts with a slash, so each one
 * is appended to the path of the Retrofit instance's base URL rather than replacing it. By
 * default, Path and Query values are URL-encoded, so a fund_url holding a slash is sent as one
 * encoded segment.
 */
public interface IFennoTroApiRestClient {
  /**
   * Only this call and the two Facebook signups send no x-auth-token. A null funnelUuid makes
   * Retrofit leave the header out instead of sending an empty one.
   */
  @GET("app/start")
  Call<AppStartApiResponseModel> appStarted(@Header("GFM-Funnel-Uuid") String funnelUuid);

  /**
   * Sends one message to every donor of the campaign in a single request. For a single donation,
   * use the per-donation thankyou endpoint below.
   */
  @POST("funds/{fund_url}/donations/thank_all")
  Call<ThanksApiResponse> 
  postDonationThanksAllDonors(@Header("x-auth-token") String accessToken, @Path("fund_url") String campaignUrl, @Body ThanksMessage thankYou);

  /**
   * Lists the donations made by the token's owner, not those received by a campaign.
   */
  @GET("donor/donations")
  Call<GFMApiResponse> getMyDonations(@Header("x-auth-token") String accessToken);

  /**
   * Reads a donation under the top-level donations path. The next method reads the same id under
   * donor/donations, so the two can return different views.
   */
  @GET("donations/{donation_id}")
  Call<GFMApiResponse> getThankYouNoteFromCO(@Header("x-auth-token") String accessToken, @Path("donation_id") long donationId);

  @GET("donor/donations/{donation_id}")
  Call<GFMApiResponse> getThankYouFromCO(@Header("x-auth-token") String accessToken, @Path("donation_id") long donationId);

  /**
   * Uses the same URL as postDonationThankYou below, but sends a typed ThanksMessage body and
   * parses the reply as ThanksApiResponse.
   */
  @POST("funds/{fund_url}/donations/{donation_id}/thankyou")
  Call<ThanksApiResponse> postDonationThanksDonor(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("donation_id") long donationId, @Body ThanksMessage thankYou);

  /**
   * Sends a free-form string map as the body, so no model defines the keys. donation_id is a boxed
   * Long, and if it is null Retrofit throws IllegalArgumentException while building the request,
   * before anything is sent.
   */
  @POST("funds/{fund_url}/donations/{donation_id}/thankyou")
  Call<GFMApiResponse> postDonationThankYou(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("donation_id") Long donation_id, @Body HashMap<String, String> body);

  /**
   * Uses POST so the list of ids can travel in the request body instead of the query string, even
   * though the call only reads data.
   */
  @POST("funds/{fund_url}/donations_by_ids")
  Call<GFMApiResponse> getDonationsByIds(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body DonationsByIdsParameterModel donationsByIdsParameterModel);

  /**
   * Has no Body parameter, so Retrofit sends an empty POST body. makeDonationAnyonymous below
   * builds an identical request.
   */
  @POST("funds/{fund_url}/donations/{donation_id}/anonymous")
  Call<GFMApiResponse> turnDonationAnonymous(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("donation_id") long donationId);

  @POST("funds/{fund_url}/donations/{donation_id}/anonymous")
  Call<GFMApiResponse> makeDonationAnyonymous(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("donation_id") long donationId);

  /**
   * The reverse of the anonymous endpoint. turnDonationPublic below builds the same request.
   */
  @POST("funds/{fund_url}/donations/{donation_id}/public")
  Call<GFMApiResponse> makeDonationPublic(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("donation_id") long donationId);

  @POST("funds/{fund_url}/donations/{donation_id}/public")
  Call<GFMApiResponse> turnDonationPublic(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("donation_id") long donationId);

  /**
   * The support_ugc=1 flag is fixed in the annotation and is always sent. Any Query parameters
   * would be appended after it.
   */
  @GET("campaign/{fund_url}?support_ugc=1")
  Call<GFMApiResponse> getNativeCampaigns(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  /**
   * person and user are separate resources with their own endpoints. getPerson and getUser hit
   * different paths and may return different payloads.
   */
  @GET("person")
  Call<GFMApiResponse> getPerson(@Header("x-auth-token") String accessToken);

  @GET("person/hearts")
  Call<GFMApiResponse> getPersonHearts(@Header("x-auth-token") String accessToken);

  @GET("user")
  Call<GFMApiResponse> getUser(@Header("x-auth-token") String accessToken);

  /**
   * Fetches the first page only, with no paging parameters. The next method adds them.
   */
  @GET("campaign/{fund_url}/comments?support_ugc=1")
  Call<GFMApiResponse> getCampaignComments(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);
  /**
   * Each QueryMap entry becomes a query parameter next to the fixed support_ugc=1. Retrofit throws
   * IllegalArgumentException if the map has a null key or value. A null last_viewed_timestamp is
   * simply left out.
   */
  @GET("campaign/{fund_url}/comments?support_ugc=1")
  Call<GFMApiResponse> getCampaignCommentsbyPage(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @QueryMap Map<String, String> params, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  @GET("campaign/{fund_url}/donations")
  Call<GFMApiResponse> getCampaignDonations(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  /**
   * Same paging scheme as the comments call above: caller-chosen keys in params plus an optional
   * last_viewed_timestamp.
   */
  @GET("campaign/{fund_url}/donations")
  Call<GFMApiResponse> getCampaignDonationsPaginated(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @QueryMap Map<String, String> params, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  /**
   * Reads updates under the campaign path as GFMApiResponse. getUpdatesFeed further down reads
   * updates under the funds path and parses them as UpdatesApiResponseModel.
   */
  @GET("campaign/{fund_url}/updates")
  Call<GFMApiResponse> getCampaignUpdates(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  @GET("campaign/{fund_url}/updates")
  Call<GFMApiResponse> getCampaignUpdatesPaginated(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @QueryMap Map<String, String> params, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  @GET("campaign/{fund_url}/social_counts")
  Call<GFMApiResponse> getCampaignSocialCounts(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  /**
   * Parsed into its own InstagramShortUrlResponse rather than the shared wrapper.
   */
  @GET("campaign/{fund_url}/instagram_shorturl")
  Call<InstagramShortUrlResponse> getInstagramShortUrlForNonCo(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  @GET("campaign/{fund_url}/teammembers")
  Call<GFMApiResponse> getCampaignTeamMembers(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  /**
   * The body is typed Object, so the converter accepts any JSON shape and the caller gets no typed
   * fields.
   */
  @POST("dashboards/{fund_url}/dismiss_card")
  Call<Object> dismissDashboardCard(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body CardDismissParameterModel body);

  /**
   * The fixed query flag is always sent. last_viewed_timestamp is appended only when it is
   * non-null.
   */
  @GET("dashboards/{fund_url}/alerts?new_adyen_alerts=1")
  Call<DashboardApiResponseModel> getDashboardAlerts(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  /**
   * Shares the stats path with getStatsSummary, but asks for card data through different fixed
   * flags, so the two return different content under the same response type.
   */
  @GET("dashboards/{fund_url}/stats?include_cards=1&include_post_donate_video_card=1")
  Call<DashboardApiResponseModel> getDashboardLive(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  @GET("dashboards/{fund_url}/manage")
  Call<DashboardApiResponseModel> getDashboardManage(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  @GET("dashboards/{fund_url}/stats?include_stats_cards=1")
  Call<DashboardApiResponseModel> getStatsSummary(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  /**
   * page_size is a primitive int, so it is always sent, and 0 goes out as page_size=0. The two
   * fixed flags come before it in the query string.
   */
  @GET("feeds/{fund_url}?include_supporters=1&support_ugc=1")
  Call<FeedsApiResponseModel> getFeedsLive(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Query("page_size") int pageSize, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  /**
   * The donations, comments and supporters feeds all take the same open params map plus an
   * optional timestamp. Only the comments feed adds the fixed support_ugc=1 flag.
   */
  @GET("feeds/{fund_url}/donations")
  Call<FeedsApiResponseModel> getDonationsFeedLive(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @QueryMap Map<String, String> params, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  @GET("feeds/{fund_url}/comments?support_ugc=1")
  Call<FeedsApiResponseModel> getCommentsFeedLive(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @QueryMap Map<String, String> params, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  @GET("feeds/{fund_url}/supporters")
  Call<FeedsApiResponseModel> getSupportersFeedLive(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @QueryMap Map<String, String> params, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  /**
   * Supporter ids are ints in these paths, while donation ids elsewhere are longs. Callers must
   * pass a value that fits in int.
   */
  @POST("supporters/{fund_url}/invited")
  Call<GFMApiResponse> inviteSupporter(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body SupportersUploadBody supportersUploadBody);

  @DELETE("supporters/{fund_url}/{supporter_id}")
  Call<GFMApiResponse> deleteSupporter(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("supporter_id") int id);

  /**
   * markDonated and markUnDonated form a pair under the donated and undonated paths. Neither sends
   * a body.
   */
  @POST("supporters/{fund_url}/donated/{supporter_id}")
  Call<GFMApiResponse> markDonated(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("supporter_id") int id);

  @POST("supporters/{fund_url}/undonated/{supporter_id}")
  Call<GFMApiResponse> markUnDonated(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("supporter_id") int id);

  @GET("feeds/{fund_url}/team")
  Call<GFMApiResponse> getTeamFeed(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);


  /**
   * Same resource as getCampaignUpdates in meaning, but reached under the funds path and parsed as
   * UpdatesApiResponseModel.
   */
  @GET("funds/{fund_url}/updates")
  Call<UpdatesApiResponseModel> getUpdatesFeed(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  @GET("funds/{fund_url}/updates")
  Call<UpdatesApiResponseModel> getUpdatesFeedPaginated(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @QueryMap Map<String, String> params, @Query("last_viewed_timestamp") String last_viewed_timestamp);

  /**
   * update_id is an int here.
   */
  @DELETE("funds/{fund_url}/updates/{update_id}")
  Call<Object> deleteUpdate(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("update_id") int updateId);

  @POST("funds/{fund_url}/contactCampaignOrganizer")
  Call<Object> sendMessageToOrganizer(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body SendMessageOrganizerBody body);

  /**
   * The three Facebook link calls send a UserModel body together with the existing session token.
   * update_facebook_permissions and connect_facebook both live under user, while the third lives
   * under person.
   */
  @POST("user/update_facebook_permissions")
  Call<GFMApiResponse> updateFacebookPermissions(@Header("x-auth-token") String accessToken, @Body UserModel userModel);

  @POST("user/connect_facebook")
  Call<GFMApiResponse> connectFacebook(@Header("x-auth-token") String accessToken, @Body UserModel userModel);

  @POST("person/connect_facebook")
  Call<GFMApiResponse> connectPersonToFacebook(@Header("x-auth-token") String accessToken, @Body UserModel userModel);

  /**
   * Carries no x-auth-token because the caller has no session yet. The response is parsed as a
   * user model rather than the general wrapper.
   */
  @POST("user/signup/facebook")
  Call<FennoTroUserApiModel> registerUserForFacebook(@Body UserModel userModel);

  @POST("person/signup/facebook")
  Call<FennoTroUserApiModel> registerPersonForFacebook(@Body UserModel userModel);

  @GET("account")
  Call<AccountDetailResponse> getAccountDetail(@Header("x-auth-token") String accessToken);

  /**
   * Uses PUT on the same path that the GET above reads, and the server's reply is parsed into the
   * same AccountDetailResponse.
   */
  @PUT("account")
  Call<AccountDetailResponse> changeAccountDetail(@Header("x-auth-token") String accessToken, @Body ChangeAccountDataModel changeAccountDataModel);

  /**
   * The body is parsed straight into a list, not a wrapper. A null filter leaves out the filter
   * parameter.
   */
  @GET("categories")
  Call<List<CategoryModel>> getCategories(@Header("x-auth-token") String accessToken, @Query("filter") String filter);

  @POST("funds/create")
  Call<GFMApiResponse> createFund(@Header("x-auth-token") String accessToken, @Body CreateFundRequestParameter createFundRequestParameter);

  /**
   * Multipart requires at least one part. Each map key becomes a form-data part name, and each
   * RequestBody supplies its own content and media type.
   */
  @Multipart
  @POST("uploads")
  Call<UploadApiResponse> uploadPhoto(@Header("x-auth-token") String accessToken, @PartMap Map<String, RequestBody> params);

  @POST("video/parse_url")
  Call<VideoUploadResponseModel> parse_video_url(@Header("x-auth-token") String accessToken, @Body VideoUrlModel videoUrlModel);

  /**
   * Takes the fund_url of an existing campaign, such as one returned by createFund.
   */
  @POST("funds/{fund_url}/launch")
  Call<GFMApiResponse> launchFund(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body LaunchFundRequestParameter launchFundRequestParameter);

  /**
   * Two overloads share this endpoint and differ only by body type. Java picks one at compile time
   * from the argument's static type, so passing a bare null does not compile.
   */
  @POST("funds/{fund_url}/edit")
  Call<GFMApiResponse> editFund(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body ChangesModel changesModel);

  @POST("funds/{fund_url}/edit")
  Call<GFMApiResponse> editFund(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body ChangesModelWithoutGoalAmount changesModel);

  @GET("funds/{fund_url}/assets")
  Call<GetFundAssetsResponse> getFundAssets(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  /**
   * Despite the get prefix, this sends a POST with a FundAssetUrlModel body and returns a
   * PostFundAssetUrlResponse.
   */
  @POST("funds/{fund_url}/assets")
  Call<PostFundAssetUrlResponse> getFundAssetsUrl(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body FundAssetUrlModel body);

  /**
   * Replaces one asset, identified by asset_key, using PUT. Both calls use the same body model.
   */
  @PUT("funds/{fund_url}/assets/{asset_key}")
  Call<PostFundAssetUrlResponse> replaceFundAsset(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("asset_key") String assetKey, @Body FundAssetUrlModel body);

  /**
   * deleteCampaign sends DELETE to the campaign itself. deactivate posts to a separate sub-path,
   * and the two parse different response types.
   */
  @DELETE("funds/{fund_url}")
  Call<Object> deleteCampaign(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  @POST("funds/{fund_url}/deactivate")
  Call<GFMApiResponse> deactivate(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  /**
   * Hearting generic content takes a HeartContentModel. The update, campaign, comment and donation
   * variants below take an IdModel. Each kind has a matching unheart endpoint with the same body
   * type.
   */
  @POST("heart/content")
  Call<GFMApiResponse> heartContent(@Header("x-auth-token") String accessToken, @Body HeartContentModel body);

  @POST("unheart/content")
  Call<GFMApiResponse> unheartContent(@Header("x-auth-token") String accessToken, @Body HeartContentModel body);

  @POST("heart/update")
  Call<GFMApiResponse> heartUpdate(@Header("x-auth-token") String accessToken, @Body IdModel idModel);

  @POST("unheart/update")
  Call<GFMApiResponse> unheartUpdate(@Header("x-auth-token") String accessToken, @Body IdModel idModel);

  @POST("heart/campaign")
  Call<GFMApiResponse> heartCampaign(@Header("x-auth-token") String accessToken, @Body IdModel idModel);

  @POST("unheart/campaign")
  Call<GFMApiResponse> unheartCampaign(@Header("x-auth-token") String accessToken, @Body IdModel idModel);

  @POST("heart/comment")
  Call<GFMApiResponse> heartComment(@Header("x-auth-token") String accessToken, @Body IdModel idModel);

  @POST("unheart/comment")
  Call<GFMApiResponse> unheartComment(@Header("x-auth-token") String accessToken, @Body IdModel idModel);

  @POST("heart/donation")
  Call<GFMApiResponse> heartDonation(@Header("x-auth-token") String accessToken, @Body IdModel idModel);

  @POST("unheart/donation")
  Call<GFMApiResponse> unheartDonation(@Header("x-auth-token") String accessToken, @Body IdModel idModel);

  /**
   * Records a donation made outside the platform. deleteOfflineDonation further down removes one
   * by an int id.
   */
  @POST("funds/{fund_url}/offline_donation")
  Call<GFMApiResponse> postOfflineDonation(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body OfflineDonationModel offlineDonationModel);

  @POST("funds/{fund_url}/check_description")
  Call<CheckDescriptionFundraiserResponse> checkDescriptionFund(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body CheckDescriptionBody body);

  /**
   * comment_id is an int.
   */
  @DELETE("funds/{fund_url}/comments/{comment_id}")
  Call<Object> deleteComments(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("comment_id") int commentId);

  @DELETE("funds/{fund_url}/offline_donation/{donation_id}")
  Call<Object> deleteOfflineDonation(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("donation_id") int donationId);

  /**
   * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
   * hasBody set to true is used to send the DeletePleaModel.
   */
  @HTTP(method = "DELETE", path = "funds/{fund_url}/thank/video", hasBody = true)
  Call<GFMApiResponse> deletePleaThankVideo(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body DeletePleaModel pleaModel);

  /**
   * message_id is an int.
   */
  @POST("notification/messages/{message_id}/status")
  Call<GFMApiResponse> postMessageStatus(@Header("x-auth-token") String accessToken, @Path("message_id") int messageId, @Body StatusModel statusModel);

  /**
   * A null country leaves out the country parameter.
   */
  @GET("charity/suggested_charities")
  Call<CharityListModel> getSuggestedCharities(@Header("x-auth-token") String accessToken, @Query("country") String country);

  /**
   * Returns a raw string-to-string map, so its keys are not fixed by any model. The next method
   * adds a type parameter, and calling it with a null type sends the same request as this one.
   */
  @GET("funds/{fund_url}/upload_destination")
  Call<Map<String,String>> getUploadConfig(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  @GET("funds/{fund_url}/upload_destination")
  Call<Map<String,String>> getUploadConfigByType(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Query("type") String type);

  @GET("uploads/token/youtube/thankyou")
  Call<GoogleAuthResponse> getGoogleAccessTokenForThankYou(@Header("x-auth-token") String accessToken);

  /**
   * A List passed to Query is expanded into one parameter per element. For example, two tokens
   * yield previous_tokens[] twice. An empty or null list sends none.
   */
  @GET("uploads/token/youtube/campaign-update")
  Call<YoutubeAuthResponse> getGoogleAccessTokenForCampaignUpdate(@Header("x-auth-token") String accessToken,@Query("previous_tokens[]") List<String> previousTokens);

  /**
   * This post, getPleaThankVideo and deletePleaThankVideo all work on the campaign's thank video
   * under the same path family.
   */
  @POST("funds/{fund_url}/thank/video/youtube")
  Call<GFMApiResponse> postPleaThankVideo(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl,@Body PostPleaModel postPleaModel);

  @POST("funds/{fund_url}/post_update")
  Call<GFMApiResponse> postUpdate(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl,@Body UpdateDraftRequestModel updateDraftRequestModel);

  @GET("funds/{fund_url}/thank/video")
  Call<GFMApiResponse> getPleaThankVideo(@Header("x-auth-token") String accessToken,@Path("fund_url") String fundUrl);

  /**
   * The team endpoints are grouped under funds/{fund_url}. Invitations have create, list, delete
   * and resend endpoints, while members have list, get-by-id and delete.
   */
  @GET("funds/{fund_url}/teaminvitations/magic")
  Call<GFMApiResponse> getInviteTeamMemberMagicLink(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  @POST("funds/{fund_url}/teaminvitations")
  Call<GFMApiResponse> createTeamInvite(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body Invitations teamInvite);

  @GET("funds/{fund_url}/teaminvitations")
  Call<GFMApiResponse> getTeamInvitations(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  @GET("funds/{fund_url}/teammembers")
  Call<GFMApiResponse> getTeamMembers(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  /**
   * The id goes into the teammembers path, whatever the parameter name says.
   */
  @GET("funds/{fund_url}/teammembers/{id}")
  Call<GFMApiResponse> getTeamMemberById(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("id") long idInvitations);

  @DELETE("funds/{fund_url}/teaminvitations/{id}")
  Call<GFMApiResponse> deleteTeamInvite(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("id") long idInvitation);

  /**
   * Resend posts to a send sub-path with no body.
   */
  @POST("funds/{fund_url}/teaminvitations/{id}/send")
  Call<GFMApiResponse> resendTeamInvite(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("id") long idInvitation);

  @DELETE("funds/{fund_url}/teammembers/{id}")
  Call<GFMApiResponse> deleteTeamMember(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("id") long idInvitation);

  /**
   * The fixed extended_config flag is always sent. The person-level variant below instead fixes
   * include_fund_description.
   */
  @GET("funds/{fund_url}/share_config?extended_config=2")
  Call<ShareConfigResponseModel> getShareConfig(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);

  @GET("person/share_config?include_fund_description=1")
  Call<ShareConfigResponseModel> getPersonShareConfig(@Header("x-auth-token") String accessToken);

  /**
   * Hide and show toggle one user-generated content item through separate paths with no body. The
   * DELETE to the same item further down removes it instead.
   */
  @POST("funds/{fund_url}/contents/{ugc_id}/hide")
  Call<GFMApiResponse> hideContentForUgc(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("ugc_id") long UgcId);

  @POST("funds/{fund_url}/contents/{ugc_id}/show")
  Call<GFMApiResponse> showContentForUgc(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("ugc_id") long UgcId);

  /**
   * The channel string becomes a path segment, URL-encoded. The reply is typed Object.
   */
  @POST("track/shareflow/share/{channel}")
  Call<Object> trackShare(@Header("x-auth-token") String accessToken, @Path("channel") String channel, @Body ShareTrackModel shareTrackModel);

  @DELETE("funds/{fund_url}/contents/{ugc_id}")
  Call<Object> deletedUserGeneratedContent(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Path("ugc_id") long UgcId);

  @POST("funds/{fund_url}/comments/create")
  Call<GFMApiResponse> postComment(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl, @Body PostCommentModel postCommentModel);

  /**
   * The can_upload check and the upload are separate requests, and nothing here makes one depend
   * on the other.
   */
  @GET("contacts/can_upload")
  Call<CanUploadContactResponse> canUploadContacts(@Header("x-auth-token") String accessToken);

  @POST("contacts")
  Call<ContactUploadResponse> uploadContacts(@Header("x-auth-token") String accessToken, @Body ContactsUploadBody contactsUploadBody);

  /**
   * limit is a boxed Integer, so null leaves it out, as it does for until. The replied and
   * unreplied calls take the same parameters and return ThankApiResponseModel.
   */
  @GET("funds/{fund_url}/donations/donations_unreplied")
  Call<ThankApiResponseModel> getDonationsUnreplied(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl,@Query("limit") Integer limit,@Query("until")String until);

  @GET("funds/{fund_url}/donations/donations_replied")
  Call<ThankApiResponseModel> getDonateReplied(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl,@Query("limit") Integer limit,@Query("until") String until);

  /**
   * Reads the post-donation data for the campaign under the campaign path.
   */
  @GET("campaign/{fund_url}/postdonate")
  Call<GFMApiResponse> getPostDonate(@Header("x-auth-token") String accessToken, @Path("fund_url") String fundUrl);
}
