package com.fennotro.network.model

import Tb.b_2

/**
 * photos is nullable without a default, so callers pass null explicitly.
 */
data class UpdateChangesModel(
    @b_2("text")
    val text: String,
    @b_2("photos")
    val photos: List<UploadPhotoResponse>?
)
