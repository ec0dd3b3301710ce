/*
 * Passes campaign lookups to FennoTroGatewayService. A single campaign comes back as a raw
 * Response whose status the caller checks, while the nearby search returns only the parsed body.
 */
package com.fennotro.network.remote

import com.fennotro.network.model.AlgoliaSearchResponseDTO
import com.fennotro.network.model.NativeCampaignResponse
import com.fennotro.network.retrofit.FennoTroGatewayService
import retrofit2.Response

class FennoTroGatewayDataSource(
    private val api: FennoTroGatewayService,
) {

    suspend fun fetchCampaignSuspend(campaignId: String): Response<NativeCampaignResponse> {
        return api.getCampaign(campaignId)
    }

    suspend fun fetchNearbyCampaignsSuspend(
        lat: Double,
        long: Double,
        limit: Int,
        offset: Int
    ): AlgoliaSearchResponseDTO {
        return api.getNearbyCampaignsSuspend(lat, long, limit, offset)
    }
}
