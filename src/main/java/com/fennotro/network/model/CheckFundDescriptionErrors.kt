/*
 * Gson maps a JSON object keyed "0", "1" and "2" onto up to three optional description errors;
 * missing keys stay null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class CheckFundDescriptionErrors(
    @SerializedName("0") val errorZero: CheckFundDescriptionError? = null,
    @SerializedName("1") val errorOne: CheckFundDescriptionError? = null,
    @SerializedName("2") val errorTwo: CheckFundDescriptionError? = null
)
