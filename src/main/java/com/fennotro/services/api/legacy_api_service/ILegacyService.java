/*
 * Asynchronous face of the older backend: in LegacyService each method returns an RxJava
 * Observable that runs one blocking HTTP call and emits its parsed result. The caller passes the
 * session token on every call.
 */
package com.FennoTro.services.api.legacy_api_service;

import com.FennoTro.services.api.legacy_api_service.model.CharityModel;
import com.FennoTro.services.api.legacy_api_service.model.DefaultThankYouModel;
import com.FennoTro.services.api.legacy_api_service.model.DonationReplyModel;

import io.reactivex.Observable;

import java.util.List;

public interface ILegacyService {
    Observable<LegacyServicePostResponseModel> saveDefaultThanksAsync (String message, String funUrl, String session);
    Observable<DefaultThankYouModel> getDefaultThanksAsync (String funUrl, String Session);
    /**
     * donation_id is primitive here, and the implementation boxes it into its Long overload.
     */
    Observable<DonationReplyModel> sendThankDonorMessageAsync(String message, long donation_id, String fundUrl, String auth_token);
    Observable<List<CharityModel>> getCharityListByQueryAsync (String session, String query);
}
