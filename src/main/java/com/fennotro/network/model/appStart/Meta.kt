/*
 * Gson nests the Features flags under the features key, beside a suggest_upgrade Boolean.
 */
package com.fennotro.network.model.appStart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta (
    @SerializedName("features")
    val features : Features,
    @SerializedName("suggest_upgrade")
    val suggestUpgrade : Boolean
)
