package com.fennotro.network.model

import Tb.b_2

/**
 * The property is named updatesList but tagged "updates"; the list is non-null.
 */
data class UpdatesList(
    @b_2("updates") val updatesList: List<Updates>
)
