/*
 * Maps the JSON user_id key to userId, which is null when the key is absent.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class UserPermissions(
    @SerializedName("user_id")
    val userId: Int?
)
