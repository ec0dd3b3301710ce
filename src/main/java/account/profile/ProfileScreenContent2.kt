/*
 * Picks the profile screen body from the view state: a loading layout, an error banner, or the
 * profile header, an animated status message and the details section layered in one padded Box.
 * Every action arrives as a callback and is handed straight down, and the only new callback turns
 * a message into an editing-state change.
 */
package account.profile

import account.state.ProfileViewState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fennotro.network.model.profiles.ProfileVisibility
import com.fennotro.network.model.profiles.causes.ProfileCauseType

@Composable
fun ProfileScreenContent2(
    innerPadding: PaddingValues,
    uiState: ProfileViewState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onBioChange: (String) -> Unit,
    onEdit: () -> Unit,
    onCancel: () -> Unit,
    onCauseChange: (List<ProfileCauseType>) -> Unit,
    onVisibilityChange: (ProfileVisibility) -> Unit,
    onSave: (Any?, Any?) -> Unit,
    onAddCause: (Any?) -> Unit,
    onRemoveCause: (Any?) -> Unit,
    onShowSheet: (Any?) -> Unit,
    onDismissSheet: () -> Unit,
    onEditStateChange: (Boolean, String?) -> Unit
) {
    // Loading is tested first, so a state that is loading and also carries an error shows the
    // loading layout.
    if (uiState.isLoading) {
        ProfileLayout(innerPadding)
    } else if (uiState.error == null) {
        // Box draws later children on top, so the details section paints over the status message,
        // which in turn paints over the header.
        Box(modifier = Modifier.padding(innerPadding)) {
            ProfileHeader(uiState, onBioChange, onEdit, onCancel, onCauseChange, onVisibilityChange)
            // The message appears only while isEditing is true and sits 112dp below the Box's top
            // once aligned.
            AnimatedVisibility(
                visible = uiState.isEditing,
                modifier = Modifier
                    .align(i0.b_2.b)
                    .padding(top = 112.dp),
                enter = androidx.compose.animation.b_2.b(null, 3),
                exit = androidx.compose.animation.b_2.c(null, 3)
            ) {
                ProfileStatusMessage(uiState, onEditStateChange)
            }
            // Reports a message by showing the status banner
            val onMessage = remember(onEditStateChange) {
                { message: String? -> onEditStateChange(true, message) }
            }
            // onMessage is remembered per onEditStateChange instance, so ProfileDetails keeps
            // receiving the same lambda across recompositions; it always passes true, so a message
            // m becomes onEditStateChange(true, m).
            ProfileDetails(
                uiState.profile,
                uiState.account,
                uiState.cards,
                uiState.details,
                uiState.isUpdating,
                onBack,
                onBioChange,
                onSave,
                onAddCause,
                onRemoveCause,
                onShowSheet,
                onDismissSheet,
                onMessage,
                onVisibilityChange
            )
        }
    } else {
        ProfileErrorBanner(
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
            uiState.error,
            onBack,
            onRetry
        )
    }
}
