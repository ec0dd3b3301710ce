/*
 * Composable screen body that chooses one of three views from the edit state: a progress indicator
 * while loading, an error banner when an error is set, and otherwise the profile editor with a
 * fading saving banner over it. The focus callback also serves as the message channel. It is
 * wrapped so the section content can post a message, which always passes true as the first
 * argument.
 */
package app.profile.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.state.EditProfileState
import okhttp3.MultipartBody

internal class EditProfileContent(
    private val uiState: EditProfileState,
    private val onBackClick: () -> Unit,
    private val onPhotoUpload: (MultipartBody.Part, String) -> Unit,
    private val onNameChange: () -> Unit,
    private val onBioChange: (String) -> Unit,
    private val onSaveClick: (String) -> Unit,
    private val onDiscardClick: (String) -> Unit,
    private val onDeleteClick: (String) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onFieldFocus: (Boolean, String?) -> Unit,
    private val onPhotoRemove: (String) -> Unit,
    private val onErrorDismiss: () -> Unit,
    private val onSuccessDismiss: () -> Unit,
    private val onLoadMore: (PaddingValues) -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(
        innerPadding: PaddingValues,
    ) {
        // Loading is checked before error, so an error set while isLoading is still true stays
        // hidden until loading ends.
        when{
            uiState.isLoading -> ProgressIndicator(innerPadding)
            uiState.error != null -> ErrorBanner(
                error = uiState.error, onDismiss = onErrorDismiss,
                onSuccess = onSuccessDismiss,
                modifier = Modifier.fillMaxSize().padding(innerPadding)
            )
            else -> {
                // Padding goes on the Box, so the editor and the overlaid banner are both inset by
                // the scaffold padding.
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                ) {
                    // Box draws its children in order, so the saving banner declared after the
                    // editor is drawn on top of it.
                    ProfileEditContent(uiState,onLoadMore,onPhotoRemove)
                    AnimatedVisibility(
                        visible = uiState.isSaving,
                        modifier = Modifier.align(Alignment.TopCenter).padding(top = 112.dp),
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        StatusMessageBanner(uiState, onFieldFocus)
                    }
                }
                // Editing is enabled only when the input text has non-whitespace content; null,
                // empty or blank text disables it.
                val editable = !uiState.inputText.isNullOrBlank()
                // Shows the given message through the state updater.
                val onShowMessage = remember(onFieldFocus) { { message: String -> onFieldFocus(true, message) } }
                // Called after the Box rather than inside it, so it does not get the padding
                // applied to the Box.
                EditSectionContent(
                    uiState.profile, editable, uiState.status, onBackClick, onPhotoUpload, onNameChange,
                    onBioChange, onSaveClick, onDiscardClick, onDeleteClick, onRetryClick, onShowMessage, onPhotoRemove
                )
            }
        }
    }
}
