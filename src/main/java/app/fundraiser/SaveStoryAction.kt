/*
 * Starts CreateStorySaveJob in the view model's scope and then calls onNavigate at once. Because
 * launch returns without waiting, navigation does not wait for the save to finish.
 */
package app.fundraiser

import androidx.lifecycle.viewModelScope
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import kotlinx.coroutines.launch
import app.fundraiser2.CreateStorySaveJob

class SaveStoryAction(
    private val viewModel: FundraiserCreateStoryViewModel,
    private val onNavigate: () -> Unit,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = CreateStorySaveJob(viewModel, null))
        onNavigate()
    }
}
