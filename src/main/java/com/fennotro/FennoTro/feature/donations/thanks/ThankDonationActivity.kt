/*
 * Shows a screen where the user writes a thank-you note to one or more donors, sends it, and can
 * save the text as a reusable template. onCreate reads the intent extras and then takes one of two
 * paths. It either shows an error page, or it passes the donations to the view model, wires the
 * input listeners, subscribes to the view model's streams and requests the saved template. The
 * view model decides which donor layout appears, reports loading and errors, and triggers closing
 * the screen after a send. The activity keeps its own copy of the donation list so it can open the
 * recipients screen.
 */
package com.FennoTro.FennoTro.feature.donations.thanks

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.base.extensions.showRandomAvatar
import com.FennoTro.FennoTro.common.RandomAvatar
import com.FennoTro.FennoTro.databinding.ActivityThankDonorBinding
import com.FennoTro.FennoTro.feature.donations.page.DonationViewData
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.utils.GFMToaster
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * This class holds the UI for the 'Thank Donors' feature.
 */
class ThankDonationActivity : BaseActivity<ActivityThankDonorBinding>() {

    /**
     * Null until it is set, either from the intent extra or later by the view model's donations
     * stream; it is read when opening the recipients screen.
     */
    private var donations: List<DonationViewData>? = null

    /**
     * Resolved lazily by Koin, with this activity passed as a construction parameter.
     */
    private val viewModel: ThankDonationViewModel
            by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before bindInputs, bindOutputs or showErrorPage run, because all of
        // them read vb.
        vb = ActivityThankDonorBinding.inflate(layoutInflater)
        setContentView(vb.root)

        donations = intent?.getSerializableExtra("extra_donors_id") as? List<DonationViewData>
        val donationIds = intent?.getLongArrayExtra("donation_ids")
        // A null intent or a missing extra both count as not an error.
        val isError = intent?.getBooleanExtra("error_page", false) ?: false

        viewModel.logThankYouFlowEntered(true)

