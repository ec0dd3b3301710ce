package com.fennotro.network.model.appStart

import Ce.h_2
import com.google.gson.annotations.SerializedName

/**
 * features is a required, non-null Features; neither field has a default.
 */
@h_2
data class Meta (
    @SerializedName("features")
    val features : Features,
    @SerializedName("suggest_upgrade")
    val suggestUpgrade : Boolean
)
