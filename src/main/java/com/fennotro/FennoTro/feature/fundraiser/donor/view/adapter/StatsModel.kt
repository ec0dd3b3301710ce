/*
 * Holds donor, share and follower counts, each defaulting to zero.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

class StatsModel(
    val donorCount: Int = 0,
    val shareCount: Int = 0,
    val followerCount: Int = 0
)
