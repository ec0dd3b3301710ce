/*
 * Plays a recorded clip on a loop behind an overlay where the user fills in a fundraiser's title,
 * goal amount and caption before moving on. onCreate reads the launch extras first, because those
 * flags choose the video file, which loader the view model runs and which data source is observed
 * to prefill the fields. Tapping a label opens a shared edit panel for that one field, stops the
 * player and hides the main labels. Done copies the text back to the label, restarts playback and
 * decides which hint or Next button shows. Next and back then save, delete or skip a draft and
 * navigate, depending on the same flags and the entry point.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.detail.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCreateClipsDetailsBinding
import com.FennoTro.FennoTro.databinding.FundraiserClipsDialogComponentBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel.FundraiserCreateClipsDetailViewModel
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.IAcceptHandler
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.event_properties_states.DraftState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.File

class FundraiserCreateClipsDetailsActivity : BaseActivity<ActivityFundraiserCreateClipsDetailsBinding>() {
    /**
     * Koin resolves these as a chain: the permissions service is built for this activity, the
     * location service from it, and the view model from the location service. The first use of the
     * view model therefore builds all three.
     */
    private val permissionsService: IGFMPermissionsService by inject { parametersOf(this) }
    private val gpsAndLocationService: IGFMGPSAndLocationService by inject { parametersOf(permissionsService) }
    internal val viewModel: FundraiserCreateClipsDetailViewModel by inject { parametersOf(gpsAndLocationService) }
    private val localeManager by inject<LocaleManager>()

    /**
     * Player state copied out by releasePlayer and fed back by initializePlayer, so a rebuilt
     * player resumes at the same item, position and play flag.
     */
    private var player: ExoPlayer? = null
    private var playbackPosition: Long = 0
    private var currentItem: Int = 0
    private var playWhenReady = true
    /**
     * Read from the extras in checkExtras but overwritten in setupView before use, so loadModel
     * receives the negation of isIncompleteCampaign.
     */
    private var forAdditionalCampaign = false
    private var isIncompleteCampaign = false
    /**
     * Both flags come only from intent extras. When either is true the screen edits an existing
     * fundraiser loaded by id instead of the local draft, and the back dialog never deletes
     * anything.
     */
    private var isRerecordedFlow = false
    private var isNewVideoFromEdit = false
    /**
     * Clip played here and stored with a draft. It is fixed once in onCreate, after checkExtras
     * has set the flow flags.
     */
    private var videoFilePath = ""
    /**
     * Mirrors the visibility last applied to the edit panel by setElementVisibility.
     * initializePlayer autoplays only while this is GONE, so a player rebuilt during editing stays
     * paused.
     */
    private var editFundraiseIsVisible = View.GONE
    /**
     * Read from the extras; after Save as draft on back it picks where the user is sent.
     */
    internal var createEntryPoint: FundraiserCreateEntryPoint = FundraiserCreateEntryPoint.HOME

    /**
     * Order matters here. Listeners need the bound views, and checkExtras must run before the file
     * path is chosen because the flow flags default to false. setupView starts the load before the
     * observers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initiateListeners()
        checkExtras()

        // Uses the draft file when neither flag is set. When both flags are set, the
        // edit-new-video file wins because it is checked first.
        videoFilePath = if (!isRerecordedFlow && !isNewVideoFromEdit) {
            GFMFileHelper.getGFMClipsDraftFile(this).path
        } else {
            if (isNewVideoFromEdit) GFMFileHelper.getGFMClipsRecordVideoFromEdit(this).path else GFMFileHelper.getGFMClipsRerecordVideo(this).path
        }

        setupView()
        initiateObservers()
    }

    /**
     * Any non-OK result, whatever the request code, closes this screen as well. An OK result from
     * the clips launch screen reloads the fundraiser from the database. It uses the fund id
     * returned in the intent, or keeps the current id (0 if none) when that extra is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCodes.REQUEST_CODE_CLIPS_LAUNCH -> {
                    intent?.let {
                        viewModel.setFundId(it.getLongExtra("extra_fund_id", viewModel.getFundId() ?: 0L))
                        viewModel.loadFundraiserFromDB()
                    }
                }
            }

        } else {
            finish()
        }
    }

    /**
     * The entry point extra is cast without a null check, so every caller must supply it.
     */
    private fun checkExtras() {
        intent.let {
            if (it.hasExtra("referred_from") && it.getStringExtra("referred_from") == "SIGNED_OUT") {
                viewModel.setIsSignedOut(true)
            }

            forAdditionalCampaign = it.getBooleanExtra("for_additional_campaign", false)
            isIncompleteCampaign = it.getBooleanExtra("extra_for_incomplete_campaign", false)
            createEntryPoint = it.getSerializableExtra("EXTRA_FUNDRAISER_ENTRY_POINT") as FundraiserCreateEntryPoint
            isRerecordedFlow = it.getBooleanExtra("IS_RERECORD_FLOW", false)
            isNewVideoFromEdit = it.getBooleanExtra("IS_NEW_VIDEO_FROM_EDIT", false)

            // Fund id precedence: a signed-out user gets -2, then an explicit long extra, then a
            // push notification id string, then 0. For example, with no fund extra and a push id
            // of "123" the id is 123. A non-numeric push id makes toLong throw
            // NumberFormatException.
            viewModel.setFundId(if (viewModel.isSignedOut()) -2L
            else if (it.hasExtra("extra_fund_id")) it.getLongExtra("extra_fund_id", 0L)
            else (it.getStringExtra("push_notification_fund_id") ?: "0").toLong())
        }
    }

    /**
     * Logs a page view on every resume. On API 23 and below the player is always rebuilt here
     * because onPause released it. On newer APIs it is built only when none exists.
     */
    override fun onResume() {
        super.onResume()

        viewModel.logPageView()

        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer()
        }
    }

    /**
     * releasePlayer runs after the build on every API level. It saves the new player's position
     * and play flag and leaves player null, so the player that actually plays comes from onResume.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
        releasePlayer()
    }

    /**
     * The release points match the build points: on API 23 and below the player is built in
     * onResume and released here.
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    /**
     * On newer APIs the player is released when the activity stops rather than when it pauses.
     */
    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    /**
     * Does not call super, so back never finishes the screen directly; the discard dialog's
     * handlers decide.
     */
    override fun onBackPressed() {
        viewModel.logPageClick("btn_clips_edit_back_clicked")
        openDiscardVideoDialog()
    }

    /**
     * Saves the position, item index and play flag before release so the next initializePlayer can
     * restore them. It sets player to null even when there was no player.
     */
    private fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            currentItem = it.currentMediaItemIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        player = null
    }

    /**
     * Builds a new player for the file at videoFilePath on each call. It seeks to the saved item
     * and position before prepare, and it loops the clip forever.
     */
    private fun initializePlayer() {
        val context = this
        player = ExoPlayer.Builder(context).build().apply {
            val uri = Uri.fromFile(File(videoFilePath))
            val mediaItem = MediaItem.fromUri(uri)
            val playerView = vb.playerView
            setMediaItem(mediaItem)
            // The qualifier is needed because inside apply, playWhenReady refers to the
            // ExoPlayer's own property.
            playWhenReady = this@FundraiserCreateClipsDetailsActivity.playWhenReady
            seekTo(currentItem, playbackPosition)
            prepare()

            if (editFundraiseIsVisible == View.GONE) {
                play()
            }
            setVideoView()

            playerView.player = this
            // The field is assigned here, inside apply, because the builder result only reaches
            // the field after apply returns. Without this line, player on the next line would
            // still be null or the old instance.
            this@FundraiserCreateClipsDetailsActivity.player = this

            player?.repeatMode = Player.REPEAT_MODE_ALL
        }
    }


    /**
     * Hides the playback controls and stretches the video to fill the view, ignoring its aspect
     * ratio.
     */
    private fun setVideoView() {
        vb.playerView.apply {
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
    }

    /**
     * The draft flow observes the draft fundraiser directly. The other flows wait for the
     * load-success network state and then read feedCampaignModel, which is read once at that
     * moment and not observed.
     */
    private fun initiateObservers() {
        if (!isRerecordedFlow && !isNewVideoFromEdit) {
            observe(viewModel.fundModel) {
                it?.let { fundraiseModel ->
                    setScreenTextElementsInfo(fundraiseModel.fund_name, fundraiseModel.fund_description, fundraiseModel.goal_amount)
                }
            }
        } else {
            observe(viewModel.networkState) { state ->
                if (state.detail == "load_fundraiser_page_success") {
                    viewModel.feedCampaignModel?.let { feedCampaign ->
                        setScreenTextElementsInfo(feedCampaign.fund_name, feedCampaign.fund_description, feedCampaign.goal_amount)
                    }
                }
            }
        }
    }

    /**
     * Fills both the hidden edit field and the visible label. Null or empty text is skipped so the
     * placeholders stay. A goal of 0 counts as unset: for example, a goal of 500 puts "500" in the
     * amount field, and the label then copies the field's text rather than the number. It finishes
     * by deciding whether Next can show.
     */
    private fun setScreenTextElementsInfo(fundName: String?, fundDescription: String?, goalAmount: Long) {
        if (!fundName.isNullOrEmpty()) {
            vb.editFundraise.etFundraiserTitle.setText(fundName)
            vb.tvAddFundraiserTitle.text = fundName
        }

        if (!fundDescription.isNullOrEmpty()) {
            val description = StringFormatting.html2text(fundDescription)
            vb.editFundraise.etFundraiserCaption.setText(description)
            vb.tvAddCaption.text = description
        }

        if (goalAmount != ZEROED_CAMPAIGN_GOAL) {
            vb.editFundraise.fundraiserAmount.setText(goalAmount.toString())
            vb.tvAddGoalAmount.text = vb.editFundraise.fundraiserAmount.text
        }
        onFieldTextUpdate()
    }

    private fun setupView() {
        // Forces light mode for the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        vb.progressIndicator.setProgress(5, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val params = vb.playerView.layoutParams as ConstraintLayout.LayoutParams
        // Makes the player view as tall as the display, so the clip sits behind the overlay.
        params.height = this.windowManager.defaultDisplay.height
        vb.playerView.layoutParams = params
        viewModel.setCountryCode(localeManager.getCountryCode(this))
        forAdditionalCampaign = !isIncompleteCampaign

        // The draft flow loads the local draft model; the rerecord and edit flows fetch the
        // fundraiser by its id, which may be null.
        if (!isRerecordedFlow && !isNewVideoFromEdit) {
            viewModel.loadModel(forAdditionalCampaign, isIncompleteCampaign)
        } else {
            viewModel.loadFundraiseById(viewModel.getFundId())
        }

        // The icon shows the action the next tap will take: after a pause it shows play, after
        // play it shows pause.
        vb.btnPlayPause.setOnClickListener {
            if (player?.isPlaying == true) {
                player?.pause()
                vb.btnPlayPause.setImageResource(R.drawable.ic_play_icon)
            } else {
                player?.play()
                vb.btnPlayPause.setImageResource(R.drawable.ic_pause)
            }
        }
    }

    /**
     * In the draft flow the dialog offers three choices: discard deletes the draft, save keeps it
     * and navigates, and cancel only logs. In the rerecord and edit flows it offers discard or
     * cancel, and discard only finishes with RESULT_OK.
     */
    private fun openDiscardVideoDialog() {
        if (!isRerecordedFlow && !isNewVideoFromEdit) {
            GFMAlertService.create(vb.root.context).showAlert(
                R.string.discard_video,
                R.string.going_back_will_delete_video,
                R.string.discard_video_label,
                R.string.save_as_draft,
                R.string.cancel,
                object : IAcceptHandler {
                    override fun onAccept() {
                        viewModel.logPageResult("btn_clips_edit_back_clicked", draftState = DraftState.DISCARD)
                        setResult(RESULT_OK)
                        // Deletes by the current fund id, with 0 when there is none.
                        viewModel.deleteDraft(viewModel.getFundId() ?: 0L)

                        // Also removes the rerecord thumbnail file from local storage.
                        GFMFileHelper.getGFMClipsRerecordVideoThumbnail(this@FundraiserCreateClipsDetailsActivity).delete()
                        finish()
                    }

                    override fun onCancel() {
                        viewModel.logPageResult("btn_clips_edit_back_clicked", draftState = DraftState.CANCEL)
                    }

                    override fun onReject() {
                        viewModel.logPageResult("btn_clips_edit_back_clicked", draftState = DraftState.SAVE)
                        saveAsDraft {
                            // HOME and MANAGE both go to the home screen tagged as coming from a
                            // draft. INTRO clears this task's activities and relaunches the intro.
                            // EDIT only clears the task. Any other entry point stays on this
                            // screen after saving.
                            when (createEntryPoint) {
                                FundraiserCreateEntryPoint.HOME -> {
                                    NavigationService.launchMainHomeActivityFromAnywhere(this@FundraiserCreateClipsDetailsActivity, "REFERRED_FROM_DRAFT", false)
                                }
                                FundraiserCreateEntryPoint.INTRO -> {
                                    finishAffinity()
                                    NavigationService.launchIntro(this@FundraiserCreateClipsDetailsActivity)
                                }
                                FundraiserCreateEntryPoint.MANAGE -> {
                                    NavigationService.launchMainHomeActivityFromAnywhere(this@FundraiserCreateClipsDetailsActivity, "REFERRED_FROM_DRAFT", false)
                                }
                                FundraiserCreateEntryPoint.EDIT -> {
                                    finishAffinity()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                },
                true
            )
        } else {
            GFMAlertService.create(vb.root.context).showAlert(
                R.string.discard_video,
                R.string.going_back_will_revert_to_original_label,
                R.string.discard_video_label,
                R.string.cancel,
                object : IAcceptHandler {
                    // RESULT_OK tells the caller to go back to the original video; nothing is
                    // deleted here.
                    override fun onAccept() {
                        viewModel.logPageResult("btn_clips_edit_back_clicked", draftState = DraftState.DISCARD)
                        setResult(RESULT_OK)
                        finish()
                    }

                    override fun onReject() {
                    }

                    override fun onCancel() {
                        viewModel.logPageResult("btn_clips_edit_back_clicked", draftState = DraftState.CANCEL)
                    }
                },
                true
            )
        }
    }

    /**
     * Next first requires the caption label to hold at least MINIMUM_CAPTION_LENGTH characters; a
     * 12-character caption, for example, opens the write-more sheet instead. The rerecord and edit
     * flows then go to cover selection with the current values and no draft save. The draft flow
     * saves first and then opens the clips launch screen, whose result returns to
     * onActivityResult.
     */
    private fun initiateListeners() {
        vb.apply {
            btNext.setOnClickListener {
                viewModel.logPageClick("btn_clips_edit_next_clicked")
                if (tvAddCaption.text.length < MINIMUM_CAPTION_LENGTH) {
                    viewModel.logPageResult("btn_clips_edit_next_clicked", true)
                    openWriteMoreDialog()
                } else {
                    if (isRerecordedFlow) {
                        NavigationService.launchSelectCoverClips(
                            this@FundraiserCreateClipsDetailsActivity, false, true, viewModel.feedCampaignModel?.url,
                            updatedInfo = validateData()
                        )
                    } else if (isNewVideoFromEdit) {
                        NavigationService.launchSelectCoverClips(
                            this@FundraiserCreateClipsDetailsActivity, false, false, viewModel.feedCampaignModel?.url,
                            isNewVideoFromEdit = isNewVideoFromEdit, updatedInfo = validateData()
                        )
                    } else {
                        saveAsDraft {
                            NavigationService.launchFundraiserCreateClipsLaunch(this@FundraiserCreateClipsDetailsActivity, viewModel.fundModel.value?.id)
                        }
                    }
                }
            }

            // Routes the header back button through the same discard dialog as the system back.
            ibBackButton.setOnClickListener {
                onBackPressed()
            }
        }

        dialogFragmentListeners()
    }

    /**
     * Packs the title label text, the raw goal amount and the caption label text, in that order,
     * for the cover selection screen. The receiver relies on this order.
     */
    private fun validateData(): ArrayList<Any> {
        val textData: ArrayList<Any> = arrayListOf()
        textData.addAll(listOf(vb.tvAddFundraiserTitle.text, vb.editFundraise.fundraiserAmount.rawValue, vb.tvAddCaption.text))
        return textData
    }

    /**
     * Each label tap is logged and opens the edit panel for that field only.
     */
    private fun dialogFragmentListeners() {
        vb.apply {
            tvAddFundraiserTitle.setOnClickListener {
                viewModel.logPageClick("btn_clips_edit_title_clicked")
                setElementView(TITLE)
            }

            tvAddGoalAmount.setOnClickListener {
                viewModel.logPageClick("btn_clips_edit_goal_clicked")
                setElementView(GOAL)
            }

            tvAddCaption.setOnClickListener {
                viewModel.logPageClick("btn_clips_edit_caption_clicked")
                setElementView(CAPTION)
            }

        }
    }

    /**
     * All three branches only differ by key: they show that field's views and then prepare them.
     * An unknown key does nothing.
     */
    private fun setElementView(elementString: String) {
        when (elementString) {
            GOAL -> {
                setElementVisibility(GOAL, View.VISIBLE)
                manageView(GOAL)
            }
            TITLE -> {
                setElementVisibility(TITLE, View.VISIBLE)
                manageView(TITLE)
            }
            CAPTION -> {
                setElementVisibility(CAPTION, View.VISIBLE)
                manageView(CAPTION)
            }
        }
    }

    /**
     * Shows or hides the shared panel root and only the views for the given field. The panel shows
     * a single field only as long as every open is closed with the same key, which closeView does.
     * The currency label is always hidden for GOAL.
     */
    private fun setElementVisibility(elementString: String, elementVisibility: Int) {
        editFundraiseIsVisible = elementVisibility
        vb.editFundraise.apply {
            root.visibility = elementVisibility
            when (elementString) {
                GOAL -> {
                    fundraiserAmount.visibility = elementVisibility
                    fundraiserAmountLayout.visibility = elementVisibility
                    tvCurrency.visibility = View.GONE
                    withdrawingMessage.root.visibility = elementVisibility
                }
                TITLE -> {
                    etFundraiserTitle.visibility = elementVisibility
                    tvCounter.visibility = elementVisibility
                }
                CAPTION -> {
                    etFundraiserCaption.visibility = elementVisibility
                    KeyboardController.showKeyboard(this@FundraiserCreateClipsDetailsActivity)
                }
            }
        }
    }

    /**
     * Uses stop rather than pause, so the player goes back to idle and closeView must call prepare
     * before play. The main labels are hidden while a field is being edited.
     */
    private fun manageView(elementString: String) {
        player?.stop()
        setActivityElementsVisibility(View.GONE)
        vb.editFundraise.apply {
            KeyboardController.showKeyboard(root.context)
            when (elementString) {
                CAPTION -> {
                    etFundraiserCaption.apply {
                        requestFocus()
                        imeOptions = EditorInfo.IME_ACTION_DONE
                        setRawInputType(InputType.TYPE_CLASS_TEXT)
                        // Puts the cursor after any existing text so the user can append to it.
                        setSelection(length())
                        addTextChangedListener(labelTextChanger())
                    }
                    onDonePressed(etFundraiserCaption, CAPTION)
                    buttonDoneClickListener(CAPTION)
                }
                TITLE -> {
                    etFundraiserTitle.apply {
                        addTextChangedListener(textChanger())
                        requestFocus()
                        imeOptions = EditorInfo.IME_ACTION_DONE
                        setRawInputType(InputType.TYPE_CLASS_TEXT)
                        setSelection(length())
                    }

                    // Sets the counter right away, because the watcher only fires on later edits.
                    setCounterText()
                    onDonePressed(etFundraiserTitle, TITLE)
                    buttonDoneClickListener(TITLE)
                }
                GOAL -> {
                    // Shows the currency of the current fund when one is loaded; tapping it opens
                    // location search.
                    viewModel.getCurrentFund()?.let {
                        tvCurrency.text = it.currency
                    }
                    tvCurrency.setOnClickListener {
                        NavigationService.launchSearchLocation(this@FundraiserCreateClipsDetailsActivity)
                    }
                    fundraiserAmount.requestFocus()
                    fundraiserAmount.let { amount ->
                        onDonePressed(amount, GOAL)
                    }
                    buttonDoneClickListener(GOAL)
                }
            }
        }
    }

    /**
     * Replaces the previous listener on the shared Done button, so Done always closes the field
     * that was opened last.
     */
    private fun buttonDoneClickListener(elementString: String) {
        vb.editFundraise.apply {
            btnDone.setOnClickListener {
                closeView(it, elementString)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onDonePressed(editText: EditText, elementString: String) {
        editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                closeView(v, elementString)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun manageUpdateFieldsMessage() {
        val isTitleSet = vb.tvAddFundraiserTitle.text != getString(R.string.add_fundraiser_title)
        var isAmountSet = vb.tvAddGoalAmount.text != getString(R.string.add_goal_amount)
        if (vb.editFundraise.fundraiserAmount.rawValue == 0L) {
            isAmountSet = false
        }
        val isCaptionSet = vb.tvAddCaption.text != getString(R.string.add_details)

        if (!isTitleSet && !isAmountSet && !isCaptionSet) vb.tvAddCondition.text = getString(R.string.add_title_goal_details_to_continue)
        else if (!isTitleSet && !isAmountSet) vb.tvAddCondition.text = getString(R.string.add_title_and_goal)
        else if (!isTitleSet && !isCaptionSet) vb.tvAddCondition.text = getString(R.string.add_title_and_details)
        else if (!isCaptionSet && !isAmountSet) vb.tvAddCondition.text = getString(R.string.add_goal_and_details)
        else if (!isTitleSet) vb.tvAddCondition.text = getString(R.string.add_title_to_continue)
        else if (!isAmountSet) vb.tvAddCondition.text = getString(R.string.add_goal_to_continue)
        else if (!isCaptionSet) vb.tvAddCondition.text = getString(R.string.add_details_to_continue)
        else {
            vb.tvAddCondition.text = getString(R.string.add_title_to_continue)
            if (vb.editFundraise.fundraiserAmount.rawValue == 0L) {
                vb.tvAddCondition.text = getString(R.string.add_goal_to_continue)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun closeView(view: View, elementString: String) {
        KeyboardController.hideKeyboard(vb.root.context, view)
        setElementVisibility(elementString, View.GONE)
        setActivityElementsVisibility(View.VISIBLE)
        setText(elementString)
        player?.prepare()
        player?.play()
        vb.btnPlayPause.setImageResource(R.drawable.ic_pause)
        manageUpdateFieldsMessage()
    }

    /**
     * Keeps the title counter in step with each edit.
     */
    private fun textChanger(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setCounterText()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    /**
     * Re-checks the caption length on each edit and enables or disables Done to match.
     */
    private fun labelTextChanger(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                minimumCaptionLengthViewHandler(vb.editFundraise.etFundraiserCaption.length() >= MINIMUM_CAPTION_LENGTH)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                minimumCaptionLengthViewHandler(vb.editFundraise.etFundraiserCaption.length() >= MINIMUM_CAPTION_LENGTH)
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * Fills the count into the template; for example, an 8-character title shows "8/50". The 50 is
     * fixed text and does not limit input.
     */
    private fun setCounterText() {
        vb.editFundraise.apply {
            tvCounter.text = COUNTER_TEXT.replace(REPLACE_VALUE, "${etFundraiserTitle.length()}")
        }
    }


    @SuppressLint("SetTextI18n")
    private fun onFieldTextUpdate() {
        vb.apply {
            val isUserAddedTitle = tvAddFundraiserTitle.text != getText(R.string.add_fundraiser_title)
            val isUserAddedCaption = tvAddCaption.text != getText(R.string.add_details)
            val isUserAddedGoalAmount = tvAddGoalAmount.text != getText(R.string.add_goal_amount)
            val isUserAddedAmount = vb.editFundraise.fundraiserAmount.rawValue != 0L

            if (isUserAddedTitle && isUserAddedCaption && isUserAddedGoalAmount && isUserAddedAmount) {
                tvAddCondition.visibility = View.INVISIBLE
                btNext.visibility = View.VISIBLE
                if (isRerecordedFlow) {
                    vb.btNext.text = getString(R.string.continue_to_select_cover_label)
                }
            } else {
                tvAddCondition.visibility = View.VISIBLE
                btNext.visibility = View.INVISIBLE
            }
        }
    }

    // Shows or hides the main screen elements
    private fun setActivityElementsVisibility(elementsVisibility: Int) {
        vb.apply {
            tvAddFundraiserTitle.visibility = elementsVisibility
            progressIndicator.visibility = elementsVisibility

            tvAddGoalAmount.visibility = elementsVisibility
            tvGoal.visibility = elementsVisibility
            // The small goal caption stays hidden while the goal label still shows its
            // placeholder, even when the elements are being shown.
            if (tvAddGoalAmount.text == getText(R.string.add_goal_amount)) vb.tvGoal.visibility = View.GONE

            tvAddCaption.visibility = elementsVisibility

            tvAddCondition.visibility = elementsVisibility
            btNext.visibility = elementsVisibility
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setText(elementString: String) {
        vb.apply {
            when (elementString) {
                TITLE -> {
                    tvAddFundraiserTitle.text =
                        editFundraise.etFundraiserTitle.text.toString().ifBlank { getText(R.string.add_fundraiser_title) }
                }
                CAPTION -> {
                    tvAddCaption.text = editFundraise.etFundraiserCaption.text.toString().ifBlank { getText(R.string.add_details) }
                }
                GOAL -> {
                    val amount = editFundraise.fundraiserAmount.text.toString()
                    if (amount.isBlank()) {
                        tvAddGoalAmount.text = getText(R.string.add_goal_amount)
                        tvGoal.visibility = View.GONE
                    } else {
                        tvAddGoalAmount.text = editFundraise.fundraiserAmount.text
                        tvGoal.visibility = View.VISIBLE
                        tvGoal.text = getText(R.string.goal).toString().lowercase()
                    }
                }
            }

            onFieldTextUpdate()
        }
    }

    /**
     * Inflates a new bottom sheet on each call. Confirm dismisses it and opens the caption editor
     * directly.
     */
    private fun openWriteMoreDialog() {
        val binding = FundraiserClipsDialogComponentBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(binding.root.context, R.style.TransparentDialogTheme)

        dialog.setContentView(binding.root)
        dialog.show()

        binding.btConfirm.setOnClickListener {
            dialog.dismiss()
            setElementVisibility(CAPTION, View.VISIBLE)
            manageView(CAPTION)
        }
    }

    /**
     * Under the minimum length it shows the warning and disables the Done button. Once the caption
     * is long enough it hides only the warning layout and enables Done again.
     */
    private fun minimumCaptionLengthViewHandler(isCaptionLengthCorrect: Boolean) {
        if (isCaptionLengthCorrect) {
            vb.editFundraise.apply {
                minimumCaptionLengthTextViewLayout.visibility = View.GONE
                btnDone.isEnabled = true
            }
        } else {
            vb.editFundraise.apply {
                minimumCaptionLengthTextView.visibility = View.VISIBLE
                minimumCaptionLengthTextViewLayout.visibility = View.VISIBLE
                btnDone.isEnabled = false
            }
        }
    }

    /**
     * Labels still showing their placeholders are saved as null. The goal is saved as the raw
     * amount, along with the clip path and the draft thumbnail path. onFinished is passed to the
     * view model.
     */
    private fun saveAsDraft(onFinished: () -> Unit) {
        val title = if (vb.tvAddFundraiserTitle.text != getText(R.string.add_fundraiser_title)) {
            vb.tvAddFundraiserTitle.text.toString()
        } else null
        val caption = if (vb.tvAddCaption.text != getText(R.string.add_details)) {
            vb.tvAddCaption.text.toString()
        } else null

        viewModel.saveAsDraft(title, caption, vb.editFundraise.fundraiserAmount.rawValue, videoFilePath, onFinished, GFMFileHelper.getGFMClipsDraftThumbnail(this).path)
    }

    /**
     * CAPTION, TITLE and GOAL are the keys that select a field in the panel methods. COUNTER_TEXT
     * is the title counter template, and its REPLACE_VALUE part is swapped for the title length.
     */
    companion object {
        private const val CAPTION = "CAPTION"
        private const val TITLE = "TITLE"
        private const val GOAL = "GOAL"
        private const val COUNTER_TEXT = "REPLACE_VALUE/50"
        private const val REPLACE_VALUE = "REPLACE_VALUE"
        private const val COUNT = "50"
        const val MINIMUM_CAPTION_LENGTH = 30
        private const val ZEROED_CAMPAIGN_GOAL = 0L
    }
}
