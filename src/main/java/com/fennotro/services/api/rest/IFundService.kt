/*
 * Fetches a JSON file whose top-level object maps string keys to payment value entries.
 */
package com.FennoTro.services.api.rest

import com.FennoTro.services.api.response.PaymentValueResponse
import retrofit2.Call
import retrofit2.http.GET

interface IFundService {

    @GET("json/payments_values.json")
    fun getPaymentValues(): Call<Map<String, PaymentValueResponse>>


}
