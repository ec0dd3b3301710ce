package com.fennotro.network.model

import Tb.b_2

/**
 * Both properties are required; reference wraps the donations and campaign info.
 */
data class DonationsReference(
    @b_2("references") val reference : DonationsList,
    @b_2("view_models") val viewModels : List<ViewModels>,
) {
}
