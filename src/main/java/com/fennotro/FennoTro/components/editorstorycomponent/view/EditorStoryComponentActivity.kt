/*
 * Hosts a rich HTML editor in which the user writes or edits a fundraiser story, and returns
 * RESULT_OK once the view model reports that the story was saved. The view model supplies the
 * saved story and the charity and signed-out flags, and its networkState, photoUrl, video and
 * localVideo streams drive loading overlays, messages and media inserts. Text changes enforce a
 * length limit, enable the Done action and, in the create flow, autosave a draft. Images and
 * videos come from UploadMediaManager callbacks and activity results. They are uploaded through
 * the view model, or inserted locally when signed out. Closing compares the current HTML with the
 * starting story to decide whether to show an exit alert.
 */
package com.FennoTro.FennoTro.components.editorstorycomponent.view

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.enabled
import com.FennoTro.FennoTro.base.extensions.getYouTubeVideoId
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.components.RichEditorToolbarComponent
import com.FennoTro.FennoTro.components.editorstorycomponent.viewmodel.EditorStoryComponentViewModel
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivityEditorStoryComponentBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.photo.viewmodel.FundraiserCreatePhotoViewModel
import com.FennoTro.FennoTro.managers.UploadMediaManager
import com.FennoTro.FennoTro.model.TextComposer
import com.FennoTro.FennoTro.services.HTMLVideoParsingService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.FennoTro.utils.GFMToaster
import com.yalantis.ucrop.UCrop
import java.net.URI
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Acts as its own RichEditorToolbarInterface so the toolbar's photo, video, signed-out and logging
 * requests route through the upload manager and view model below.
 */
class EditorStoryComponentActivity : BaseActivity<ActivityEditorStoryComponentBinding>(), View.OnTouchListener, RichEditorToolbarComponent.RichEditorToolbarInterface {

    private val viewModel: EditorStoryComponentViewModel by inject()

    /**
     * Requires the launching intent to carry a TextComposer under "text_attributes". The non-null
     * cast throws on first access when the extra is missing. It supplies titles, button text,
     * limits, alert texts and the starting message.
     */
    private val textComposerAttributes: TextComposer by lazy {
        intent?.getSerializableExtra("text_attributes") as TextComposer
    }

    /**
     * The resource names look swapped, but the pairing is what counts: this animator runs when the
     * tip box collapses downward, and arrowRotateBack runs when it expands upward.
     */
    private val arrowRotate: Animator by lazy {
        AnimatorInflater.loadAnimator(this, R.animator.story_component_rollout_arrow_back)
    }

    private val arrowRotateBack: Animator by lazy {
        AnimatorInflater.loadAnimator(this, R.animator.story_component_rollout_arrow)
    }

    /**
     * True while the tip box is collapsed. Each transition method flips it before building its
     * fade animators, so setFade picks the matching fade resource.
     */
    private var isDown: Boolean = true
    /**
     * HTML the editor was loaded with, with thumbnails turned back into videos. It stays null for
     * a new story and is the baseline for the unchanged check on back press and for the draft
     * restored from the exit alert.
     */
    private var startStory: String? = null
    private var isCreateFlow: Boolean = false
    private var isDoneEnabled: Boolean = false
    /**
     * Counts text changes since the last autosave. It runs 0..COUNT_MAX, and a save happens on the
     * change that finds it already at COUNT_MAX.
     */
    private var countDigit = 0
    /**
     * Set when the user commits through Done or the exit alert. It blocks repeated Done taps and
     * stops onDestroy from overwriting that outcome with an autosaved draft. It is cleared again
     * on any ERROR state.
     */
    private var isDoneClicked: Boolean = false
    /**
     * Passed through to the upload and video insert calls in the view model; it is read only from
     * the intent extras.
     */
    private var needToSyncOnline: Boolean = false

    /**
     * Receives this activity as its host with a null second parameter. Its photo, camera and
     * YouTube flows report back through onActivityResult, onRequestPermissionsResult and the
     * onLinkYoutubeVideoClick callback.
     */
    private val imagesManager: UploadMediaManager by inject {
        parametersOf(this, null)
    }

