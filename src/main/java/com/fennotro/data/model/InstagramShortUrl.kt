package com.FennoTro.data.model

import java.io.Serializable

/**
 * POJO for our Model -> the information from Instagram Short URL
 */
open class InstagramShortUrl(val message: String, val shortUrl: String) : Serializable
