package com.fennotro.donations.ui.viewModels

import androidx.lifecycle.ViewModel

import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.data.optimizely.GetSmartGoalsVariationUseCase

import app.fetch.DataFlowProvider

import app.donations.flows.DonationListCollector
import app.donations.flows.FundInfoCollector

import app.compose.support.K_2

import repository.DonorRepository

import resources.ResourceProvider

import app.donation.ui.DonationsStateHolder
import state.SmartGoalsVariationState

import te.h_2

import app.thanks.GetDonations

import tracking.DonationTracker

import app.updates.DeleteUpdateFlow

import usecase.GetDonationsUseCase

import W.t0_2
import W.u1_2

import Y3.g_2

class DonationsViewModel(
    private val donationsUseCases: GetDonationsUseCase,
    private val donorRepository: DonorRepository,
    private val savedStateHandle: DonationTracker,
    private val donationTracker: DonationTracker,
    private val donationsStore: DonationsStateHolder,
    private val analyticsTracker: DataFlowProvider,
    private val resourceProvider: ResourceProvider,
    private val smartGoalsVariation: GetSmartGoalsVariationUseCase
) : ViewModel() {
    /**
     * All holders start at zero, empty or false, so fundSlug and attributionId are empty strings
     * until they are set.
     */
    val donationAmount = K_2.d0(0, u1_2.a)
    val donationCount = K_2.d0(0, u1_2.a)
    val campaignTitle = K_2.d0("", u1_2.a)
    val progress = K_2.d0(0f, u1_2.a)
    val fundSlug = K_2.d0("", u1_2.a)
    /**
     * selectedTier starts at 0L and is built with t0_2 rather than K_2.d0.
     */
    val selectedTier = t0_2(0L)
    val selectedPosition = K_2.d0(0, u1_2.a)
    val isLoading = K_2.d0(false, u1_2.a)
    val hasError = K_2.d0(false, u1_2.a)
    val attributionId = K_2.d0("", u1_2.a)
    val isFirstDonation = K_2.d0(false, u1_2.a)
    val showThanks = K_2.d0(false, u1_2.a)
    val isRecurring = K_2.d0(false, u1_2.a)
    val isGuest = K_2.d0(false, u1_2.a)

    /**
     * These are read from donationsStore once, when the view model is constructed.
     */
    val donationState = donationsStore.donationState
    val draftState = donationsStore.draftState
    val paymentState = donationsStore.paymentState
    val errorState = donationsStore.errorState
    val isShowing = donationsStore.visibilityState
    val loadingState = donationsStore.loadingState
    val donorInfo = donationsStore.donorInfo
    val smartGoal = donationsStore.goalState

    companion object {
        @JvmStatic
        suspend fun observeDonorInfo(viewModel: DonationsViewModel) {
            // The caller passes the view model in, and FundInfoCollector is bound to that
            // instance.
            val infoFlow: h_2 = viewModel.donorRepository.buildFlow()
            infoFlow.c(FundInfoCollector(viewModel))
        }
    }

    suspend fun loadDonationData() {
        // The slug and attribution are read once, at the start of the call, so later changes do
        // not reach the flow built here.
        val slug = fundSlug.value
        val attribution = attributionId.value
        // The use case's variant decides which donations flow is built.
        val donationsFlow: h_2 = when (donationsUseCases.version) {
            // Only version 2 builds GetDonations, and every other value falls through to
            // DeleteUpdateFlow. Both get null as their last argument.
            2 -> {
                g_2(GetDonations(donationsUseCases, slug, attribution, null))
            }
            else -> {
                g_2(DeleteUpdateFlow(donationsUseCases, slug, attribution, null))
            }
        }
        donationsFlow.c(DonationListCollector(this))
    }

    fun saveDonation(donation: DonationsDonorInformation) {
        donationsStore.selectedDonation.l(donation)
    }

    suspend fun updateSmartGoalsVariation(forceEnabled: Boolean?) {
        // A non-null forceEnabled wins, and the use case is only asked when it is null.
        val isEnabled = forceEnabled ?: smartGoalsVariation.isEnabled()
        val state = SmartGoalsVariationState(isEnabled)
        donationsStore.smartGoalsVariationState.l(state)
    }
}
