package com.fennotro.data.repository

import com.fennotro.network.model.GFMApiResponse

interface FennoTroDonationRepository {
    /**
     * Both methods take a boxed Long, so null compiles as the second argument.
     */
    suspend fun turnDonationAnonymous(donationId: String, donorId: Long? ): GFMApiResponse
    suspend fun turnDonationPublic(donationId: String, donorId: Long? ): GFMApiResponse
}

