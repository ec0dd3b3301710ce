/*
 * Builds the account screen summary by running five independent lookups at once and merging their
 * results into one model, which is sent through a flow. invoke first sends Loading, then starts
 * each private helper in its own async block inside coroutineScope and waits for them all. It
 * sends a single Success with the combined model, or an Error if the work throws IOException or
 * HttpException. The four remote helpers each collect a use-case flow to the end and keep what the
 * Success results carried, falling back to empty or zero values. The local helper returns stored
 * active funds, or else turns the first draft campaign into an active-fund entry.
 */
package com.fennotro.domain.account

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.AccountUseCaseModel
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundStatus
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.account.accountSettings.GetProfilePhotoUseCase
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase
import com.fennotro.domain.mfa.AboutAccountUseCase
import com.fennotro.network.model.AccountUserModelResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.HttpException

class AccountUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository,
    private val getProfilePhotoUseCase: GetProfilePhotoUseCase,
    private val getUnreadNotificationsUseCase: GetUnreadNotificationsUseCase,
    private val getFundraiserSelectUseCase: FundraiserSelectUseCase,
    private val aboutAccountUseCase: AboutAccountUseCase,
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        userId: Int?,
    ): Flow<Resource<AccountUseCaseModel>> = channelFlow {
        // A failure thrown inside any async block comes back out of coroutineScope and lands in
        // these catch blocks. Exception types other than the two caught here propagate out of the
        // flow.
        try {
            send(Resource.Loading())

            // get data about you
            // get profile photo
            // get local active campaign
            // get number of notifications
            // get active campaign from web

            val userModelResponse = coroutineScope {
            // All five lookups start before any await, so they run concurrently. If one throws,
            // coroutineScope cancels the others and rethrows that exception.
            val deferredDataAboutYou = async { getAboutAccount(token) }
            val deferredProfilePhoto = async { getProfilePhoto(token, mfaToken) }
            val deferredActiveCampaignLocal = async { getLocalActiveCampaign() }
            val deferredNumberOfNotifications = async { getNumberOfNotifications(token, mfaToken) }
            val deferredFundraiserSelected = async { getFundraiserSelected(token, mfaToken) }

            // getFunder is the first local entry, meaning the first active fund or the single
            // converted draft. When the list is empty, every fund field below is null.
            val listOFActiveCampaignLocal = deferredActiveCampaignLocal.await()
            val getFunder: ActiveFundUseCaseModel? = listOFActiveCampaignLocal.firstOrNull()

            // If firstName is "Ana" and lastName is "Lee", fullName becomes "Ana Lee". If
            // about-account never succeeds, both parts are empty and fullName is a single space.
            // fundraisingSinceDate takes the launch date of the last fundraiser entry.
            // hasActiveFund is also true when the only entry is a draft.
            AccountUseCaseModel(
                userId = userId,
                fullName = deferredDataAboutYou.await().firstName +
                    " " + deferredDataAboutYou.await().lastName,
                profileUrl = deferredProfilePhoto.await(),
                mostRecentFundThumbnailUrl = getFunder?.thumbnailUrl,
                mostRecentFundName = getFunder?.fundName,
                fundraisingSinceDate = deferredFundraiserSelected.await().lastOrNull()?.launchDate,
                isDraft = getFunder?.status == FundStatus.Draft,
                mostRecentFundUrl = getFunder?.fundUrl,
                mostRecentFundId = getFunder?.fundId,
                hasActiveFund = listOFActiveCampaignLocal.isNotEmpty(),
                goalAmount = getFunder?.goalAmount,
                currency = getFunder?.currency,
                numberOfNotifications = deferredNumberOfNotifications.await(),
            )
            }

            send(Resource.Success(userModelResponse))
        } catch (e: IOException) {
            // Catch IOException (no network access)
            send(Resource.Error(Errors.ServerError.name))
        } catch (e: HttpException) {
            // Catch HTTP exceptions (e.g., 4xx, 5xx)
            send(Resource.Error(Errors.UnexpectedError.name))
        }
    }

    /**
     * Returns only after the about-account flow completes. A Success with null data keeps the
     * earlier value, so the result can stay the empty-name default.
     */
    private suspend fun getAboutAccount(token: String): AccountUserModelResponse {
        val aboutAccountLiveData = aboutAccountUseCase(token)
        var userInfo =
            AccountUserModelResponse(
                firstName = "",
                lastName = "",
            )
        aboutAccountLiveData.collect {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { response ->
                        userInfo = response
                    }
                }

                else -> {}
            }
        }
        return userInfo
    }

    private suspend fun getFundraiserSelected(
        token: String,
        mfaToken: String,
    ): List<FundraiserSelectUseCaseModel> {
        val getFundraisingListLiveData =
            getFundraiserSelectUseCase(
                token,
                mfaToken,
            )
        // Each Success with non-null data replaces the list, so the list from the last such
        // emission is returned. If there is none, the list stays empty and fundraisingSinceDate is
        // null.
        var fundraisingList = listOf<FundraiserSelectUseCaseModel>()
        getFundraisingListLiveData.collect {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { list ->
                        fundraisingList = list
                    }
                }

                else -> {}
            }
        }

        return fundraisingList
    }

    private suspend fun getProfilePhoto(
        token: String,
        mfaToken: String,
    ): String {
        val getProfilePhotoLiveData =
            getProfilePhotoUseCase(
                token,
                mfaToken,
            )

        var profileImageUrl = ""
        // Every Success overwrites the URL, including with an empty string, so the value from the
        // last Success wins.
        getProfilePhotoLiveData.collect {
            when (it) {
                is Resource.Success -> {
                    val profilePhotoModel = it.data
                    // A Success with null data or a null url stores an empty string.
                    profileImageUrl = profilePhotoModel?.url?.toString() ?: ""
                }

                else -> {}
            }
        }
        return profileImageUrl
    }

    private suspend fun getLocalActiveCampaign(): List<ActiveFundUseCaseModel> {
        val activeFund: MutableList<ActiveFundUseCaseModel> = mutableListOf()
        // Active funds take precedence, and draft campaigns are read only when there are none. The
        // emptiness check and the list that gets added come from two separate repository calls.
        if (fennoTroPersonRepository.getActiveFund().isNotEmpty()) {
            activeFund.addAll(fennoTroPersonRepository.getActiveFund())
        } else {
            // check draft funds
            val draftCampaigns = fennoTroPersonRepository.getDraftCampaign()
            val draftEntity = draftCampaigns.firstOrNull()
            // Only the first draft is converted, so this branch adds at most one entry. A null
            // goalAmount stays null, and a null countryCode becomes an empty string.
            if (draftCampaigns.isNotEmpty() && draftEntity != null) {
                val draftFundList = mutableListOf<DraftCampaignEntity>()
                draftFundList.add(draftEntity)
                val newList =
                    draftFundList.map { entity ->

                        ActiveFundUseCaseModel(
                            fundId = entity.fundId,
                            fundName = entity.fundName,
                            thumbnailUrl = entity.campaignImageUrl,
                            currency = entity.currency,
                            goalAmount = entity.goalAmount?.toLong(),
                            status = FundStatus.Draft,
                            isCharity = entity.isCharity(),
                            countryCode = entity.countryCode ?: "",
                        )
                    }

                activeFund.addAll(newList)
            }
        }
        return activeFund
    }

    private suspend fun getNumberOfNotifications(
        token: String,
        mfaToken: String,
    ): Int {
        val getNumberOfNotificationsLiveData =
            getUnreadNotificationsUseCase(
                token,
                mfaToken,
            )

        // Stays 0 if no Success arrives.
        var numberOfNotifications = 0
        getNumberOfNotificationsLiveData.collect {
            when (it) {
                is Resource.Success -> {
                    // Unlike the about-account and fundraiser helpers, a Success with null data
                    // here resets the count to 0 rather than keeping the earlier value.
                    numberOfNotifications = it.data ?: 0
                }

                else -> {}
            }
        }
        return numberOfNotifications
    }
}
