/*
 * Gson model of a user profile whose properties are all mutable, nullable and default to null, so
 * JSON lacking a key leaves that property null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

class Person(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("full_name")
    var fullName: String? = null,

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("is_facebook_connected")
    var isFacebookConnected: Boolean? = null,

    @SerializedName("profile_url")
    var profileUrl: String? = null,

)
