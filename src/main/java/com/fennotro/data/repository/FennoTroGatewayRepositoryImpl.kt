/*
 * Turns gateway responses into app models: one campaign is fetched by slug and built from the
 * response's references, and nearby fundraisers are fetched by location. A failed HTTP status,
 * missing body or missing references gives null.
 */
package com.fennotro.data.repository

import com.fennotro.model.ClipAsset
import com.fennotro.model.Fundraiser
import com.fennotro.model.NativeCampaign
import com.fennotro.model.NativeCampaignOwner
import com.fennotro.network.model.NativeCampaignReferences
import com.fennotro.network.model.NativeCampaignResponse
import com.fennotro.network.remote.FennoTroGatewayDataSource

class FennoTroGatewayRepositoryImpl constructor(
    private val fennoTroGatewayDataSource: FennoTroGatewayDataSource
) : FennoTroGatewayRepository {

    override suspend fun fetchCampaignAsync(slug: String): NativeCampaign? {
        val r = fennoTroGatewayDataSource.fetchCampaignSuspend(slug)

        // Any status outside the 2xx range ends here, before the body is read.
        if (!r.isSuccessful) return null

        val body: NativeCampaignResponse = r.body() ?: return null
        val refs = body.references ?: return null

        return NativeCampaign(
            id = refs.campaign.id,
            url = refs.campaign.url,
            fundName = refs.campaign.fundName ?: "",
            owner = NativeCampaignOwner(
                id = refs.campaignOwner.id,
                fullName = refs.campaignOwner.fullName
            ),
            campaignImageUrl = refs.campaign.campaignImageUrl,
            fundDescription = refs.campaign.fundDescription,
            goalAmount = refs.campaign.goalAmount,
            currentAmount = refs.campaign.currentAmount,
            currencyCode = refs.campaign.currencyCode,
            clipAsset = getClipAsset(refs)
        )
    }

    override suspend fun fetchNearbyCampaignsAsync(
        lat: Double,
        long: Double,
        limit: Int,
        radius: Int
    ): List<Fundraiser>? {
        val resp = fennoTroGatewayDataSource.fetchNearbyCampaignsSuspend(lat, long, limit, radius)
        // A null response from the data source yields null, not an empty list.
        return resp?.unwrap()
    }

    /**
     * Takes the first asset with any playbacks, then its first playback with a non-blank id;
     * assets [no playbacks, [blank, "x"]] give a clip with id "x". Later assets are not searched,
     * so if that asset has only blank ids the result is null.
     */
    private fun getClipAsset(refs: NativeCampaignReferences): ClipAsset? {
        val playbackId = refs.assets
            ?.firstOrNull { !it.playbacks.isNullOrEmpty() }
            ?.playbacks
            ?.firstOrNull { !it.playbackId.isNullOrBlank() }
            ?.playbackId

        return playbackId?.let { ClipAsset(playbackId = it) }
    }
}
