/*
 * Composable holder for the edit state and the screen's callbacks. On each invocation it forwards
 * them one to one by name to EditProfileScaffold. It adds no logic, so any change in behaviour
 * comes from the state or callbacks supplied at construction.
 */
package app.profile.edit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.profile.state.EditProfileState
import okhttp3.MultipartBody

internal class EditProfileScreenWrapper(
    private val uiState: EditProfileState,
    private val onPhotoUpload: (MultipartBody.Part, String) -> Unit,
    private val onBackClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val onNameChange: (Boolean, String?) -> Unit,
    private val onBioChange: (PaddingValues) -> Unit,
    private val onLocationChange: (PaddingValues) -> Unit,
    private val onWebsiteChange: (PaddingValues) -> Unit,
    private val onDismiss: (PaddingValues) -> Unit,
    private val onConfirm: (PaddingValues) -> Unit,
    private val onRetry: () -> Unit,
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit,
    private val onCancel: (PaddingValues) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are named, so their order here differs from the constructor's without swapping
        // any callback; each name matches the field it receives.
        EditProfileScaffold(
            uiState = uiState,
            onBackClick = onBackClick,
            onSaveClick = onSaveClick,
            onPhotoUpload = onPhotoUpload,
            onNameChange = onNameChange,
            onBioChange = onBioChange,
            onLocationChange = onLocationChange,
            onWebsiteChange = onWebsiteChange,
            onDismiss = onDismiss, onConfirm = onConfirm,
            onRetry = onRetry, onError = onError,
            onSuccess = onSuccess, onCancel = onCancel
        )
    }
}
