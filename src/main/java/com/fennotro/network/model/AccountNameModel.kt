/*
 * Wraps a first-and-last name, declared non-null, under the JSON key "name".
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class AccountNameModel(
    @SerializedName("name") val name: FirstAndLastNameModel,
)
