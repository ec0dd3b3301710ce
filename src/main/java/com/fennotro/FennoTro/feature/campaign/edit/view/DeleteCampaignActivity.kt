/*
 * Shows a confirmation screen that enables its delete action only after the user types the
 * configured delete word. Confirming logs an event through the view model, returns RESULT_OK to
 * the caller and closes the screen; the deletion itself does not happen here. The
 * isCloseButtonClicked flag links the toolbar close handler to onBackPressed, so a close tap logs
 * only a close event and not a back event.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.extensions.convertDpToInt
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.components.SimpleEditTextListener
import com.FennoTro.FennoTro.databinding.ActivityDeleteCampaignBinding
import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.DeleteFundraiserViewModel
import java.util.Locale
import org.koin.android.ext.android.inject

class DeleteCampaignActivity : BaseActivity<ActivityDeleteCampaignBinding>() {

    val viewModel: DeleteFundraiserViewModel by inject()
    /**
     * Set by the toolbar close handler just before it calls onBackPressed, and cleared on every
     * back press.
     */
    var isCloseButtonClicked = false

    private companion object {
        const val PADDING_BOTTOM_DELETE_EDIT_TEXT = 25
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
    }

    override fun onBackPressed() {
        if (!isCloseButtonClicked) {
            viewModel.logBackButtonClicked()
        }
        // Cleared so a later hardware back press is logged as a back event again.
        isCloseButtonClicked = false
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == android.R.id.home) {
                viewModel.logCloseButtonClicked()
                // Must be set before calling onBackPressed, otherwise that call would also log a
                // back event.
                isCloseButtonClicked = true
                onBackPressed()
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun onResume() {
        // Runs on every resume, so returning to this screen logs another page view.
        viewModel.logPageView()
        super.onResume()
    }

    private fun setupView() {
        hideProgress()
        hideFullLoading()
        val title = getString(R.string.delete_fundraiser)
        setupToolbar(vb.appbar.toolbar, title, R.drawable.ic_close_circle)

        vb {
            // Adds 25 dp of bottom padding, converted to an integer by convertDpToInt.
            deleteCampaignInputText.root.setPadding(0, 0, 0, PADDING_BOTTOM_DELETE_EDIT_TEXT.convertDpToInt())
            deleteCampaignDescription.text = getTemplateString(R.string.delete_fundraiser_confirm_description)
            deleteCampaignInput.updateHint(getTemplateString(R.string.delete_fundraiser_confirm_placeholder))
            // The word is lowercased here and the typed text is lowercased and trimmed, so letter
            // case and surrounding spaces do not matter.
            val deleteText = getString(R.string.delete_fundraiser_confirm_delete).lowercase(Locale.getDefault())
            // The delete action is only enabled once the typed confirmation word matches
            deleteCampaignInput.addTextChangedListener(SimpleEditTextListener {
                // Null text makes the safe-call chain null, which is not true, so the action stays
                // disabled.
                if (it?.toString()?.lowercase(Locale.getDefault())?.trim()?.equals(deleteText) == true) {
                    deleteCampaignAction.enable()
                } else {
                    deleteCampaignAction.disable()
                }
            })
            deleteCampaignAction.setOnClickListener {
                viewModel.logDeleteFundraiserClicked()
                // The caller must act on RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
