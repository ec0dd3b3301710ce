/*
 * Creates a fundraiser from a draft and emits the first fund in the response's references when
 * that fund has a URL, and null otherwise. A caught ApiException or IOException also emits null,
 * so a caller needs only a null check.
 */
package fundraiser

import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.FundModelResponse
import kotlinx.coroutines.flow.FlowCollector
import network.ApiException
import java.io.IOException

internal suspend fun FlowCollector<FundModelResponse?>.createFundraiserFlow(
    repository: FundraiserManager,
    draft: CreateFundraiserRequest
) {
    try {
        val fund = repository.fennoTroRepository.createFundraiser(
            draft
        )
        if (fund.references?.funds?.firstOrNull()?.url != null) {
            emit(fund.references?.funds?.firstOrNull())
        } else {
            emit(null)
        }
    } catch (_: ApiException) {
        emit(null)
    } catch (_: IOException) {
        emit(null)
    }
}
