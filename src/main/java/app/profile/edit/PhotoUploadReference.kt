/*
 * Turns a photo part and text into a background upload. Each call launches
 * EditProfileUploadCoroutine on the view model's scope with its IO dispatcher.
 */
package app.profile.edit

import androidx.lifecycle.viewModelScope
import app.profile.EditProfileUploadCoroutine
import com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

internal class PhotoUploadReference(
    private val viewModel: EditProfileScreenViewModel,
) : (MultipartBody.Part?, String) -> Unit {

    override operator fun invoke(part: MultipartBody.Part?, text: String) {
        // The upload lives in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            EditProfileUploadCoroutine(viewModel, part, text)
        }
    }
}
