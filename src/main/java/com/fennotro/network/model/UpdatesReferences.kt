/*
 * Pairs the updates list under "references" with the list parsed from "view_models".
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class UpdatesReferences(
    @SerializedName("references") val references: UpdatesList,
    @SerializedName("view_models") val viewModels: List<ViewModelsUpdate>
)
