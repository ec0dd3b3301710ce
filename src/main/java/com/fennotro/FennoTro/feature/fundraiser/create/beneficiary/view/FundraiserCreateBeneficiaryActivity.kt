/*
 * Lets the user choose who a fundraiser benefits and hands that choice back to the calling screen
 * as an activity result. The personal and someone-else cards finish at once and put a
 * BeneficiaryTypes value under EXTRA_BENEFICIARY_TYPE. The charity card opens the organization
 * picker instead, and onActivityResult passes the picked holder back with NON_PROFIT_OR_CHARITY.
 * onCreate builds the view before attaching the click listeners, and a page view is logged on
 * every resume.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.view

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCreateBeneficiaryBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.viewmodel.FundraiserCreateBeneficiaryViewModel
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.database.realms.SelectedOrganizationHolderModel
import org.koin.android.ext.android.inject

class FundraiserCreateBeneficiaryActivity :
    BaseActivity<ActivityFundraiserCreateBeneficiaryBinding>() {
    /**
     * Each card gets its own lazily loaded Animator instance, so setting the target on one does
     * not move another card's animation.
     */
    private val elevationPersonal by lazy { AnimatorInflater.loadAnimator(this, R.animator.elevation_animation_charity) }
    private val elevationCharity by lazy { AnimatorInflater.loadAnimator(this, R.animator.elevation_animation_charity) }
    private val elevationSomeoneElse by lazy { AnimatorInflater.loadAnimator(this, R.animator.elevation_animation_charity) }
    private val localeManager: LocaleManager by inject()
    private val viewModel: FundraiserCreateBeneficiaryViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        initiateListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPageView()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the organization picker is handled here; any other result gets
        // only the base class handling.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.REQUEST_CODE_SELECT_ORGANIZATION) {
            data?.let {
                // API 33 added the typed getSerializableExtra overload, and older versions fall
                // back to the untyped call that is now deprecated.
                val selectedOrganization = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(
                        "extra_charity_holder",
                        SelectedOrganizationHolderModel::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra("extra_charity_holder")
                }
                // A result is set only when the holder extra is present. It is returned under the
                // same key it was read from.
                selectedOrganization?.let { selectedOrg ->
                    val resultIntent =
                        Intent().apply {
                            putExtra("EXTRA_BENEFICIARY_TYPE", BeneficiaryTypes.NON_PROFIT_OR_CHARITY)
                            putExtra("extra_charity_holder", selectedOrg)
                        }
                    setResult(Activity.RESULT_OK, resultIntent)
                }
            }
            // This runs even when the data or the extra is missing, and in that case this activity
            // sets no result of its own before closing.
            finish()
        }
    }

    private fun elevationAnimation() {
        vb {
            elevationPersonal?.setTarget(layoutPersonalCard)
            elevationSomeoneElse?.setTarget(layoutSomeoneElseCard)
            elevationCharity?.setTarget(layoutCharityCard)

            // All three animations are posted on their own cards' views and start together after
            // 380 ms.
            layoutPersonalCard.postDelayed({ elevationPersonal?.start() }, 380L)
            layoutSomeoneElseCard.postDelayed({ elevationSomeoneElse?.start() }, 380L)
            layoutCharityCard.postDelayed({ elevationCharity?.start() }, 380L)
        }
    }

    private fun setupView() {
        setupToolbar(vb.appbar.toolbar, getString(R.string.initial_page_toolbar_text), R.drawable.ic_close_circle)
        elevationAnimation()
        // Back press logs the click and closes without calling setResult, so the caller receives
        // no beneficiary choice.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.logPageClick("btn_back_button")
                    finish()
                }
            },
        )

        vb {
            val countryCode = localeManager.getCountryCode(this@FundraiserCreateBeneficiaryActivity)
            // AU, CA and GB get the alternate charity title. Any other code, including an
            // unrecognised one, gets the default title.
            when (countryCode) {
                "AU", "CA", "GB" -> nonprofitCardTitle.setText(getText(R.string.charity_card_title_no_us))
                else -> nonprofitCardTitle.setText(getText(R.string.charity_card_title))
            }
        }
    }

    private fun initiateListeners() {
        vb {
            layoutPersonalCard.setOnClickListener {
                viewModel.logPageClick("btn_personal", false)
                val resultIntent =
                    Intent().apply {
                        // The enum value goes into the intent as a Serializable extra.
                        putExtra("EXTRA_BENEFICIARY_TYPE", BeneficiaryTypes.YOURSELF)
                    }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            layoutSomeoneElseCard.setOnClickListener {
                val resultIntent =
                    Intent().apply {
                        putExtra("EXTRA_BENEFICIARY_TYPE", BeneficiaryTypes.SOMEONE_ELSE)
                    }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            // The charity card does not finish here; the activity closes in onActivityResult once
            // the organization picker returns.
            layoutCharityCard.setOnClickListener {
                viewModel.logPageClick("btn_charity", true)
                NavigationService.launchSelectOrganizationActivity(this@FundraiserCreateBeneficiaryActivity)
            }
        }
    }
}
