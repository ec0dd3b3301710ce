/*
 * Maps the launch result pair to a resource flow: a true flag emits the URL as success, and a
 * false flag emits an error.
 */
package fundraiser

import com.fennotro.common.Resource
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref

internal fun campaignStatusUpdater(
    currentStatus: Ref.ObjectRef<LaunchCampaignStatus?>,
    resource: Pair<Boolean, String>
) = if (resource.first) {
    // This writes the URL into the shared status, and does nothing when that status is still null.
    currentStatus.apply { this.element?.fundUrl = resource.second }
    val launchedUrl = resource.second
    flowOf(
        Resource.Success(
            launchedUrl
        )
    )
} else {
    flowOf(Resource.Error<String>("UnexpectedError"))
}
