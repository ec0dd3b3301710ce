package com.fennotro.account.ui.viewmodels

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.account.ui.utils.editAccountProfileImage.RemoveProfilePhotoState
import com.fennotro.account.ui.utils.editAccountProfileImage.SaveProfileImageState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.account.profilePhoto.RemoveProfilePhotoUseCase
import com.fennotro.domain.account.profilePhoto.SaveProfileImageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

@HiltViewModel
class EditAccountProfileImageViewModel @Inject constructor(
    private val saveProfileImageUseCase: SaveProfileImageUseCase,
    private val removeProfilePhotoUseCase: RemoveProfilePhotoUseCase,
    private val dataStoreManager: DataStoreManager,
) : ViewModel() {

    private val _saveProfileImageState = MutableStateFlow<SaveProfileImageState>(SaveProfileImageState.Initial)
    val saveProfileImageState: StateFlow<SaveProfileImageState> = _saveProfileImageState

    private val _removeProfilePhotoState = MutableStateFlow<RemoveProfilePhotoState>(RemoveProfilePhotoState.Initial)
    val removeProfilePhotoState: StateFlow<RemoveProfilePhotoState> = _removeProfilePhotoState

    /** The photo picked or taken on the settings screen; Uri.EMPTY when none. */
    val capturedImageUri: MutableState<Uri> = mutableStateOf(Uri.EMPTY)

    /** Uploads the picked photo; a photo that could not be read (null part) is an error. */
    fun save(part: MultipartBody.Part?, lastPath: String) {
        if (part == null) {
            _saveProfileImageState.value = SaveProfileImageState.Error(Errors.UnexpectedError)
            return
        }
        viewModelScope.launch {
            saveProfileImageUseCase(token(), mfaToken(), part, lastPath).collect { resource ->
                _saveProfileImageState.value = when (resource) {
                    is Resource.Loading -> SaveProfileImageState.Loading
                    is Resource.Success -> SaveProfileImageState.Complete
                    is Resource.Error -> SaveProfileImageState.Error(Errors.fromString(resource.message))
                }
            }
        }
    }

    fun removeProfilePhoto() {
        viewModelScope.launch {
            removeProfilePhotoUseCase(token(), mfaToken()).collect { resource ->
                _removeProfilePhotoState.value = when (resource) {
                    is Resource.Loading -> RemoveProfilePhotoState.Loading
                    is Resource.Success -> RemoveProfilePhotoState.Complete
                    is Resource.Error -> RemoveProfilePhotoState.Error(Errors.fromString(resource.message))
                }
            }
        }
    }

    private suspend fun token() = dataStoreManager.getUserToken().orEmpty()
    private suspend fun mfaToken() = dataStoreManager.getMfaToken().orEmpty()
}
