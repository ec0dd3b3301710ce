/*
 * Drives the donations screens. initialize resolves the active fund, then loads its first page of
 * donations and its saved thank-you template, and loadMoreDonations appends later pages.
 * Screen-wide status flows through DonationViewModelState as a GetDonationsState, while the
 * per-screen figures (totals, progress, pending thanks, loading flags) live in Compose states
 * here. Actions on one donation (thank, delete, make anonymous) read selectedDonation, so
 * setSelectedDonation or setPushNotificationData has to run first. The user and MFA tokens are
 * read from DataStoreManager anew for each request.
 */
package com.fennotro.donations.ui.viewModels

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.data.model.DonationsDonorInformation.Companion.toDonationsDonorInformation
import com.fennotro.domain.common.GetActiveFundInfoUseCase
import com.fennotro.domain.donations.DeleteOfflineDonationUseCase
import com.fennotro.domain.donations.EMPTY_STATE
import com.fennotro.domain.donations.GetDonationByIdUseCase
import com.fennotro.domain.donations.GetDonationsUseCase
import com.fennotro.domain.donations.GetThankYouTemplateUseCase
import com.fennotro.domain.donations.MakeDonationAnonymousUseCase
import com.fennotro.domain.donations.NO_ACTIVE_FUND
import com.fennotro.domain.donations.SaveThankYouTemplateUseCase
import com.fennotro.domain.donations.ThankAllUseCase
import com.fennotro.domain.donations.ThankUserUseCase
import com.fennotro.donations.ui.utils.DonationViewModelState
import com.fennotro.donations.ui.utils.GetDonationsState
import com.fennotro.dsm.theme.FennoTroGray5
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The active fund's donations, shared by the list, thank-you and thank-all screens. */
@HiltViewModel
class DonationsViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val getDonationsUseCase: GetDonationsUseCase,
    private val getActiveFundInfoUseCase: GetActiveFundInfoUseCase,
    private val saveThankYouTemplateUseCase: SaveThankYouTemplateUseCase,
    private val getThankYouTemplateUseCase: GetThankYouTemplateUseCase,
    private val thankYouUseCase: ThankUserUseCase,
    private val thankAllUseCase: ThankAllUseCase,
    private val deleteOfflineDonationUseCase: DeleteOfflineDonationUseCase,
    private val makeDonationAnonymousUseCase: MakeDonationAnonymousUseCase,
    private val donationViewModelState: DonationViewModelState,
    private val getDonationByIdUseCase: GetDonationByIdUseCase,
) : ViewModel() {

    /**
     * These are read from the shared DonationViewModelState, so whatever that state holds is what
     * the screens see.
     */
    val getDonationsState: StateFlow<GetDonationsState> = donationViewModelState.getDonationsState
    val selectedDonation: StateFlow<DonationsDonorInformation?> = donationViewModelState.selectedDonation
    val firstThankDonation: StateFlow<DonationsDonorInformation?> = donationViewModelState.firstThankDonation
    val donations: List<DonationsDonorInformation> = donationViewModelState.donations

    val backgroundColor = FennoTroGray5
    /**
     * Compose states the screens read directly. activeFundUrl stays null until a fund is resolved,
     * and the later calls depend on it.
     */
    val activeFundUrl = mutableStateOf<String?>(null)
    val showEmptyState = mutableStateOf(false)
    val amountOfThanks = mutableStateOf(0)
    val showAddDonationButton = mutableStateOf(true)
    val amountRaised = mutableStateOf(0)
    val goalAmount = mutableStateOf(0)
    val amountRaisedProgress = mutableStateOf(0f)
    val currencySymbol = mutableStateOf("")
    val showLoadingProgressBar = mutableStateOf(false)
    val hasMoreDonations = mutableStateOf(false)
    val savedThankYouTemplate = mutableStateOf("")
    val showDonationInfoLoading = mutableStateOf(false)

    /**
     * A missing token becomes an empty string instead of null.
     */
    private suspend fun token() = dataStoreManager.getUserToken().orEmpty()
    private suspend fun mfaToken() = dataStoreManager.getMfaToken().orEmpty()

    /** Loads the active fund's first page of donations and its saved thank-you template. */
    fun initialize() {
        viewModelScope.launch {
            // Each Success emission from the active-fund flow triggers a fresh load of donations
            // and template.
            getActiveFundInfoUseCase().collect { result ->
                when (result) {
                    is Resource.Loading -> donationViewModelState.setDonationState(GetDonationsState.Loading)
                    is Resource.Error -> donationViewModelState.setDonationState(GetDonationsState.Error(Errors.fromString(result.message)))
                    is Resource.Success -> {
                        val fundUrl = result.data?.fundUrl
                        // A null or blank fund URL ends handling of this emission with
                        // NoActiveFund, and no donations are requested.
                        if (fundUrl.isNullOrBlank()) {
                            donationViewModelState.setDonationState(GetDonationsState.NoActiveFund)
                            return@collect
                        }
                        activeFundUrl.value = fundUrl
                        currencySymbol.value = CurrencyUtil.getSymbol(result.data?.currencyCode)
                        // loadDonations collects its flow to the end before loadThankYouTemplate
                        // starts, because both suspend in the same coroutine.
                        loadDonations(fundUrl, more = false)
                        loadThankYouTemplate(fundUrl)
                    }
                }
            }
        }
    }

    private suspend fun loadDonations(fundUrl: String, more: Boolean) {
        // When paging, the offset is the current list size. For example, 20 donations already
        // shown sends "20", while a first load sends an empty start.
        val start = if (more) donations.size.toString() else ""
        getDonationsUseCase(token(), mfaToken(), fundUrl, start).collect { result ->
            when (result) {
                is Resource.Loading -> if (more) showLoadingProgressBar.value = true
                    else donationViewModelState.setDonationState(GetDonationsState.Loading)
                is Resource.Error -> {
                    // The bar is hidden on every error, so a failed page does not leave it
                    // spinning.
                    showLoadingProgressBar.value = false
                    when (result.message) {
                        // EMPTY_STATE is treated as a finished load with the empty view, not as an
                        // error.
                        EMPTY_STATE -> { showEmptyState.value = true; donationViewModelState.setDonationState(GetDonationsState.Completed) }
                        NO_ACTIVE_FUND -> donationViewModelState.setDonationState(GetDonationsState.NoActiveFund)
                        else -> donationViewModelState.setDonationState(GetDonationsState.Error(Errors.fromString(result.message)))
                    }
                }
                is Resource.Success -> {
                    val data = result.data ?: return@collect
                    // A first load replaces the list; a later page adds to it.
                    if (!more) donationViewModelState.clearDonations()
                    data.donationsList.forEach { model ->
                        model.donationId?.let { donationViewModelState.removeDonationIfExists(it) }
                        donationViewModelState.addDonation(model.toDonationsDonorInformation())
                    }
                    amountRaised.value = data.amountRaised ?: 0
                    goalAmount.value = data.goalAmount ?: 0
                    // With no goal the progress is a fixed 0.01. Otherwise it is raised divided by
                    // goal: 250 of 1000 gives 0.25, and 1500 of 1000 gives 1.5.
                    amountRaisedProgress.value =
                        if (goalAmount.value == 0) 0.01f else amountRaised.value.toFloat() / goalAmount.value
                    // A null hasNext counts as no further pages, which stops loadMoreDonations.
                    hasMoreDonations.value = data.hasNext ?: false
                    showLoadingProgressBar.value = false
                    // The pending-thanks figures are recomputed after the list changes and before
                    // the state reports Completed.
                    countThanks()
                    donationViewModelState.setDonationState(GetDonationsState.Completed)
                }
            }
        }
    }

    /** Pending thanks: online donations not thanked yet; the first of them heads the list. */
    private fun countThanks() {
        // Example: of 5 donations, 3 have sayThanks and one of those is offline, so the count is
        // 2. With no pending donations, setFirstThankDonation is not called, so the earlier first
        // donation is kept.
        val pending = donations.filter { it.sayThanks && !it.isOfflineDonation }
        amountOfThanks.value = pending.size
        pending.firstOrNull()?.let { donationViewModelState.setFirstThankDonation(it) }
        showEmptyState.value = donations.isEmpty()
    }

    private suspend fun loadThankYouTemplate(fundUrl: String) {
        getThankYouTemplateUseCase(token(), mfaToken(), fundUrl).collect {
            // Only Success updates the template, and a null body becomes an empty string. Loading
            // and errors leave the previous template as it was.
            if (it is Resource.Success) savedThankYouTemplate.value = it.data.orEmpty()
        }
    }

    fun loadMoreDonations() {
        val fundUrl = activeFundUrl.value
        // Paging does nothing without a fund, with no further pages, or while the progress bar
        // shows that a page is already loading.
        if (fundUrl.isNullOrBlank() || !hasMoreDonations.value || showLoadingProgressBar.value) return
        viewModelScope.launch { loadDonations(fundUrl, more = true) }
    }

    fun refreshState() {
        // Resets the shared state to Initial, so a screen that reacts to a finished state does not
        // react to it twice.
        donationViewModelState.setDonationState(GetDonationsState.Initial)
    }

    fun setSelectedDonation(donation: DonationsDonorInformation) {
        donationViewModelState.setSelectedDonation(donation)
    }

    /** Opened from a push notification: loads the donation it names and the fund's template. */
    fun setPushNotificationData(fundUrl: String?, donationId: Long?) {
        // Both a fund URL and a donation id are required; otherwise nothing is loaded and
        // activeFundUrl keeps its value.
        if (fundUrl.isNullOrBlank() || donationId == null) return
        activeFundUrl.value = fundUrl
        viewModelScope.launch {
            // The template is collected fully before the donation request starts.
            loadThankYouTemplate(fundUrl)
            getDonationByIdUseCase(token(), mfaToken(), donationId).collect { result ->
                showDonationInfoLoading.value = result is Resource.Loading
                if (result is Resource.Success) {
                    // The first donation in the reference's list becomes the selection. A failure
                    // or an empty list leaves the current selection unchanged.
                    result.data?.reference?.donationsList?.firstOrNull()?.let {
                        donationViewModelState.setSelectedDonation(it.toDonationsDonorInformation())
                    }
                }
            }
        }
    }

    fun sendThankYou(message: String, activity: Activity?) {
        // Without a selected donation, nothing is sent.
        val donation = selectedDonation.value ?: return
        viewModelScope.launch {
            // The fund URL is read when the coroutine runs, not when sendThankYou is called.
            thankYouUseCase(token(), mfaToken(), donation.donationId, message, activity, activeFundUrl.value)
                .settle(GetDonationsState.SendThankYouCompleted)
        }
    }

    fun sendThankAll(message: String, activity: Activity?) {
        viewModelScope.launch {
            // The current pending-thanks count from countThanks goes with the request.
            thankAllUseCase(token(), mfaToken(), message, amountOfThanks.value, activity).settle(GetDonationsState.SendThankYouCompleted)
        }
    }

    /** Saves the note as the fund's template; an empty note deletes the template. */
    fun saveNoteAsTemplate(thankYouNote: String) {
        viewModelScope.launch {
            saveThankYouTemplateUseCase(token(), mfaToken(), thankYouNote, activeFundUrl.value).collect { result ->
                when (result) {
                    is Resource.Loading -> donationViewModelState.setDonationState(GetDonationsState.SaveThankYouTemplateLoading)
                    is Resource.Error -> donationViewModelState.setDonationState(GetDonationsState.Error(Errors.fromString(result.message)))
                    is Resource.Success -> {
                        // The local template changes only after the server reports success.
                        savedThankYouTemplate.value = thankYouNote
                        donationViewModelState.setDonationState(GetDonationsState.SaveThankYouTemplateCompleted)
                    }
                }
            }
        }
    }

    fun deleteOfflineDonation() {
        // Deleting needs both a selected donation and a known fund URL; with either missing,
        // nothing happens.
        val donation = selectedDonation.value ?: return
        val fundUrl = activeFundUrl.value ?: return
        viewModelScope.launch {
            deleteOfflineDonationUseCase(fundUrl, donation.donationId).collect { result ->
                if (result is Resource.Success) {
                    // After removal the count is recomputed, so the pending-thanks total and the
                    // empty view follow the shorter list.
                    donationViewModelState.removeDonation(donation)
                    countThanks()
                } else if (result is Resource.Error) {
                    donationViewModelState.setDonationState(GetDonationsState.Error(Errors.fromString(result.message)))
                }
            }
        }
    }

    fun makeDonationAnonymous() {
        val donation = selectedDonation.value ?: return
        viewModelScope.launch {
            makeDonationAnonymousUseCase(activeFundUrl.value, donation.donationId).collect { result ->
                if (result is Resource.Success) {
                    // indexOf looks the entry up by equality. If no equal entry is in the list,
                    // nothing is updated. Only the list entry is replaced, and selectedDonation
                    // keeps the value it had.
                    val index = donations.indexOf(donation)
                    if (index >= 0) donationViewModelState.updateDonation(index, donation.copy(isAnonymous = true))
                } else if (result is Resource.Error) {
                    donationViewModelState.setDonationState(GetDonationsState.Error(Errors.fromString(result.message)))
                }
            }
        }
    }

    /**
     * Collects a request flow into the shared state: Loading and Error map to their states, and
     * Success sets the state the caller passes in.
     */
    private suspend fun <T> Flow<Resource<T>>.settle(done: GetDonationsState) = collect { result ->
        when (result) {
            is Resource.Loading -> donationViewModelState.setDonationState(GetDonationsState.Loading)
            is Resource.Error -> donationViewModelState.setDonationState(GetDonationsState.Error(Errors.fromString(result.message)))
            is Resource.Success -> donationViewModelState.setDonationState(done)
        }
    }
}
