/*
 * Handles each emitted Resource carrying ManageScreenData for the fund dashboard. On a non-null
 * Success it records the user id for monitoring, publishes the data to uiState, and sends a
 * dashboard-viewed analytics event. That event merges the screen data with the FundsResponse
 * passed at construction. Error emissions and a Success with null data set showError and stop
 * loading, while Loading emissions change nothing. The analytics step reads uiState right after
 * updating it, so the flag and smart-goals values come from the latest state.
 */
package app.manage

import app.analytics3.AnalyticsTracker
import app.analytics3.EventCategory
import app.monitoring.MonitoringFlags
import com.fennotro.common.Resource
import com.fennotro.data.model.ManageScreenData
import com.fennotro.manage.ui.viewModels.ManageViewModel
import com.fennotro.model.BeneficiaryId
import com.fennotro.network.model.FundModel
import com.fennotro.network.model.FundsResponse
import com.fennotro.network.model.toMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FundDashboardCollector(
    private val viewModel: ManageViewModel,
    private val response: FundsResponse
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        val result = value

        if (result is Resource.Success) {
            val data = result.data as ManageScreenData?

            if (data != null) {
                // 1. Crash reporting and tracking (NewRelic)
                val userId = data.userId?.toLong()
                if (userId != null) {
                    // The Long is narrowed to Int for the data store, so an id above
                    // Int.MAX_VALUE, such as 3000000000, is stored as -1294967296, while
                    // Crashlytics and NewRelic get the full Long text.
                    viewModel.dataStoreManager.saveUserId(userId.toInt())
                    val userIdText = userId.toString()
                    FirebaseCrashlytics.getInstance().setUserId(userIdText)
                    if (MonitoringFlags.isNewRelicEnabled && userIdText.isNotBlank()) {
                        NewRelic.setUserId(userIdText)
                    }
                }

                // 2. Show the loaded dashboard data
                viewModel.uiState.update {
                    // Clearing showEmptyFund and isLoading here ends the loading state on a
                    // successful load.
                    it.copy(
                        manageScreenData = data,
                        showEmptyFund = false,
                        isLoading = false
                    )
                }

                // 3. Complex Analytics Logic
                val fundModel = FundModel(
                    data.fundId?.toInt() ?: 0,
                    response.countryCode,
                    data.countryName,
                    data.zipCode,
                    data.categoryId,
                    data.categoryName,
                    if (response.isCharity) BeneficiaryId.Charity.id else BeneficiaryId.Personal.id,
                    response.beneficiaryType.value,
                    response.charityId,
                    response.projectType,
                    response.currency ?: data.currency,
                    response.goalAmount?.toLong(),
                    response.url,
                    response.campaignImageUrl,
                    response.cdnPic,
                    null,
                    response.fundName ?: data.fundName ?: "",
                    response.fundDescription ?: data.fundDescription ?: "",
                    null,
                    response.fundId ?: data.fundId,
                    response.mediaId ?: data.mediaId,
                    response.mediaType ?: data.mediaType,
                    response.timeOutStart,
                    response.status ?: data.status,
                )

                // The map comes from a FundModel in which response fields win over screen data.
                // For example, a null response.fundName falls back to data.fundName and then to an
                // empty string, and the first argument uses data.fundId or 0. toMutableMap lets
                // the smart-goals key be added.
                val properties = fundModel.toMap().toMutableMap()

                // 4. Smart Goals Flag Logic
                if (viewModel.uiState.value.manageFeatureFlagsState.isSmartGoalsEnabled) {
                    // The key is added only when the feature flag is on; a null smartGoalsData or
                    // a null smartGoalsEnabled gives "false".
                    properties["fundraiser_is_in_smart_goals"] = (viewModel.uiState.value.smartGoalsData?.smartGoalsEnabled == true).toString()
                }

                val eventName = "Fundraiser Dashboard Viewed"
                val category = EventCategory.UserContent
                if (eventName.isNotBlank()) {
                    // The same event name goes to analytics, to the Crashlytics log and, when
                    // enabled, to a NewRelic breadcrumb.
                    AnalyticsTracker.trackEvent(eventName, category, properties)
                    FirebaseCrashlytics.getInstance().log(eventName)
                    if (MonitoringFlags.isNewRelicEnabled && eventName.isNotBlank()) {
                        NewRelic.recordBreadcrumb(eventName)
                    }
                }

            } else {
                // A Success with null data is treated the same as an Error.
                viewModel.uiState.update { it.copy(showError = true, isLoading = false) }
            }

        } else if (result is Resource.Error) {
            viewModel.uiState.update { it.copy(showError = true, isLoading = false) }
        }
    }
}
