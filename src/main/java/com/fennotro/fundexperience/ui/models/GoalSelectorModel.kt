/*
 * Immutable goal-selection state; every field has a default, so it can be built with no arguments.
 */
package com.fennotro.fundexperience.ui.models

data class GoalSelectorModel(
    val isPersonal: Boolean = false,
    val countryCode: String = "",
    val goalAmount: Int = 0,
)
