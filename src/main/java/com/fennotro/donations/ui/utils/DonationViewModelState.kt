/*
 * Holds the donations screen state in one injectable object: StateFlows for the load state, the
 * selected donation and the first donation to thank, plus a Compose snapshot list of donations.
 * Each public property exposes its backing object read-only, so writes go through the setters and
 * list methods below and readers see them at once.
 */
package com.fennotro.donations.ui.utils

import androidx.compose.runtime.mutableStateListOf

import com.fennotro.data.model.DonationsDonorInformation

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DonationViewModelState @Inject constructor(){

    private val _getDonationsState = MutableStateFlow<GetDonationsState>(GetDonationsState.Initial)
    val getDonationsState: StateFlow<GetDonationsState> = _getDonationsState

    private val _selectedDonation = MutableStateFlow<DonationsDonorInformation?>(null)
    val selectedDonation: StateFlow<DonationsDonorInformation?> = _selectedDonation

    private val _donations = mutableStateListOf<DonationsDonorInformation>()
    /**
     * Compose snapshot list, so composables that read it recompose whenever an item is added,
     * removed or replaced.
     */
    val donations: List<DonationsDonorInformation> = _donations

    private val _firstThankDonation = MutableStateFlow<DonationsDonorInformation?>(null)
    val firstThankDonation: StateFlow<DonationsDonorInformation?> = _firstThankDonation

    fun setFirstThankDonation(donation: DonationsDonorInformation) {
        _firstThankDonation.value = donation
    }

    fun setSelectedDonation(donation: DonationsDonorInformation) {
        _selectedDonation.value = donation
    }

    fun setDonationState(state: GetDonationsState) {
        _getDonationsState.value = state
    }

    fun removeDonation(donation: DonationsDonorInformation) {
        _donations.remove(donation)
    }

    fun removeDonationIfExists(donationId: Long) {
        // Removes every entry whose donationId matches, and does nothing when none does.
        _donations.removeIf { donationId == it.donationId }
    }

    fun updateDonation(index: Int, updatedDonation: DonationsDonorInformation) {
        // Replaces the item at index; an index outside 0 until the list size throws
        // IndexOutOfBoundsException.
        _donations[index] = updatedDonation
    }

    fun addDonation(donation: DonationsDonorInformation) {
        _donations.add(donation)
    }

    fun clearDonations() {
        _donations.clear()
    }
}