    /**
     * The order matters here: extras are read before the observers, listeners and setupView,
     * because setupView and the text listener branch on isCreateFlow and the charity flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callAppCompatDispatch = true
        vb {
            editor.apply {
                isVerticalScrollBarEnabled = false
                settings.allowFileAccess = true
            }
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // The page's script calls getPositionY on the object registered under the name
            // "interface". That call then scrolls the outer scroll view on the UI thread.
            editor.addJavascriptInterface(EditorJavascriptInterface(), "interface")
            checkExtras()
            setupObserver()
            initiateListeners()
            richEditorToolbar.setup(editor, this@EditorStoryComponentActivity)
        }
        setupView()
    }

    /* Check the extra parameters */
    private fun checkExtras() {
        // Missing extras leave the defaults in place: not charity, not signed out, edit flow and
        // no online sync.
        intent?.extras?.run {
            viewModel.setIsCharity(getBoolean("extra_is_charity", false))
            viewModel.setIsSignedOut(getBoolean("is_signed_out", false))
            isCreateFlow = getBoolean("extra_is_create_flow", false)
            needToSyncOnline = getBoolean("need_to_sync_online", false)
        }
    }

    /**
     * Permission results go to the upload manager that asked for them, so a camera or gallery
     * request can continue.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        imagesManager.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Reads textComposerAttributes and the current fund. The Done action starts disabled, and only
     * the text change listener enables it.
     */
    private fun setupView() {
        hideProgress()
        vb {
            editor.isHorizontalScrollBarEnabled = true
            textComposerAttributes.title?.let { setupToolbar(appbar.toolbar, it, R.drawable.ic_baseline_close_24px) }
            // The action label is upper-cased with the default locale and tinted light grey by
            // changeColorButton. When buttonText is null, the label's text is set to null.
            appbar.appBarActionText.text = textComposerAttributes.buttonText?.let { changeColorButton(it, R.color.light_grey) }
            appbar.appBarActionText.show()
            appbar.appBarActionText.enabled(false)

            // The tip box is shown only in the create flow. For charities its labels switch to the
            // charity strings and the third label is hidden.
            if (isCreateFlow) {
                if (viewModel.getIsCharity()) {
                    boxMessageLabelOne.text = getString(R.string.editor_story_component_message_label_one_charity)
                    boxMessageLabelTwo.text = getString(R.string.editor_story_component_message_label_two_charity)
                    boxMessageLabelThree.hide()
                    boxMessageLabelFour.text = getString(R.string.editor_story_component_message_label_three_charity)
                }
            } else {
                boxMessage.hide()
            }

            // Show the saved story, or the placeholder when there is none
            if (viewModel.getCurrentFund()?.fund_description == null) {
                editor.setPlaceholder(textComposerAttributes.placeHolderHint)
            } else {
                viewModel.getCurrentFund()?.let {
                    // Stored fund descriptions hold thumbnails in place of videos. They are turned
                    // back into video markup before display, and startStory keeps that form.
                    startStory = HTMLVideoParsingService.replaceThumbnailWithVideo(it.fund_description)
                    editor.setHtml(startStory)
                }
            }
        }
    }

    /**
     * Scrolls the outer container to its end after the given delay, which lets the keyboard finish
     * opening first.
     */
    private fun scrollToBottom(keyboardTimeUp: Long) {
        vb {
            scrollEditor.postDelayed({
                scrollEditor.fullScroll(View.FOCUS_DOWN)
            }, keyboardTimeUp)
        }
    }

    /**
     * Hides the soft keyboard for whichever view has focus, so it is not left open while the
     * activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        maintainKeyboardClosed()
    }

    /**
     * Saves the story as final. The activity finishes only later, when networkState reports a
     * SAVE_DONE success.
     */
    private fun onDoneClick() {
        // Guards against double taps while a save is in flight. The ERROR branch of the
        // networkState observer clears the flag again.
        if (isDoneClicked) {
            return
        }
        isDoneClicked = true
        viewModel.logStoryDoneClicked(isCreateFlow)
        closeKeyboard()
        viewModel.saveStoryDone(getStoryWithoutBreakLines(), isCreateFlow)
    }

    /* Listeners para botones */
    @SuppressLint("ClickableViewAccessibility")
    private fun initiateListeners() {
        vb {
            appbar.appBarActionText.run {
                setOnClickListener {
                    onDoneClick()
                }
            }

            // Tapping the box or the arrow toggles the tip box. Both stay unclickable until
            // listener() re-enables them when the animation ends, so taps cannot start overlapping
            // animations.
            val listener = View.OnClickListener {
                imageArrowButton.isClickable = false
                boxMessage.isClickable = false
                if (isDown) {
                    setBoxMessageTransactionToTop()
                } else {
                    setBoxMessageTransactionToBottom()
                }
            }

            boxMessage.setOnClickListener(listener)
            imageArrowButton.setOnClickListener(listener)

            initiateEditorListeners()
        }
    }

