/*
 * Carries one campaign item's display data as an immutable value; photos may be null, while the
 * count, like flag and source class default to zero, false and null.
 */
package com.FennoTro.FennoTro.feature.campaign

import com.FennoTro.data.database.realms.PhotosModel
import kotlin.reflect.KClass

data class CampaignContent (
        val id: Long,
        val name: String,
        val photoUrl: String,
        val photos: List<PhotosModel>?,
        val timestamp: String,
        val text: String,
        val socialCount: Long = 0,
        val isLiked: Boolean = false,
        val originalClass: KClass<out Any>? = null
)
