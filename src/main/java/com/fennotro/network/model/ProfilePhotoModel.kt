/*
 * Maps the "url" field of a JSON object, which Gson may leave null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class ProfilePhotoModel(@SerializedName("url") val url: String?)
