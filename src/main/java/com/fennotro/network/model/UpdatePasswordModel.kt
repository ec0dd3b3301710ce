/*
 * Carries the current, new and confirm password strings. The property named new keeps the JSON key
 * new.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class UpdatePasswordModel(

        @SerializedName("current")
        var current: String,

        @SerializedName("new")
        var new: String,

        @SerializedName("confirm")
        var confirm: String

)
