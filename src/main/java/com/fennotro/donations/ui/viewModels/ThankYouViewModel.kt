/*
 * Holds the thank-you screen's state in one ThankYouUiState and changes it only through
 * copy-and-retry loops. Each loop reads the current value and calls k with that value and a copy,
 * repeating while k returns false. handleResource sends a resource to the caller's success or
 * error handler and marks the state loading while it waits.
 */
package com.fennotro.donations.ui.viewModels

import androidx.lifecycle.ViewModel

import com.fennotro.common.Resource

import app.fetch.DataFlowProvider

import app.donations.flows.ThankYouStateUpdater

import state.ThankYouUiState

import te.E0_2

import app.thanks.DonationThanksDataSource
import app.thanks.ThankYouSource

import wrappers.ThankYouRepositoryBridge

class ThankYouViewModel(
    private val campaignRepository: DataFlowProvider,
    private val donationRepository: ThankYouSource,
    private val thankYouRepository: DonationThanksDataSource,
    private val analyticsTracker: ThankYouRepositoryBridge
): ViewModel() {
    /**
     * Starts with empty text, all flags false and an empty initial text.
     */
    private val _uiState = E0_2.a(ThankYouUiState("", false, false, false, false, false, ""))
    val uiState = _uiState
    var fundSlug: String? = null
    var donationId: Long? = null
    var donationCount: Int? = null

    companion object {
        @JvmStatic
        fun handleResource(
            model: ThankYouViewModel,
            resource: Resource<*>,
            onSuccess: (Any?) -> Unit,
            onError: ThankYouStateUpdater
        ) {
            // Error calls onError and Success passes the data to onSuccess; neither changes the
            // loading flag here.
            when (resource) {
                is Resource.Error -> onError.invoke()
                is Resource.Loading -> {
                    // The value is read again on each pass, so a copy built from an outdated state
                    // is rebuilt before it is tried again.
                    do {
                        val state = model._uiState.value
                    } while (!model._uiState.k(state, state.copy(isLoading = true)))
                }
                is Resource.Success -> {
                    onSuccess(resource.data)
                }
            }
        }

    }

    fun hideLoading() {
        do {
            val state = _uiState.value
        } while (!_uiState.k(state, state.copy(showLoading = false)))
    }

    fun dismissMessage() {
        do {
            val state = _uiState.value
        } while (!_uiState.k(state, state.copy(showMessage = false)))
    }

    fun onTextChanged(text: String) {
        do {
            val state = _uiState.value
        } while (!_uiState.k(state, state.copy(text = text, isTextChanged = state.initialText != text)))
    }
}
