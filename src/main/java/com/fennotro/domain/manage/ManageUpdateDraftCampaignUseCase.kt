/*
 * Seeds the locally saved draft campaign from the server's fund list. initialize runs getAllFunds,
 * which fetches funds with the stored user and MFA tokens. On success it reads the current draft,
 * and only when none exists does it convert and save the first fund that
 * FundsResponse.isFundraiserDraft accepts. Loading and error states from either flow are ignored,
 * so a failure leaves the local draft as it was.
 */
package com.fennotro.domain.manage

import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase
import com.fennotro.network.model.FundsResponse

import javax.inject.Inject

class ManageUpdateDraftCampaignUseCase @Inject constructor(
    private val getFundsUseCase: GetFundsUseCase,
    private val dataStoreManager: DataStoreManager,
    private val saveDraftCampaignUseCase: SaveDraftCampaignUseCase,
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
){

    suspend fun initialize(){
        getAllFunds()
    }

    // Stores the first draft fundraiser as the local draft when none is saved yet
    private suspend fun getAllFunds() {
        // Collecting suspends the caller, so initialize does not return while these flows are
        // still emitting.
        getFundsUseCase(dataStoreManager.getUserToken().orEmpty(), dataStoreManager.getMfaToken().orEmpty()).collect { value ->
            when(value) {
                is Resource.Success -> {
                    // The draft is read again for every Success emission of the funds flow.
                    getDraftCampaignUseCase().collect { result ->
                        when(result) {
                            is Resource.Success -> {
                                // An existing local draft is never overwritten here.
                                if(result.data == null) {
                                    value.data?.firstOrNull { FundsResponse.isFundraiserDraft(it) }?.let {
                                        // The conversion is an extension inside FundsResponse,
                                        // which is why the with block is needed, and it may yield
                                        // null, which the next check skips.
                                        val draft = with(FundsResponse) { it.toDraftCampaignEntity() }
                                        if(draft !=null) {
                                            saveDraftCampaignUseCase(draft)
                                        }
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }

                }
                is Resource.Error -> {}
                is Resource.Loading -> {}
            }
        }
    }
}
