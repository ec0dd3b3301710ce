/*
 * onCreate copies the fund id, country, charity and sign-in extras into the view model, builds
 * four step factories, and asks the view model to load or create the fundraiser. The view model's
 * network states drive navigation: a created campaign shows the first step, each update moves one
 * step on, an update at the last step publishes, and a published campaign closes with the fund id.
 * Step fragments call the public methods to enable the continue and preview buttons. Back walks
 * the steps in reverse.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCreateFlowBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.confirm.view.FundraiserCreateConfirmFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.view.FundraiserCreateDetailFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.photo.view.FundraiserCreatePhotoFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.preview.view.FundraiserCreatePaymentDetailsFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.preview.view.FundraiserCreateWebViewPreviewFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.story.view.FundraiserCreateStoryFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel.Companion.CAMPAIGN_DATA_CREATED
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel.Companion.CAMPAIGN_DATA_UPDATED
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel.Companion.CAMPAIGN_PUBLISHED
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel.Companion.CAMPAIGN_PUBLISH_ERROR_PAYMENT_DETAILS
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel.Companion.CAMPAIGN_PUBLISH_ERROR_STRIPE_AUTH
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.utils.GFMToaster
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Host of the create-a-fundraiser steps (details, story, photo, then preview or, for a charity, the
 * confirmation), sharing [FundraiserCreateFlowViewModel] with them. No file of the tree declared it:
 * written from its layout, the launchers of NavigationService and the members its fragments call.
 */
class FundraiserCreateFlowActivity : BaseActivity<ActivityFundraiserCreateFlowBinding>() {

    val viewModel by viewModel<FundraiserCreateFlowViewModel>()

