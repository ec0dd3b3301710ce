/*
 * Terminal collector that turns pipeline items into channel messages: any error becomes a generic
 * UnexpectedError, a success deletes the draft and then sends the stored status.
 */
package com.fennotro.fundexperience

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class LaunchResultCollector(
    private val scope: ProducerScope<Resource<LaunchCampaignStatus>>,
    private val useCase: LaunchFundraiserUseCase,
    private val launchCampaignStatus: Ref.ObjectRef<LaunchCampaignStatus>
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Error -> scope.send(Resource.Error(Errors.UnexpectedError.name))
            is Resource.Success -> {
                // The draft is no longer needed once the fundraiser has launched
                useCase.deleteDraftCampaign()
                // This sends the shared holder's current status, not the success item's own data.
                scope.send(Resource.Success(launchCampaignStatus.element))
            }
            else -> {}
        }
    }
}
