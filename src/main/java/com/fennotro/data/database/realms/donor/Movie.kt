/*
 * Holds a movie title that kotlinx.serialization can encode and decode.
 */
package com.FennoTro.data.database.realms.donor

import kotlinx.serialization.Serializable

@Serializable
data class Movie(
    val title: String,
)
