/*
 * Wraps the single ctoken string read from a JSON object.
 */
package com.fennotro.network.model

data class UpdatesCtoken(
    val ctoken: String?
)
