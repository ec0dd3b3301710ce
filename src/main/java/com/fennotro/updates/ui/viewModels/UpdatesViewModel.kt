/*
 * Drives the updates list of the user's active fund: paging, deletion, and the Compose state the
 * screen reads. initialize finds the active fund's URL and loads the first page. loadMoreUpdates
 * fetches following pages with the continuation token kept in params. deleteUpdate removes the
 * selected post on the server and then from the list. Every load goes through loadPage, which
 * replaces or appends rows and rebuilds params. updatesState carries the screen phase, while the
 * snapshot-state fields hold list content and UI flags that composables read and write directly.
 */
package com.fennotro.updates.ui.viewModels

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.common.GetActiveFundInfoUseCase
import com.fennotro.domain.update.DeleteUpdateUseCase
import com.fennotro.domain.update.GetUpdatesUseCase
import com.fennotro.network.model.UpdatesReferences
import com.fennotro.updates.ui.utils.UpdatesState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UpdatesViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val getUpdatesUseCase: GetUpdatesUseCase,
    private val getActiveFundInfoUseCase: GetActiveFundInfoUseCase,
    private val deleteUpdateUseCase: DeleteUpdateUseCase
) : ViewModel() {

    private val _updatesState = MutableStateFlow<UpdatesState>(UpdatesState.Initial)
    val updatesState: StateFlow<UpdatesState> = _updatesState

    /**
     * Snapshot-state list, so composables reading it recompose on changes. Within this class only
     * loadPage and deleteUpdate write it.
     */
    val updatesScreenData = mutableStateListOf<UpdatesScreenData>()
    val selectedPost = mutableStateOf<UpdatesScreenData?>(null)
    val showBottomSheet = mutableStateOf(false)
    val showGenericDialog = mutableStateOf(false)
    val showUpdateDeletedModal = mutableStateOf(false)
    val callWebView = mutableStateOf(false)
    val youtubeUrl = mutableStateOf("")
    val loadingMoreUpdates = mutableStateOf(false)
    val lazyListFirstIndex = mutableStateOf(0)
    val titleFontSize = mutableStateOf(24.sp)
    val titleTextAlign = mutableStateOf(TextAlign.Start)

    /**
     * Set only by initialize. loadPage and deleteUpdate send whatever it holds, including empty
     * before then.
     */
    private var fundUrl = ""
    /**
     * Replaced after each successful page. loadMoreUpdates reads hasNext and ctoken from it.
     */
    private var params = UpdatesParams()

    /** Loads the first page of the active fund's updates. */
    fun initialize() {
        viewModelScope.launch {
            getActiveFundInfoUseCase().collect { result ->
                when (result) {
                    is Resource.Loading -> _updatesState.value = UpdatesState.Loading
                    is Resource.Error -> _updatesState.value = UpdatesState.Error(Errors.fromString(result.message))
                    is Resource.Success -> {
                        val url = result.data?.fundUrl
                        // A null or empty URL means no active campaign, so no page is requested.
                        if (url.isNullOrEmpty()) {
                            _updatesState.value = UpdatesState.NoActiveCampaigns
                        } else {
                            fundUrl = url
                            // The first page is requested with an empty ctoken and replaces any
                            // rows already shown.
                            loadPage("", replace = true)
                        }
                    }
                }
            }
        }
    }

    /** Asks for the next page once the list can no longer scroll forward. */
    fun getMoreUpdates(canScrollForward: Boolean) {
        if (!canScrollForward) loadMoreUpdates()
    }

    fun loadMoreUpdates() {
        // Proceeds only when the last page reported hasNext exactly true, so null counts as no
        // more pages. It also stops while a page is in flight; the flag is set before launching,
        // so a second quick call returns here.
        if (params.hasNext != true || loadingMoreUpdates.value) return
        loadingMoreUpdates.value = true
        // A null ctoken is sent as empty.
        viewModelScope.launch { loadPage(params.ctoken.orEmpty(), replace = false) }
    }

    /** After a deletion the list (or, with none left, the no-updates screen) is shown again. */
    fun refreshState() {
        // Acts only in the UpdateDeleted phase; any other state is left as it is.
        if (_updatesState.value == UpdatesState.UpdateDeleted) {
            _updatesState.value = if (updatesScreenData.isEmpty()) UpdatesState.NoUpdates else UpdatesState.Complete
        }
    }

    fun deleteUpdate() {
        // The dialog closes first, even when no post is selected and nothing is deleted.
        showGenericDialog.value = false
        val post = selectedPost.value ?: return
        viewModelScope.launch {
            deleteUpdateUseCase(dataStoreManager.getUserToken().orEmpty(), fundUrl, post.id.toString()).collect { result ->
                when (result) {
                    is Resource.Loading -> _updatesState.value = UpdatesState.Loading
                    is Resource.Error -> _updatesState.value = UpdatesState.Error(Errors.fromString(result.message))
                    is Resource.Success -> {
                        updatesScreenData.removeAll { it.id == post.id }
                        selectedPost.value = null
                        showUpdateDeletedModal.value = true
                        _updatesState.value = UpdatesState.UpdateDeleted
                        // UpdateDeleted is replaced right away, so StateFlow collectors may never
                        // see it. showUpdateDeletedModal is what carries the notice.
                        refreshState()
                    }
                }
            }
        }
    }

    /**
     * Suspends until the use case's flow completes. It runs inside initialize's collector or
     * loadMoreUpdates' coroutine.
     */
    private suspend fun loadPage(ctoken: String, replace: Boolean) {
        getUpdatesUseCase(dataStoreManager.getUserToken().orEmpty(), fundUrl, ctoken).collect { result ->
            when (result) {
                // A next page loads under the list's own footer, not the screen's spinner.
                is Resource.Loading -> if (replace) _updatesState.value = UpdatesState.Loading
                is Resource.Error -> {
                    // Clearing the footer flag lets loadMoreUpdates retry. Even a next-page
                    // failure switches the whole screen to Error.
                    loadingMoreUpdates.value = false
                    _updatesState.value = UpdatesState.Error(Errors.fromString(result.message))
                }
                is Resource.Success -> {
                    val page = result.data!!
                    // With replace, 10 old rows and a 5-row page leave 5; without it they leave
                    // 15.
                    if (replace) updatesScreenData.clear()
                    updatesScreenData.addAll(page.toScreenData())
                    // The cursor comes only from the page's first view model. lastUpdateId and
                    // totalUpdates come from the whole accumulated list, for example 15 after
                    // pages of 10 and 5.
                    params = page.viewModels.firstOrNull().let {
                        UpdatesParams(hasNext = it?.next?.hasNext, ctoken = it?.params?.ctoken,
                            lastUpdateId = updatesScreenData.lastOrNull()?.id, totalUpdates = updatesScreenData.size)
                    }
                    loadingMoreUpdates.value = false
                    _updatesState.value = if (updatesScreenData.isEmpty()) UpdatesState.NoUpdates else UpdatesState.Complete
                }
            }
        }
    }

    /**
     * Photos without a url are dropped, yet mediaId comes from the first photo whether or not it
     * has a url. userRoleId is always null here.
     */
    private fun UpdatesReferences.toScreenData() = references.updatesList.map { update ->
        UpdatesScreenData(
            id = update.id,
            profilePicture = update.author.profileUrl,
            userName = update.author.name,
            postDate = update.createdAt,
            updateDescription = update.text,
            updatePhotos = update.photos.mapNotNull { it.url },
            userRoleId = null,
            mediaType = update.mediaType,
            mediaId = update.photos.firstOrNull()?.mediaId
        )
    }
}
