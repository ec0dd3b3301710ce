package app.donations.ui

import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel
import com.fennotro.network.model.TeamMembersModel

/**
 * Offline donation callback: kind 0 stores the description text, any other kind makes the given
 * team member the only selected one.
 */
class OfflineDonationsCallback(
    private val viewModel: OfflineDonationViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            // Throws on null or on any non-String value.
            0 -> viewModel.descriptionInput.value = p1 as String
            else -> {
                val member = p1 as TeamMembersModel
                // Clearing before adding leaves exactly one selected member; a
                // non-TeamMembersModel argument throws before the clear.
                viewModel.selectedIds.clear()
                viewModel.selectedIds.add(member)
            }
        }
    }
}
