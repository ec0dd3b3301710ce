/*
 * A no-argument callback that sends a click straight to the view model's skipPhoto.
 */
package app.fundraiser

import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel

class FundraiserPhotoActions(
    private val viewModel: FundraiserPhotoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.skipPhoto()
    }
}
