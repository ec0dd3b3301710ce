/*
 * Retrofit interface for saved credit cards and a campaign privacy setting, where every call
 * authenticates with the x-auth-token header.
 */
package com.FennoTro.services.api.rest

import com.FennoTro.services.api.request.PaymentMethodsResponse
import com.FennoTro.services.api.response.AccountDetailResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.HashMap

interface IPersonService {

    @GET("creditcards")
    fun getPaymentMethods(@Header("x-auth-token") token: String?): Call<PaymentMethodsResponse>?

    @DELETE("creditcards/{creditCardId}")
    fun deletePaymentMethod(@Header("x-auth-token") token: String?, @Path("creditCardId") creditCardId: Int): Call<Any?>

    /**
     * Sends the map of boolean flags as the request body and decodes the reply into an account
     * detail response that may be null.
     */
    @PUT("account/campaigns")
    fun hideAllFundraisers(@Header("x-auth-token") token: String?, @Body privacy: HashMap<String, Boolean>?): Call<AccountDetailResponse?>

}
