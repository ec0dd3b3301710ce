/*
 * Plain read-only value holder with no logic; the amounts are Long, while restAmount is kept as a
 * String.
 */
package com.FennoTro.FennoTro.model

class InstagramShareModel(
    val url: String,
    val urlShare: String,
    val title: String,
    val currency: String,
    val currentAmount: Long,
    val goalAmount: Long,
    val donationCount: Int,
    val restAmount: String
)
