/*
 * Starts the launch chain once the fund URL is present. A null or empty URL gives an error flow at
 * once. Otherwise the description check runs in a cold flow, and the status it emits goes through
 * flatMapConcat to launchFundraiserFlow together with the shared status reference.
 */
package fundraiser

import com.fennotro.common.Resource
import com.fennotro.network.model.FundModel
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref

internal suspend fun checkDescriptionFlow(
    repository: FundraiserManager,
    fundModel: FundModel,
    fundUrl: String?,
    currentStatus: Ref.ObjectRef<LaunchCampaignStatus?>
) = if (fundUrl.isNullOrEmpty()) {
    flowOf(Resource.Error<String>("UnexpectedError"))
} else {
    val request = FundraiserCheckDescriptionRequest(
        fundDescription = fundModel.fundDescription
    )
    flow<LaunchCampaignStatus?> {
        checkFundDescriptionCollector(
            repository = repository,
            fundUrl = fundUrl,
            request = request
        )
    }.flatMapConcat {
        // A null status from a failed check becomes an error inside launchFundraiserFlow.
        launchFundraiserFlow(repository, fundModel, currentStatus, it)
    }
}