    /* Observers de livedata */
    private fun setupObserver() {
        // Maps view model states to UI. Any terminal state hides both loaders, and only the two
        // SAVE_DONE successes close the screen with RESULT_OK.
        observe(viewModel.networkState) { result ->
            when (result?.status) {
                NetworkState.NetworkStateStatus.ERROR -> {
                    // Allows Done to be tapped again after a failed save or upload.
                    isDoneClicked = false
                    if (result.detail == "EDITOR_COMPONENT_UPLOAD_MEDIA_YOUTUBE_ERROR") {
                        viewModel.logEditorAddMedia(isCreateFlow, EditorStoryComponentViewModel.LogMediaType.YOUTUBE, FundraiserCreatePhotoViewModel.LogStatus.FAIL)
                    }
                    showMessage(result)
                    hideProgress()
                    hideFullLoading()
                }
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    showMessage(result)
                    hideProgress()
                    hideFullLoading()
                    if (result.detail == "EDITOR_COMPONENT_SAVE_DONE_SUCCESS" ||
                        result.detail == "EDITOR_COMPONENT_SAVE_DONE_OFFLINE_SUCCESS"
                    ) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                NetworkState.NetworkStateStatus.RUNNING -> {
                    // Only media uploads and final saves show the full-screen loader. Draft saves
                    // run without any visible progress.
                    when (result.detail) {
                        "EDITOR_COMPONENT_UPLOAD_MEDIA_RUNNING", "EDITOR_COMPONENT_SAVE_DONE_RUNNING" -> {
                            showFullLoading()
                        }
                    }
                }
                NetworkState.NetworkStateStatus.EMPTY -> {
                    showMessage(result)
                    hideProgress()
                    hideFullLoading()
                }
                else -> {
                    hideProgress()
                    hideFullLoading()
                }
            }
        }

        // Each cropped and uploaded image URL is inserted at the cursor. The scroll waits one
        // second so the editor can lay out the new image first.
        observe(viewModel.photoUrl) { urlPhoto ->
            CrashlyticsLogger.log(message = "begin: observerPhotoUrl")
            viewModel.logEditorAddMedia(isCreateFlow, EditorStoryComponentViewModel.LogMediaType.CROP, FundraiserCreatePhotoViewModel.LogStatus.SUCCESS)
            vb {
                editor.insertImage(urlPhoto, "")
                editor.postDelayed({
                    editor.scrollToCursor()
                }, 1000)
            }
            CrashlyticsLogger.log(message = "end: observerPhotoUrl")
        }

        observe(viewModel.video) {
            viewModel.logEditorAddMedia(isCreateFlow, EditorStoryComponentViewModel.LogMediaType.YOUTUBE, FundraiserCreatePhotoViewModel.LogStatus.SUCCESS)
            vb {
                richEditorToolbar.insertVideo(it.media_id)
                editor.postDelayed({
                    editor.scrollToCursor()
                }, 1000)
            }
        }

        // Videos stored locally while signed out carry a URL, so the YouTube id is extracted from
        // it. Server videos already provide media_id.
        observe(viewModel.localVideo) {
            viewModel.logEditorAddMedia(isCreateFlow, EditorStoryComponentViewModel.LogMediaType.YOUTUBE, FundraiserCreatePhotoViewModel.LogStatus.SUCCESS)
            vb {
                richEditorToolbar.insertVideo(it.getYouTubeVideoId())
                editor.postDelayed({
                    editor.scrollToCursor()
                }, 1000)
            }
        }
    }

    /**
     * Success codes map to EMPTY_MESSAGE, known error codes map to localized strings, and any
     * other detail is shown as it came.
     */
    fun showMessage(networkState: NetworkState) {
        val message = when (networkState.detail) {
            "EDITOR_COMPONENT_SAVE_DRAFT_OFFLINE_SUCCESS" -> EMPTY_MESSAGE
            "EDITOR_COMPONENT_UPLOAD_MEDIA_SUCCESS" -> EMPTY_MESSAGE
            "EDITOR_COMPONENT_SAVE_DRAFT_SUCCESS" -> EMPTY_MESSAGE
            "EDITOR_COMPONENT_SAVE_DONE_OFFLINE_SUCCESS" -> EMPTY_MESSAGE
            "EDITOR_COMPONENT_SAVE_DONE_SUCCESS" -> EMPTY_MESSAGE
            "EDITOR_COMPONENT_SAVE_DONE_ERROR" -> getString(R.string.campaign_page_load_error)
            "EDITOR_COMPONENT_SAVE_DRAFT_ERROR" -> (getString(R.string.campaign_page_load_error))
            "EDITOR_COMPONENT_UPLOAD_MEDIA_ERROR" -> getString(R.string.generic_network_error)
            "EDITOR_COMPONENT_UPLOAD_MEDIA_YOUTUBE_ERROR" -> getString(R.string.generic_network_error)
            else -> networkState.detail
        }
        showMessage(message)
    }

