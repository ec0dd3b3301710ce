/*
 * Converts a launch outcome pair into a Resource: true stores the url on the shared launch status,
 * if one is set, and emits Success with that url; false emits an UnexpectedError.
 */
package com.fennotro.fundexperience

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref

class ResultMapper(
    private val launchCampaignStatus: Ref.ObjectRef<LaunchCampaignStatus?>
) {
    operator fun invoke(
        pair: Pair<Boolean, String>
    ): Flow<Resource<String>> {
        val (result, fundUrl) = pair
        return if (result) {
            launchCampaignStatus.element?.fundUrl = fundUrl
            flowOf(Resource.Success(fundUrl))
        } else {
            flowOf(Resource.Error(Errors.UnexpectedError.name))
        }
    }
}
