/*
 * onCreate sets up the view model, wires the form and registers one observer on the view model's
 * network state. The save button checks that an amount was entered, then builds an
 * OfflineDonationModel from the fields and the chosen referrer and hands it to the view model. The
 * observer shows progress while a request runs, finishes with OK on the save-success detail and
 * shows a toast on the save-error detail. The referrer comes back from the team-member picker
 * through onActivityResult.
 */
package com.FennoTro.FennoTro.feature.donations.offline.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.components.EditTextClearComponent
import com.FennoTro.FennoTro.databinding.ActivityOfflineDonationBinding
import com.FennoTro.FennoTro.feature.donations.offline.viewmodel.OfflineDonationViewModel
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.gfmapi.model.fund.OfflineDonationModel
import org.koin.android.viewmodel.ext.android.viewModel

/** Records a donation taken outside the app; closes with OK once the server has saved it. */
class OfflineDonationActivity : BaseActivity<ActivityOfflineDonationBinding>() {

    private val viewModel: OfflineDonationViewModel by viewModel()

    /**
     * Null until the picker returns a member; while it is null, the donation is sent with no
     * team_member_id.
     */
    private var referredBy: TeamMembersModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no fund handed in, the view model takes the current one.
        viewModel.setup()
        setupView()
        initiateObservers()
    }

    private fun setupView() {
        with(vb) {
            setupToolbar(appbar.toolbar, getString(R.string.add_offline_donation))
            offlineDonationAmountLayout.showIsRequiredInHint(getString(R.string.offline_donation_amount))
            offlineDonationDonorFullNameLayout.showIsRequiredInHint(getString(R.string.donors_full_name))
            titleReferredItem.setOnClickListener {
                NavigationService.launchOfflineDonationTeamMembers(this@OfflineDonationActivity)
            }
            addDonationNewButton.setOnClickListener { saveDonation() }
        }
    }

    private fun saveDonation() {
        with(vb) {
            // An empty amount stops here with an error, and no request is made.
            if (offlineDonationAmount.actualState == EditTextClearComponent.State.EMPTY) {
                offlineDonationAmountLayout.showError(getString(R.string.offline_donation_amount_error))
                return
            }
            offlineDonationAmountLayout.hideError()
            viewModel.saveOfflineDonation(OfflineDonationModel().apply {
                // Text that is not a whole number, such as 12.50, gives a null amount.
                amount = offlineDonationAmount.text.toString().toLongOrNull()
                full_name = offlineDonationDonorFullName.text.toString()
                email = offlineDonationDonorEmail.text.toString()
                comment = offlineDonationDonorComment.text.toString()
                is_anonymous = offlineDonationAnonymousDonation.isChecked
                team_member_id = referredBy?.id
            })
        }
    }

    private fun initiateObservers() {
        observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                // Any status but RUNNING, including a null state, hides the progress.
                NetworkState.NetworkStateStatus.RUNNING -> showProgress()
                else -> hideProgress()
            }
            // The detail is checked apart from the status, so a single state can both hide the
            // progress and close the screen.
            when (networkState?.detail) {
                OfflineDonationViewModel.SAVE_OFFLINE_DONATION -> {
                    // The result is set before finish so the launcher receives it when the
                    // activity closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                OfflineDonationViewModel.SAVE_OFFLINE_DONATION_ERROR -> showGenericNetworkErrorToast()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker returns OK without "referred_from" when it is left by back.
        val member = data?.getSerializableExtra("referred_from") as? TeamMembersModel
        // A result for another request, or one without a member, leaves any earlier choice in
        // place.
        if (requestCode == RequestCodes.REQUEST_CODE_REFERRED_BY && member != null) {
            referredBy = member
            vb.titleReferredItem.setText(member.wrappedName)
        }
    }
}
