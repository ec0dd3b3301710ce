/*
 * Holds the loading, charity-removal and draft-saved flags together with a selected charity that
 * may be null.
 */
package fund.creation.state

import com.fennotro.model.Charity

data class SelectedCharityUiState(
    val isLoading: Boolean,
    val isRemovingSelectedCharity: Boolean,
    val savedDraft: Boolean,
    val selectedCharity: Charity?
)
