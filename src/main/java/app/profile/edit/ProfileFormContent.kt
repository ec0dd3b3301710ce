/*
 * Composable that carries a profile, an editable flag, an action status and a set of callbacks.
 * When invoked, it passes all of them unchanged by name to EditSectionContent.
 */
package app.profile.edit

import androidx.compose.runtime.Composable
import app.actions.ActionState
import com.fennotro.network.model.profiles.ProfileModel
import okhttp3.MultipartBody

internal class ProfileFormContent(
    private val profile: ProfileModel?,
    private val editable: Boolean,
    private val status: ActionState,
    private val onBack: () -> Unit,
    private val onSave: (MultipartBody.Part, String) -> Unit,
    private val onPhotoUpload: () -> Unit,
    private val onNameChange: (String) -> Unit,
    private val onBioChange: (String) -> Unit,
    private val onLocationChange: (String) -> Unit,
    private val onWebsiteChange: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onDismiss: (String) -> Unit,
    private val onConfirm: (String) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Every argument is named, so the constructor's order does not matter here. Going by the
        // types, onSave is the callback that takes a multipart part and text, while onPhotoUpload
        // takes no arguments.
        EditSectionContent(
            profile = profile, onBack = onBack,
            editable = editable, status = status,
            onSave = onSave, onPhotoUpload = onPhotoUpload, onNameChange = onNameChange,
            onBioChange = onBioChange, onLocationChange = onLocationChange,
            onWebsiteChange = onWebsiteChange, onRetry = onRetry,
            onDismiss = onDismiss, onConfirm = onConfirm
        )
    }

}
