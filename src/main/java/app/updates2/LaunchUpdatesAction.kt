/*
 * Launches UpdatesLaunchBlock in the supplied scope and suspends until that job finishes, so
 * invoke does not return while the block is still running.
 */
package app.updates2

import com.fennotro.network.model.UpdatesReferences
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchUpdatesAction(
    private val coroutineScope: CoroutineScope,
    private val references: UpdatesReferences,
    private val viewModel: UpdatesViewModel
) {
    suspend operator fun invoke() {
        coroutineScope.launch(block = UpdatesLaunchBlock(references, viewModel))
            .join()
    }
}
