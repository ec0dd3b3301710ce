/*
 * Launches the fundraiser at the URL confirmed by the description check and saves the result as
 * the active fund. A null status gives an error flow. Otherwise the repository launch emits a
 * success flag and URL, campaignStatusUpdater turns that pair into a resource, and
 * activeFundResultFlow saves the fund.
 */
package fundraiser

import com.fennotro.common.Resource
import com.fennotro.data.model.toPaymentModelInfo
import com.fennotro.network.model.FundModel
import com.fennotro.network.model.LaunchFundraiserRequest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref

internal suspend fun launchFundraiserFlow(
    repository: FundraiserManager,
    fundModel: FundModel,
    currentStatus: Ref.ObjectRef<LaunchCampaignStatus?>,
    launchStatus: LaunchCampaignStatus?
) = if (launchStatus?.fundUrl == null) {
    flowOf(Resource.Error<String>("UnexpectedError"))
} else {
    val fundUrl = launchStatus.fundUrl
    fundModel.url = fundUrl
    // This is set before launching so that campaignStatusUpdater writes the new URL into this same
    // object, which activeFundResultFlow then reads for the review flag.
    currentStatus.element = launchStatus
    repository.launchFundraiser(
        request = LaunchFundraiserRequest(
            // Canadian fundraisers send their KYC data as payment info
            paymentInfo = if (fundModel.countryCode.equals("CA", ignoreCase = true)) {
                repository.loadKycData().toPaymentModelInfo()
            } else {
                null
            }
        ),
        fundUrl = fundUrl,
    ).flatMapConcat {
        campaignStatusUpdater(currentStatus, it)
    }.flatMapConcat {
        activeFundResultFlow(
            resource = it,
            originalUrl = fundUrl,
            fundModel = fundModel,
            currentStatus = launchStatus,
            repository = repository
        )
    }
}
