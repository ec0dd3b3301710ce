/*
 * Exposes the selected charity as a StateFlow, seeded from the draft campaign as soon as the
 * ViewModel is created. The draft flow is collected on the injected dispatcher. Each emission that
 * carries a nonProfitId is turned into a Charity with its name, logo, EIN, description, city and
 * state, and that Charity replaces the current selection. setSelectedNonProfit can change the
 * selection at any time, but a later draft emission with a nonProfitId overwrites that choice.
 */
package com.fennotro.fundexperience.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.model.Address
import com.fennotro.model.Charity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NonProfitSharedViewModel @Inject constructor(
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _selectedNonProfit: MutableStateFlow<Charity?> = MutableStateFlow(null)
    val selectedNonProfit: StateFlow<Charity?> = _selectedNonProfit

    var country: String? = null

    init {
        getDraftCampaign()
    }

    private fun getDraftCampaign() {
        viewModelScope.launch(ioDispatcher) {
            getDraftCampaignUseCase().collectLatest {
                if (it.data?.nonProfitId != null) {
                    _selectedNonProfit.value = Charity(
                        name = it.data?.charityName,
                        logoUrl = it.data?.charityLogoUrl,
                        ein = it.data?.charityEin,
                        description = it.data?.charityDescription,
                        address = Address(
                            city = it.data?.charityCity,
                            state = it.data?.charityState

                        ),
                        npoId = it.data?.nonProfitId?.toString()
                    )

                    // Country is set only while it is still null, so a value set earlier by a
                    // caller or a previous emission is never overwritten.
                    if(country == null) {
                        country = it.data?.countryCode
                    }
                }
            }
        }
    }

    fun setSelectedNonProfit(nonProfit: Charity?) {
        _selectedNonProfit.update { nonProfit }
    }
}
