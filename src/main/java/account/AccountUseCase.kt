package account

import api.ApiClient
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundStatus
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.model.media.MediaType
import com.fennotro.network.model.AccountUserModelResponse
import com.google.android.gms.internal.measurement.Z1_2
import core.AccountApi
import profilephoto.ProfilePhotoFlowSource

class AccountUseCase(
    val fennoTroPersonRepository: FennoTroPersonRepository,
    val profilePhotoFlowSource: ProfilePhotoFlowSource,
    val analyticsSource: Z1_2,
    val defaultDispatcher: ApiClient,
    val accountApi: AccountApi,
) {

    suspend fun loadAccount(): AccountUserModelResponse {
        // Each emission overwrites this value, so the last one is returned, and the placeholder is
        // returned if the flow emits nothing.
        var acc = AccountUserModelResponse(0L, "", "")
        // collect suspends until the flow completes, so this function only returns once that flow
        // ends.
        accountApi.getAccountUser().collect {
            acc = it
        }
        return acc
    }

    suspend fun loadSettings(): List<Any?> {
        var settings: List<Any?> = emptyList()
        // Same pattern: an empty list is returned if nothing is emitted.
        defaultDispatcher.loadSettings().collect {
            settings = it
        }

        return settings
    }

    suspend fun loadActiveFunds(): ArrayList<ActiveFundUseCaseModel> {
        val list = arrayListOf<ActiveFundUseCaseModel>()
        val activeFunds = fennoTroPersonRepository.getActiveFund()
        if (activeFunds.isNotEmpty()) {
            list.addAll(fennoTroPersonRepository.getActiveFund())
        } else {
            // Without an active fund, the first draft campaign is shown instead.
            val draftList = fennoTroPersonRepository.getDraftCampaign()
            if (draftList.isNotEmpty()) {
                draftList.firstOrNull()?.let { entity ->
                    val image =
                        if (entity.mediaType == MediaType.Unknown.value) entity.cdnPic else entity.campaignImageUrl
                    // The image is cdnPic when the media type matches MediaType.Unknown's value
                    // and campaignImageUrl otherwise, with null becoming an empty string;
                    // goalAmount is converted to Long only when present.
                    list.add(
                        ActiveFundUseCaseModel(
                            id = entity.fundId,
                            title = entity.fundName,
                            imageUrl = image.orEmpty(),
                            amount = entity.goalAmount?.toLong(),
                            currency = entity.currency,
                            status = FundStatus.Draft,
                            isCharity = entity.isCharityProject(),
                            country = entity.countryCode.orEmpty(),
                        )
                    )
                }
            }
        }
        // Empty when there are neither active funds nor draft campaigns.
        return list
    }

    suspend fun countItems(isDraft: Boolean): Int {
        var itemCount = 0
        // Returns the last Int emitted for the given flag, or 0 when nothing is emitted.
        analyticsSource.a(isDraft).collect {
            itemCount = it
        }
        return itemCount
    }

    suspend fun loadName(): String {
        var name = ""
        // The last string from the profile photo flow is returned as the name, or an empty string
        // when nothing is emitted.
        profilePhotoFlowSource.profilePhotoFlow().collect {
            name = it
        }
        return name
    }
}
