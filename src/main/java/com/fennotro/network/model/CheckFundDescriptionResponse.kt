/*
 * Models a fund-description check result as a success flag plus optional keyed errors, which
 * toErrorList flattens into a plain list.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class CheckFundDescriptionResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error") val errors: CheckFundDescriptionErrors? = null
) {
    companion object {
        /**
         * Adds the error under key "0", then "2", then "1", skipping nulls; returns an empty list
         * when errors is null.
         */
        fun CheckFundDescriptionResponse.toErrorList(): List<CheckFundDescriptionError> {
            val list = mutableListOf<CheckFundDescriptionError>()
            (errors?.errorZero)?.let(list::add)
            (errors?.errorTwo)?.let(list::add)
            (errors?.errorOne)?.let(list::add)
            return list
        }
    }
}
