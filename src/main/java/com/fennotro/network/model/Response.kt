/*
 * Gson result holding a success flag and the names of the fields reported as changed or ignored;
 * any of them may be null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


class Response(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("changed_fields") var changedFields: List<String>? = null,
    @SerializedName("ignored_fields") var ignoredFields: List<String>? = null,
)
