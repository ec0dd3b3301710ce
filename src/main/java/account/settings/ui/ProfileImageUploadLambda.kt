/*
 * Turns the two-argument save callback of the account settings screen into an avatar upload that
 * runs in the view model's coroutine scope.
 */
package account.settings.ui

import androidx.lifecycle.viewModelScope
import app.account.coroutines.UploadAvatarContinuation
import com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class ProfileImageUploadLambda(
    private val viewModel: AccountSettingsViewModel,
    ) : Function2<MultipartBody.Part, String, Unit> {
    override fun invoke(imagePart: MultipartBody.Part, lastPath: String) {
        // launch returns at once. The upload runs as a coroutine bound to viewModelScope, so it is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(block = UploadAvatarContinuation(viewModel, imagePart, lastPath, null))
    }
}
