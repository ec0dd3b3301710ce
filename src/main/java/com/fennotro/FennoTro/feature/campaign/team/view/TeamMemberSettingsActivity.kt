/*
 * Lets a user edit a team's name, its public-attribution toggle and its photo, and deactivate the
 * team. onCreate registers the observers, then setupView fills the fields from
 * viewModel.getCurrentFund() and stores those values as a baseline. The text watcher, the toggle
 * listener and the photo observer compare the current state with that baseline to enable or
 * disable Save. Photo picks go through uploadMediaManager, whose permission and activity results
 * come back here and reach viewModel.updatePhotoUrl. Save and deactivate send requests through the
 * view model, and the networkState observer shows the outcome, closing the screen with RESULT_OK
 * on success.
 */
package com.FennoTro.FennoTro.feature.campaign.team.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.base.extensions.setTrackTintColor
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.UpdatePhotoBottomSheetComponent
import com.FennoTro.FennoTro.databinding.ActivityTeamMemberSettingsBinding
import com.FennoTro.FennoTro.feature.campaign.team.viewmodel.TeamMemberSettingsViewModel
import com.FennoTro.FennoTro.managers.UploadMediaManager
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.IAcceptHandler
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.yalantis.ucrop.UCrop
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TeamMemberSettingsActivity : BaseActivity<ActivityTeamMemberSettingsBinding>() {

    val viewModel : TeamMemberSettingsViewModel by inject()
    val permissionsService: IGFMPermissionsService by inject { parametersOf(this) }
    private val uploadMediaManager: UploadMediaManager by inject { parametersOf(this, null) }
    /**
     * Toggle state as loaded, used as the baseline for enabling Save.
     */
    private var publicAttributionEnableFirstStage = false
    /**
     * Name as loaded; it keeps its initial value if getCurrentFund() returns null.
     */
    private var teamNameTextFirstStage = ""
    /**
     * Nothing resets this once a photo URL arrives, so from then on Save stays enabled whatever
     * the name and toggle are.
     */
    private var teamPhotoChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
        setupView()
    }

    private fun setupView() {
        setupToolbar(toolbar = vb.appbar.toolbar, title = getString(R.string.team_settings))

        vb.teamName.typeface = Typeface.DEFAULT

        // Save starts disabled; only the change listeners or a new photo enable it.
        vb.appbar.appBarActionText.apply {
            show()
            setText(R.string.save)
            disable()
            setOnClickListener { save() }
        }

        vb.apply {

            deactivateTeam.setOnClickListener { deactivate() }

            photoLayout.onUpdatePhotoClick { editPhoto() }

            // With no current fund the fields stay blank and both baselines keep their initial
            // values.
            viewModel.getCurrentFund()?.let{
                teamName.setText(it.team.name)
                teamNameTextFirstStage = it.team.name
                // public_attributions is an integer flag where only 1 means on, so 0 or 2 both
                // leave the toggle off.
                teamShowAmountToggle.isChecked = (1 == it.team.public_attributions)
                publicAttributionEnableFirstStage = (1 == it.team.public_attributions)
                photoLayout.loadPhoto(it.team.team_pic_url)
                // The toggle's listener is attached further down, so setting isChecked here does
                // not fire it; the colour must be set explicitly.
                setToggleColor()
            }

            teamName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears an error left by an earlier save attempt on an empty name.
                    teamNameLayout.hideError()

                    // Save is enabled only while the name, toggle or photo differs from the loaded values.
                    // Typing back the original name disables it again if nothing else differs.
                    if (teamName.text.toString() != teamNameTextFirstStage ||
                        teamShowAmountToggle.isChecked != publicAttributionEnableFirstStage || teamPhotoChanged) {
                        vb.appbar.appBarActionText.enable()
                    } else {
                        vb.appbar.appBarActionText.disable()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // This repeats the text watcher's check; both must test the same three conditions or
            // Save's state will depend on which control changed last.
            teamShowAmountToggle.setOnCheckedChangeListener { _, _ ->
                if (teamShowAmountToggle.isChecked != publicAttributionEnableFirstStage ||
                    teamName.text.toString() != teamNameTextFirstStage || teamPhotoChanged) {
                    vb.appbar.appBarActionText.enable()
                } else {
                    vb.appbar.appBarActionText.disable()
                }
                setToggleColor()
            }

            hideProgress()
        }
    }

    private fun setToggleColor() {
        vb.apply {
            if (teamShowAmountToggle.isChecked){
                teamShowAmountToggle.setTrackTintColor(this@TeamMemberSettingsActivity,R.color.green_gradient_end_color)
            }else{
                teamShowAmountToggle.setTrackTintColor(this@TeamMemberSettingsActivity,R.color.switch_track_inactive)
            }
        }
    }

    private fun setupObservers() {
        // A null state falls into the else branch and only hides progress.
        observe(viewModel.networkState){ state ->
            when (state?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    showProgress()
                }
                // Save and deactivate both end here, so either success closes the screen with
                // RESULT_OK.
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    showMessage(state)
                    hideProgress()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // On error the screen stays open with its edits, so the user can retry.
                NetworkState.NetworkStateStatus.ERROR -> {
                    showMessage(state)
                    hideProgress()
                }
                else -> { hideProgress() }
            }
        }

        observe(viewModel.teamPhotoUrl){
            // Null emissions are ignored and leave the photo flag unchanged.
            it?.let {
                teamPhotoChanged = true
                vb.appbar.appBarActionText.enable()
                vb.photoLayout.loadPhoto(it)
            }
        }
    }

    private fun editPhoto(){
        UpdatePhotoBottomSheetComponent(
            onChoosePhoto = {viewModel.choosePhoto(uploadMediaManager)},
            onTakePhoto = {viewModel.takePhoto(uploadMediaManager)},
            context = this
        ).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the permission outcome to the upload manager so it can continue the pick or
        // capture it started.
        uploadMediaManager.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the photo stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            // In the returned pair, first is passed on as it is; second is read with
            // UCrop.getOutput and turned into a string. If both are set, updatePhotoUrl runs twice
            // and the second value is the last one sent.
            uploadMediaManager.onResumeCheckActivityResult(requestCode, data, null)?.let {
                it.first?.let {
                    viewModel.updatePhotoUrl(it)
                }
                it.second?.let {
                    viewModel.updatePhotoUrl(UCrop.getOutput(it).toString())
                }
            }
        }
    }

    private fun deactivate(){
        // Deactivation is sent only after the user accepts; cancel and reject do nothing.
        GFMAlertService.create(this).showYesNoAlert(
            R.string.delete_team_title,
            getString(R.string.delete_team_confirm),
            object: IAcceptHandler{
                override fun onAccept() {
                    showProgress()
                    setRefreshing(true)
                    viewModel.deactivate()
                }
                override fun onCancel() { }
                override fun onReject() { }
            }
        )
    }

    private fun save() {
        vb.apply {
            // Only an empty name is blocked; a name of spaces such as "  " passes and is sent.
            if (teamName.text.isNullOrEmpty()){
                vb.teamNameLayout.showError(getString(R.string.team_member_settings_alert_title_empty))
            }
            else {
                showProgress()
                setRefreshing(true)
                // The toggle goes back to the integer flag form read at load: checked sends 1,
                // unchecked sends 0.
                viewModel.save(teamName.text.toString(), if(teamShowAmountToggle.isChecked) 1 else 0)
            }
        }
    }

    /**
     * Maps known detail codes to string resources; any other code, including a null detail, passes
     * null to the base showMessage.
     */
    private fun showMessage(networkState: NetworkState){
        showMessage(
            when(networkState.detail) {
                "ERROR_DETAIL_CANCEL_INVITE" -> getString(R.string.team_member_cancel_invite_error)
                "SUCCESS_MESSAGE_TEAM_SAVED" -> getString(R.string.team_member_settings_saved)
                "SUCCESS_MESSAGE_TEAM_DEACTIVATED" -> getString(R.string.team_member_settings_deactivated_team)
                "LOAD_TEAM_MEMBER_INFO_ERROR" -> getString(R.string.team_member_loading_error)
                "REMOVE_TEAM_MEMBER_ERROR" -> getString(R.string.team_member_remove_team_member_error)
                else -> { null }
            }
        )
    }
}
