/*
 * Plain data holding three MutableState2/Boolean pairs and a fund URL string.
 */
package app.edit.state

import state.MutableState2

/**
 * Holds no logic, and data-class equality compares all seven fields.
 */
data class EditSettingsData(
    val acceptDonationsSelected: MutableState2,
    val turnOffDonations: Boolean,
    val donorsCanLeaveCommentsSelected: MutableState2,
    val donorsCanLeaveComments: Boolean,
    val appearInSearchResultsSelected: MutableState2,
    val appearInSearchResults: Boolean,
    val fundUrl: String,
)
