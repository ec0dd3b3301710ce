/*
 * Sealed states for beneficiary draft work, with separate objects for a finished draft update and
 * a finished draft fetch.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.common.Errors

sealed class BeneficiaryState {
    object Initial : BeneficiaryState()
    object Loading : BeneficiaryState()
    object DraftUpdateCompleted : BeneficiaryState()
    object GetDraftCompleted : BeneficiaryState()
    data class Error(val errors: Errors) : BeneficiaryState()
}