        if(isError){
            showErrorPage()
        } else {
            // A serialized list takes priority over ids; if both are null, the view model receives
            // no donations here.
            donations?.let { viewModel.setDonations(it) } ?: donationIds?.let { viewModel.getDonationsByIds(it) }
            bindInputs()
            bindOutputs()
            // The result arrives through templateMessage, which bindOutputs observes, and replaces
            // the note's text.
            viewModel.getTemplateThankYouMessage()
        }
    }

    private fun bindInputs() =
        vb {
            imgClose.setOnClickListener { finish() }
            tvSaveAsTemplate.setOnClickListener {
                viewModel.saveTemplateThankYouMessage(edtThankYouMessage.text.toString())
                viewModel.logEventWithParams("thankyou_template_saved")
            }
            btnSend.setOnClickListener {
                val donationModel = DonationModel()
                viewModel.logThankSent(donationModel.donation_id)
                viewModel.logEventWithParams("thankyou_fb_video_notpublic")
                viewModel.sendThanks(edtThankYouMessage.text.toString())
            }

            // Opens the recipients screen with the current list, or an empty list if none has
            // arrived.
            multipleDonors.setOnClickListener {
                NavigationService.launchDonationThanksRecipientsActivity(
                    this@ThankDonationActivity, donations ?: listOf()
                )
                viewModel.logThankYouFlowCompleted(true)
            }

            edtThankYouMessage.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Save is enabled only for non-blank text; null counts as blank, so a note of
                    // "  " keeps it disabled.
                    tvSaveAsTemplate.isEnabled = !(s?.isBlank() ?: true)
                    // Any edit undoes the "saved" label and checkmark that the templateNoteSaved
                    // observer sets.
                    tvSaveAsTemplate.text = getString(R.string.thank_donor_save_note_as_template)
                    tvSaveAsTemplate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvEmptyFieldErrorMessage.visibility = View.GONE
                }

                override fun beforeTextChanged(text: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) = Unit

                override fun onTextChanged(text: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) = Unit
            })

            // Posting defers focus until the view is attached; the keyboard is requested only if
            // focus is actually granted.
            edtThankYouMessage.post {
                if (edtThankYouMessage.requestFocus()) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(edtThankYouMessage, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

    private fun bindOutputs() {
        // Drives the full-screen loader; ERROR also toasts the detail text, or an empty string
        // when detail is null.
        observe(viewModel.networkState) { networkState ->
            when (networkState.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    showFullLoading()
                }
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    hideFullLoading()
                }
                NetworkState.NetworkStateStatus.ERROR -> {
                    hideFullLoading()
                    GFMToaster.create(this@ThankDonationActivity)
                        .showWithCustomLayout(networkState.detail.orEmpty(), 0)
                }
                else -> {
                    hideFullLoading()
                }
            }
        }

        observe(viewModel.templateMessage) {
            // setText fires the TextWatcher, so Save is re-enabled and its label reset as if the
            // user had typed.
            vb.edtThankYouMessage.setText(it)
        }

        // The single-donor and multiple-donor views each hide the other, so only the most recent
        // emission's layout is visible.
        observe(viewModel.showSingleDonorView) { donor ->
            vb {
                multipleDonors.visibility = View.GONE

                /* Show note info text */
                tvNoteInfo.visibility = View.VISIBLE
                tvNoteInfo.text = getString(R.string.thank_donor_donor_will_receive_note, donor.firstName)

                /* Bind single donor layout */
                viewSingleDonor.root.visibility = View.VISIBLE
                viewSingleDonor.tvName.text = donor.name
                viewSingleDonor.tvValue.text = donor.amount
                viewSingleDonor.tvWhen.text = donor.createdAt

                // With a URL, Glide shows a random avatar as placeholder while loading; without
                // one, a random avatar is set directly.
                donor.profilePicUrl?.let { url ->
                    Glide.with(this@ThankDonationActivity)
                        .load(url)
                        .placeholder(RandomAvatar.getRandomAvatar())
                        .into(viewSingleDonor.imgAvatar)
                } ?: viewSingleDonor.imgAvatar.showRandomAvatar()
            }
        }

        observe(viewModel.showMultipleDonorsView) { donorsName ->
            vb {
                viewSingleDonor.root.visibility = View.GONE

                /* Bind multiple donors layout */
                multipleDonors.visibility = View.VISIBLE
                // othersAmount both selects the plural form and fills the count argument, so name
                // "A" with othersAmount 2 uses the form for 2, with "A" and 2 inserted.
                tvPeopleToThank.text = resources.getQuantityString(
                    R.plurals.thank_donor_name_and_others,
                    donorsName.othersAmount,
                    donorsName.name,
                    donorsName.othersAmount
                )
            }
        }

        observe(viewModel.donations) {
            // Keeps the local copy in sync, so donations loaded by id also reach the recipients
            // screen.
            donations = it
        }

        observe(viewModel.templateNoteSaved) {
            vb.tvSaveAsTemplate.text = getString(R.string.thank_donor_saved_as_template)
            vb.tvSaveAsTemplate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkmark, 0, 0, 0)
        }

        observe(viewModel.showEmptyFieldError) { showError ->
            vb.tvEmptyFieldErrorMessage.visibility =
                if (showError) View.VISIBLE
                else View.GONE
        }

        // Both branches end with RESULT_OK and finish; when prompting, this happens only once the
        // review callback runs.
        observe(viewModel.shouldPromptForAppReview) { shouldPrompt ->
            if(shouldPrompt) {
                viewModel.promptForAppReview {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Replaces the form with the error state: the main content and Save are hidden, and the button
     * acts as Back.
     */
    private fun showErrorPage() = vb {
        thankDonationErrorPage.donationErrorState.show()
        thankDonationErrorPage.donationErrorButton.text = getString(R.string.back_to_notifications)
        thankDonationErrorPage.donationErrorButton.setOnClickListener{ onBackPressed() }
        thankDonationRoot.hide()
        tvSaveAsTemplate.hide()
    }
}
