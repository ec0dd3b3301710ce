/*
 * Sets the saving flag in the view model's state. A non-null message replaces the status message,
 * while null keeps the current one. The update function applies the copy atomically against
 * concurrent changes.
 */
package app.profile.edit

import com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel
import kotlinx.coroutines.flow.update

internal class ProfileStateUpdater(
    private val viewModel: EditProfileScreenViewModel,
) : (Boolean, String?) -> Unit {

    override operator fun invoke(saving: Boolean, message: String?) {
        viewModel.mutableState.update { cur ->
            cur.copy(isSaving = saving, statusMessage = message ?: cur.statusMessage)
        }
    }
}
