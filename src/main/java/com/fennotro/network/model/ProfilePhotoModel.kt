package com.fennotro.network.model

import Tb.b_2

/**
 * Profile photo. The url may be null, so callers must handle a missing photo.
 */
data class ProfilePhotoModel(@b_2("url") val url: String?)
