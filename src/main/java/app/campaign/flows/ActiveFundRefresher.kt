/*
 * Rebuilds the locally stored active fund from the server's fundraiser list. The first qualifying
 * fundraiser is mapped to an ActiveFundUseCaseModel, the stored active fund is cleared, and the
 * new one is saved if there is one. The repositories are public so DeleteFundFlow can reach the
 * API repository through this class.
 */
package app.campaign.flows

import com.fennotro.common.Resource
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.data.repository.FennoTroPersonRepository

class ActiveFundRefresher(
    val apiRepository: FennoTroApiRepository,
    val personRepository: FennoTroPersonRepository
) {

    suspend fun refreshActiveFund(): Resource<Unit> {
        // first fundraiser with status 1 or 5 that has a timeout start
        val activeFund = apiRepository.getAllFundraisers()
            .firstOrNull { fundraiser ->
                (fundraiser.status == 1 || fundraiser.status == 5) && fundraiser.timeOutStart != null
            }?.let { fundraiser ->
                ActiveFundUseCaseModel(
                    id = fundraiser.fundId,
                    name = fundraiser.fundName,
                    photoUrl = fundraiser.campaignImageUrl,
                    deeplink = fundraiser.url,
                    currency = fundraiser.currency,
                    amount = fundraiser.goalAmount?.toInt()?.toLong(),
                    countryCode = fundraiser.countryCode
                )
            }
        // Deleting before saving means the store ends up empty, not stale, when no fundraiser
        // qualifies.
        personRepository.deleteActiveFund()
        activeFund?.let {
            personRepository.saveActiveFund(it)
        }
        // Repository exceptions are not caught here and propagate to the caller, so Success is the
        // only value returned.
        return Resource.Success(Unit)
    }
}
