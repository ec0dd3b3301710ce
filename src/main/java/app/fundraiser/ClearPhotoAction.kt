/*
 * Resets the photo step to having no image by sending one empty Uri to both photo streams and
 * blanking every image field of the UI state.
 */
package app.fundraiser

import android.net.Uri
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import kotlinx.coroutines.flow.update

class ClearPhotoAction(
    private val viewModel: FundraiserPhotoViewModel
) : () -> Unit {
    override fun invoke() {
        val uri = Uri.EMPTY
        // The same empty Uri goes to photoUri and selectedPhotoUri, so the two streams agree on
        // having no photo.
        viewModel.photoUri.tryEmit(uri)
        viewModel.selectedPhotoUri.value = uri
        viewModel.uiState.update {
            it.copy(hasImage = false, imageUri = "", imageName = "", imageCaption = "")
        }
    }
}
