/*
 * Holds the state of a new update being written and posts it. A single PostUpdateState flow is
 * changed through update: the description is validated by trimmed length and photos are capped at
 * supportedImages. postUpdate snapshots that state, resolves the target fund, then collects the
 * post use case and maps its results onto isLoading, isCompleted and showError.
 */
package com.fennotro.updates.ui.viewModels

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.domain.updates.PostUpdateUseCase
import com.fennotro.updates.ui.utils.DESCRIPTION_MIN_CANT_CHARS
import com.fennotro.updates.ui.utils.PostUpdateState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PostUpdateViewModel @Inject constructor(
    private val postUpdatesUseCase: PostUpdateUseCase,
    private val dataStoreManager: DataStoreManager,
    private val personRepository: FennoTroPersonRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _postUpdateState = MutableStateFlow(PostUpdateState())
    val postUpdateState: StateFlow<PostUpdateState> = _postUpdateState

    /**
     * Leading and trailing spaces do not count toward DESCRIPTION_MIN_CANT_CHARS.
     */
    fun onDescriptionChange(text: String) = _postUpdateState.update {
        it.copy(description = text, isValid = text.trim().length >= DESCRIPTION_MIN_CANT_CHARS)
    }

    /**
     * Photos beyond supportedImages are ignored and the state is left unchanged.
     */
    fun addPhoto(uri: String) = _postUpdateState.update {
        if (it.photos.size < it.supportedImages) it.copy(photos = it.photos + uri) else it
    }

    /**
     * Removes only the first entry equal to uri; an absent uri changes nothing.
     */
    fun onDeletePhoto(uri: String) = _postUpdateState.update { it.copy(photos = it.photos - uri) }

    /**
     * Sets the holder inside the current state directly, so the StateFlow itself emits nothing
     * new.
     */
    fun onAddNewPhoto() {
        _postUpdateState.value.showAddPhotoOption.value = true
    }

    fun showDiscardPostDialog(show: Boolean) = _postUpdateState.update { it.copy(showDiscardPostDialog = show) }

    fun setErrorShown() = _postUpdateState.update { it.copy(showError = false) }

    /** Posts to the fund of the deep link, else to the active fund. */
    fun postUpdate() {
        // Read before the launch, so text or photos changed after the tap are not posted.
        val state = _postUpdateState.value
        viewModelScope.launch {
            // Any fundUrl argument present in the saved state is used as is, even an empty one.
            // Only its absence falls back to the first active fund, and that gives empty when
            // there is none.
            val fundUrl = savedStateHandle.get<String>(UpdateFeatureDestination.PostUpdateScreen.argumentFundUrl)
                ?: personRepository.getActiveFund().firstOrNull()?.fundUrl.orEmpty()
            // The token and fund lookups both finish inside the coroutine before the use case is
            // called.
            postUpdatesUseCase(
                text = state.description,
                photos = state.photos.map(Uri::parse),
                token = dataStoreManager.getUserToken().orEmpty(),
                mfaToken = "",
                fundUrl = fundUrl
            ).collect { result ->
                when (result) {
                    is Resource.Loading -> _postUpdateState.update { it.copy(isLoading = true) }
                    is Resource.Success -> _postUpdateState.update { it.copy(isLoading = false, isCompleted = true) }
                    is Resource.Error -> _postUpdateState.update { it.copy(isLoading = false, showError = true) }
                }
            }
        }
    }
}
