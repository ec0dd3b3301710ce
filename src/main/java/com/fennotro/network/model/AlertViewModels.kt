/*
 * Pairs an alert's type string with its AlertData payload, both nullable.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class AlertViewModels (
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: AlertData?
)
