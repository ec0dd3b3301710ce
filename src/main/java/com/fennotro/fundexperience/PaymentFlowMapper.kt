/*
 * Launches the fundraiser once the step before it succeeded, and emits the launch flow's
 * Boolean-and-url pair. A false input skips the launch and emits a single pair of false and the
 * given fund url.
 */
package com.fennotro.fundexperience

import com.fennotro.data.model.toPaymentModelInfo
import com.fennotro.network.model.FundModel
import com.fennotro.network.model.LaunchFundraiserRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PaymentFlowMapper(
    private val useCase: LaunchFundraiserUseCase,
    private val fund: FundModel,
    private val token: String?,
    private val mfaToken: String?,
    private val fundUrl: String
) {
    suspend operator fun invoke(
        result: Boolean
    ): Flow<Pair<Boolean, String>> = if (!result) {
        flowOf(Pair(false, fundUrl))
    } else {
        // KYC payment info is attached only for country code CA, matched case-insensitively; other
        // countries, or a null KYC result, send the request with null paymentInfo.
        val paymentInfo = if (fund.countryCode.equals("CA", ignoreCase = true)) {
            useCase.getKycData()?.toPaymentModelInfo()
        } else null

        useCase.launchFundraiser(
            LaunchFundraiserRequest(paymentInfo = paymentInfo),
            token,
            mfaToken,
            fundUrl
        )
    }
}
