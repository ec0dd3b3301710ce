/*
 * Records that a fundraiser went live. It takes the first active or in-review fund from a list and
 * saves it as the active fund through fundUseCase. It then sends a "Fundraiser Published"
 * analytics event with the fund's properties, writes a log line and, when enabled, a NewRelic
 * breadcrumb. uiStateFlow holds two flags. trackPublishedFundraiser sets isLoading true on both of
 * its paths, and sets isContinueEnabled true only when no active fund is found. refreshFunds sets
 * isLoading false on each emission and keeps isContinueEnabled as it was.
 */
package com.fennotro.fundexperience.ui.viewModels

import androidx.lifecycle.ViewModel
import app.account.password.PersonDataSource
import app.analytics3.AnalyticsTracker
import app.analytics3.EventCategory
import app.facebook.FacebookUtils
import app.fundraiser2.FundraiserLaunchedState
import app.fundraiser2.ResourceIgnoreCollector
import app.session2.NotificationsApi
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.network.model.FundsResponse
import com.fennotro.network.model.toMap
import com.newrelic.agent.android.NewRelic
import core.AccountApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.LoggerFactory2
import monitoring.NoOpCallback

class FundraiserLaunchedViewModel(
    val fundraiserRepository: PersonDataSource,
    val fundUseCase: AccountApi,
    val fundsDataSource: NotificationsApi,
    val stringEncoder: FacebookUtils
) : ViewModel() {

    val uiStateFlow = MutableStateFlow(
        FundraiserLaunchedState(
            isLoading = false,
            isContinueEnabled = false
        )
    )
    val uiState = uiStateFlow.asStateFlow()

    suspend fun trackPublishedFundraiser(fundList: List<FundsResponse>?) {
        // A null list and a list with no active or in-review fund both end in the early return
        // below.
        val firstActiveFund = fundList?.firstOrNull { FundsResponse.isActiveOrInReview(it) }
        if (firstActiveFund == null) {
            uiStateFlow.update { FundraiserLaunchedState(isLoading = true, isContinueEnabled = true) }
            return
        }
        // Collecting with ResourceIgnoreCollector runs the save flow to its end before analytics
        // starts, and drops whatever it emits.
        fundUseCase.saveActiveFund(
            ActiveFundUseCaseModel(
                fundId = firstActiveFund.fundId,
                fundName = firstActiveFund.fundName,
                urlPic = firstActiveFund.campaignImageUrl,
                fundLink = firstActiveFund.url,
                currency = firstActiveFund.currency,
                amount = firstActiveFund.goalAmount?.toLong(),
                isCharity = firstActiveFund.isCharity,
                countryCode = firstActiveFund.countryCode
            )
        ).collect(ResourceIgnoreCollector)

        // A mutable copy lets the currency entry be replaced without touching the map that toMap
        // returned.
        val properties = firstActiveFund.toMap().toMutableMap()
        // The cast throws ClassCastException if the stored value is neither null nor a
        // CharSequence.
        val fundraiserCurrency = properties["fundraiser_currency"] as CharSequence?
        // Fall back to the currency of the fund's country when none is known
        if (fundraiserCurrency == null || fundraiserCurrency.isBlank() || properties["fundraiser_currency"] == "null") {
            // A null country code is passed as an empty string.
            properties["fundraiser_currency"] = stringEncoder.getCurrencyCode(firstActiveFund.countryCode ?: "")
        }
        // The properties are set on the shared tracker before tracking, and they stay set after
        // this call returns.
        AnalyticsTracker.properties = properties
        val category = EventCategory.UserContent
        if (!"Fundraiser Published".isBlank()) {
            AnalyticsTracker.track("Fundraiser Published", category, properties)
            LoggerFactory2.getInstance().log("Fundraiser Published")
            // The breadcrumb is recorded only while NoOpCallback.isEnabled is true.
            if (NoOpCallback.isEnabled && !"Fundraiser Published".isBlank()) {
                NewRelic.recordBreadcrumb("Fundraiser Published")
            }
        }
        // Keeps the continue flag from the current state and changes only isLoading.
        uiStateFlow.update { FundraiserLaunchedState(isLoading = true, isContinueEnabled = it.isContinueEnabled) }
    }

    suspend fun refreshFunds() {
        // Each emitted resource sets isLoading false, whatever it holds; the resource itself is
        // never read.
        fundsDataSource.getFunds().collect { resource ->
            uiStateFlow.update { FundraiserLaunchedState(isLoading = false, isContinueEnabled = it.isContinueEnabled) }
        }
    }
}
