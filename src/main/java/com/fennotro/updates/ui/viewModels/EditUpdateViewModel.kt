/*
 * Holds the editable state of an existing update and submits the edit. The initial state is
 * decoded from the navigation arguments and validated with the same trimmed-length rule as later
 * edits, so a prefilled description that is long enough can be submitted unchanged. The mutators
 * change the single PostUpdateState flow through update. submitUpdate snapshots that state, sends
 * it with the route's update id, and maps Loading, Success and Error onto isLoading, isCompleted
 * and showError.
 */
package com.fennotro.updates.ui.viewModels

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination.EditUpdateScreen
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.domain.update.EditUpdateUseCase
import com.fennotro.updates.ui.utils.DESCRIPTION_MIN_CANT_CHARS
import com.fennotro.updates.ui.utils.PostUpdateState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Base64
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditUpdateViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val editUpdateUseCase: EditUpdateUseCase,
    private val personRepository: FennoTroPersonRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Empty when the route carries no id; it is sent as is.
     */
    private val updateId = savedStateHandle.get<String>(EditUpdateScreen.argumentUpdateId).orEmpty()

    // The route carries the description and each photo URL in URL-safe Base64 (EditUpdateScreen.setArguments).
    private val _postUpdateState = MutableStateFlow(
        PostUpdateState(
            description = savedStateHandle.get<String>(EditUpdateScreen.argumentUpdateDescription).decodeBase64(),
            photos = savedStateHandle.get<String>(EditUpdateScreen.argumentUpdatePhotoUrls).orEmpty()
                .split(",").filter { it.isNotEmpty() }.map { it.decodeBase64() }
        ).let { it.copy(isValid = it.description.trim().length >= DESCRIPTION_MIN_CANT_CHARS) }
    )
    /**
     * The initial photos come from splitting the argument on commas and dropping empty pieces. A
     * missing argument gives no photos, and "a,,b" yields two entries to decode.
     */
    val postUpdateState: StateFlow<PostUpdateState> = _postUpdateState

    /**
     * Only the trimmed length counts toward DESCRIPTION_MIN_CANT_CHARS, so leading and trailing
     * spaces never make a description valid.
     */
    fun descriptionChanged(text: String) = _postUpdateState.update {
        it.copy(description = text, isValid = text.trim().length >= DESCRIPTION_MIN_CANT_CHARS)
    }

    /**
     * Once supportedImages photos are held, further photos are ignored and the state is returned
     * unchanged.
     */
    fun addPhoto(uri: String) = _postUpdateState.update {
        if (it.photos.size < it.supportedImages) it.copy(photos = it.photos + uri) else it
    }

    /**
     * Takes the photo value, not a position. List minus removes only the first equal entry, and a
     * value that is not in the list changes nothing.
     */
    fun removePhotoAt(uri: String) = _postUpdateState.update { it.copy(photos = it.photos - uri) }

    /**
     * Writes into a holder inside the current state instead of going through update. The StateFlow
     * emits no new value; only observers of showAddPhotoOption see the change.
     */
    fun addPhotoClicked() {
        _postUpdateState.value.showAddPhotoOption.value = true
    }

    fun showDiscardPostDialog(show: Boolean) = _postUpdateState.update { it.copy(showDiscardPostDialog = show) }

    fun setErrorShown() = _postUpdateState.update { it.copy(showError = false) }

    fun submitUpdate() {
        // Captured before the launch, so edits made after this call are not sent.
        val state = _postUpdateState.value
        viewModelScope.launch {
            // Photo strings are parsed into Uris. The fund URL is the first active fund's, or
            // empty when there is none.
            editUpdateUseCase(
                token = dataStoreManager.getUserToken().orEmpty(),
                mfaToken = "",
                updateId = updateId,
                text = state.description,
                photos = state.photos.map(Uri::parse),
                fundUrl = personRepository.getActiveFund().firstOrNull()?.fundUrl.orEmpty()
            ).collect { result ->
                when (result) {
                    is Resource.Loading -> _postUpdateState.update { it.copy(isLoading = true) }
                    is Resource.Success -> _postUpdateState.update { it.copy(isLoading = false, isCompleted = true) }
                    is Resource.Error -> _postUpdateState.update { it.copy(isLoading = false, showError = true) }
                }
            }
        }
    }

    /**
     * Null or empty input gives an empty string. Any other input must be URL-safe Base64, or the
     * decoder throws IllegalArgumentException.
     */
    private fun String?.decodeBase64() =
        if (isNullOrEmpty()) "" else String(Base64.getUrlDecoder().decode(this), Charsets.UTF_8)
}
