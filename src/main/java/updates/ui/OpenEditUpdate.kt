/*
 * Opens the edit screen for the update currently selected in the view model, such as one set by
 * UpdatesViewModelAction, passing its id, description and photos as route arguments.
 */
package updates.ui

import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import com.fennotro.updates.ui.viewModels.UpdatesViewModel

class OpenEditUpdate(
    private val viewModel: UpdatesViewModel,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        val viewModel = this.viewModel
        viewModel.isDeleting.value = false
        val update = viewModel.selectedUpdate.value
        navController.navigate(
            UpdateFeatureDestination.EditUpdateScreen.setArguments(
                update.updateId?.toString(),
                update.updateDescription,
                update.updatePhotos
            )
        )
    }
}
