/*
 * Maps a short-URL response to the app model, with empty strings for a missing response, message
 * or short_url.
 */
package com.FennoTro.services.api.mapper

import com.FennoTro.data.model.InstagramShortUrl
import com.FennoTro.services.api.response.InstagramShortUrlResponse

class InstagramShortUrlMapper {
    fun map(response:InstagramShortUrlResponse?) = InstagramShortUrl(
        message = response?.message?: "",
        shortUrl = response?.short_url?: ""
    )
}
