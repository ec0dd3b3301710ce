/*
 * Turns a push notification's links into a navigation state. navigationFlow picks the first
 * non-empty link in the order app, web, external. An app link goes through resolveUrl, which
 * collects the fundraiser list into NotificationStateCollector. That collector calls back into
 * resolveFundraiserNavigation, which also collects active funds through FundMatchCollector.
 * Results travel back through shared Ref holders, so each value is read only after its collect
 * call returns.
 */
package notifications

import activefund.ActiveFundUseCase
import android.net.Uri
import com.fennotro.common.Resource
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.model.NotificationNavigationState
import com.fennotro.model.NotificationType
import fundraiser.FundraiserSelectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

class NotificationRouter(
    private val fundraiserSelectUseCase: FundraiserSelectUseCase,
    private val activeFundUseCase: ActiveFundUseCase
) {
    suspend fun resolveUrl(
        url: String,
        fundId: Long?
    ): NotificationNavigationState {
        val parsed = Uri.parse(url)
        val host = parsed.host
        val segments = parsed.path?.split("/")
        // Donation links carry the fund id separately; other links hold it in the first path segment.
        val pushFundId = if (host == "donation") fundId else segments?.getOrNull(1)?.toLong()
        // Stays the home redirect if the fundraiser flow emits nothing; otherwise the collector
        // overwrites it on every emission and the last one is returned.
        val navigationState = Ref.ObjectRef<NotificationNavigationState>().apply {
            element = NotificationNavigationState(redirectToHomeScreen = true)
        }
        val collector = NotificationStateCollector(
            stateRef = navigationState,
            repository = this,
            fundId = pushFundId,
            host = host,
            url = url
        )
        fundraiserSelectUseCase.fundraisers().collect(collector)
        return navigationState.element
    }

    internal suspend fun resolveFundraiserNavigation(
        resource: Resource.Success<*>,
        fundId: Long?,
        host: String?,
        url: String
    ): NotificationNavigationState {
        // Fundraisers with status 0 are dropped before matching, so a matching fundraiser with
        // status 0 is treated as missing.
        @Suppress("UNCHECKED_CAST")
        val fundraisers = (resource.data as List<FundraiserSelectUseCaseModel?>?)
            ?.filterNot { it?.status == 0 }
            ?.find { it?.fundId == fundId }
        if (fundraisers?.fundUrl.isNullOrEmpty()) {
            return NotificationNavigationState(redirectToHomeScreen = true)
        }
        val pathSegments = url.removePrefix("fennotro://").split("/")
        val path = pathSegments.lastOrNull() ?: pathSegments.firstOrNull() ?: ""
        val notificationType = NotificationType.from(path)
        // Draft fundraisers are reachable only through the launch-setup type; every other type
        // falls back to home.
        if (notificationType != NotificationType.LAUNCH_SETUP && fundraisers?.isDraft == true) {
            return NotificationNavigationState(redirectToHomeScreen = true)
        }
        // Starts true and is then set by FundMatchCollector from the active-fund flow.
        val hasLaunchedFund = Ref.BooleanRef().apply {
            element = true
        }
        val resolvedUrl = fundraisers?.fundUrl ?: ""
        activeFundUseCase.activeFunds().collect(FundMatchCollector(hasLaunchedFund, fundId))
        val replacedUrl = if (host == "donation") {
            "$url/$resolvedUrl"
        } else {
            url.replace("$fundId", resolvedUrl)
        }
        return NotificationNavigationState(
            appPath = replacedUrl,
            type = notificationType,
            hasFund = hasLaunchedFund.element,
            fundId = fundId,
            fundUrl = resolvedUrl,
            fundName = fundraisers?.fundName
        )
    }

    fun navigationFlow(
        model: ActionModel?,
        fundId: Long?
    ): Flow<Resource<NotificationNavigationState>> = flow {
        // A null model and any exception thrown while resolving both produce the same error
        // message.
        if (model == null) {
            emit(Resource.Error("InvalidPushModelError"))
            return@flow
        }
        try {
            // Only the first non-empty link is used, even when several are set.
            val state = when {
                isValidUrl(model.appUrl) -> {
                    resolveUrl(model.appUrl ?: "", fundId)
                }
                isValidUrl(model.webUrl) -> {
                    NotificationNavigationState(webPath = model.webUrl ?: "")
                }
                isValidUrl(model.externalUrl) -> {
                    NotificationNavigationState(externalPath = model.externalUrl ?: "")
                }
                else -> {
                    NotificationNavigationState(redirectToHomeScreen = true)
                }
            }
            emit(Resource.Success(state))
        } catch (error: Exception) {
            emit(Resource.Error("InvalidPushModelError"))
        }
    }

    private fun isValidUrl(url: String?): Boolean = !url.isNullOrEmpty()
}
