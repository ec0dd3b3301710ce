/*
 * Declares one accessor per backend, each returning a Retrofit instance for that service, plus
 * setters that change the IP spoof value and the base URLs an implementation uses.
 */
package com.FennoTro.services.api.config;

import retrofit2.Retrofit;

public interface IRetrofitProvider {
    Retrofit getCustomRetrofit();

    Retrofit getBFFRetrofit();

    Retrofit getBFFRetrofitV2();

    Retrofit getBFFWebRetrofit();

    Retrofit getGoogleMapsRetrofit();

    /**
     * Deprecated, like IForgotPasswordServiceClient.
     */
    @Deprecated
    Retrofit getForgotPasswordRetrofit();

    Retrofit getUrlShortenerRetrofit();

    Retrofit getDataCloudService();

    Retrofit getCoRetrofit();

    Retrofit getDonorRetrofit();

    Retrofit getFundService();

    Retrofit getPersonRetrofit();

    Retrofit getPersonV2Retrofit();

    Retrofit getLoginRetrofit();

    Retrofit getCampaignRetrofit();

    void setIpSpoof(String ipSpoof);

    /**
     * Returns the concrete FennoTroApiRetrofitProvider rather than this interface, so
     * implementations are tied to that class.
     */
    FennoTroApiRetrofitProvider setBaseUrl(String url);

    /**
     * Returns the concrete class, as setBaseUrl does, so a call can be chained on the result.
     */
    FennoTroApiRetrofitProvider setForgotPasswordBaseUrl(String url);

}
