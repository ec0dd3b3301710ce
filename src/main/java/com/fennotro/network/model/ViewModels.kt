package com.fennotro.network.model

import Tb.b_2

/**
 * Wraps a single non-null nextModel.
 */
data class ViewModels(
    @b_2("next")
    val nextModel: NextModel,
)