    /**
     * When true, RUNNING states skip the full-screen loading; the flag is also passed on when
     * choosing a charity.
     */
    var isLoadingOfflineCampaignFinishPhase = false
    /**
     * Read only through isReturnToFirstFragment; the activity does not act on it itself.
     */
    private var returnToFirst = false
    private var moveForwardEnabled = false
    private var previewAction: (() -> Unit)? = null
    /**
     * These are factories rather than fragments, so each visit to a step builds a fresh instance.
     */
    private var steps: List<() -> FundraiserCreateBaseFlowFragment<*>> = emptyList()
    /**
     * Holds -1 until a step is shown; an update state arriving then gives -1 < 3, which shows step
     * 0.
     */
    private var step = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fundId = intent.getLongExtra("extra_fund_id", 0L)
        viewModel.configure(fundId, intent.getStringExtra("extra_country_code") ?: "")
        viewModel.isCharity = intent.getBooleanExtra("extra_is_charity", false)
        // True only when the extra is exactly SIGNED_OUT; a missing extra gives false.
        viewModel.signedOut = intent.getStringExtra("referred_from") == "SIGNED_OUT"
        viewModel.setUpdateCharityStatus(intent.getBooleanExtra("extra_updae_charity_status", false))
        // isCharity must already be set, because it picks the fourth step: the confirmation for a
        // charity, the web preview otherwise.
        steps = listOf(
            { FundraiserCreateDetailFragment() }, { FundraiserCreateStoryFragment() }, { FundraiserCreatePhotoFragment() },
            if (viewModel.isCharity) ({ FundraiserCreateConfirmFragment() }) else ({ FundraiserCreateWebViewPreviewFragment() })
        )
        setupToolbar(vb.appbar.toolbar)
        vb.flowStatusBar.setup(steps.size)
        vb.buttonContinue.setOnClickListener {
            // While no flow fragment is in the container, the click is ignored.
            val current = currentStep() ?: return@setOnClickListener
            // A fragment that has not enabled moving forward gets its required-field errors shown
            // instead of a save.
            if (moveForwardEnabled) current.updateCampaign() else current.showRequiredErrors()
        }
        vb.buttonPreviewFundraiser.setOnClickListener { previewAction?.invoke() }
        observe(viewModel.networkState) { onNetworkState(it) }
        // A fund id of 0 (none given) starts a new fundraiser; signed in, it is created on the server.
        viewModel.loadModel(fundId == 0L, null, needToSyncOnline = !viewModel.signedOut)
        // A new fund waits for CAMPAIGN_DATA_CREATED before step 0 appears.
        if (fundId != 0L) showStep(0)
    }

    private fun onNetworkState(state: NetworkState?) {
        when (state?.status) {
            NetworkState.NetworkStateStatus.RUNNING -> if (!isLoadingOfflineCampaignFinishPhase) showFullLoading()
            NetworkState.NetworkStateStatus.SUCCESS -> {
                hideFullLoading()
                when (state.detail) {
                    CAMPAIGN_DATA_CREATED -> showStep(0)
                    // With 4 steps, an update at step 2 shows step 3, and an update at step 3
                    // publishes.
                    CAMPAIGN_DATA_UPDATED -> if (step < steps.size - 1) showStep(step + 1) else viewModel.publish()
                    CAMPAIGN_PUBLISHED -> {
                        setResult(Activity.RESULT_OK, Intent().putExtra("extra_fund_id", viewModel.fundModel?.id))
                        finish()
                    }
                }
            }
            NetworkState.NetworkStateStatus.ERROR -> {
                hideFullLoading()
                when (state.detail) {
                    // Replaces the shown fragment without changing step, so back from it shows the
                    // step before the last.
                    CAMPAIGN_PUBLISH_ERROR_PAYMENT_DETAILS -> showFragment(FundraiserCreatePaymentDetailsFragment())
                    CAMPAIGN_PUBLISH_ERROR_STRIPE_AUTH ->
                        NavigationService.launchCampaignCreateStripeOAuth(this, viewModel.getOauthUrl() ?: "", viewModel.token)
                    else -> GFMToaster.create(this).showToast(state.detail ?: "", Toast.LENGTH_LONG)
                }
            }
            else -> hideFullLoading()
        }
    }

    private fun currentStep() = supportFragmentManager.findFragmentById(vb.flowContainer.id) as? FundraiserCreateBaseFlowFragment<*>

    private fun showStep(index: Int) {
        step = index
        // The status bar counts from 1, so index 0 lights page 1 of 4, and setStepStatus gets (4,
        // 1).
        vb.flowStatusBar.setPageActive(index + 1)
        showFragment(steps[index]().apply { setStepStatus(steps.size, index + 1) })
    }

    private fun showFragment(fragment: FundraiserCreateBaseFlowFragment<*>) {
        hideSkeleton()
        // commitNow runs the swap at once, so currentStep sees the new fragment on return. Nothing
        // goes on the back stack, which leaves step navigation to onBackPressed.
        supportFragmentManager.beginTransaction().replace(vb.flowContainer.id, fragment).commitNow()
    }

    fun hideSkeleton() = FundraiserCreateFlowHideSkeleton(vb)

    fun enableMoveForwardButton(isEnable: Boolean) {
        moveForwardEnabled = isEnable
        vb.buttonContinue.alpha = if (isEnable) 1f else 0.5f
    }

    fun enablePreviewButton(isEnable: Boolean, actionOnClick: (() -> Unit)?) {
        // A null action makes preview clicks do nothing, even while the button is shown.
        previewAction = actionOnClick
        if (isEnable) vb.buttonPreviewFundraiser.show() else vb.buttonPreviewFundraiser.hide()
    }

    fun changeCharity() = NavigationService.launchSelectOrganizationActivity(
        this, viewModel.countryCode, viewModel.fundId, viewModel.signedOut, isLoadingOfflineCampaignFinishPhase)

    fun setReturnToFirstFragment(value: Boolean) {
        returnToFirst = value
    }

    fun isReturnToFirstFragment() = returnToFirst

    /**
     * The flag is already true while the new step-0 fragment is created and attached.
     */
    fun returnToFirstFragment() {
        returnToFirst = true
        showStep(0)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // At step 0, or at -1 before any step is shown, back falls through to the default
        // handling.
        if (step > 0) showStep(step - 1) else super.onBackPressed()
    }
}
