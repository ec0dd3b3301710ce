/*
 * Source and date default to null, while goalAmount has no default and must be passed explicitly.
 */
package com.fennotro.data.model

import com.fennotro.network.graphql.type.GoalLogSource

data class SmartGoalLog(
    val source: GoalLogSource? = null,
    val date: String? = null,
    val goalAmount: GoalAmount?
)
