/*
 * Takes the outcome of an image pick or crop and passes the resulting Uri, with a value read from
 * loadingState, to viewModel.uploadImage. Source types 0 and 1 use the value directly as a Uri and
 * then send DismissEvent. Every other type treats the value as an a_2 result and pulls the cropped
 * Uri out of it.
 */
package app.fundraiser

import W.a1_2
import W.k0_2
import android.app.Activity
import android.net.Uri
import android.util.Log
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import com.yalantis.ucrop.UCrop
import g.a_2
import fund.creation.state.DismissEvent

class ImagePickerCallback(
    private val viewModel: FundraiserCreateStoryViewModel,
    private val loadingState: k0_2,
    private val sourceType: Int,
) : (Any?) -> Unit {
    
    override fun invoke(value: Any?) {
        when (sourceType) {
            0 -> {
                viewModel.uploadImage(value as Uri, (loadingState as a1_2).e())
                viewModel.event.send(DismissEvent)
            }
            1 -> {
                viewModel.uploadImage(value as Uri, (loadingState as a1_2).e())
                viewModel.event.send(DismissEvent)
            }
            else -> {
                // From result launcher
                with(value as a_2) {
                    // Uploads only when a equals RESULT_OK, b is non-null and b carries a UCrop
                    // output Uri. This path never sends DismissEvent.
                    if (a == Activity.RESULT_OK && b != null) {
                        val uri = b!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                        if (uri != null) {
                            viewModel.uploadImage(uri, (loadingState as a1_2).e())
                        }
                    } else {
                        // Any other non-OK code is dropped silently, and only RESULT_ERROR logs
                        // the UCrop error.
                        if (a == UCrop.RESULT_ERROR) {
                            Log.e("ImagePickerCallback", "Crop failed", UCrop.getError(b!!))
                        }
                    }
                }
            }
        }
    }
}
