package com.fennotro.domain.create

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.domain.common.GetCurrencyByCountryCodeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetFundRulesUseCase @Inject constructor(
    val fennoTroApiRepository: FennoTroApiRepository,
    val dataStoreManager: DataStoreManager,
    val getCurrencyByCountryCode: GetCurrencyByCountryCodeUseCase
) {

    /**
     * Emits Loading first, then Success, or Error when the HTTP call or I/O fails.
     */
    suspend operator fun invoke(isPersonalFund: Boolean, countryCode: String): Flow<Resource<FundRulesUseCaseModel>> =
        flow {
            try {
                emit(Resource.Loading())
                val fundRules = fennoTroApiRepository.getFundRules()

                val countries = if (isPersonalFund) {
                    fundRules.countries.personal
                } else {
                    fundRules.countries.charity
                }
                val defaultWithdrawalMessage = if (isPersonalFund) {
                    fundRules.withdrawalMessaging.personal.defaultMessage
                } else {
                    fundRules.withdrawalMessaging.charity.defaultMessage
                }
                // Case-insensitive match where the first matching entry wins; null when none
                // matches, which triggers the fallbacks below.
                val filteredCountry = countries.find {
                    it.countryCode.uppercase() == countryCode.uppercase()
                }
                // Falls back to the country-code lookup when no country matched or its currency
                // list is empty.
                val currency = filteredCountry?.currencies?.firstOrNull()
                    ?: getCurrencyByCountryCode(countryCode)
                val withdrawalMessage =
                    getWithdrawalMessage(filteredCountry, isPersonalFund, defaultWithdrawalMessage)
                val requirements = getRequirements(filteredCountry, isPersonalFund)

                emit(
                    Resource.Success(
                        FundRulesUseCaseModel(
                            currency = currency,
                            withdrawalMessage = withdrawalMessage,
                            requirements = requirements
                        )
                    )
                )
            } catch (e: HttpException) {
                // Only HTTP and I/O failures become an Error emission; any other exception escapes
                // the flow to the collector.
                emit(Resource.Error(message = Errors.UnexpectedError.name()))
            } catch (e: IOException) {
                emit(Resource.Error(message = Errors.ServerError.name()))
            }
        }
}
