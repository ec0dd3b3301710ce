/*
 * Wraps FennoTroDonationService so callers can switch a donation on a fund between public and
 * anonymous, returning the service's GFMApiResponse unchanged.
 */
package com.fennotro.network.remote

import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.retrofit.FennoTroDonationService

class FennoTroDonationDataSource(
    private val api: FennoTroDonationService,
) {
        /**
         * donationId may be null; both calls pass it unchanged to FennoTroDonationService.
         */
        suspend fun turnDonationPublic(fundId: String, donationId: Long?) : GFMApiResponse =
            api.turnDonationPublic(fundId, donationId)

        suspend fun turnDonationAnonymous(fundId: String, donationId: Long?) : GFMApiResponse =
            api.turnDonationAnonymous(fundId, donationId)

}