    /* Listeners para edicion de texto */
    @SuppressLint("ClickableViewAccessibility")
    private fun initiateEditorListeners() {
        // oldString keeps the last text that was within the limit. It persists across change
        // callbacks through this closure and starts empty.
        var oldString = ""
        vb {
            editor.setOnTextChangeListener { text ->
                text?.run {
                    when {
                        // In the create flow a draft is saved on every sixteenth change. Changes 1
                        // to 15 raise the counter from 0 to 15, and the sixteenth finds 15, saves
                        // and resets it.
                        countDigit == COUNT_MAX -> {
                            if (isCreateFlow) viewModel.saveStoryDraft(getStoryWithoutBreakLines())
                            countDigit = 0
                        }
                        else -> countDigit++
                    }

                    verifyDoneButton(this)

                    // The view follows the cursor for typing and deletions. A growth of 30 or more
                    // characters at once, such as a paste, skips the scroll.
                    if (this.length - oldString.length < 30) editor.scrollToCursor()

                    // The limit here is maxsizeBodyText minus STORY_APPENDED_CHARACTERS. For
                    // example, with maxsizeBodyText of 20000, text longer than 15000 characters is
                    // rejected.
                    if (this.length > textComposerAttributes.maxsizeBodyText - STORY_APPENDED_CHARACTERS) {

                        // If no text within the limit was seen yet, as when the loaded story is
                        // already too long, the text is cut to the first limit characters instead.
                        if (oldString.isEmpty()) oldString = this.substring(0 until textComposerAttributes.maxsizeBodyText - STORY_APPENDED_CHARACTERS)

                        // Restores the last accepted HTML, hides the keyboard and shows a toast
                        // that names maxsizeBodyText.
                        editor.setHtml(oldString)
                        KeyboardController.hideKeyboard(this@EditorStoryComponentActivity)
                        GFMToaster
                                .create(this@EditorStoryComponentActivity)
                                .showWithCustomLayout(String.format(getString(R.string.max_update), textComposerAttributes.maxsizeBodyText), 0)
                    } else {
                        oldString = this
                        isDoneEnabled = this.isNotEmpty()
                        appbar.appBarActionText.isEnabled = this@EditorStoryComponentActivity.isDoneEnabled
                    }
                }

                // Runs after the block above, so the final Done state is non-empty text of at most
                // maxsizeBodyText characters, whichever branch ran.
                isDoneEnabled = text?.isNotEmpty() == true && text.length <= textComposerAttributes.maxsizeBodyText
                appbar.appBarActionText.isEnabled = this@EditorStoryComponentActivity.isDoneEnabled
            }

            editor.setOnFocusChangeListener { _, p1 ->
                if (p1) {
                    // Scrolls to the cursor on focus only when there is content, so an empty
                    // editor stays where it is.
                    if (editor.html?.isNotEmpty() == true) {
                        editor.scrollToCursor()
                    }
                }
            }

            // Once the page has loaded, it focuses the editor and opens the keyboard after 380 ms
            // and scrolls to the bottom after 1000 ms. For an empty story it also shows
            // startingMessage when one is set.
            editor.setOnInitialLoadListener { isReady ->
                if (isReady) {
                    editor.postDelayed({
                        editor.focusEditor()
                        openKeyboard()
                    }, 380)
                    scrollToBottom(1000)
                    if (editor.html.isNullOrEmpty())
                        textComposerAttributes.startingMessage?.let { showMessage(it) }
                }
            }
        }
    }

