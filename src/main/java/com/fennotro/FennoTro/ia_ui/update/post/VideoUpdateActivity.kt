/*
 * Drives a screen for posting an update to a fund, where the user takes a photo with the camera,
 * picks up to three images from the gallery, or writes text. A pager with a photo tab and a text
 * tab switches the activity between IMAGE and NONE capture modes. Those modes decide which camera
 * controls show, what the record button does, and whether the post menu item exists. Captured
 * bytes, files, picked URIs and typed text are all handed to the injected presenter, which also
 * loads drafts and reports whether a preview is showing. Permission requests funnel into one
 * request code, whose result reopens the camera or, after a later permanent denial, offers the app
 * settings page.
 */
package com.FennoTro.FennoTro.ia_ui.update.post

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.controls.GFMEditText
import com.FennoTro.FennoTro.databinding.IaActivityVideoUpdateBinding
import com.FennoTro.FennoTro.ia_ui.InternetConnectionAwareActivity
import com.FennoTro.FennoTro.ia_ui.base.TutorialDialog
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.IAcceptHandler
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.FennoTro.utils.GFMToaster
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class VideoUpdateActivity : InternetConnectionAwareActivity(), IVideoUpdateView, View.OnTouchListener {
    /**
     * Returns true for every event, so while the tutorial dim overlay has this listener it
     * swallows all touches and the controls beneath it do not react.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    lateinit var component: VideoUpdateComponent
    @Inject lateinit var presenter: IVideoUpdatePresenter
    @Inject lateinit var sharedPrefs: SharedPreferences
    @Inject lateinit var logger: BaseLogger
    /**
     * Fund id taken from the launching intent's extras; 0 means no fund was passed, and then the
     * presenter is not told about one.
     */
    private var fundId: Long = 0
    /**
     * Read from the "is_co" extra and passed unchanged to every presenter call that posts,
     * previews or saves media.
     */
    private var isCo: Boolean = false
    /**
     * Set by startRecordingVideo and cleared by stopRecordingVideo; the duration ticker and the
     * blinking dot keep rescheduling themselves only while it is true.
     */
    var isRecording: Boolean = false
    /**
     * Set in onPause just before stopping, so that onVideoTaken drops the file the camera delivers
     * for that interrupted recording.
     */
    private var isRecordingCancelled: Boolean = false
    private lateinit var vb: IaActivityVideoUpdateBinding
    private lateinit var videoUpdatePagerAdapter: VideoUpdatePagerAdapter
    /**
     * Stays true until the first permission result that counts as a permanent denial, so the
     * settings alert is skipped that first time and shown on later ones.
     */
    private var isFirstDenied = true;  // Boolean flag for denied status
    /**
     * String resource for the settings alert, overwritten by whichever path last asked for
     * permissions: storage text for the gallery button, camera text everywhere else.
     */
    private var idTextWhenPermissionDenied = R.string.deny_storage_permission

    private var recordingOriginalY: Float = 0f
    /**
     * Tab label that is currently styled as selected, so onPageSelected can put it back to the
     * normal style before styling the new one.
     */
    private var lastTabText: TextView? = null
    /**
     * True once the tutorial counts as seen, either read from preferences or set by a tutorial
     * button; when false the dim overlay is shown and blocks touches.
     */
    private var showGreyOverlayBehindTutorial = false

    /**
     * IMAGE is the photo tab and NONE is the text tab; only NONE gets the post menu, and only
     * IMAGE lets the record and gallery buttons act.
     */
    enum class CaptureMode {
        NONE,
        IMAGE
    }

    var captureMode = CaptureMode.IMAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSwipeBackEnable(false)
        // The component must be built and injected before anything else here, because sharedPrefs,
        // presenter and logger are lateinit and are read a few lines below.
        component = DaggerVideoUpdateComponent.builder()
                .applicationComponent((application as FennoTroApplication).component)
                .videoUpdateModule(VideoUpdateModule(this))
                .dataModule(DataModule(this))
                .build()
        component.inject(this)

        vb = IaActivityVideoUpdateBinding.inflate(layoutInflater);
        setContentView(vb.root);
        setSupportActionBar(vb.videoUpdateHeader);
        supportActionBar?.title = this.resources?.getString(R.string.new_update);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        // Binding the camera view to this lifecycle lets it follow the activity's lifecycle;
        // onResume and onPause also open and close it explicitly.
        vb.cameraView.setLifecycleOwner(this);
        vb.cameraView.addCameraListener(cameraListener);

        showGreyOverlayBehindTutorial = sharedPrefs.getBoolean("video_updates_tutorial_seen", false)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24px)

        // Same overlay setup that onResume repeats, so the screen already looks right before the
        // first resume.
        when(showGreyOverlayBehindTutorial) {
            true -> {
                supportActionBar?.title = this.resources?.getString(R.string.new_update);
                vb.tutorialDimBackground.visibility = View.GONE;
                vb.tutorialDimBackground.setOnTouchListener(null)
            }
            else -> {
                supportActionBar?.title = ""
                vb.tutorialDimBackground.visibility = View.VISIBLE
                vb.tutorialDimBackground.setOnTouchListener(this)
            }
        }

        if (intent.hasExtra("is_co")) {
            isCo = intent.getBooleanExtra("is_co", false)
        }

        if (intent.hasExtra("push_notification_fund_id")) {
            // The extras lookup defaults to 0, and a missing bundle also yields 0, which skips the
            // presenter call below.
            fundId = intent!!.extras?.getLong("push_notification_fund_id", 0) ?: 0
            if (fundId != 0L) {
                try {
                    CrashlyticsLogger.log("VideoUpdateActivity::FundId = $fundId")
                    presenter.setPrimaryFundId(fundId)
                } catch (e: Exception) {
                    // If the presenter rejects the fund id, the user is sent to the home screen
                    // rather than left on this one.
                    NavigationService.launchMainHomeActivity(this, "")
                }
            }
        }

        var eventMeta: HashMap<String, Any> = hashMapOf()
        eventMeta.put("viewid", "pg_update")
        logger.eventWithMeta("page_view", eventMeta)

        val tabs = arrayOf(
                getString(R.string.photo_tab),
                getString(R.string.text_tab))
        // The adapter receives the permission state at creation and a callback that asks for
        // camera permissions when its enable button is tapped; onResume and the permission result
        // later push fresh state with updateCameraPermissionViews.
        videoUpdatePagerAdapter = VideoUpdatePagerAdapter(logger, tabs,
                hasNeededPermissions(),
                object : VideoUpdatePagerAdapter.OnEnablePermissionsClickListener {
                    override fun onEnablePermissionsClick() {
                        idTextWhenPermissionDenied = R.string.deny_camera_permission
                        requestNeededPermissions()
                    }
                });
        vb.updateCapturePager.adapter = videoUpdatePagerAdapter
        // Keeps both tab pages alive, so the text field on the second page can be found by id even
        // while the photo page is showing.
        vb.updateCapturePager.offscreenPageLimit = 2

        vb.videoFacingButton.setOnClickListener {
            // Facing cannot change mid-recording; after a flip the flash button is refreshed
            // because it is hidden for the front camera.
            if(!isRecording) {
                vb.cameraView.toggleFacing()
                updateFlashButtonImage()
            }
        }

        // Runs after layout, when y holds the container's laid-out position instead of 0.
        vb.videoRecordingContainer.post {
            recordingOriginalY = vb.videoRecordingContainer.y
        }

        // The photo tab is the first page, so the controls start in image mode to match it.
        switchToImageMode()

        vb.videoRecordButton.setOnClickListener {
            when (captureMode) {
                CaptureMode.IMAGE -> this.takePhoto()
                else -> Timber.e("Capture not supported from text.")
            }
        }
        vb.videoLinkButton.setOnClickListener {
            logger.event("video_link_button_clicked")
            if(!isRecording) presenter.getVideoLink(isCo)
        }

        vb.videoFlashButton.setOnClickListener {
            toggleFlash()
            updateFlashButtonImage()
        }
        updateFlashButtonImage()

        // The primary button text depends on whether camera permissions are already granted;
        // showIfNeeded uses the same preference key read above to decide whether to show the
        // dialog.
        TutorialDialog.Builder()
            .setPrimaryButtonText(if (hasNeededPermissions()) R.string.get_started else R.string.enable_camera_access)
            .setSecondaryButtonText(R.string.write_text_update)
            .setOnPrimaryActionClickListener {
                Timber.d("Primary clicked.")
                logger.event("update_get_started_clicked")
                if(!hasNeededPermissions()) {
                    idTextWhenPermissionDenied = R.string.deny_camera_permission
                    requestNeededPermissions()
                }
                // Marks the tutorial as dismissed, which lets the gallery button request
                // permissions and keeps onResume from showing the dim overlay again.
                showGreyOverlayBehindTutorial = true
                supportActionBar?.title = this.resources?.getString(R.string.new_update);
                vb.tutorialDimBackground.visibility = View.GONE
            }
            .setOnSecondaryActionClickListener {
                logger.event("update_write_text_update_clicked")
                // Moves the pager toward the text page, which also fires onPageSelected and so
                // switches to text mode.
                vb.updateCapturePager.currentItem = 2
                Timber.d("Secondary clicked.")
                showGreyOverlayBehindTutorial = true
                supportActionBar?.title = this.resources?.getString(R.string.new_update);
                vb.tutorialDimBackground.visibility = View.GONE;
            }
            .showIfNeeded(supportFragmentManager, sharedPrefs, "video_updates_tutorial_seen", logger)

        // Setup the update method segment control.
        vb.updateBottomNavigation.setViewPager(vb.updateCapturePager)
        // Tab views exist only after the navigation bar has laid out, so the first-tab styling is
        // posted and lastTabText is seeded here for onPageSelected.
        vb.updateBottomNavigation.post(Runnable {
            // Fancy font logic.
            var defaultTab: TextView = vb.updateBottomNavigation.getTabAt(0) as TextView
            var secondTab: TextView = vb.updateBottomNavigation.getTabAt(1) as TextView
            lastTabText = defaultTab
            defaultTab.setTypeface(null, Typeface.BOLD)
            defaultTab.setTextColor(Color.parseColor("#FF333333"))
            secondTab.setTypeface(null, Typeface.NORMAL)
            secondTab.setTextColor(Color.parseColor("#FF8B8B8B"))
        });

        vb.updateBottomNavigation.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Fancy font logic.
                lastTabText?.setTypeface(null, Typeface.NORMAL)
                lastTabText?.setTextColor(Color.parseColor("#FF8B8B8B"))
                lastTabText = vb.updateBottomNavigation.getTabAt(position) as TextView
                lastTabText?.setTypeface(null, Typeface.BOLD)
                lastTabText?.setTextColor(Color.parseColor("#FF333333"))

                // Position 0 is the photo tab; any other position is treated as the text tab.
                val inputMethod = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                if(position == 0) {
                    var eventMeta: HashMap<String, Any> = hashMapOf()
                    eventMeta["fund_url"] = presenter.getFundUrl(fundId)
                    logger.event("update_photo_option_tapped", eventMeta)
                    switchToImageMode()
                    // A recording in progress is stopped when the tab changes, whichever direction
                    // the user goes.
                    if(isRecording) stopRecordingVideo()
                    inputMethod.hideSoftInputFromWindow(vb.updateCapturePager.windowToken, 0);
                }
                else {
                    var eventMeta: HashMap<String, Any> = hashMapOf()
                    eventMeta["fund_url"] = presenter.getFundUrl(fundId)
                    logger.event("update_text_option_tapped", eventMeta)
                    switchToTextMode()
                    if(isRecording) stopRecordingVideo()

                    val textField = findViewById<GFMEditText>(R.id.text_update_field)
                    if (textField != null) {
                        val activity = this@VideoUpdateActivity
                        // Posted so focus and the soft keyboard are requested once the field is
                        // ready on screen.
                        textField!!.post { activity.findViewById<View>(R.id.text_update_field)!!.requestFocus()
                            inputMethod.showSoftInput(activity.findViewById<View>(R.id.text_update_field)!!, InputMethodManager.SHOW_IMPLICIT)
                            val field = textField
                            textField.addTextChangedListener(object : TextWatcher {
                                var oldString: String = ""
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                    // nothing here
                                }
                                // Caps the text at MAX_TEXT_LENGTH by putting back the last
                                // accepted text. For example, pasting into an empty field so it
                                // reaches 7,502 characters leaves oldString empty, so it becomes
                                // the first 7,500 characters. If 7,499 characters were accepted
                                // before, those 7,499 are restored and the cursor moves to the
                                // end.
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    s?.let {
                                        if (s.length > VideoUpdateActivity.MAX_TEXT_LENGTH) {
                                            if (oldString.isEmpty()) oldString = s.substring(0, VideoUpdateActivity.MAX_TEXT_LENGTH)
                                            field.setText(oldString)
                                            field.setSelection(oldString.length)
                                            activity.hideKeyboard()
                                            GFMToaster.create(activity).showWithCustomLayout(activity.getString(R.string.max_update).format(VideoUpdateActivity.MAX_TEXT_LENGTH), Toast.LENGTH_SHORT)
                                        } else {
                                            oldString = s.toString()
                                        }
                                        // Rebuilds the options menu, so the post item's enabled
                                        // state follows whether the field is empty.
                                        activity.invalidateOptionsMenu()
                                    }?:activity.invalidateOptionsMenu()
                                }

                                override fun afterTextChanged(s: Editable?) {
                                    // nothing here
                                }
                            })
                        }
                    }
                }
                // Refreshes the gallery thumbnail, since it shows the newest photo only in image
                // mode and a placeholder otherwise.
                updateGalleryImage()
                invalidateOptionsMenu()
            }
        })

        updateGalleryImage()
        vb.galleryButton.setOnClickListener {
            var eventMeta: HashMap<String, Any> = hashMapOf()
            // Without permissions, a request is made only once the tutorial counts as dismissed,
            // so the gallery button cannot raise a permission dialog over the tutorial.
            if (!hasNeededPermissions()) {
                if(showGreyOverlayBehindTutorial) {
                    idTextWhenPermissionDenied = R.string.deny_storage_permission
                    requestNeededPermissions()
                }
            }
            if(!isRecording) {
                when (captureMode) {
                    CaptureMode.IMAGE -> {
                        eventMeta["fund_url"] = presenter.getFundUrl(fundId)
                        logger.event("update_gallery_option_tapped", eventMeta)
                        openGallery()
                    }
                    else -> Timber.e("Gallery not supported from text.")
                }
            }
        }
    }

    private fun openGallery() {
        // On Android 10 and above the document picker is opened with no storage permission
        // request; older versions first ask for read and write storage under
        // REQUEST_GALLERY_IMAGES.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) { //29
            openPhoneGallery()
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_GALLERY_IMAGES)
            } else {
                openPhoneGallery()
            }
        }
    }

    /**
     * Starts the system document picker for images through a chooser, with multiple selection
     * allowed.
     */
    private fun openPhoneGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Multiple selection is allowed. The result returns under
        // REQUEST_GALLERY_IMAGES and is split into single and multiple picks in
        // onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "INTENT_PICKER_IMAGE_UPLOAD"), REQUEST_GALLERY_IMAGES)
    }

    /**
     * Cycles ON, AUTO, OFF, then back to ON; any other flash value the camera reports resets to
     * OFF.
     */
    private fun toggleFlash() {
        when (vb.cameraView.flash) {
            Flash.ON -> vb.cameraView.flash = Flash.AUTO
            Flash.AUTO -> vb.cameraView.flash = Flash.OFF
            Flash.OFF -> vb.cameraView.flash = Flash.ON
            else -> vb.cameraView.flash = Flash.OFF
        }
    }

    /**
     * Main-thread handler that schedules the recording duration ticks in postDurationUpdate.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Reports whether free space on shared storage is below thresholdMb megabytes. Free bytes are
     * divided down to whole megabytes first, so 150.9 MB free counts as 150 and is not full at the
     * 100 MB threshold used for video.
     */
    private fun isDeviceFull(thresholdMb: Float): Boolean {
        val path = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) { //29
            this.getExternalFilesDir(null)?.path
        } else {
            Environment.getExternalStorageDirectory().path
        }
        // On Android 10 and above the app's own external files directory is measured; a null path
        // from a missing directory goes straight to StatFs.
        val stat = StatFs(path)
        val availableSpace = stat.availableBytes / (1024 * 1024)
        return availableSpace < thresholdMb
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                logger.event("update_x_clicked")
                finish()
                true
            }
            // Posts whatever text is in the text tab field, along with isCo; the item only exists
            // in text mode, where onPrepareOptionsMenu enables it only for non-empty text.
            R.id.menu_video_update_post -> {
                val textField = this.findViewById<GFMEditText>(R.id.text_update_field)

                presenter.postTextUpdate(textField.getText().toString(), isCo);
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Reports RESULT_OK to the caller even when the user just backs out.
        this.setResult(RESULT_OK)
        super.onBackPressed();
    }

    /**
     * Rebuilt on each invalidateOptionsMenu call. Text mode inflates the post item and enables it
     * only when the field has at least one character; image mode clears the menu, so no post item
     * shows over the camera.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            when(captureMode) {
                CaptureMode.NONE -> {
                    menuInflater.inflate(R.menu.video_update_post_menu, menu)
                    var menuItem = menu.findItem(R.id.menu_video_update_post);

                    val field = this.findViewById<GFMEditText>(R.id.text_update_field)
                    var enabled = false
                    if(field != null) {
                        val length: Editable? = field.getText();
                        if(length != null) {
                            if(length.length > 0) {
                                enabled = true
                            }
                        }
                    }
                    menuItem.isEnabled = enabled
                }
                else -> it.clear()
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any returning activity clears the presenter's preview flag first, so onResume may reopen
        // the camera unless a new preview is started below.
        presenter.clearShowingPreview()
        when (requestCode) {
            REQUEST_TAKE_GALLERY_VIDEO -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri: Uri? = data.data
                    if (uri != null) presenter.showVideoPreview(uri, isCo)
                }
            }
            REQUEST_GALLERY_IMAGES -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A single pick arrives as the intent's data string, and a multiple pick as
                    // clip data with a null data string.
                    var dataStr = data.getDataString()
                    if (dataStr != null) {
                        val uri: Uri
                        // A plain "/storage" path is turned into a file URI; anything else, such
                        // as a content URI string, is parsed as is.
                        if (dataStr.startsWith("/storage")) {
                            var file = File(dataStr)
                            uri = Uri.fromFile(file);
                        } else {
                            uri =  Uri.parse(dataStr);
                        }
                        presenter.showImagePreview(uri.asList(), isCo)
                    } else {
                        // Handles multi selection case.
                        val clipData = data.getClipData()
                        val uris = ArrayList<Uri>();
                        var clipLength = clipData?.itemCount ?: 0
                        // Up to three picked images are accepted; four or more only show a toast.
                        // A missing clip gives length 0, which sends an empty list to the
                        // presenter.
                        if (clipLength <= 3) {
                            for (i in 0 until clipLength) {
                                if (clipData != null) {
                                    clipData?.getItemAt(i)?.uri?.let { uri ->
                                        uris.add(uri)
                                    }
                                }
                            }
                            presenter.showImagePreview(uris, isCo)
                        } else {
                            GFMToaster.create(this).showToast( getString(R.string.update_max_image_upload), Toast.LENGTH_LONG)
                        }
                    }
                }
            }
            // Result of the video link screen.
            NavigationService.RequestCodes.REQUEST_CODE_GET_LINK -> {
                // When the link or preview screen reports success, this screen also closes with
                // RESULT_OK and passes the outcome back to its own caller.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
            // Result of the media preview screen.
            NavigationService.RequestCodes.REQUEST_CODE_DISPLAY_MEDIA -> {
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Runs first for every request code, since a storage grant can make the newest-photo
        // thumbnail loadable.
        updateGalleryImage()
        if (requestCode == REQUEST_CAMERA_AND_STORAGE_PERMISSIONS) {
            // Despite the variable's name, true here means the permissions checked by
            // hasNeededPermissions are now granted, so the camera opens and the pager's permission
            // views update.
            val allDenied = hasNeededPermissions()
            if(allDenied) {
                vb.cameraView.open()
                videoUpdatePagerAdapter.updateCameraPermissionViews(hasNeededPermissions())
                vb.videoFacingButton.visibility = View.VISIBLE
            } else {
                vb.videoFacingButton.visibility = View.GONE
                var foreverDenied = false
                // A permission counts as permanently denied when it was denied and the system no
                // longer offers a rationale for it.
                for (n in grantResults.indices) {
                    if(grantResults[n] == PackageManager.PERMISSION_DENIED &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[n])) {
                        foreverDenied = true
                    }
                }

                // The first permanent denial seen passes silently and only flips isFirstDenied;
                // any later one shows the alert that leads to app settings.
                if (foreverDenied && !isFirstDenied) {
                    //  The user has permanently denied the permissions
                    showAlertWhenPermissionDenied(idTextWhenPermissionDenied)
                }
                if(foreverDenied) { isFirstDenied = false }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * Shows an accept-only alert with the given message; accepting opens this app's details page
     * in system settings, and cancel or reject do nothing.
     */
    private fun showAlertWhenPermissionDenied(stringResId: Int) {
        val alertService = GFMAlertService.create(this)
        alertService.showAlertWithAcceptOnlyWithoutTitle(stringResId, object: IAcceptHandler {
            override fun onAccept() {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            override fun onCancel() { }
            override fun onReject() { }
        })
    }

    private fun updateGalleryImage() {
        // Without write storage permission the button keeps whatever image it had, because the
        // MediaStore lookup below needs storage access.
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            return
        }
        if(captureMode == CaptureMode.IMAGE) {
            var path = getLastCameraImage();
            if (!TextUtils.isEmpty(path)) {
                vb.galleryButton.setImageURI(Uri.parse(path))
            } else {
                vb.galleryButton.setImageResource(R.drawable.ic_photo_gallery_empty)
            }
        } else {
            vb.galleryButton.setImageResource(R.drawable.ic_photo_gallery_empty)
        }
    }

    // Unused.
    private fun openGalleryForVideo() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent()
            intent.type = "video/*"
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_video)), REQUEST_TAKE_GALLERY_VIDEO)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_GALLERY_IMAGES)
        }
    }

    /**
     * Returns the file path of the most recently modified image in shared storage, read from the
     * DATA column, or an empty string when the query returns no cursor or no rows.
     */
    private fun getLastCameraImage(): String {
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_MODIFIED)
        val cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC")
        var uri = ""
        if (cursor != null && cursor.moveToFirst()) {
            uri = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
        }
        cursor?.close()
        return uri
    }

    /**
     * On Android 10 and above this returns the RELATIVE_PATH of the newest video by date taken,
     * which is a folder path, not a file path. Older versions read the DATA column from the video
     * thumbnails table through an activity-managed cursor. With no rows the result is an empty
     * string.
     */
    private fun getLastVideoThumbnail(): String {
        var uri = ""

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.RELATIVE_PATH)
            val cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC")
            if (cursor != null && cursor.moveToFirst()) {
                uri = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RELATIVE_PATH))
            }
        } else {
            val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA)
            val cursor = managedQuery(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Thumbnails.VIDEO_ID + " DESC")
            if (cursor.moveToFirst()) {
                uri = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
            }
        }
        return uri
    }

    private fun updateFlashButtonImage() {

        // INVISIBLE rather than GONE keeps the flash button's space in the layout while the front
        // camera is in use.
        if (vb.cameraView.facing == Facing.FRONT) {
            vb.videoFlashButton.visibility = View.INVISIBLE
        } else { // back
            vb.videoFlashButton.visibility = View.VISIBLE
        }

        when (vb.cameraView.flash) {
            Flash.ON -> vb.videoFlashButton.setImageResource(R.drawable.ic_flash_on)
            Flash.AUTO -> vb.videoFlashButton.setImageResource(R.drawable.ic_flash_auto)
            else -> vb.videoFlashButton.setImageResource(R.drawable.ic_flash_off)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the record button that stopRecordingVideo disables.
        vb.videoRecordButton.isEnabled = true
        // The camera opens only when the presenter loaded no draft, no preview is showing, and the
        // permissions are granted; loadDraft is called first on every resume, whatever the other
        // checks return.
        if (!presenter.loadDraft(isCo) && !presenter.showingPreview() && hasNeededPermissions()) {
            if (!vb.cameraView.isOpened()) {
                videoUpdatePagerAdapter.updateCameraPermissionViews(hasNeededPermissions())
                vb.cameraView.open()
            }
        }

        when(showGreyOverlayBehindTutorial) {
            true -> {
                supportActionBar?.title =this.resources?.getString(R.string.new_update);
                vb.tutorialDimBackground.visibility = View.GONE;
                vb.tutorialDimBackground.setOnTouchListener(null)
            }
            else -> {
                supportActionBar?.title = ""
                vb.tutorialDimBackground.visibility = View.VISIBLE
                vb.tutorialDimBackground.setOnTouchListener(this)
            }
        }

        // Resets the recording UI to its idle look, undoing the fades and hidden views that
        // startRecordingVideo applies.
        isRecordingCancelled = false
        vb.videoUpdateHeader.visibility = View.VISIBLE
        vb.videoUpdateHeader.alpha = 1f
        vb.recordingDot.visibility = View.INVISIBLE
        vb.videoRecordingDuration.text = ""
        vb.updateCaptureControls.background.alpha = 255

        vb.updateBottomNavigation.visibility = View.VISIBLE
        vb.videoLinkButton.imageAlpha =  255
        vb.galleryButton.imageAlpha =  255
        vb.videoFacingButton.imageAlpha =  255
        vb.updateBottomNavigation.alpha = 1f
    }

    override fun onPause() {
        super.onPause()
        // The cancel flag is set before stopping, so onVideoTaken sees it and skips saving the
        // partial video.
        if (isRecording) {
            isRecordingCancelled = true
            stopRecordingVideo()
        }
        vb.cameraView.close()
    }

    override fun startRecordingVideo() {
        logger.event("record_video_clicked")

        // Video needs at least 100 MB free by the whole-megabyte count in isDeviceFull;
        // permissions are checked first, then space, and only then does recording start.
        val deviceFull = isDeviceFull(100f)
        if (hasNeededPermissions() && !deviceFull) {
            // all permissions already granted
            isRecording = true
            isRecordingCancelled = false
            vb.cameraView.setMode(Mode.VIDEO);
            // File name is the current epoch milliseconds with an .mp4 suffix, in the directory
            // the presenter provides.
            videoNameFile = (System.currentTimeMillis()).toString() + ".mp4"
            var file = File(VideoUpdatePresenter.getPublicAlbumStorageDir(this), videoNameFile)
            vb.cameraView.takeVideo(file);

            startRecordingTime = System.currentTimeMillis();
            setVideoDuration(0);
            postDurationUpdate();

            // Begin UI changes.
            vb.videoRecordButton.setImageResource(R.drawable.ic_recording);
            vb.updateBottomNavigation.setVisibility(View.GONE);

            // Fades the controls from fully visible to hidden over 250 ms. Image alpha is 255
            // times the animated value, so halfway through, at 0.5, the alpha is 127.
            controlsAnimator.duration = 250;
            controlsAnimator.setFloatValues(1f, 0f);

            vb.updateCapturePager.setPagingEnabled(false)

            controlsAnimator.addUpdateListener {
                val alpha = (255 * it.animatedValue as Float).toInt();
                vb.updateCaptureControls.background.alpha = alpha

                vb.videoLinkButton.imageAlpha = alpha;
                vb.galleryButton.imageAlpha = alpha;
                vb.videoFacingButton.imageAlpha = alpha;
                vb.updateBottomNavigation.alpha = it.animatedValue as Float
                vb.videoUpdateHeader.visibility = View.GONE
            }
            vb.recordingDot.visibility = View.VISIBLE;
            animateDot();
            controlsAnimator.start();

        } else if (deviceFull) {
            // Accepting the alert opens the system storage settings so the user can free space.
            AlertDialog.Builder(this).setTitle(R.string.not_enough_space).setMessage(R.string.delete_then_retry).setPositiveButton(R.string.ok) { dialog, which ->
                val intent = Intent(android.provider.Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
                startActivity(intent)
                dialog.dismiss()
            }.show()
        } else {
            idTextWhenPermissionDenied = R.string.deny_camera_permission
            requestNeededPermissions()
        }
    }

    /**
     * Fades the red dot out over 750 ms and back in over 250 ms, then repeats for as long as
     * isRecording stays true.
     */
    fun animateDot() {
        vb.recordingDot.animate().alpha(0f).setDuration(750).withEndAction(Runnable {
            vb.recordingDot.animate().alpha(1f).setDuration(250).withEndAction(Runnable {
                if(isRecording) animateDot()
            }).start()
        }).start();
    }

    /**
     * Updates the elapsed time every UPDATE_TIMEOUT milliseconds on the main thread, and stops
     * rescheduling once isRecording is false.
     */
    fun postDurationUpdate() {
        handler.postDelayed({
            if(isRecording) {
                setVideoDuration(System.currentTimeMillis() - startRecordingTime)
                postDurationUpdate()
            }
        }, UPDATE_TIMEOUT)
    }

    /**
     * Clears isRecording first, which stops the ticker and dot loops. The record button stays
     * disabled until the next onResume, and the finished file comes back through cameraListener.
     */
    override fun stopRecordingVideo() {
        isRecording = false;
        vb.videoRecordButton.setEnabled(false)
        vb.cameraView.stopVideo();
        vb.videoRecordButton.setImageResource(R.drawable.ic_record);
        vb.updateCapturePager.setPagingEnabled(true)
    }

    override fun takePhoto() {
        logger.event("photo_capture_clicked")

        // A photo needs 20 MB free, a smaller threshold than the 100 MB used for video; the bytes
        // arrive in cameraListener.onPictureTaken.
        val deviceFull = isDeviceFull(20f)
        if (hasNeededPermissions() && !deviceFull) {
            // all permissions already granted
            vb.cameraView.setMode(Mode.PICTURE);
            vb.cameraView.pictureFormat;
            vb.cameraView.takePicture();

        } else if(deviceFull){
            AlertDialog.Builder(this)
                    .setTitle(R.string.not_enough_space)
                    .setMessage(R.string.delete_then_retry)
                    .setPositiveButton(R.string.ok) { dialog, which ->
                        val intent = Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
                        startActivity(intent)
                        dialog.dismiss()
                    }
                    .show()
        } else {
            idTextWhenPermissionDenied = R.string.deny_camera_permission
            requestNeededPermissions()
        }
    }

    /**
     * Asks for camera and microphone on Android 10 and above, and also read and write storage on
     * older versions. The set matches what hasNeededPermissions checks, and every result comes
     * back under one request code.
     */
    fun requestNeededPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) { //29
            ActivityCompat.requestPermissions(this, arrayOf(  Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), REQUEST_CAMERA_AND_STORAGE_PERMISSIONS)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf( Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CAMERA_AND_STORAGE_PERMISSIONS)
        }
    }


    private fun launchAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Any result other than PERMISSION_DENIED counts as granted; every permission in the version's
     * set must pass for this to return true.
     */
    private fun hasNeededPermissions(): Boolean {
        // need access to audio, video, and storage
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) { //29
            val audio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            val video = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (audio != PackageManager.PERMISSION_DENIED && video != PackageManager.PERMISSION_DENIED) {
                return true
            }
        } else {
            val storageW = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val storageR = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            val audio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            val video = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (storageW != PackageManager.PERMISSION_DENIED &&
                    storageR != PackageManager.PERMISSION_DENIED &&
                    audio != PackageManager.PERMISSION_DENIED &&
                    video != PackageManager.PERMISSION_DENIED) {
                return true
            }
        }
        return false;
    }

    override fun switchToImageMode() {
        captureMode = CaptureMode.IMAGE

        vb.updateCaptureControls.visibility = View.VISIBLE
        vb.videoRecordingDuration.visibility = View.GONE
        // The facing button needs camera access, and the link button is kept invisible in image
        // mode.
        if (hasNeededPermissions()) vb.videoFacingButton.visibility = View.VISIBLE
        else                        vb.videoFacingButton.visibility = View.GONE
        updateFlashButtonImage()

        vb.videoRecordButton.setImageResource(R.drawable.record_bg)
        vb.videoLinkButton.setVisibility(View.INVISIBLE)

        vb.updateBottomNavigation.setBackgroundColor(Color.parseColor("#F2FFFFFF"))

    }

    /**
     * Text mode hides all camera controls, so the record, gallery and flash buttons cannot be
     * reached while typing.
     */
    override fun switchToTextMode() {
        captureMode = CaptureMode.NONE

        vb.updateCaptureControls.visibility = View.GONE
        vb.videoRecordingDuration.visibility = View.GONE

        vb.videoFacingButton.visibility = View.GONE

        vb.videoFlashButton.visibility = View.GONE

        vb.updateBottomNavigation.setBackgroundColor(Color.WHITE);
    }

    /**
     * Formats milliseconds as minutes and seconds in UTC, so the device's time zone adds no
     * offset; 65,000 ms shows as 01:05. Only minutes and seconds are shown, so an hour or more
     * wraps back around.
     */
    override fun setVideoDuration(duration: Long) {
        val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        vb.videoRecordingDuration.text = dateFormat.format(Date(duration))
    }

    override fun showNetworkStatus(show: Boolean) {
    }

    /**
     * With no focused view the token is null and the keyboard request targets no window.
     */
    internal fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = getCurrentFocus()
        imm.hideSoftInputFromWindow(view?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }

    companion object {
        /**
         * Interval in milliseconds between duration label updates while recording.
         */
        const val UPDATE_TIMEOUT = 500L;

        // Max text length in Update text tab.
        const val MAX_TEXT_LENGTH = 7500

        // local request codes
        const val REQUEST_GALLERY_IMAGES = 101
        /**
         * Request codes passed to startActivityForResult and requestPermissions; onActivityResult
         * and onRequestPermissionsResult branch on them.
         */
        const val REQUEST_TAKE_GALLERY_VIDEO = 2

        const val REQUEST_CAMERA_AND_STORAGE_PERMISSIONS = 12345
        const val REQUEST_CAMERA_ = 22345
    }

    /**
     * One animator shared by all recordings, configured afresh in startRecordingVideo before each
     * start.
     */
    private val controlsAnimator = ValueAnimator()
    private var startRecordingTime: Long = 0
    private var videoNameFile = ""
    /**
     * Receives camera results on the activity's behalf: photo bytes always go to the presenter,
     * while a video is dropped when its recording was cancelled by onPause.
     */
    private val cameraListener = object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            Timber.d("Image captured: " + result.data.size + " bytes.")
            presenter.saveCapturedImage(result.data, isCo)
        }

        override fun onVideoTaken(result: VideoResult) {
            if (!isRecordingCancelled) {
                Timber.d("Video captured: " + result.file.name)
                presenter.saveCapturedVideo(result.file, isCo)
            }
        }
    }
}
