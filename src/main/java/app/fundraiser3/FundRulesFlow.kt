/*
 * Builds a flow that emits Loading and then one Success or Error with the withdrawal rules for a
 * single country: a currency, a withdrawal message and a requirements list. The isPersonal flag
 * selects the personal or the charity part of the fetched rules, and countryCode selects the
 * country within that part. Country data overrides the section's default message and currency
 * where present. Failures become Error results with a fixed code.
 */
package app.fundraiser3

import app.network.ServerException
import app.session2.FundraiserRepositoryBridge
import com.fennotro.common.Resource
import com.fennotro.network.model.FundRulesCountry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FundRulesFlow(
    private val dependencies: FundraiserRepositoryBridge,
    private val isPersonal: Boolean,
    private val countryCode: String,
) {
    operator fun invoke(): Flow<Resource<FundRulesUseCaseModel>> = flow {
        emit(Resource.Loading())

        val result: Resource<FundRulesUseCaseModel> = try {
            val response = dependencies.apiRepository.getFundRules()

            val countryList: List<FundRulesCountry>
            var defaultMessaging: String

            if (isPersonal) {
                countryList = response.countries.personal
                defaultMessaging =
                    response.withdrawalMessaging.personal.defaultMessage
            } else {
                countryList = response.countries.charity
                defaultMessaging =
                    response.withdrawalMessaging.charity.defaultMessage
            }

            // The match ignores case, so "gb" finds "GB". With no match, country is null, which
            // keeps the section default message and gives an empty requirements list.
            val country = countryList.firstOrNull {
                it.countryCode.uppercase() ==
                    countryCode.uppercase()
            }

            // Falls back to the country's default currency when the rules list none
            val currency = country?.currencies?.firstOrNull()
                ?: dependencies.currencyResolver.currencyForCountry(countryCode)

            // A personal country's message replaces the default only when that country lists
            // requirements. A matched charity country's message always replaces it.
            if (country != null) {
                if (isPersonal) {
                    if (country.requirements.isNotEmpty()) {
                        defaultMessaging = country.withdrawalMessage
                    }
                } else {
                    defaultMessaging = country.charityWithdrawalMessage
                }
            }

            // Only a matched personal country supplies requirements, so charity results always
            // carry an empty list.
            val requirements = if (isPersonal && country != null) {
                country.requirements ?: emptyList()
            } else {
                emptyList()
            }

            Resource.Success(FundRulesUseCaseModel(currency, defaultMessaging, requirements))
        } catch (e: IOException) {
            Resource.Error("NetworkError")
        } catch (e: ServerException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: " + "GetFundRules")
            crashlytics.recordException(e)
            Resource.Error("ServerError")
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: " + "GetFundRules")
            crashlytics.recordException(e)
            Resource.Error("UnexpectedError")
        }
        // The result is built inside the try and emitted once here, so the emit call is not
        // covered by those catches.
        emit(result)
    }
}
