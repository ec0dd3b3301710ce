/*
 * Turns a crop request into a CropPhoto event on the view model and attaches an
 * ImagePickerCallback that will later upload the image. A callbackType of 0 gives that picker
 * sourceType 0, and any other value gives sourceType 1. The same loadingState is passed through
 * unchanged.
 */
package app.fundraiser

import W.k0_2
import android.net.Uri
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import fund.creation.state.CropPhoto

class ImageCropCallback(
    private val viewModel: FundraiserCreateStoryViewModel,
    private val loadingState: k0_2,
    private val callbackType: Int,
) : (Uri, Uri) -> Unit {
    
    override fun invoke(sourceUri: Uri, croppedUri: Uri) {
        when (callbackType) {
            0 -> {
                viewModel.event.send(
                    CropPhoto(
                        sourceUri,
                        croppedUri,
                        ImagePickerCallback(viewModel, loadingState, 0),
                    )
                )
            }
            else -> {
                viewModel.event.send(
                    CropPhoto(
                        sourceUri,
                        croppedUri,
                        ImagePickerCallback(viewModel, loadingState, 1),
                    )
                )
            }
        }
    }
}
