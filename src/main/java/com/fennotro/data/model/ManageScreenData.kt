/*
 * Carries a fund's details as nullable fields and builds a MediaResource from its media fields
 * through MediaResourceFactory.
 */
package com.fennotro.data.model

import com.fennotro.model.media.MediaResource
import com.fennotro.model.media.MediaResourceFactory
import com.fennotro.model.media.MediaType

data class ManageScreenData(
    val firstName: String? = "",
    val fundId: Long? = null,
    val userId: Long? = null,
    val fundName: String? = "",
    val goalAmount: Int? = null,
    val currentAmount: Int? = null,
    val currencySymbol: String? = "",
    val currency: String? = "",
    val mediaType: Int? = null,
    val mediaId: String? = "",
    val campaignImageUrl: String? = "",
    val fundDescription: String? = "",
    val fundUrl: String? = "",
    val categoryId: Int? = 0,
    val categoryName: String? = "",
    val countryName: String? = "",
    val zipCode: String? = "",
    val status: Int? = null,
    val personId: String? = null,
    val playbackId: String? = null,
) {
/**
 * Gaps are filled before the factory call: a null mediaType falls back to MediaType.Image.value,
 * and a null campaignImageUrl, mediaId or playbackId becomes an empty string, so no string
 * argument is ever null.
 */
fun getMediaResource(): MediaResource {
  return MediaResourceFactory.create(
      defaultVal = mediaType ?: MediaType.Image.value,
      imageUrl = campaignImageUrl.orEmpty(),
      mediaId = mediaId.orEmpty(),
      playbackId = playbackId.orEmpty()
  )
}
}
