/*
 * Callback for a tap on older updates, given the app bar text.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

interface UpdateAdapterEvents {
    fun onSeeOlderUpdatesClick(textAppBar: String)
}
