/*
 * Holds settings values, each Compose MutableState selection paired with a plain Boolean, plus a
 * fund URL.
 */
package com.fennotro.manage.ui.utils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Default arguments create fresh MutableState objects per instance, but copy() shares the existing
 * ones between the copies.
 */
data class EditSettingsData(
    val acceptDonationsSelected: MutableState<Boolean> = mutableStateOf(true),
    val turnOffDonations: Boolean = true,
    val donorsCanLeaveCommentsSelected: MutableState<Boolean> = mutableStateOf(true),
    val donorsCanLeaveComments: Boolean = true,
    val appearInSearchResultsSelected: MutableState<Boolean> = mutableStateOf(true),
    val appearInSearchResults: Boolean = true,
    val fundUrl: String = ""
)
