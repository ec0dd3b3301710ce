/*
 * Resolves the fund URL for thanking donors: a given URL first, then the first active fund's URL,
 * then the offline donation screen's URL.
 */
package app.thanks

import app.service.ServiceHolder
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.data.repository.FennoTroPersonRepository

class DonationThanksDataSource(
    val apiRepository: FennoTroApiRepository,
    val personRepository: FennoTroPersonRepository,
    val notifier: ServiceHolder,
){
    suspend fun resolveFundUrl(url: String?): String? {
        if(url!=null) return url
        // The fallback happens only on null, so a blank active-fund URL is returned unchanged.
        return getActiveFundUrl() ?: getOfflineFundUrl()
    }

    suspend fun getActiveFundUrl(): String? {
        return personRepository.getActiveFund().firstOrNull()?.fundUrl
    }

    suspend fun getOfflineFundUrl(): String {
        return apiRepository.getOfflineDonationScreenData().fundUrl.orEmpty()
    }
}
