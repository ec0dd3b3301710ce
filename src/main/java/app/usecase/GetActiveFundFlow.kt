/*
 * Fetches the active fund list and condenses its first entry into an
 * OfflineDonationActiveFundInfo. It emits Loading, then either Success or a single generic Error.
 */
package app.usecase

import app.account.password.PersonDataSource
import com.fennotro.common.Resource
import com.fennotro.data.model.OfflineDonationActiveFundInfo
import kotlinx.coroutines.flow.FlowCollector

class GetActiveFundFlow(private val holder: PersonDataSource) {

    suspend operator fun invoke(collector: FlowCollector<Resource<OfflineDonationActiveFundInfo>>) {
        try {
            collector.emit(Resource.Loading())

            val response = holder.repository.getActiveFund()

            // An empty response yields an info object with every field null rather than an error.
            // firstOrNull is evaluated separately for each field.
            val activeFund = OfflineDonationActiveFundInfo(
                fundId = response.firstOrNull()?.fundId,
                fundUrl = response.firstOrNull()?.fundUrl,
                currency = response.firstOrNull()?.currency,
                goalAmount = response.firstOrNull()?.goalAmount,
                countryCode = response.firstOrNull()?.countryCode
            )

            collector.emit(Resource.Success(activeFund))
        } catch (e: Exception) {

            // Every failure, network ones included, maps to UnexpectedError, and nothing is
            // reported.
            collector.emit(Resource.Error("UnexpectedError"))
        }
    }

}