    /* Open keyboard */
    private fun openKeyboard() {
        // Requests the soft keyboard through the editor's window token with SHOW_IMPLICIT, after
        // the editor has taken focus in the initial load listener.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInputFromWindow(
            vb.editor.windowToken,
            InputMethodManager.SHOW_IMPLICIT, 0
        )
    }

    /**
     * Enables the action for non-empty text of at most maxsizeBodyText characters, the same rule
     * the change listener applies at its end.
     */
    private fun verifyDoneButton(s: String) {
        vb {
            appbar.appBarActionText.enabled(s.isNotEmpty() && s.length <= textComposerAttributes.maxsizeBodyText)
        }
    }

    /* Change Next button color */
    private fun changeColorButton(text: String, colorPick: Int): Spannable {
        // Returns upper-case text coloured with colorPick, for use as the app bar action label.
        val newText: String = text.uppercase(Locale.getDefault())
        return StringFormatting.getSpannedString(newText, ContextCompat.getColor(this, colorPick))
    }

    /* Animations */
    private fun setBoxMessageTransactionToBottom() {
        // Collapses the tip box. The labels fade first and the margins, heights and arrow animate
        // afterwards, the reverse of setBoxMessageTransactionToTop.
        vb {
            isDown = true

            viewModel.logExpandTipClicked(!isDown)

            // Animators loaded by lazy are reused across toggles, so the target is set again
            // before each run.
            arrowRotate.setTarget(imageArrowButton)

            val animatorSetTogether = AnimatorSet()
            val animatorSetSequentially = AnimatorSet()

            val aniamtionFadeSequantially = AnimatorSet()
            aniamtionFadeSequantially.playTogether(
                setFade(boxMessageLabelOne),
                setFade(boxMessageLabelTwo),
                setFade(boxMessageLabelThree),
                setFade(boxMessageLabelFour)
            )

            animatorSetTogether.playTogether(
                setLabelMarginTop(boxMessageLabelFour),
                setLabelMarginBottom(boxMessageLabelOne),
                setLabelMarginTopBottom(boxMessageLabelTwo),
                setLabelMarginTopBottom(boxMessageLabelThree),
                setLabelMessageMargin(boxMessageLabelFour),
                setArrowMargin(imageArrowButton),
                setBoxMessageMargin(boxMessage),
                setTextViewHeight(boxMessageLabelOne),
                setTextViewHeight(boxMessageLabelTwo),
                setTextViewHeight(boxMessageLabelThree),
                setTextViewHeight(boxMessageLabelFour),
                arrowRotate
            )

            animatorSetSequentially.playSequentially(
                aniamtionFadeSequantially,
                animatorSetTogether
            )

            // The end listener restores clickability, which the click listener and onTouch removed
            // before this started.
            animatorSetSequentially.addListener(listener())
            animatorSetSequentially.start()
        }
    }

    private fun setBoxMessageTransactionToTop() {
        vb {
            // Expands the tip box. Layout and arrow animate first and the labels fade in
            // afterwards. isDown is set before setFade runs, so the fade_back resource is chosen.
            isDown = false

            viewModel.logExpandTipClicked(!isDown)

            arrowRotateBack.setTarget(imageArrowButton)

            val animatorSetSequentially = AnimatorSet()
            val aniamtionFadeSequantially = AnimatorSet()
            val animatorSetTogether = AnimatorSet()

            animatorSetTogether.playTogether(
                setLabelMarginTop(boxMessageLabelFour),
                setLabelMarginBottom(boxMessageLabelOne),
                setLabelMarginTopBottom(boxMessageLabelTwo),
                setLabelMarginTopBottom(boxMessageLabelThree),
                setLabelMessageMargin(boxMessageLabelFour),
                setArrowMargin(imageArrowButton),
                setBoxMessageMargin(boxMessage),
                setTextViewHeight(boxMessageLabelOne),
                setTextViewHeight(boxMessageLabelTwo),
                setTextViewHeight(boxMessageLabelThree),
                setTextViewHeight(boxMessageLabelFour),
                arrowRotateBack
            )

            aniamtionFadeSequantially.playTogether(
                setFade(boxMessageLabelOne),
                setFade(boxMessageLabelTwo),
                setFade(boxMessageLabelThree),
                setFade(boxMessageLabelFour)
            )

            animatorSetSequentially.playSequentially(
                animatorSetTogether,
                aniamtionFadeSequantially
            )

            animatorSetSequentially.addListener(listener())
            animatorSetSequentially.start()
            // Called right after start(), so it scrolls to the cursor without waiting for the
            // animation to finish.
            editor.scrollToCursor()
        }
    }

    /**
     * Toggles the height between 0 and the gutter dimension. A zero height grows to the gutter,
     * and any other height shrinks to 0.
     */
    private fun setTextViewHeight(view: View): ValueAnimator {
        val toHeight = if (view.layoutParams.height == 0)
            resources.getDimension(R.dimen.dashboard_card_cta_gutter).toInt()
        else 0

        return ValueAnimator.ofInt(view.layoutParams.height, toHeight).also {
            it.duration = DURATION_ANIMATION
            it.addUpdateListener { valueAnimator ->
                val layoutParams = view.layoutParams
                layoutParams.height = valueAnimator.animatedValue as Int
                view.requestLayout()
            }
        }
    }

    /**
     * Toggles the box's bottom margin between 0 and layout_margin_medium, choosing the target from
     * the current value.
     */
    private fun setBoxMessageMargin(view: View): ValueAnimator {
        var toValue = resources.getDimension(R.dimen.layout_margin_medium).toInt()
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        toValue = if (layoutParams.bottomMargin == 0) toValue else 0
        return ValueAnimator.ofInt(layoutParams.bottomMargin, toValue).also {
            it.addUpdateListener { valueAnimator ->
                layoutParams.bottomMargin = valueAnimator.animatedValue as Int
                view.layoutParams = layoutParams
            }
            it.duration = DURATION_ANIMATION
        }
    }

    /**
     * Toggles the arrow's top margin between 0 and component_dialog_margin.
     */
    private fun setArrowMargin(view: View): ValueAnimator {
        var toValue: Int = resources.getDimension(R.dimen.component_dialog_margin).toInt()
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        toValue = if (layoutParams.topMargin == 0) toValue else 0

        return ValueAnimator.ofInt(layoutParams.topMargin, toValue).also {
            it.addUpdateListener { valueAnimator ->
                layoutParams.topMargin = valueAnimator.animatedValue as Int
                view.layoutParams = layoutParams
            }
            it.duration = DURATION_ANIMATION
        }
    }

    /**
     * Toggles the bottom margin between very_small and medium. A current value equal to very_small
     * goes to medium, and anything else goes to very_small.
     */
    private fun setLabelMessageMargin(view: View): ValueAnimator {
        val fromValue: Int = resources.getDimension(R.dimen.layout_margin_medium).toInt()
        var toValue: Int = resources.getDimension(R.dimen.layout_margin_very_small).toInt()

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        toValue = if (layoutParams.bottomMargin == toValue) fromValue else toValue

        return ValueAnimator.ofInt(layoutParams.bottomMargin, toValue).also {
            it.addUpdateListener { valueAnimator ->
                layoutParams.bottomMargin = valueAnimator.animatedValue as Int
                view.layoutParams = layoutParams
            }
            it.duration = DURATION_ANIMATION
        }
    }

    /**
     * Toggles between 0 and elevation_value. The target is chosen from bottomMargin alone, and
     * both margins are set to the same animated value.
     */
    private fun setLabelMarginTopBottom(view: View): ValueAnimator {
        var toValue: Int = resources.getDimension(R.dimen.elevation_value).toInt()

        val aniLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        toValue = if (aniLayoutParams.bottomMargin == 0) toValue else 0

        return ValueAnimator.ofInt(aniLayoutParams.bottomMargin, toValue).also {
            it.addUpdateListener { valueAnimator ->
                aniLayoutParams.bottomMargin = valueAnimator.animatedValue as Int
                aniLayoutParams.topMargin = valueAnimator.animatedValue as Int
                view.layoutParams = aniLayoutParams
            }
            it.duration = DURATION_ANIMATION
        }
    }

    /**
     * Toggles the top margin between 0 and elevation_value.
     */
    private fun setLabelMarginTop(view: View): ValueAnimator {
        var toValue: Int = resources.getDimension(R.dimen.elevation_value).toInt()
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        toValue = if (layoutParams.topMargin == 0) toValue else 0

        return ValueAnimator.ofInt(layoutParams.topMargin, toValue).also {
            it.addUpdateListener { valueAnimator ->
                layoutParams.topMargin = valueAnimator.animatedValue as Int
                view.layoutParams = layoutParams
            }
            it.duration = DURATION_ANIMATION
        }
    }

    /**
     * Toggles the bottom margin between 0 and elevation_value.
     */
    private fun setLabelMarginBottom(view: View): ValueAnimator {
        var toValue: Int = resources.getDimension(R.dimen.elevation_value).toInt()

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        toValue = if (layoutParams.bottomMargin == 0) toValue else 0

        return ValueAnimator.ofInt(layoutParams.bottomMargin, toValue).also {
            it.addUpdateListener { valueAnimator ->
                layoutParams.bottomMargin = valueAnimator.animatedValue as Int
                view.layoutParams = layoutParams
            }
            it.duration = DURATION_ANIMATION
        }
    }

    /* Fade Animation */
    private fun setFade(view: View): Animator {
        // Inflates a new animator on each call, so every label gets its own instance. The resource
        // follows the current isDown value.
        return (if (isDown) AnimatorInflater.loadAnimator(this, R.animator.story_component_fade) else
            AnimatorInflater.loadAnimator(this, R.animator.story_component_fade_back)).also {
            it.setTarget(view)
        }
    }

    /* Listener after the animations */
    fun listener(): Animator.AnimatorListener {
        // Only the end callback acts, making the tip box and arrow clickable again once the whole
        // sequence finishes.
        return object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                vb {
                    imageArrowButton.isClickable = true
                    boxMessage.isClickable = true
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        }
    }

    /**
     * Acts only for the box_message view; touches on other views return false unhandled. A press
     * collapses the box and a release expands it.
     */
    override fun onTouch(button: View?, ev: MotionEvent?): Boolean {
        if (button?.id != R.id.box_message) return false
        if (ev != null) {
            vb {
                imageArrowButton.isClickable = false
                boxMessage.isClickable = false
            }
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    setBoxMessageTransactionToBottom()
                }
                MotionEvent.ACTION_UP -> {
                    setBoxMessageTransactionToTop()
                }
                else -> {
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Texts that are missing from TextComposer fall back to empty strings. The keyboard is hidden
     * first so it does not cover the dialog.
     */
    private fun exitAlert() {
        KeyboardController.hideKeyboard(this)
        CustomAlertDialog(this).run {
            setTitle(textComposerAttributes.alertMessage ?: "")

            setPositiveButton(textComposerAttributes.alertButtonPositive ?: "") {
                // In the create flow the positive action saves the story as final, and closing
                // then waits for the SAVE_DONE success. Outside it the action discards the changes
                // and returns RESULT_CANCELED.
                if (isCreateFlow) {
                    isDoneClicked = true
                    viewModel.saveStoryDone(getStoryWithoutBreakLines(), isCreateFlow)
                    dismiss()
                } else {
                    this.dismiss()
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }

            setNegativeButton(textComposerAttributes.alertButtonNegative ?: "") {
                if (isCreateFlow) {
                    // Saves the starting story, not the edited text, as the draft and finishes.
                    // Setting isDoneClicked keeps onDestroy from replacing that draft with the
                    // current editor content.
                    isDoneClicked = true
                    viewModel.saveStoryDraft(HTMLVideoParsingService.replaceVideoWithThumbnail(startStory ?: ""))
                    finish()
                } else {
                    dismiss()
                }
            }
            show()
        }
    }

    /**
     * On success the upload manager turns the result into a pair, whose second element is the crop
     * output intent. Failures only log a media-add failure by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            imagesManager.onResumeCheckActivityResult(requestCode, data, null)?.second?.let {
                onReturnEditPicture(it)
            }
        } else {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    viewModel.logEditorAddMedia(isCreateFlow, EditorStoryComponentViewModel.LogMediaType.CROP, FundraiserCreatePhotoViewModel.LogStatus.FAIL)
                }
                NavigationService.RequestCodes.REQUEST_TAKE_PHOTO -> viewModel.logEditorAddMedia(isCreateFlow, EditorStoryComponentViewModel.LogMediaType.TAKE, FundraiserCreatePhotoViewModel.LogStatus.FAIL)
                NavigationService.RequestCodes.REQUEST_SELECT_PICTURE -> viewModel.logEditorAddMedia(isCreateFlow, EditorStoryComponentViewModel.LogMediaType.PHONE, FundraiserCreatePhotoViewModel.LogStatus.FAIL)
            }
        }
    }

    /**
     * Shows error_load_image when the crop gave no output URI, and also when there is no current
     * fund, because the inner let then yields null for the elvis.
     */
    private fun onReturnEditPicture(resultUrl: Intent) {
        CrashlyticsLogger.log(message = "begin: onReturnEditPicture")
        UCrop.getOutput(resultUrl)?.toString()?.let { uuid ->
            viewModel.getCurrentFund()?.let {
                // Signed-out users get the image inserted locally. Otherwise it is uploaded
                // against the fund's url.
                if (!viewModel.isSignedOut) {
                    CrashlyticsLogger.log(message = "in: uploadImage - is not signed out")
                    viewModel.uploadImage(URI.create(uuid), it.url, uuid, needToSyncOnline)
                } else {
                    CrashlyticsLogger.log(message = "in: uploadImage - is signed out")
                    viewModel.insertLocalImage(uuid)
                }
            }
        } ?: showMessage(getString(R.string.error_load_image))
        CrashlyticsLogger.log(message = "end: onReturnEditPicture")
    }

    /**
     * In the create flow, leaving without Done or an alert choice autosaves the current editor
     * text as a draft.
     */
    override fun onDestroy() {
        KeyboardController.hideKeyboard(this)
        super.onDestroy()
        if (isCreateFlow && !isDoneClicked) {
            viewModel.saveStoryDraft(getStoryWithoutBreakLines())
        }
    }

    override fun onBackPressed() {
        viewModel.logStoryCloseClicked(isCreateFlow)
        val story = getStoryWithoutBreakLines()
        // Leaves directly when the story matches the starting story in its thumbnail form, or when
        // the alert on close is disabled. Otherwise it shows exitAlert.
        if (story == HTMLVideoParsingService.replaceVideoWithThumbnail(startStory ?: "") ||
            !textComposerAttributes.hasAlertOnClose
        ) {
            super.onBackPressed()
        } else {
            exitAlert()
        }
    }

    /**
     * Returns the editor HTML with videos replaced by thumbnails and one trailing newline removed.
     * "abc\n" becomes "abc", while a lone "\n" is kept because its length is 1. Null HTML becomes
     * an empty string.
     */
    private fun getStoryWithoutBreakLines(): String {
        var html = HTMLVideoParsingService.replaceVideoWithThumbnail(vb.editor.html ?: "")
        html.apply {
            if (this.isNotEmpty() && this.length > 1 && this.last() == '\n')
                html = html.subSequence(0, html.length - 1).toString()
        }
        return html
    }


    /**
     * Hides the keyboard through the focused view's window token and does nothing when no view has
     * focus.
     */
    private fun maintainKeyboardClosed() {
        val view = this.currentFocus
        view?.run {
            val imm = this@EditorStoryComponentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this.windowToken, 0)
        }
    }

    /**
     * The editor's focus is cleared before hiding the keyboard, so the editor does not request it
     * again.
     */
    private fun closeKeyboard() {
        vb.editor.clearFocusEditor()
        KeyboardController.hideKeyboard(this)
    }

    inner class EditorJavascriptInterface {

        @Suppress("unused")
        @JavascriptInterface
        fun getPositionY(height:String?) {
            // The JavaScript bridge runs off the UI thread, so the scroll is posted to it. A null
            // height scrolls to offset 0 plus the padding.
            runOnUiThread { scrollToPosition( height?.toDouble() ?: 0.0) }
        }
    }

    fun scrollToPosition(position: Double) {
        vb {
            // Adds the editor padding and converts to device pixels. Position 100 at density 2
            // gives (100 + 72) × 2 = 344 pixels.
            val pixels = ((position + SUM_EDITOR_PADDING) * root.resources.displayMetrics.density).toInt()
            scrollEditor.scrollTo(0, pixels)
        }
    }

    /**
     * The manager passes back the chosen link, and a null result inserts nothing. Signed-out users
     * get a local video and others get a server insert.
     */
    override fun onLinkYoutubeVideoClick() {
        imagesManager.onLinkYoutubeVideoClick {
            if (it != null) {
                viewModel.logEditorAddMedia(isCreateFlow, EditorStoryComponentViewModel.LogMediaType.YOUTUBE)
                if (viewModel.isSignedOut) {
                    viewModel.insertLocalVideo(it)
                } else {
                    viewModel.insertVideo(it, needToSyncOnline)
                }
            }
        }
    }

    override fun onTakePhotoClick() {
        imagesManager.onTakePhotoClick()
    }

    override fun onChooseFromPhoneClick() {
        imagesManager.onChooseFromPhoneClick()
    }

    override fun isSignedOut(): Boolean {
        return viewModel.isSignedOut
    }

    override fun logEditorToolbarActions(event: RichEditorToolbarComponent.LogToolbarEvent) {
        viewModel.logEditorToolbarActions(isCreateFlow, event)
    }

    /**
     * STORY_APPENDED_CHARACTERS is subtracted from maxsizeBodyText to get the editing limit.
     * COUNT_MAX paces the draft autosave, and SUM_EDITOR_PADDING is added to script positions
     * before density scaling.
     */
    companion object {
        const val EMPTY_MESSAGE = ""
        const val DURATION_ANIMATION = 200L
        const val COME_FROM_DIALOG = "COME_FROM_DIALOG"
        const val CROP_MAX_RESULT_SIZE = 800
        const val STORY_APPENDED_CHARACTERS: Int = 5000
        const val COUNT_MAX: Int = 15
        const val SUM_EDITOR_PADDING = 72
    }
}
