package com.fennotro.network.retrofit;

import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import com.fennotro.network.model.GFMApiResponse;

/**
 * Both routes take a boxed Long, so a null id fails before any request is sent.
 */
public interface FennoTroDonationService {
   @POST("co/v1/funds/{fund_url}/donations/{donation_id}/anonymous")
   Object turnDonationAnonymous(@Path("fund_url") String fundUrl, @Path("donation_id") Long donationId, Continuation<? super GFMApiResponse> continuation);

   @POST("co/v1/funds/{fund_url}/donations/{donation_id}/public")
   Object turnDonationPublic(@Path("fund_url") String fundUrl, @Path("donation_id") Long donationId, Continuation<? super GFMApiResponse> continuation);
}
