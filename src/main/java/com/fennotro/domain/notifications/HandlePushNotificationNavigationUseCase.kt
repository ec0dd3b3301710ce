package com.fennotro.domain.notifications

import android.net.Uri
import com.fennotro.common.BrazeErrors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase
import com.fennotro.model.PushNotificationNavigationState
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Turns a clicked push action into a navigation state, emitting one Resource.
 */
class HandlePushNotificationNavigationUseCase @Inject constructor(
    private val fundraiserSelectUseCase: FundraiserSelectUseCase,
    private val dataStoreManager: DataStoreManager,
) {
    suspend operator fun invoke(
        actionModel: PushActionModel? = null,
        fundId: Long? = null,
    ): Flow<Resource<PushNotificationNavigationState>> = flow {
        // A missing action model ends the flow with a single error and no success.
        actionModel ?: run {
            emit(Resource.Error(BrazeErrors.InvalidPushModelError.name))
            return@flow
        }

        val appUrl = actionModel.appUrl
        val webUrl = actionModel.webUrl
        val externalUrl = actionModel.externalUrl

        // Priority is app, then web, then external URL; empty strings count as absent.
        if (!appUrl.isNullOrEmpty()) {
            // Exceptions from URL handling, such as a non-numeric fund path segment, become an
            // error emission instead of failing the collector; cancellation still stops the flow.
            val action = try {
                handleAppUrl(appUrl, fundId)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                return@flow emit(Resource.Error(BrazeErrors.InvalidPushModelError.name))
            }
            emit(Resource.Success(action))
        } else if (!webUrl.isNullOrEmpty()) {
            return@flow emit(
                Resource.Success(
                    PushNotificationNavigationState(
                        webUrl = webUrl
                    )
                )
            )
        } else if (!externalUrl.isNullOrEmpty()) {
            return@flow emit(
                Resource.Success(
                    PushNotificationNavigationState(
                        externalUrl = externalUrl
                    )
                )
            )
        } else {
            return@flow emit(Resource.Error(BrazeErrors.InvalidPushModelError.name))
        }
    }

    private suspend fun handleAppUrl(
        appUrl: String,
        donationFundId: Long? = null,
    ): PushNotificationNavigationState {
        val appDeepLinkUri = Uri.parse(appUrl)
        val host = appDeepLinkUri.host
        // A path like "/123/updates" splits to ["", "123", "updates"], so the fund id sits at
        // index 1.
        val paths = appDeepLinkUri.path?.split("/")?.toTypedArray()

        // We need to get the fundId from the path if the `host` is not donation.
        // If we have a fundId, it usually will be on index 1 for the path.
        var parsedFundId: Long? = when (host) {
            DONATION_HOST -> {
                // For a donation host the fundId is passed in separately.
                donationFundId
            }

            else -> {
                // Element 0 is always empty and element 1 is the fundId if our first element is not a host.
                paths?.getOrNull(1)?.toLong()
            }
        }

        // Stays failed if the fundraiser flow emits nothing.
        var result: PushNotificationNavigationState =
            PushNotificationNavigationState(hasFailed = true)

        val userToken = dataStoreManager.getUserToken()
        val mfaToken = dataStoreManager.getMfaToken()

        // Each emission overwrites result, so only the last one decides the outcome.
        fundraiserSelectUseCase(userToken.orEmpty(), mfaToken).collect {
            result = if (it is Resource.Success) {
                handleSuccess(it, parsedFundId, host, appUrl)
            } else {
                PushNotificationNavigationState(hasFailed = true)
            }
        }

        return result
    }

    private fun handleSuccess(
        resource: Resource.Success<List<FundraiserSelectUseCaseModel>>,
        fundId: Long?,
        host: String?,
        appUrl: String,
    ): PushNotificationNavigationState {
        // With no fundraiser matching the id, or no fund URL, the fund-not-found state below is returned.
        resource.data?.firstOrNull { it?.fundId == fundId }?.fundUrl?.let { url ->
            if (host == DONATION_HOST) {
                // A donation link gets the fund URL appended, for example "<appUrl>/<fundUrl>".
                return PushNotificationNavigationState(appUrl = "$appUrl/$url")
            } else {
                // Every occurrence of the id text is replaced, so "/123/updates" becomes
                // "/<fundUrl>/updates".
                return PushNotificationNavigationState(appUrl = appUrl.replace("$fundId", url))
            }
        }

        return PushNotificationNavigationState(isFundNotFound = true)

    }

    /** DTO that represents the various types of actions that can happen when a push notification is clicked. */
    data class PushActionModel(
        @SerializedName("app_url") val appUrl: String? = null,
        @SerializedName("web_url") val webUrl: String? = null,
        @SerializedName("external_url") val externalUrl: String? = null,
    )

    companion object {
        /** JSON object used when a push notification is clicked.  */
        const val ACTION_JSON_OBJECT = "action"

        /** JSON property used to retrieve the `fundId` of a push notification. */
        const val FUND_ID_JSON_PROPERTY = "fund_id"

        /** Host that represents a donation type. */
        const val DONATION_HOST = "donation"
    }
}
