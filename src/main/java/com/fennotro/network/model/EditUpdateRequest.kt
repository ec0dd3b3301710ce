/*
 * Wraps the update changes under a "changes" key for an edit request.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class EditUpdateRequest (
    @SerializedName("changes")
    val changes: UpdateChangesModel,
)
