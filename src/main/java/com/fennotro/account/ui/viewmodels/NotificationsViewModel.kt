/*
 * Backs a paged notification list: `initialize` first collects the user's fundraisers, then
 * fetches the first page, and `getMoreNotifications` appends further pages through a cursor. The
 * loaded pages build up in `fullNotificationList`, while `notificationState` reports only the
 * first load. `updateNotificationStatus` posts a read status and flips the matching item locally.
 * The fundraiser list is what `mapFundIdToFundUrl` later uses to turn a notification's fund id
 * into a URL.
 */
package com.fennotro.account.ui.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.account.ui.utils.account.NotificationState
import com.fennotro.account.ui.utils.account.PostMessageStatusState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.data.model.NotificationCTAAction
import com.fennotro.data.model.NotificationModel
import com.fennotro.domain.account.GetNotificationsUseCase
import com.fennotro.domain.account.PostMessageStatusUseCase
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase
import com.fennotro.network.model.StatusModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Status string sent in the StatusModel when a notification is marked read.
 */
const val NOTIFICATION_READ = "read"

/**
 * Number of notifications requested per page, for the first page and for every later one.
 */
private const val NOTIFICATIONS_PAGE_SIZE = 20

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val notificationsUseCase: GetNotificationsUseCase,
    private val postMessageStatusUseCase: PostMessageStatusUseCase,
    private val getFundraiserSelectUseCase: FundraiserSelectUseCase,
) : ViewModel() {

    private val _notificationState = MutableStateFlow<NotificationState>(NotificationState.Initial)
    val notificationState: StateFlow<NotificationState> = _notificationState

    private val _postMessageStatusState = MutableStateFlow<PostMessageStatusState>(PostMessageStatusState.Initial)
    val postMessageStatusState: StateFlow<PostMessageStatusState> = _postMessageStatusState

    /** Every page loaded so far, in order. */
    var fullNotificationList: List<NotificationModel>? = null
        /**
         * Null until the first page arrives; only this class replaces it.
         */
        private set
    /**
     * Also guards against overlapping page requests: while true, `getMoreNotifications` returns at
     * once.
     */
    val showLoadingMoreNotification: MutableState<Boolean> = mutableStateOf(false)
    val selectedCTAAction: MutableState<NotificationCTAAction?> = mutableStateOf(null)
    val selectedCampaignUrl: MutableState<String> = mutableStateOf("")
    val selectedNotificationModel: MutableState<NotificationModel?> = mutableStateOf(null)

    /**
     * Null both before the first load and once the server reports no more pages, so it also ends
     * paging.
     */
    private var nextCursor: String? = null
    /**
     * Stays empty if the fundraiser request fails, in which case every fund id maps to "".
     */
    private var fundraisers: List<FundraiserSelectUseCaseModel> = emptyList()

    /** Loads the user's fundraisers (to map notification campaign ids) and the first page. */
    fun initialize() {
        viewModelScope.launch {
            _notificationState.value = NotificationState.Loading
            // Fundraiser errors are ignored. Because collect suspends, the notification request
            // below starts only after this flow completes.
            getFundraiserSelectUseCase(token(), dataStoreManager.getMfaToken()).collect {
                if (it is Resource.Success) fundraisers = it.data.orEmpty()
            }
            // An empty cursor asks for the first page.
            notificationsUseCase(token(), mfaToken(), "", NOTIFICATIONS_PAGE_SIZE).collect { resource ->
                when (resource) {
                    is Resource.Loading -> _notificationState.value = NotificationState.Loading
                    is Resource.Success -> {
                        // Replaces rather than appends, so calling `initialize` again discards
                        // pages loaded earlier.
                        fullNotificationList = resource.data?.notifications.orEmpty()
                        // The cursor is kept only when hasMore is true. For example, hasMore =
                        // false leaves it null and stops further loads.
                        nextCursor = resource.data?.page?.takeIf { it.hasMore }?.next
                        _notificationState.value = NotificationState.Complete
                    }
                    is Resource.Error -> _notificationState.value = NotificationState.Error(Errors.fromString(resource.message))
                }
            }
        }
    }

    /** Loads the next page once the end of the list is visible (the list cannot scroll further). */
    fun getMoreNotifications(canScrollForward: Boolean) {
        val cursor = nextCursor
        // Loads only when the list cannot scroll further, a cursor exists and no request is
        // running. A visible end with hasMore already false therefore does nothing.
        if (canScrollForward || cursor == null || showLoadingMoreNotification.value) return
        showLoadingMoreNotification.value = true
        viewModelScope.launch {
            notificationsUseCase(token(), mfaToken(), cursor, NOTIFICATIONS_PAGE_SIZE).collect { resource ->
                if (resource is Resource.Success) {
                    // Appends the new page after the existing items, keeping server order.
                    fullNotificationList = fullNotificationList.orEmpty() + resource.data?.notifications.orEmpty()
                    nextCursor = resource.data?.page?.takeIf { it.hasMore }?.next
                }
                // Cleared on success or error. After an error the cursor is unchanged, so the same
                // page is retried the next time the end is reached.
                if (resource !is Resource.Loading) showLoadingMoreNotification.value = false
            }
        }
    }

    /** Marks the notification read; the screen runs the selected call to action once this completes. */
    fun updateNotificationStatus(notificationId: Int) {
        viewModelScope.launch {
            postMessageStatusUseCase(token(), mfaToken(), notificationId, StatusModel(NOTIFICATION_READ, null)).collect { resource ->
                _postMessageStatusState.value = when (resource) {
                    is Resource.Loading -> PostMessageStatusState.Loading
                    is Resource.Success -> {
                        // Updates the local copy so the item shows as read without reloading. Ids
                        // are compared after conversion to Int.
                        fullNotificationList = fullNotificationList?.map {
                            if (it.id?.toInt() == notificationId) it.copy(read = true) else it
                        }
                        PostMessageStatusState.Complete
                    }
                    is Resource.Error -> PostMessageStatusState.Error(Errors.fromString(resource.message))
                }
            }
        }
    }

    /**
     * Sets the post state to Complete without any network call.
     */
    fun setupNotificationStatusToComplete() {
        _postMessageStatusState.value = PostMessageStatusState.Complete
    }

    /** The URL of the user's fundraiser with this id, or "" when it is not one of theirs. */
    fun mapFundIdToFundUrl(fundId: Long?): String =
        fundraisers.firstOrNull { fundId != null && it.fundId == fundId }?.fundUrl.orEmpty()

    /**
     * Any URL that `fromValue` does not recognise (returns null for) falls back to
     * NO_SCREEN_AVAILABLE.
     */
    fun getNotificationCTAActionType(campaignUrl: String): NotificationCTAAction =
        NotificationCTAAction.fromValue(campaignUrl) ?: NotificationCTAAction.NO_SCREEN_AVAILABLE

    /**
     * Both helpers read the data store on each call and turn a missing token into "".
     */
    private suspend fun token() = dataStoreManager.getUserToken().orEmpty()
    private suspend fun mfaToken() = dataStoreManager.getMfaToken().orEmpty()
}
