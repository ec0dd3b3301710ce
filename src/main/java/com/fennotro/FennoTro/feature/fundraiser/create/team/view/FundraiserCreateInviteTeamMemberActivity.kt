/*
 * Shows the fundraiser owner's name and avatar, fetches an invitation link and shares it through
 * the system chooser, and then closes with a result. onCreate prepares the injected view model,
 * reads the intent extras and registers observers and listeners, in that order. The invite button
 * asks the view model for a link, and the network-state observer passes finished states to
 * callAction, which opens the chooser on success. isShareClicked and shareClickCount tie this flow
 * to the lifecycle: the pause that follows an opened chooser counts as one share, and onResume
 * then relabels the bottom button.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.team.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.NetworkState.NetworkStateStatus
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCreateInviteTeamMemberBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.team.viewmodel.FundraiserCreateInviteTeamMemberViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.team.viewmodel.FundraiserCreateInviteTeamMemberViewModel.LogEvent
import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.service.StringFormatting
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

class FundraiserCreateInviteTeamMemberActivity : BaseActivity<ActivityFundraiserCreateInviteTeamMemberBinding>() {

    /**
     * Set from the "need_mfa_success" extra and kept false when the extra is absent.
     */
    private var needMfaSuccessBanner = false
    private var isOfflineCampaignFinishPhase = false
    /**
     * Guards the continue button against repeat taps; it is cleared in onResume, so after a tap
     * that finds no fund, the button stays blocked until the screen resumes again.
     */
    private var isClicked = false
    private var isShareClicked = false
    /**
     * Counts shares that actually led to a pause; verifyContinueButtonText reads only whether it
     * is above zero.
     */
    private var shareClickCount = 0

    val viewModel by inject<FundraiserCreateInviteTeamMemberViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setup runs before the observers are registered in initiateObservers.
        viewModel.setup()
        setupView()
        checkExtras()
        initiateObservers()
        initiateListeners()
    }

    override fun onPause() {
        super.onPause()
        // The flag is still true here only when a successful link fetch opened the chooser, or
        // when the screen pauses while a request is in flight; each of these pauses adds one to
        // the count.
        if (isShareClicked) {
            shareClickCount++
            isShareClicked = false
        }
    }

    override fun onResume() {
        super.onResume()
        // A page view is logged on every resume, including returns from the share chooser.
        viewModel.logPageView()
        verifyContinueButtonText()
        // Re-enables the continue button each time the screen comes back.
        isClicked = false
    }

    override fun onBackPressed() {
        // Back and the toolbar home item both report RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun checkExtras() {
        if (intent.extras != null) {
            // The charity flag falls back to false when the extras bundle exists but has no such
            // key.
            viewModel.setIsCharity(intent.getBooleanExtra("extra_is_charity", false))
            if (intent.hasExtra("need_mfa_success")) {
                needMfaSuccessBanner = intent.getBooleanExtra("need_mfa_success", false)
            }
            if (intent.hasExtra("is_from_offline_campaign_finish_phase")) {
                isOfflineCampaignFinishPhase = intent.getBooleanExtra("is_from_offline_campaign_finish_phase", false)
            }
        }
    }

    private fun setupView() {
        setupToolbar(vb.appbar.toolbar, R.drawable.navigation_back_icon)
    }

    private fun initiateObservers() {
        observe(viewModel.personModel) { person ->
            person?.run {
                setupOwnerInformation(person)
            }
        }

        observe(viewModel.networkState) { networkState ->
            networkState?.run {
                // RUNNING shows the full-screen loader. SUCCESS, ERROR and EMPTY are passed to
                // callAction before the loaders are hidden. Any other status, or a null state,
                // only hides them.
                when (networkState.status) {
                    NetworkStateStatus.RUNNING -> showFullLoading()
                    NetworkStateStatus.SUCCESS, NetworkStateStatus.ERROR, NetworkStateStatus.EMPTY -> {
                        callAction(networkState)
                        hideFullLoading()
                        hideProgress()
                    }
                    else -> {
                        hideFullLoading()
                        hideProgress()
                    }
                }
            } ?: run {
                hideFullLoading()
                hideProgress()
            }
        }
    }

    private fun initiateListeners() {
        vb {
            inviteTeamMemberButton.setOnClickListener(View.OnClickListener {
                // Blocks repeat link requests while one is in flight; callAction clears the flag
                // on the error detail or when no chooser opens, and onPause clears it otherwise.
                if (isShareClicked) return@OnClickListener
                isShareClicked = true
                viewModel.logEvents(LogEvent.INVITE_TEAM_MEMBER_CLICK)
                inviteTeamMember()
            })

            buttonContinue.gfmBottomButtonWhite.setOnClickListener {
                onButtonContinueClick()
            }
        }
    }

    private fun onButtonContinueClick() {
        // Returns early so that one tap produces one skip log and one finish.
        if (isClicked) return

        isClicked = true
        viewModel.logEvents(LogEvent.BUTTON_SKIP)

        // With no fund in the view model, the screen neither sets a result nor finishes.
        viewModel.fund?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    // region - Setup Methods

    private fun setupOwnerInformation(details: IPersonModel) {
        vb.teamMemberName.text = details.full_name

        // A photo is loaded only when profile_url is not empty, does not start with the funds API
        // base URL, and does not end with "gfm_donor.gif". Every other case shows the empty-avatar
        // views.
        if (!StringFormatting.isEmpty(details.profile_url) &&
            !details.profile_url.startsWith(getString(R.string.base_url_funds_api)) &&
            !StringFormatting.isEmpty(details.profile_url) && !details.profile_url.endsWith("gfm_donor.gif")) {

            setupAvatarImage(details.profile_url)
        } else {
            setupAvatarImage("EMPTY_AVATAR")
        }
    }

    private fun setupAvatarImage(url: String) {
        // "EMPTY_AVATAR" is a sentinel passed by setupOwnerInformation rather than a real URL.
        if(url == "EMPTY_AVATAR") {
            showEmptyAvatar()
            hideAvatarUrlImage()
        } else {
            hideEmptyAvatar()
            showAvatarUrlImage(url)
        }
    }

    private fun hideAvatarUrlImage() {
        // invisible keeps the photo view's layout space, while the empty-avatar views below use
        // hide.
        vb.imageViewInviteTeamMemberUserPhoto.invisible()
    }

    private fun showAvatarUrlImage(url: String) {
        // The same empty-avatar drawable appears while loading and if the load fails.
        Glide.with(this)
            .load(url)
            .error(R.drawable.account_avatar_empty)
            .placeholder(R.drawable.account_avatar_empty)
            .into(vb.imageViewInviteTeamMemberUserPhoto)

        vb.imageViewInviteTeamMemberUserPhoto.show()
    }

    private fun showEmptyAvatar() {
        vb {
            imageViewInviteTeamMemberEmpty.show()
            imageViewInviteTeamMemberAvatarEmpty.show()
        }
    }

    private fun hideEmptyAvatar() {
        vb {
            imageViewInviteTeamMemberEmpty.hide()
            imageViewInviteTeamMemberAvatarEmpty.hide()
        }
    }

    // endregion - Setup Methods

    // region - Action methods

    private fun callAction(networkState: NetworkState) {
        // Stays null unless the link request failed, so showMessage receives null in every other
        // case.
        var message: String? = null

        networkState.detail?.let {
            when(networkState.detail) {
                "ERROR_GET_INVITATION_URL" -> {
                    message = getString(R.string.team_member_member_magic_link_error)
                    isShareClicked = false
                }
                "SUCCESS_GET_INVITATION_URL" -> {
                    callInviteTeamMemberShareIntent()
                    // When inviteUrl is null, no chooser opens and the flag is cleared so the
                    // button works again. Otherwise it stays true, so the next onPause counts the
                    // share.
                    isShareClicked = viewModel.inviteUrl != null
                }
                else -> {

                }
            }

        }

        showMessage(message)
    }

    private fun inviteTeamMember() {
        viewModel.getInviteTeamMemberMagicLink()
    }

    private fun callInviteTeamMemberShareIntent() {
        viewModel.inviteUrl?.let {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"

                // The invitation URL fills the format argument of the share text resource.
                val shareText = String.format(getString(R.string.invite_team_member_text_share), it)

                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            val title = getString(R.string.notification_invite_team_cta)
            // A chooser is used so the user picks the target app for the text/plain share.
            val chooser = Intent.createChooser(sendIntent, title)
            startActivity(chooser)
        }
    }

    private fun verifyContinueButtonText() {
        vb.buttonContinue.buttonText.run {
            // At least one counted pause is needed before the label
            // switches from "skip for now" to "continue".
            if (shareClickCount > 0) {
                setText(R.string.continue_cta)
            } else {
                setText(R.string.invite_team_skip_for_now)
            }
        }
    }

    // endregion - Action methods

}
