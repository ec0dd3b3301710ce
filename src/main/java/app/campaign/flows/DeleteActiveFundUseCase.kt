/*
 * Clears the stored active fund and turns any Exception from the repository into
 * Resource.Error("UnexpectedError") instead of throwing.
 */
package app.campaign.flows

import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository

class DeleteActiveFundUseCase(
    private val personRepository: FennoTroPersonRepository
) {
    suspend fun deleteActiveFund(): Resource<Unit> {
        return try {
            personRepository.deleteActiveFund()
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Error("UnexpectedError")
        }
    }
}
