/*
 * Passes an edited name to EditNameViewModel and picks the field by mode.
 */
package account.settings.ui

import com.fennotro.account.ui.viewmodels.legacy.EditNameViewModel

class EditNameCallback(
    private val viewModel: EditNameViewModel,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(name: String) {
        when (mode) {
            // Modes 0 and 1 both set the first name; every other mode sets the last name.
            0, 1 -> viewModel.setFirstName(name)
            else -> viewModel.setLastName(name)
        }
    }
}
