/*
 * Records a short clip with CameraX, showing a live preview and binding an HD video recorder to
 * the activity's lifecycle. The record and stop buttons both call captureVideo, which starts a
 * recording or stops the current one. Recording events drive the controls and a countdown timer. A
 * finished recording has its thumbnail saved and opens the clip details screen. Intent flags pick
 * the file slot: a new video from edit wins over a re-record, and the draft file is the default. A
 * discard result returns to the record state, and any non-OK result closes the screen.
 */
package com.FennoTro.FennoTro.feature.clips.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.databinding.ActivityCameraActvityBinding
import com.FennoTro.FennoTro.feature.clips.camera.viewmodel.CameraViewModel
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.logging.event_properties_states.FlashState
import com.FennoTro.logging.event_properties_states.RotateState
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraActivity : BaseActivity<ActivityCameraActvityBinding>() {

    private val viewmodel: CameraViewModel by inject()

    /**
     * Null until the provider listener in startCamera first runs. Each rebind after a flip or
     * flash toggle replaces it with a new instance.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    private var needShowMfaBannerSuccess: Boolean = false
    private var referredFrom: String? = null
    /**
     * Acts as the toggle for captureVideo: non-null means a recording is in progress, so the next
     * call stops it.
     */
    private var recording: Recording? = null
    private var forAdditionalCampaign: Boolean = false
    private var createEntryPoint: FundraiserCreateEntryPoint = FundraiserCreateEntryPoint.HOME
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Applied as the torch state on every bind. A toggle only takes effect through the rebind in
     * startCamera.
     */
    private var isFlashEnabled: Boolean = false
    /**
     * Set on each bind, and read by showStartRecordingViews so the flash button comes back only on
     * cameras that have one.
     */
    private var hasFlashUnit: Boolean = false
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

    // log parameters
    private var duration: Double = 0.0
    /**
     * Set by captureVideo to the chosen output file and by the discard handler. It is the path
     * handed to the details screen.
     */
    private var videoFilePath: String = ""
    private var rotateState: RotateState = RotateState.FRONT

    private var fundId: Long = 0

    private var isRerecordedFlow: Boolean = false
    private var isNewVideoFromEdit: Boolean = false

    /**
     * Ticks once per second for the full MAX_VIDEO_LENGTH. It is started on the recorder's Start
     * event and cancelled on Finalize.
     */
    val timer: CountDownTimer = object : CountDownTimer(MAX_VIDEO_LENGTH, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Elapsed seconds at the last tick. With 45000 ms left, (60000 - 45000) / 1000.0 gives
            // 15.0. The stop button logs this value.
            duration = (MAX_VIDEO_LENGTH - millisUntilFinished) / 1000.0

            // Percent of the limit used. With 45000 ms left, 45000 * 100 / 60000 is 75, so the
            // progress is 25.
            val progress = 100 - (millisUntilFinished * 100 / MAX_VIDEO_LENGTH).toInt()
            vb.recordProgressBar.progress = progress
        }

        // Reached only when the 60 s limit runs out before the user stops. It stops the recording
        // itself, and the Finalize event moves on to the details screen.
        override fun onFinish() {
            recording?.stop()
            // Clearing the field means a later captureVideo call starts a new recording instead of
            // trying to stop this one again.
            recording = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are read first so the flow flags and entry point are set before any button can
        // trigger a capture. startCamera only schedules binding, which finishes later on the main
        // thread.
        getExtras()
        setupViews()
        startCamera()
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onResume() {
        super.onResume()
        viewmodel.logPageView()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * Any result other than RESULT_OK, for any request code, finishes the activity. An OK result
     * acts only on the discard request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK for request 6001 discards the files for the current flow and returns to
            // the record state. isNewVideoFromEdit wins over isRerecordedFlow here, as in captureVideo.
            if (requestCode == RequestCodes.REQUEST_CODE_DISCARD_VIDEO) {
                // Example: when both flags are true, the edit slot is chosen, because the
                // re-record branch needs isNewVideoFromEdit to be false.
                videoFilePath = if (isRerecordedFlow && !isNewVideoFromEdit) {
                    GFMFileHelper.getGFMClipsRerecordVideo(this).path
                } else {
                    if (isNewVideoFromEdit) {
                        GFMFileHelper.getGFMClipsRecordVideoFromEdit(this).path
                    } else {
                        GFMFileHelper.getGFMClipsDraftFile(this).path
                    }
                }

                val clipThumbnailPath = if (isRerecordedFlow && !isNewVideoFromEdit) {
                    GFMFileHelper.getGFMClipsRerecordVideoThumbnail(this).path
                } else {
                    if (isNewVideoFromEdit) {
                        GFMFileHelper.getGFMClipsNewVideoFromEditThumbnail(this).path
                    } else {
                        GFMFileHelper.getGFMClipsDraftThumbnail(this).path
                    }
                }

                // Both paths go to the view model together. The record controls are then restored
                // so the user can record again.
                viewmodel.discardVideoAndThumbnail(videoFilePath, clipThumbnailPath)
                showStartRecordingViews()
            }
        } else {
            finish()
        }
    }

    private fun getExtras() {
        intent.also { i ->
            referredFrom = i.getStringExtra("referred_from")
            needShowMfaBannerSuccess = i.getBooleanExtra("need_mfa_success", false)
            forAdditionalCampaign = i.getBooleanExtra("for_additional_campaign", false)
            // The entry point comes from a serializable extra and is cast straight to the enum.
            createEntryPoint = i.getSerializableExtra("EXTRA_FUNDRAISER_ENTRY_POINT") as FundraiserCreateEntryPoint
            fundId = i.getLongExtra("extra_fund_id", 0)
            isRerecordedFlow = i.getBooleanExtra("IS_RERECORD_FLOW", false)
            isNewVideoFromEdit = i.getBooleanExtra("IS_NEW_VIDEO_FROM_EDIT", false)

            // An incomplete campaign jumps to the details screen immediately, before any
            // recording, so videoFilePath still holds the value it had before any capture.
            if (i.getBooleanExtra("extra_for_incomplete_campaign", false)) {
                launchCreateClipsDetails(videoFilePath, true)
            }
        }
    }

    private fun setupViews() {
        with(vb) {
            // Keeps the display awake while this window is shown, so the screen does not sleep
            // during a recording of up to 60 s.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            bntBack.setOnClickListener {
                viewmodel.logPageClick("btn_clips_camera_back_clicked")
                onBackPressed()
            }

            startRecordingButton.setOnClickListener {
                viewmodel.logPageClick("btn_clips_camera_record_clicked")
                captureVideo()
            }

            // Reaches captureVideo while recording is non-null, so the call stops the recording.
            // The logged duration is the elapsed time at the last timer tick.
            stopRecordingButton.setOnClickListener {
                viewmodel.logPageClick(
                    "btn_clips_camera_stop_record_clicked",
                    duration
                )

                captureVideo()
            }

            // Swaps cameras and rebinds. The flip button is hidden while recording, so the rebind
            // cannot happen mid-recording from the UI.
            bntFlipCamera.setOnClickListener {
                cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                    rotateState = RotateState.BACK
                    CameraSelector.DEFAULT_BACK_CAMERA
                } else {
                    rotateState = RotateState.FRONT
                    CameraSelector.DEFAULT_FRONT_CAMERA
                }

                viewmodel.logPageClick(
                    "btn_clips_camera_rotate_clicked",
                    rotateState = rotateState
                )
                startCamera()
            }

            // Only flips the flag. The torch changes when startCamera rebinds and calls
            // enableTorch with the new value.
            bntFlash.setOnClickListener {
                isFlashEnabled = !isFlashEnabled

                viewmodel.logPageClick(
                    "btn_clips_camera_flash_clicked",
                    flashState = if (isFlashEnabled) {
                        FlashState.ON
                    } else {
                        FlashState.OFF
                    }
                )

                startCamera()
            }

            bntTips.setOnClickListener {
                viewmodel.logPageClick("btn_clips_camera_video_fundraising_tips_clicked")
                NavigationService.launchVideoTips(this@CameraActivity)
            }
        }
    }

    private fun captureVideo() {
        // Returns silently until the camera has been bound at least once.
        val videoCapture = this.videoCapture ?: return

        // Stop path: stops the recording and clears the field. The rest of the work happens when
        // the Finalize event arrives.
        val curRecording = recording
        if (curRecording != null) {
            curRecording.stop()
            recording = null
            return
        }

        // Same slot priority as the discard handler: the edit slot first, then the re-record slot,
        // then the draft file.
        val videoFile = when {
            isRerecordedFlow || isNewVideoFromEdit -> {
                if (isNewVideoFromEdit) {
                    GFMFileHelper.getGFMClipsRecordVideoFromEdit(this)
                } else {
                    GFMFileHelper.getGFMClipsRerecordVideo(this)
                }
            }
            else -> GFMFileHelper.getGFMClipsDraftFile(this)
        }
        videoFilePath = videoFile.path

        val outputOptions = FileOutputOptions.Builder(videoFile).build()
        // Audio is added only if RECORD_AUDIO is granted at this moment. Otherwise the clip is
        // recorded without sound. Events are delivered on the main executor, so the view updates
        // below run on the UI thread.
        recording = videoCapture.output
            .prepareRecording(this, outputOptions)
            .apply {
                if (PermissionChecker.checkSelfPermission(
                        this@CameraActivity,
                        Manifest.permission.RECORD_AUDIO
                    ) ==
                    PermissionChecker.PERMISSION_GRANTED
                ) {
                    withAudioEnabled()
                }
            }
            .start(ContextCompat.getMainExecutor(this)) { recordEvent ->
                when (recordEvent) {
                    is VideoRecordEvent.Start -> {
                        // The UI switches to stop mode and the countdown starts only once the
                        // recorder reports it has really started.
                        showStopRecordingViews()
                        timer.start()
                    }
                    is VideoRecordEvent.Finalize -> {
                        // Cancelled on both the success and error paths, so a stale timer cannot
                        // call stop on a later recording.
                        timer.cancel()
                        if (!recordEvent.hasError()) {
                            val msg = "Video capture succeeded:" +
                                "${recordEvent.outputResults.outputUri}"
                            Timber.d(msg)

                            // The thumbnail is taken from the same slot that captureVideo recorded
                            // into, chosen by the same two flags.
                            recording?.close()
                            if (isRerecordedFlow || isNewVideoFromEdit) {
                                if (isNewVideoFromEdit) {
                                    viewmodel.saveThumbnail(
                                        GFMFileHelper.getGFMClipsRecordVideoFromEdit(this),
                                        GFMFileHelper.getGFMClipsNewVideoFromEditThumbnail(this)
                                    )
                                } else {
                                    viewmodel.saveThumbnail(
                                        GFMFileHelper.getGFMClipsRerecordVideo(this),
                                        GFMFileHelper.getGFMClipsRerecordVideoThumbnail(this)
                                    )
                                }
                            } else {
                                viewmodel.saveThumbnail(
                                    GFMFileHelper.getGFMClipsDraftFile(this),
                                    GFMFileHelper.getGFMClipsDraftThumbnail(this)
                                )
                            }
                            // Passes videoFilePath, which captureVideo set to this recording's
                            // file.
                            launchCreateClipsDetails(videoFilePath)
                        } else {
                            // On error the recording is dropped and the record controls come back,
                            // so the user can try again.
                            recording?.close()
                            recording = null
                            showStartRecordingViews()
                            Timber.e("Video capture ends with error: ${recordEvent.cause}")
                        }
                    }
                }
            }
    }

    private fun startCamera() {
        // The provider is obtained asynchronously. The listener runs on the main executor once it
        // is ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(vb.viewFinder.surfaceProvider)
                }

            // A new HD recorder and VideoCapture are built on every call, which is why
            // videoCapture is reassigned.
            val recorder = Recorder.Builder()
                .setQualitySelector(QualitySelector.from(Quality.HD))
                .build()

            videoCapture = VideoCapture.withOutput(recorder)

            // Unbinding all use cases first lets a flip or flash toggle rebind preview and capture
            // to the new selector. A binding failure is only logged.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                val camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, videoCapture
                )

                // The flash button's visibility follows the bound camera. It is hidden on one
                // without a flash unit, such as many front cameras.
                hasFlashUnit = camera.cameraInfo.hasFlashUnit()
                if (hasFlashUnit) {
                    vb.bntFlash.show()
                    camera.cameraControl.enableTorch(isFlashEnabled)
                } else {
                    vb.bntFlash.hide()
                }
            } catch (exc: Exception) {
                Timber.e(exc, "Use case binding failed")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * While recording, only the stop button stays visible, so no navigation, flip, flash or tips
     * action can interrupt the capture.
     */
    private fun showStopRecordingViews() {
        with(vb) {
            startRecordingButton.hide()
            stopRecordingButton.show()

            bntTips.hide()
            bntBack.hide()
            bntFlash.hide()
            bntFlipCamera.hide()
        }
    }

    private fun showStartRecordingViews() {
        with(vb) {
            startRecordingButton.show()
            stopRecordingButton.hide()

            bntTips.show()
            bntBack.show()
            // Uses hasFlashUnit from the last bind, so a flash button stays hidden on a camera
            // without a flash unit.
            if (hasFlashUnit) bntFlash.show()
            bntFlipCamera.show()
        }
    }

    /**
     * Forwards the flow state read in getExtras to the details screen. forIncompleteCampaign is
     * true only when called from getExtras.
     */
    private fun launchCreateClipsDetails(
        videoPath: String,
        forIncompleteCampaign: Boolean = false
    ) {
        NavigationService.launchFundraiserCreateClipsDetails(
            this,
            referredFrom,
            forAdditionalCampaign,
            videoPath,
            createEntryPoint,
            forIncompleteCampaign,
            fundId,
            isRerecordedFlow,
            isNewVideoFromEdit
        )
    }

    companion object {
        /**
         * Recording limit in milliseconds. It drives both the timer length and the progress scale.
         */
        private const val MAX_VIDEO_LENGTH = 60000L
    }
}
