/*
 * Gson model for a donations response, holding its "references" block alongside its "view_models"
 * list.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class DonationsReference(
    @SerializedName("references") val reference : DonationsList,
    @SerializedName("view_models") val viewModels : List<ViewModels>,
) {
}
