/*
 * Handles the photo step's continue click by logging two analytics events and then launching
 * PhotoInitJob in the view model's scope on the IO dispatcher.
 */
package app.fundraiser

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.fundraiser2.PhotoInitJob
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoViewModelAction(
    private val viewModel: FundraiserPhotoViewModel
) : () -> Unit {
    override fun invoke() {
        AnalyticsLogger.logEvent("FundraiserPhotoContinueClicked")
        AnalyticsLogger.logEvent("Fundraiser Customization Media Submitted")
        // invoke returns as soon as the job is launched, and viewModelScope cancels the job when
        // the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = PhotoInitJob(viewModel))
    }
}
