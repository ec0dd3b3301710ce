package com.fennotro.data.repository

import app.entity.DraftCampaignEntity
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.KycDataModel
import com.fennotro.network.model.AccountNameModel
import com.fennotro.network.model.AccountResponse
import com.fennotro.network.model.AccountUserModelResponse
import com.fennotro.network.model.ChangeAccountPasswordModel
import com.fennotro.network.model.EmailAddressModel
import com.fennotro.network.model.EmailAddressResponse
import com.fennotro.network.model.MFAChallengeRequest
import com.fennotro.network.model.NotificationCampaignsModel
import com.fennotro.network.model.NotificationsResponse
import com.fennotro.network.model.SignupModel
import retrofit2.Response

/**
 * Methods returning Response<Unit> give the caller only the HTTP status, so success has to be
 * checked by the caller.
 */
interface FennoTroPersonRepository {
    suspend fun signupAccount(model: SignupModel): Response<Unit>
    suspend fun signInAccount(email: String, password: String ): Response<Unit>
    suspend fun sendRequestPassword(email: String): Response<Unit>
    suspend fun signOutAccount(): Response<Unit>
    suspend fun aboutAccount(): AccountUserModelResponse
    suspend fun getAccount(): AccountResponse
    suspend fun changeAccountPassword(model: ChangeAccountPasswordModel): Response<Unit>
    suspend fun getEmailAddress(): EmailAddressResponse
    suspend fun editEmailAddress(model: EmailAddressModel): Response<Unit>
    suspend fun getNotifications(): NotificationsResponse
    suspend fun saveNotifications(model: NotificationCampaignsModel): Response<Unit>
    suspend fun getAccountFirstAndLastName(): AccountNameModel
    suspend fun updateAccountFirstAndLastName(model: AccountNameModel ): Response<Unit>
    /**
     * The active-fund storage calls complete with Unit, so they carry no HTTP status and return no
     * data.
     */
    suspend fun saveActiveFund(fundUseCaseModel: ActiveFundUseCaseModel)
    suspend fun getActiveFund(): List<ActiveFundUseCaseModel>
    suspend fun deleteActiveFund()
    /**
     * The update methods below each take fundId as an int and one value to set for that fund.
     */
    suspend fun updateActiveFundUrl(url: String, fundId: Int)
    suspend fun updateActiveFundName(name: String, fundId: Int)
    suspend fun updateActiveGoalAmount(amount: Int, fundId: Int)
    suspend fun updateActiveThumbnail(imageUrl: String, fundId: Int)
    suspend fun deleteAccount(): Response<Unit>
    suspend fun clean()
    suspend fun saveDraftCampaign(entity: DraftCampaignEntity)
    suspend fun getDraftCampaign(): List<DraftCampaignEntity>
    suspend fun deleteDraftCampaign()
    suspend fun updateDraftCampaign(entity: DraftCampaignEntity)
    suspend fun verifyChallenge(code: String): Response<Unit>
    suspend fun sendChallenge(request: MFAChallengeRequest): Response<Unit>
    /**
     * KYC details follow the same shape as drafts: read as a list, save one item, and delete with
     * no key. Delete therefore cannot target a single item.
     */
    suspend fun getKycDetails(): List<KycDataModel>
    suspend fun saveKycDetails(kycData: KycDataModel)
    suspend fun deleteKycDetails()
}

