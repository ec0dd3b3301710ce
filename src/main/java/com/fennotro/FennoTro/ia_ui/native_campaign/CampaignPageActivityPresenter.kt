/*
 * Works out the current user's relation to a campaign and passes it to the view. A response
 * consumer scans the returned view models and stops early with all three flags false when the
 * server reports the campaign missing. For each campaign_detail entry it checks the referenced
 * campaign's owner and beneficiary and the listed team members against currentUser before calling
 * setupUI. getFundUrl reads a stored fund by id.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.error.IErrorHandlingService
import io.reactivex.functions.Consumer
import java.util.LinkedHashMap

class CampaignPageActivityPresenter(
        logger: BaseLogger,
        realmRepository: RealmRepository,
        private val errorHandlingService: IErrorHandlingService,
        private val nativeCampaignRepository: INativeCampaignRepository) :
        MVPBasePresenter<ICampaignPageView>(realmRepository, logger), ICampaignPageActivityPresenter {

    /**
     * A null response produces no view call.
     */
    private val gfmApiResponseConsumer: Consumer<GFMApiResponse> = Consumer { gfmApiResponse ->
        val list = mutableListOf<ApiViewModel>()
        gfmApiResponse?.let {
            val data = gfmApiResponse.viewModel
            // a single campaign_not_found entry means the server did not find the campaign
            if (data.size == 1 && data[0].type == "campaign_not_found") {
                view.setupUI(false, false, false)
                return@Consumer
            }
            gfmApiResponse.references.let { references ->
                data.forEach { apiViewModel ->
                    val apiViewModelData = apiViewModel.data as? LinkedHashMap<String, Any?>
                    // Types other than campaign_detail are ignored, and each campaign_detail entry
                    // makes its own setupUI call.
                    when (apiViewModel.type) {

                        "campaign_detail" -> {
                            var isCreatedBySelf = false
                            var isBeneficiary = false
                            var isTeamMember = false

                            // The safe casts give null when the key is absent or holds another
                            // type, or when data is not a LinkedHashMap. In that case the owner
                            // flags stay false and no members are checked.
                            val campaignId = apiViewModelData?.get("campaign_id") as? Int
                            val memberIds = apiViewModelData?.get("member_ids") as? List<Int>

                            // Reference maps are keyed by Long, so the Int id is widened, for
                            // example 42 becomes 42L.
                            val campaignModel = campaignId?.let { references.campaignsMapById[it.toLong()] }
                            campaignModel?.let { campaign ->
                                isCreatedBySelf = campaign.user_id == currentUser?.id
                                isBeneficiary = campaign.beneficiary_user_id == currentUser?.id
                            }

                            if (memberIds != null) {
                                // Stops at the first member whose user_id matches, so isTeamMember
                                // stays true. Otherwise the flag ends up holding the result for
                                // the last id.
                                for (memberId in memberIds) {
                                    val teamMember: TeamMembersModel? = references.teamMembersMap[memberId.toLong()]
                                    isTeamMember = teamMember?.user_id == currentUser?.id
                                    if (isTeamMember) {
                                        break
                                    }
                                }
                            }
                            view.setupUI(isCreatedBySelf, isBeneficiary, isTeamMember)
                        }
                    }
                }
            }
        }
    }

    override fun getCampaign(campaignUrl: String) {
    }

    override fun getFundUrl(fundId: String): String {
        // Throws NumberFormatException if fundId is not numeric, and a missing fund yields an
        // empty string instead of null.
        val fund: FundModel? = realmRepository.getFirstById(FundModel::class.java, "id", fundId.toLong())
        return if (fund == null) "" else fund.url
    }

}
