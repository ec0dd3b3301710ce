/*
 * Immutable pair of a channel and a pcCode; as a data class, two instances are equal when both
 * strings match.
 */
package com.fennotro.model

data class DonorSharePreference(
    val channel: String,
    val pcCode: String
)
