/*
 * Runs the story step of fundraiser creation: the user types a title here and writes the story in
 * a separate editor screen. The title field and storyText feed the validity checks of the injected
 * story view model, which decide whether the move-forward button is enabled. The shared flow view
 * model supplies the charity and signed-out state and receives the final title, story and optional
 * category. When the campaign is updated, the story length is checked first. Then updateStory runs
 * directly, or a category suggestion is requested whose result, or error, comes back through the
 * observers and calls updateStory.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.story.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.formatHtmlTextWithImages
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.databinding.FragmentFundraiserCreateStoryBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.story.viewmodel.FundraiserCreateStoryViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateFlowActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.model.TextComposer
import com.FennoTro.FennoTro.services.NavigationService
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel

class FundraiserCreateStoryFragment :
    FundraiserCreateBaseFlowFragment<FragmentFundraiserCreateStoryBinding>() {

    companion object {
        /**
         * Stories shorter than this stop updateCampaign with an alert, and setStoryText keeps the
         * reassurance label invisible for them; a 29-character story is stopped, a 30-character
         * one passes.
         */
        const val MIN_STORY_LENGTH = 30
        /**
         * Handed to the editor as maxsizeBodyText, so the length cap is enforced there, not in
         * this fragment.
         */
        const val MAX_STORY_LENGTH = 150000
    }

    private var storyColor: Int? = null
    /**
     * Raw story as last passed to setStoryText; validation and updateStory read this instead of
     * the TextView, which may hold the placeholder or rendered HTML.
     */
    private var storyText: String = ""
    internal val flowViewModel: FundraiserCreateFlowViewModel by sharedViewModel()
    val viewModel: FundraiserCreateStoryViewModel by inject()

    /**
     * True when the title field was empty at setup, so the first non-empty edit logs title input
     * once and then clears it.
     */
    internal var titleIsEmpty = false

    override fun onResume() {
        super.onResume()

        // Re-read on every resume so a story saved in the editor screen shows up on return.
        setStoryText(viewModel.story)

        // The stored fund name is copied into the field only when the flow view model allows it,
        // and titleLoaded is reported right after.
        if (flowViewModel.canLoadTitle){
            vb.fundraiserTitleComponent.setText(viewModel.fundName)
            flowViewModel.titleLoaded()
        }

        // Runs after both title and story are refreshed so the button state matches them.
        updateContinue()
    }

    override fun logPageView() {
        viewModel.logPageView(flowViewModel.isCharity, !flowViewModel.signedOut)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? FundraiserCreateFlowActivity)?.setReturnToFirstFragment(false)

        setupView()
        updateContinue()

        initiateObservers()
    }

    private fun initiateObservers() {
        // Only a non-null category finishes the update; null values, such as after
        // resetSuggestedCategory, are ignored.
        observe(viewModel.suggestedCategory) { category ->
            category?.let {
                updateStory(it)
            }
        }
        observe(viewModel.networkState) { state ->
            when (state?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    // The safe cast gives null, not false, for any other activity, so in that case
                    // no full-screen loader is shown.
                    if((activity as? FundraiserCreateFlowActivity)?.isLoadingOfflineCampaignFinishPhase == false) {
                        showFullLoading()
                    }
                }
                NetworkState.NetworkStateStatus.SUCCESS,
                NetworkState.NetworkStateStatus.EMPTY,
                NetworkState.NetworkStateStatus.ERROR -> {
                    hideFullLoading()
                    hideProgress()
                    // A failed suggestion still saves the story, with a null category, so the step
                    // is not blocked by the suggestion call.
                    if (state?.detail == "GET_SUGGESTED_CATEGORY_ERROR") {
                        updateStory()
                    }
                }
                else -> {
                    hideProgress()
                    hideFullLoading()
                }
            }
        }
    }

    internal fun updateContinue() {
        // Judged on storyText rather than the displayed text, so placeholder text never counts as
        // a story.
        enableMoveForwardButton(viewModel.isValid(vb.fundraiserTitleComponent.getText(), storyText))
    }

    /**
     * The title checks run independently, so a title failing both gets showError twice, with the
     * special-character message last.
     */
    override fun showRequiredErrors() = vb {
        if(!viewModel.isValidTitle(fundraiserTitleComponent.getText())) {
            fundraiserTitleComponent.showError(getString(R.string.story_page_fundraiser_title_empty_error))
        }
        if(viewModel.hasSpecialCharacter(fundraiserTitleComponent.getText())) {
            fundraiserTitleComponent.showError(getString(R.string.story_page_fundraiser_title_special_character_error))
        }
        if (!viewModel.isValidStory(storyText)) {
            fundraiserStoryEmptyError.show()
        }
    }

    private fun setupView() {
        enableMoveForwardButton(false)

        vb {
            // The personalised hint is used only for signed-in charity flows; a missing first name
            // becomes an empty string.
            if (flowViewModel.isCharity && !flowViewModel.signedOut) {
                fundraiserTitleComponent.setupWithoutAnimation(
                    getString(
                        R.string.story_page_fundraiser_title_hint_charity,
                        viewModel.getCurrentUser()?.first_name ?: ""
                    ), "", ""
                )
            } else {
                fundraiserTitleComponent.setupWithoutAnimation(
                    getString(R.string.story_page_fundraiser_title_hint),
                    "", ""
                )
            }

            val currentTitle = viewModel.fundName
            fundraiserTitleComponent.setText(currentTitle)

            if (flowViewModel.isCharity) {
                setupCharityLayout()
            }

            // Measured after the stored name is set and before the change listener is attached, so
            // restoring the name is not logged as user input.
            if(fundraiserTitleComponent.getText().isEmpty()) titleIsEmpty = true

            fundraiserTitleComponent.afterTextChanged {
                fundraiserTitleComponent.hideError()
                updateContinue()
                // Logs only the first change from empty to non-empty; later edits skip this
                // because the flag is cleared.
                if (titleIsEmpty && fundraiserTitleComponent.getText().length > 0) {
                    flowViewModel.logTitleInputSet()
                    titleIsEmpty = false
                }
            }

            // On focus loss a non-empty title is logged, and the flow is updated only when the
            // text differs from viewModel.fundName.
            fundraiserTitleComponent.afterFocusChanged { hasFocus ->
                if (!hasFocus) {
                    if (fundraiserTitleComponent.getText().length > 0) {
                        flowViewModel.logTitleSet()
                    }
                    val text = fundraiserTitleComponent.getText()

                    if (verityTitleIsChanged(text)) {
                        flowViewModel.updateTitle(text)
                    }
                }
            }
        }
        // Story wiring and hideSkeleton come after the title setup, so the skeleton hides once
        // both parts are ready.
        configureStoryComponent(viewModel.story)
        hideSkeleton()
    }

    private fun setupCharityLayout() = vb {
        fundraiserTitleText.setText(getString(R.string.story_page_nonprofit_title_text))
        fundraiserTitleText.setText(getString(R.string.story_page_nonprofit_description_text))
    }

    private fun configureStoryComponent(story: String) {
        setStoryText(story)

        vb {
            fundraiserStoryComponent.setOnClickListener {
                fundraiserStoryEmptyError.hide()
                viewModel.logStoryTextFieldClicked(
                    flowViewModel.isCharity,
                    !flowViewModel.signedOut
                )
                openStoryEditor()
            }
            fundraiserStoryExpand.setOnClickListener {
                fundraiserStoryEmptyError.hide()
                viewModel.logStoryExpandClicked(
                    flowViewModel.isCharity,
                    !flowViewModel.signedOut
                )
                openStoryEditor()
            }
        }
    }

    /**
     * Blank stories show the placeholder in light grey and hide the label, while storyText still
     * keeps the raw value, e.g. "  ". Other stories render as HTML in grey; under 30 characters
     * the label is invisible but keeps its space, and from 30 on it shows and the empty error
     * hides.
     */
    private fun setStoryText(story: String) = vb {
        storyText = story

        if (storyText.isBlank()) {
            fundraiserStoryComponent.text =
                getString(R.string.story_page_fundraiser_story_placeholder)
            storyColor = fundraiserStoryComponent.currentTextColor
            context?.let {
                fundraiserStoryComponent.setTextColor(ContextCompat.getColor(it, R.color.light_grey))
            }
            fundraiserStoryDontWorryLabel.hide()
        } else {
            fundraiserStoryComponent.formatHtmlTextWithImages(storyText)
            context?.let {
                fundraiserStoryComponent.setTextColor(ContextCompat.getColor(it, R.color.grey))
            }

            if (storyText.length < MIN_STORY_LENGTH) {
                fundraiserStoryDontWorryLabel.invisible()
            } else {
                fundraiserStoryDontWorryLabel.show()
                fundraiserStoryEmptyError.hide()
            }
        }
    }

    // Returns true (and shows the alert) when the story is too short
    private fun storyValidate(story: String) =
        (story.isEmpty() || story.length < MIN_STORY_LENGTH).apply {
            if (this) showStoryAlert()
        }

    private fun showStoryAlert() {
        // The dialog needs an attached context, but the alert event is logged in any case.
        context?.let {
            val alertDialog = CustomAlertDialog(it)
            alertDialog.setTitle(getString(R.string.story_page_alert_title))
            alertDialog.setMessage(getString(R.string.story_page_alert_message))
            alertDialog.setPositiveButton(getString(R.string.story_page_alert_button)) {
                // Reopens the editor flagged as coming from this dialog.
                openStoryEditor(true)
                alertDialog.dismiss()
            }
            alertDialog.show()
        }

        flowViewModel.logCharLimitAlertShown()
    }

    private fun openStoryEditor(isFromDialog: Boolean = false) {
        // The TextComposer carries the editor's title, hints, close alert texts and the
        // MAX_STORY_LENGTH limit.
        NavigationService.launchEditorStoryComponent(
            null,
            fragment = this,
            isFromDialog = isFromDialog,
            isCreateFlow = true,
            isCharity = flowViewModel.isCharity,
            textAttributes = TextComposer(
                title = getString(R.string.story),
                maxsizeBodyText = MAX_STORY_LENGTH,
                placeHolderHint = getString(R.string.story_page_fundraiser_story_placeholder),
                buttonText = getString(R.string.done),
                hasAlertOnClose = true,
                alertMessage = getString(R.string.editor_story_component_alert_title),
                alertButtonPositive = getString(R.string.editor_story_component_alert_accepted),
                alertButtonNegative = getString(R.string.editor_story_component_alert_denied),
                startingMessage = getString(R.string.editor_story_component_save_status_message)
            ),
            isSignedOut = flowViewModel.signedOut
        )
    }

    override fun updateCampaign() {
        // storyValidate returns true for a too-short story and has then shown the alert, so the
        // update stops here.
        if (storyValidate(storyText)) return

        // Charity flows and flows with a chosen category skip the suggestion; otherwise title and
        // story are joined, e.g. "Help Sam" and the story give "Help Sam. " followed by the story.
        if (flowViewModel.isCharity || flowViewModel.selectedCategory != null) {
            updateStory()
        } else {
            viewModel.getCategorySuggestion(vb.fundraiserTitleComponent.getText() + ". " + storyText)
        }
    }

    private fun updateStory(suggestedCategory: Int? = null) {
        val title = vb.fundraiserTitleComponent.getText()
        val story = storyText

        // Network state and suggested category are cleared before handing off, so the observers do
        // not act on the same suggestion again.
        viewModel.resetNetworkState()
        viewModel.resetSuggestedCategory()

        flowViewModel.updateStory(title, story, suggestedCategory)
    }

    private fun verifyIsChanged(title: String, story: String): Boolean {
        val currentValue = viewModel.getCurrentFund() ?: return false

        return currentValue.fund_description != story || (currentValue.fund_name
            ?: "") != title
    }

    /**
     * True whenever the field differs from the stored fund name, including when it has been
     * emptied.
     */
    internal fun verityTitleIsChanged(title: String): Boolean =
        viewModel.fundName != title
}
