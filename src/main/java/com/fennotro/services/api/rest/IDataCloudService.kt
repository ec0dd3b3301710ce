/*
 * Retrofit interface with one POST call that sends a list of category suggestion requests as the
 * body and returns a suggestion response, with the caller supplying the Content-Type and
 * Authorization headers.
 */
package com.FennoTro.services.api.rest

import com.FennoTro.services.api.request.CategorySuggestionRequest
import com.FennoTro.services.api.request.CategorySuggestionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface  IDataCloudService{
    /**
     * The path is relative to the Retrofit base URL, and Retrofit leaves a header out when its
     * value is null.
     */
    @POST("model-endpoint/PredictCategory_SVM/Production/invocations")
    fun getCategorySuggestion(@Header("Content-Type") contentType: String?,
                              @Header("Authorization") auth: String?,
                              @Body body: List<CategorySuggestionRequest>): Call<CategorySuggestionResponse?>?
}
