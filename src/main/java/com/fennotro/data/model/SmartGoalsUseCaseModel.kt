/*
 * Carries one fund's goal log, two goal amounts and smart-goals enable flag.
 */
package com.fennotro.data.model

data class SmartGoalsUseCaseModel(
    val goalLog: List<SmartGoalLog>? = null,
    val fundId: String?,
    val userDefinedGoalAmount: GoalAmount?,
    val smartGoalsEnabled: Boolean? = false,
    val goalAmount: GoalAmount?,
)
