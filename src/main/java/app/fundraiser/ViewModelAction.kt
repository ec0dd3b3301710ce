/*
 * Calls refreshPhotos on the view model and then onDone, running onDone right after that call
 * returns.
 */
package app.fundraiser

import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel

class ViewModelAction(
    private val viewModel: FundraiserPhotoViewModel,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshPhotos()
        onDone()
    }
}
