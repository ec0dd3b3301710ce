/*
 * Holds the suggested charity list with loading, visibility and error flags, where the error is a
 * plain Boolean with no detail.
 */
package fund.creation.state

import com.fennotro.model.Charity

data class SuggestedCharitiesState(
    val charities: List<Charity>,
    val isLoading: Boolean,
    val shouldShowSuggestedCharities: Boolean,
    val error: Boolean,
)
