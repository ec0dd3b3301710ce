/*
 * Checks the fund description with the server and emits one status into the enclosing flow. A
 * successful response gives a status that carries the URL and the review flag. An unsuccessful
 * response, an ApiException or an IOException gives null.
 */
package fundraiser

import com.fennotro.network.model.CheckFundDescriptionResponse
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import kotlinx.coroutines.flow.FlowCollector
import network.ApiException
import java.io.IOException

internal suspend fun FlowCollector<LaunchCampaignStatus?>.checkFundDescriptionCollector(
    repository: FundraiserManager,
    fundUrl: String,
    request: FundraiserCheckDescriptionRequest
) {
    try {
        val result = repository.fennoTroRepository.checkFundraiserDescription(
            fundUrl,
            request
        )
        if (result.isSuccessful) {
            // A null body gives no error list, so the campaign counts as not in review.
            val errors = result.body()?.let { CheckFundDescriptionResponse.toErrorList(it) }
            var isReviewed = false
            // An "underReview" error means the campaign is waiting for review
            errors?.find { it.type.equals("underReview", ignoreCase = true) }?.let {
                isReviewed = true
                // The review state goes to the data store as well as into the emitted status.
                repository.dataStoreManager.saveUserHasAnUnderReviewCampaign(true)
            }
            emit(LaunchCampaignStatus(fundUrl, isReviewed))
        } else {
            emit(null)
        }
    } catch (_: ApiException) {
        emit(null)
    } catch (_: IOException) {
        emit(null)
    }
}
