/*
 * Launches a created fund: a null response gives one null, otherwise the repository launch flow is
 * returned, with isLaunched defaulting to false.
 */
package fundraiser

import com.fennotro.network.model.FundModelResponse
import kotlinx.coroutines.flow.flowOf

internal suspend fun launchFundFlow(fundModelResponse: FundModelResponse?, fundraiserRepository: FundraiserManager) = if (fundModelResponse == null) {
    flowOf(null)
} else {
    fundraiserRepository.launchFund(
        fundId = fundModelResponse.fundId,
        launched = fundModelResponse.isLaunched ?: false,
        fundUrl = fundModelResponse.url
    )
}
