package com.fennotro.data.repository

import com.fennotro.model.Fundraiser
import com.fennotro.model.NativeCampaign

interface FennoTroGatewayRepository {
    suspend fun fetchCampaignAsync(slug: String): NativeCampaign?
    /**
     * Two doubles are followed by two ints, and swapping either pair compiles unnoticed.
     */
    suspend fun fetchNearbyCampaignsAsync(lat: Double, long: Double, limit: Int, radius: Int ): List<Fundraiser>?
}

