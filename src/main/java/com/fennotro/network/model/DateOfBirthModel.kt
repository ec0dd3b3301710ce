/*
 * Gson model for a birth date given as separate day, month and year strings.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class DateOfBirthModel(
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("month")
    val month: String? = null,
    @SerializedName("year")
    val year: String? = null,
){}
