/*
 * Checks an upload result and, when it carries data, edits the fundraiser and then runs launch,
 * result mapping and active-fund saving in strict order through flatMapConcat. Each stage feeds
 * the next: editFundraiser emits a Boolean to PaymentFlowMapper, which emits a Boolean-and-url
 * pair to ResultMapper, which emits a Resource to ActiveFundSaver. ResultMapper writes to the
 * shared launchCampaignStatus reference.
 */
package com.fennotro.fundexperience

import android.net.Uri
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.network.model.EditFundModel
import com.fennotro.network.model.FundModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref

/**
 * Flow mapper class which check if [resource] success data is null or not
 * @param resource your [Resource] with success or error
 * @return [Flow] with [Resource] of success or error
 */
class EditFundFlow(
    private val fund: FundModel,
    private val useCase: LaunchFundraiserUseCase,
    private val token: String?,
    private val mfaToken: String?,
    private val fundUrl: String,
    private val launchCampaignStatus: Ref.ObjectRef<LaunchCampaignStatus?>,
    private val descriptionStatus: LaunchCampaignStatus,
) {
    suspend operator fun invoke(
        resource: Resource<String>
    ): Flow<Resource<Any>> = if (resource.data.isNullOrEmpty()) {
        flowOf(Resource.Error(Errors.UnexpectedError.name))
    } else {
        // A new image id is derived only when the fund has no mediaId: a path ending in
        // /media/abc123 gives abc123; otherwise the id stays empty.
        val imageId =
            if (fund.mediaId.isNullOrEmpty()) {
                Uri.parse(resource.data).lastPathSegment.toString()
            } else ""
        val editFundModel = EditFundModel.fromFundModel(fund, imageId)

        useCase.editFundraiser(editFundModel, token, mfaToken, fundUrl)
            .flatMapConcat {
                PaymentFlowMapper(
                    useCase, fund, token, mfaToken, fundUrl
                )(it)
            }
            .flatMapConcat {
                ResultMapper(launchCampaignStatus)(it)
            }
            .flatMapConcat {
                ActiveFundSaver(useCase, fund, fundUrl, descriptionStatus)(it)
            }
    }
}
