package com.fennotro.domain.nonProfits

import androidx.paging.PagingData
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.model.Charity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetNonProfitsUseCase @Inject constructor(
    private val repository: FennoTroGatewayServiceV1Repository
) {
    /** A null query or country is sent empty; paging belongs to the repository's flow. */
    operator fun invoke(query: String?, country: String?): Flow<PagingData<Charity>> {
        return repository.getCharities(query.orEmpty(), country.orEmpty())
    }
}
