package com.FennoTro.services.api.rest;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Handles Person related Rest APIs
 */
public interface ILoginService {

    /**
     * Get Captcha Configuration
     */
    @GET ("person/v1/captcha")
    Call<CaptchaApiResponseModel> getCaptchaConfig();
}
