package com.fennotro.network.model

import Ce.h_2

import Tb.b_2

/**
 * Every part defaults to null, so any section absent from the data stays null.
 */
@h_2
data class GFMApiResponse(
    @b_2("view_models") var viewModels: List<ViewModel>? = null,
    @b_2("references") var references: References? = null,
    @b_2("meta") var meta: Meta? = null,
    @b_2("error") var error: Error? = null,
    @b_2("response") var response: Response? = null
)
