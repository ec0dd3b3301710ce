/*
 * Jackson wrapper for an error body whose top-level error key holds a ServiceErrorResponse, with a
 * converter into APIErrorResponse.
 */
package com.FennoTro.services.error

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Error(@JsonProperty("error") val error: ServiceErrorResponse) {

    /**
     * Null message, code and domain become "", 0 and ""; null data leaves the map empty, and each
     * field's array must be non-empty, since first() throws on an empty one.
     */
    fun changePasswordAccountErrorMap() : APIErrorResponse {
        val errorResponse = APIErrorResponse()
        errorResponse.apiError = APIError()
        errorResponse.apiError.message = error.message ?:""
        errorResponse.apiError.code = error.code ?:0
        errorResponse.apiError.domain = error.domain ?:""
        errorResponse.apiError.data = mutableMapOf()
        // Keep only the first message for each field
        error.data?.forEach {
            errorResponse.apiError.data.put(key = it.key, value = it.value.first())
        }
        return errorResponse
    }
}
