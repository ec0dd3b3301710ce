/*
 * Forwards donation privacy changes to the donation data source, passing the donation id and the
 * nullable donor id straight through and returning its API response as is.
 */
package com.fennotro.data.repository

import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.remote.FennoTroDonationDataSource

class FennoTroDonationRepositoryImpl constructor(
    private val fennoTroDonationDataSource: FennoTroDonationDataSource
) : FennoTroDonationRepository {
    override suspend fun turnDonationAnonymous(
        donationId: String,
        donorId: Long?
    ): GFMApiResponse {
        return fennoTroDonationDataSource.turnDonationAnonymous(donationId, donorId)
    }

    override suspend fun turnDonationPublic(
        donationId: String,
        donorId: Long?
    ): GFMApiResponse {
        return fennoTroDonationDataSource.turnDonationPublic(donationId, donorId)
    }
}
