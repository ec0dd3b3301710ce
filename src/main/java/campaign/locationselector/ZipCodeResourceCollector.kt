/*
 * Maps each zip validation result onto the view model: loading and success set
 * mutableLocationUiState, errors post an ErrorsEvent, and isSearchEnabled records whether a search
 * may go ahead.
 */
package campaign.locationselector

import fund.creation.state.ErrorsEvent
import fund.creation.state.LocationState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.network.model.ZipCodeResponse
import kotlinx.coroutines.flow.FlowCollector
import app.countrycode.ui.CoroutineLauncher

class ZipCodeResourceCollector(
    val viewModel: LocationSelectorViewModel
) : FlowCollector<Resource<ZipCodeResponse>> {
    override suspend fun emit(resource: Resource<ZipCodeResponse>) {
        when (resource) {
            is Resource.Success -> {
                viewModel.mutableLocationUiState.value =
                    LocationState.Success
                // True only if the response list is non-empty and searchText is non-empty and
                // matches the country's zip regex; for example, country "us" looks up the regex
                // for "US". Null data gives false.
                viewModel.isSearchEnabled.value = resource.data?.data?.let { data ->
                    data.isNotEmpty()
                            && viewModel.searchText.value.isNotEmpty()
                            && CoroutineLauncher.zipCodeRegex(viewModel.selectedCountry.value.countryCode.uppercase())
                        .matches(viewModel.searchText.value)
                } ?: false
            }
            is Resource.Error -> {
                viewModel.mutableLocationUiState.value =
                    ErrorsEvent(
                    Errors.valueOf(resource.message)
                )
                // Every error also disables search, so an earlier success cannot leave it enabled.
                viewModel.isSearchEnabled.value = false
            }
            is Resource.Loading -> {
                viewModel.mutableLocationUiState.value =
                    LocationState.Loading
            }
        }
    }
}
