/*
 * Closed set of goal selector states: Initial, Loading, one completion object for each operation,
 * and an Error that carries Errors.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.common.Errors

sealed class GoalSelectorState {
    object Initial: GoalSelectorState()
    object Loading : GoalSelectorState()
    object GetFundRulesCompleted: GoalSelectorState()
    object DraftUpdateCompleted: GoalSelectorState()
    object GetDraftCampaignCompleted: GoalSelectorState()
    data class Error(val errors: Errors) : GoalSelectorState()
}
