package com.fennotro.network.model

import Tb.b_2

/**
 * references and viewModels are both required and non-null; neither has a default.
 */
data class UpdatesReferences(
    @b_2("references") val references: UpdatesList,
    @b_2("view_models") val viewModels: List<ViewModelsUpdate>
)
