/*
 * Lets the user pick a cover frame for a fundraiser clip from five candidate frames, then runs the
 * save and upload sequence for that choice. The intent flags, read first in onCreate, decide where
 * the frames come from. A draft, re-recorded or newly recorded video is sampled locally with
 * MediaMetadataRetriever. Otherwise, five thumbnail URLs built from the loaded fundraiser's asset
 * are downloaded on a background thread. Both paths fill thumbnailArray, populate the five slots
 * and wire the click listeners, and finalThumbnailArray holds the current choice. Saving hands the
 * chosen bitmap to the view model, and networkStatusHandler advances one step per reported detail
 * string until the model is saved and the screen closes.
 */
package com.FennoTro.FennoTro.feature.clips.donor.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.databinding.ActivitySelectCoverClipsBinding
import com.FennoTro.FennoTro.databinding.FundraiserClipsDialogComponentBinding
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.services.api.response.FundAssetPlayback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectCoverClipsActivity : BaseActivity<ActivitySelectCoverClipsBinding>() {

    /**
     * These three flags pick the frame source and the upload chain; when none is set, the screen
     * works on the published fundraiser's remote asset.
     */
    private var isDraftCampaign: Boolean = false
    private var isRerecordedFlow: Boolean = false
    private var isNewVideoFromEdit: Boolean = false
    private var isFromEditCampaign: Boolean = false
    private var draftVideoUrl: String? = null
    /**
     * Set only after CAMPAIGN_VIDEO_UPLOAD_ERROR, so that the next UPDATE_CAMPAIGN_SUCCESS uploads
     * the video file recorded from edit.
     */
    private var changedNewVideoFromEdit: Boolean = false

    val permissionsService: IGFMPermissionsService by inject { parametersOf(this) }
    val gpsAndLocationService: IGFMGPSAndLocationService by inject { parametersOf(permissionsService) }

    val viewModel: SelectCoverClipsViewModel by viewModel()

    /**
     * Candidate frames in slot order, indexed by the companion constants; in the remote path the
     * download thread writes it before posting back to the UI thread.
     */
    private var thumbnailArray = arrayListOf<Bitmap>()
    /**
     * Holds at most one (bitmap, slot index) pair for the current choice; the save button reads
     * first(), so it must be filled before listeners exist.
     */
    private var finalThumbnailArray = mutableListOf<Pair<Bitmap, Int>>()
    private var fundUrl = ""
    /**
     * Replaced whenever a local video is opened, with the old instance released first; it is
     * released once more in onDestroy.
     */
    private var retriever = MediaMetadataRetriever()

    /**
     * Filled from the UPDATED_INFO extra and passed through unchanged to uploadThumbnail.
     */
    private var listOfUpdatedFields: ArrayList<Any> = arrayListOf()

    /**
     * Remote thumbnail URLs, five when the asset duration is known, downloaded in order by
     * getBitmapFromUrl.
     */
    private var thumbnailAssetsArray = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtras()
        setupView()
        initiateObservers()
        // RESULT_OK is the default result; manageSaveButton overwrites it with RESULT_CANCELED in
        // the re-record and new-video flows.
        setResult(RESULT_OK)
        // The loader appears only for the remote path, because the local paths build their frames
        // synchronously; handleThumbnailArray hides it.
        if (!isDraftCampaign && !isRerecordedFlow && !isNewVideoFromEdit) {
            showFullLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPageView("pg_clips_thumbnail")
    }

    override fun onDestroy() {
        // The retriever is released before super so its native resources are freed even if it was
        // never given a data source.
        retriever.release()
        super.onDestroy()
    }

    private fun setupView() {
        viewModel.setCurrentFund()
        // Drafts exist only locally, so no fundraiser is loaded for them; other flows load by the
        // extra URL or by the current fund's URL.
        if (!isDraftCampaign) {
            if (isRerecordedFlow || isNewVideoFromEdit) {
                viewModel.loadFundraiserByUrl(fundUrl)
            } else {
                viewModel.loadFundraiserByUrl(viewModel.fundModel?.url)
            }
        }
    }

    private fun initiateObservers() {
        if (isDraftCampaign) {
            setupDraftThumbnails()
        } else {
            // Only non-draft flows observe network state, since drafts never load, upload or save
            // through these detail strings.
            observe(viewModel.networkState, ::networkStatusHandler)
            if (isRerecordedFlow || isNewVideoFromEdit) {
                // setupRerecordThumbnail shows frame 0 right away; setupDraftThumbnails then
                // reopens the same file and fills all five slots.
                setupRerecordThumbnail()
                setupDraftThumbnails()
            }
        }
    }

    /**
     * Each success detail starts the next step, so the order comes from what the view model
     * reports. The usual chain is CREATE_THUMBNAIL_SUCCESS to thumbnail upload, then a save or a
     * video upload, then SELECT_COVER_SAVE_MODEL_SUCCESS, which closes the screen.
     */
    private fun networkStatusHandler(networkState: NetworkState) {
        when (networkState.status) {
            NetworkState.NetworkStateStatus.SUCCESS -> {
                when (networkState.detail) {
                    "SELECT_COVER_SAVE_MODEL_SUCCESS" -> {
                        hideFullLoading()
                        finish()
                    }
                    "LOAD_FUNDRAISER_PAGE_SUCCESS" -> {
                        // In the re-record and new-video flows the frames already come from the
                        // local file, so remote thumbnails are not appended after them.
                        if (!isRerecordedFlow && !isNewVideoFromEdit) {
                            setThumbnailArray(viewModel.clipsAsset)
                        }
                    }
                    "CREATE_THUMBNAIL_SUCCESS" -> {
                        showFullLoading()
                        viewModel.uploadThumbnail(
                            GFMFileHelper.getGFMClipsSelectedThumbnail(this),
                            isNewVideoFromEdit,
                            isRerecordedFlow,
                            listOfUpdatedFields
                        )
                    }
                    "UPDATE_CAMPAIGN_SUCCESS" -> {
                        // Drafts upload nothing here. A new video from edit goes through
                        // uploadNewVideo. Other flows upload either the re-recorded file or, after
                        // the fallback below, the file recorded from edit.
                        if (!isDraftCampaign && !isNewVideoFromEdit) {
                            if (changedNewVideoFromEdit) {
                                viewModel.uploadVideo(
                                    GFMFileHelper.getGFMClipsRecordVideoFromEdit(this)
                                )
                            } else {
                                viewModel.uploadVideo(GFMFileHelper.getGFMClipsRerecordVideo(this))
                            }
                        } else if (!isDraftCampaign) {
                            viewModel.uploadNewVideo(GFMFileHelper.getGFMClipsRecordVideoFromEdit(this))
                        }
                    }
                    "CAMPAIGN_VIDEO_UPLOAD_SUCCESS" -> {
                        viewModel.save()
                    }
                    "UPLOAD_THUMBNAIL_SUCCESS" -> {
                        // In the re-record and new-video flows the save is skipped here and left
                        // to the video upload success branches.
                        if (!isRerecordedFlow && !isNewVideoFromEdit) {
                            viewModel.save()
                        }
                    }
                    "RERECORD_VIDEO_UPLOAD_SUCCESS" -> {
                        viewModel.save()
                    }
                }
            }
            NetworkState.NetworkStateStatus.ERROR -> {
                when (networkState.detail) {
                    "RERECORD_VIDEO_UPLOAD_ERROR" -> {
                        hideFullLoading()
                        finish()
                    }
                    "CAMPAIGN_VIDEO_UPLOAD_ERROR" -> {
                        // Fallback: clearing isNewVideoFromEdit and setting
                        // changedNewVideoFromEdit makes the UPDATE_CAMPAIGN_SUCCESS that follows
                        // updateCampaign call uploadVideo with the file recorded from edit.
                        isNewVideoFromEdit = false
                        changedNewVideoFromEdit = true
                        viewModel.updateCampaign()
                    }
                    else -> {
                        // Any other error only removes the loader and keeps the screen open, so
                        // the user can try saving again.
                        hideFullLoading()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * The video file follows the flags: re-record first, then new video from edit, otherwise the
     * draft file.
     */
    private fun getVideoMediaPlayerRetriever() {
        draftVideoUrl = if (isRerecordedFlow) {
            GFMFileHelper.getGFMClipsRerecordVideo(this).path
        } else if (isNewVideoFromEdit) {
            GFMFileHelper.getGFMClipsRecordVideoFromEdit(this).path
        } else {
            GFMFileHelper.getGFMClipsDraftFile(this).path
        }
        // The previous retriever is released before replacement because this runs twice in a row
        // in the re-record and new-video flows.
        retriever.release()
        retriever = MediaMetadataRetriever()
        retriever.setDataSource(draftVideoUrl)
    }

    private fun setupRerecordThumbnail() {
        getVideoMediaPlayerRetriever()
        vb.selectedThumbnail.setImageBitmap(retriever.getFrameAtTime(0))
    }

    private fun getBitmapFromUrl() {
        // Thumbnails are downloaded on a background thread and handed back on the main thread
        Thread {
            try {
                // Downloads are sequential, and one IOException stops the remaining URLs.
                thumbnailAssetsArray.forEach {
                    val url = URL(it)
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        connection.doInput = true
                        connection.connect()
                        val input: InputStream = connection.inputStream
                        val bitmapImg = input.use { stream -> BitmapFactory.decodeStream(stream) }
                        thumbnailArray.add(bitmapImg)
                    } finally {
                        connection.disconnect()
                    }
                }
            } catch (e: IOException) {
                // Partial results are dropped, so a single failed download leads
                // handleThumbnailArray to show the error and close the screen.
                thumbnailArray.clear()
            }
            runOnUiThread {
                // The check skips view updates when the activity was destroyed while the thread
                // was still downloading.
                if (!isDestroyed) {
                    handleThumbnailArray(thumbnailArray)
                }
            }
        }.start()
    }

    private fun setThumbnailArray(fundAssetPlayback: FundAssetPlayback?) {
        // MediaPlayer reports milliseconds; if create returns null, the duration falls back to 0.
        val mediaPlayer = MediaPlayer.create(this, Uri.parse(fundAssetPlayback?.assetUrl))
        val videoDuration = mediaPlayer?.duration?.toFloat() ?: 0f
        mediaPlayer?.release()
        // For a 10000 ms video, fifthVideoDuration is 2000, so the requested thumbnail times are
        // 0, 2, 4, 6 and 10 seconds.
        if (videoDuration > 0) {
            val fifthVideoDuration = videoDuration / 5
            thumbnailAssetsArray.add(fundAssetPlayback?.getThumbnail(0f).orEmpty())
            thumbnailAssetsArray.add(
                fundAssetPlayback?.getThumbnail((fifthVideoDuration / CONVERT_MILLISECOND_TO_SECOND))
                    .orEmpty()
            )
            thumbnailAssetsArray.add(
                fundAssetPlayback?.getThumbnail(
                    (fifthVideoDuration * THIRD_THUMBNAIL
                            / CONVERT_MILLISECOND_TO_SECOND)
                ).orEmpty()
            )
            thumbnailAssetsArray.add(
                fundAssetPlayback?.getThumbnail(
                    (fifthVideoDuration * FOURTH_THUMBNAIL
                            / CONVERT_MILLISECOND_TO_SECOND)
                ).orEmpty()
            )
            thumbnailAssetsArray.add(
                fundAssetPlayback?.getThumbnail(videoDuration / CONVERT_MILLISECOND_TO_SECOND).orEmpty()
            )
        }
        // Runs even when no URLs were added; an empty list then ends in the error message and
        // finish.
        getBitmapFromUrl()
    }

    /**
     * An empty list means the frames could not be obtained, so the user sees a generic error and
     * the screen closes.
     */
    private fun handleThumbnailArray(thumbnailArray: ArrayList<Bitmap>) {
        if (thumbnailArray.isNotEmpty()) {
            // The first frame is preselected, and Glide bypasses both its disk and memory caches
            // for this preview.
            Glide.with(this)
                .load(thumbnailArray[FIRST_THUMBNAIL])
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(vb.selectedThumbnail)
            finalThumbnailArray.add(
                Pair(
                    thumbnailArray[FIRST_THUMBNAIL],
                    FIRST_THUMBNAIL
                )
            )
            hideFullLoading()
            // setGlideImage and the listeners index slots 0 to 4, so at least five bitmaps are
            // required here.
            setGlideImage(thumbnailArray)
            initiateListeners(thumbnailArray)
        } else {
            showMessage(getString(R.string.auth_captcha_generic_error))
            finish()
        }
    }

    /**
     * Samples five frames from the local video at fractions of its length and preselects the
     * first.
     */
    private fun setupDraftThumbnails() {
        getVideoMediaPlayerRetriever()
        val mediaPlayer = MediaPlayer.create(this, draftVideoUrl?.let { Uri.parse(it) })
        // MediaPlayer reports milliseconds, getFrameAtTime expects microseconds
        val draftVideoDuration = mediaPlayer.duration * CONVERT_MILLISECOND_TO_SECOND
        mediaPlayer.release()
        // For a 5000 ms video the duration is 5,000,000 microseconds, so frames are taken at 0,
        // 1,000,000, 2,000,000, 3,000,000 and 5,000,000.
        thumbnailArray.addAll(
            arrayOf(
                retriever.getFrameAtTime(0),
                retriever.getFrameAtTime(draftVideoDuration.toLong() / 5),
                retriever.getFrameAtTime((draftVideoDuration / 5 * 2).toLong()),
                retriever.getFrameAtTime((draftVideoDuration / 5 * 3).toLong()),
                retriever.getFrameAtTime(draftVideoDuration.toLong())
            )
        )
        Glide.with(this)
            .load(thumbnailArray[FIRST_THUMBNAIL])
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(vb.selectedThumbnail)
        finalThumbnailArray.add(Pair(thumbnailArray[FIRST_THUMBNAIL], FIRST_THUMBNAIL))
        setGlideImage(thumbnailArray)
        initiateListeners(thumbnailArray)
    }

    /**
     * Each preview view is loaded with the bitmap at the same index, so slot order matches
     * thumbnailArray order.
     */
    private fun setGlideImage(
        thumbnail: ArrayList<Bitmap>
    ) {
        listOf(
            vb.firstThumbnail.selectCoverFrame,
            vb.secondThumbnail.selectCoverFrame,
            vb.thirdThumbnail.selectCoverFrame,
            vb.fourthThumbnail.selectCoverFrame,
            vb.fifthThumbnail.selectCoverFrame
        ).forEachIndexed { i, it ->
            Glide.with(this).load(thumbnail[i]).into(it)
        }
    }

    /**
     * If the intent has no extras, every flag stays false and fundUrl stays empty.
     */
    private fun getExtras() {
        intent?.extras?.let {
            isDraftCampaign = it.getBoolean("IS_DRAFT_CAMPAIGN", false)
            isRerecordedFlow = it.getBoolean("IS_RERECORD_FLOW", false)
            isNewVideoFromEdit = it.getBoolean("IS_NEW_VIDEO_FROM_EDIT", false)
            fundUrl = it.getString("extra_fund_url", "")
            isFromEditCampaign = it.getBoolean("is_from_update_campaign")
            listOfUpdatedFields =
                it.getStringArrayList("UPDATED_INFO") as ArrayList<Any>
        }
    }

    /**
     * The same bitmap list is captured by every slot listener, so later edits to it change what a
     * tap shows.
     */
    private fun initiateListeners(thumbnailAssetsUrlArray: ArrayList<Bitmap>) {
        vb.apply {
            firstThumbnail.selectCoverFrame.setOnClickListener {
                manageThumbnailView(FIRST_THUMBNAIL, thumbnailAssetsUrlArray)
            }
            secondThumbnail.selectCoverFrame.setOnClickListener {
                manageThumbnailView(SECOND_THUMBNAIL, thumbnailAssetsUrlArray)
            }
            thirdThumbnail.selectCoverFrame.setOnClickListener {
                manageThumbnailView(THIRD_THUMBNAIL, thumbnailAssetsUrlArray)
            }
            fourthThumbnail.selectCoverFrame.setOnClickListener {
                manageThumbnailView(FOURTH_THUMBNAIL, thumbnailAssetsUrlArray)
            }
            fifthThumbnail.selectCoverFrame.setOnClickListener {
                manageThumbnailView(FIFTH_THUMBNAIL, thumbnailAssetsUrlArray)
            }
            // The slot index logged is read from finalThumbnailArray, which always holds one pair
            // once listeners are attached.
            btnSave.setOnClickListener {
                manageSaveButton()
                viewModel.logPageClick(
                    finalThumbnailArray.first().second, "btn_clips_thumbnail_save_clicked",
                    !isDraftCampaign, isRerecordedFlow
                )
            }
            btnBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Tapping a slot replaces the single stored choice, moves the highlight border and shows that
     * bitmap as the large preview.
     */
    private fun manageThumbnailView(
        thumbnailIndex: Int,
        thumbnailAssetsUrlArray: ArrayList<Bitmap>,
    ) {
        finalThumbnailArray.clear()
        setupSelectedThumbnailBorder(thumbnailIndex)
        Glide.with(this)
            .load(thumbnailAssetsUrlArray[thumbnailIndex])
            .into(vb.selectedThumbnail)
        finalThumbnailArray.add(Pair(thumbnailAssetsUrlArray[thumbnailIndex], thumbnailIndex))
    }

    /**
     * All borders are cleared first, so only one slot is highlighted; an index outside 0 to 4
     * leaves none highlighted.
     */
    private fun setupSelectedThumbnailBorder(chosenThumbnail: Int) {
        setupBorderView()
        vb.apply {
            when (chosenThumbnail) {
                FIRST_THUMBNAIL -> {
                    firstThumbnail.clSelectPreviewContainer.setBackgroundResource(R.drawable.select_thumbnail_yellow_border)
                }
                SECOND_THUMBNAIL -> {
                    secondThumbnail.clSelectPreviewContainer.setBackgroundResource(R.drawable.select_thumbnail_yellow_border)
                }
                THIRD_THUMBNAIL -> {
                    thirdThumbnail.clSelectPreviewContainer.setBackgroundResource(R.drawable.select_thumbnail_yellow_border)
                }
                FOURTH_THUMBNAIL -> {
                    fourthThumbnail.clSelectPreviewContainer.setBackgroundResource(R.drawable.select_thumbnail_yellow_border)
                }
                FIFTH_THUMBNAIL -> {
                    fifthThumbnail.clSelectPreviewContainer.setBackgroundResource(R.drawable.select_thumbnail_yellow_border)
                }
            }
        }
    }

    private fun setupBorderView() {
        vb.apply {
            ivDefaultBorder.visibility = View.GONE
            firstThumbnail.clSelectPreviewContainer.setBackgroundResource(R.drawable.null_)
            secondThumbnail.clSelectPreviewContainer.setBackgroundResource(R.drawable.null_)
            thirdThumbnail.clSelectPreviewContainer.setBackgroundResource(R.drawable.null_)
            fourthThumbnail.clSelectPreviewContainer.setBackgroundResource(R.drawable.null_)
            fifthThumbnail.clSelectPreviewContainer.setBackgroundResource(R.drawable.null_)
        }
    }

    /**
     * The target file and result code depend on the flow. Only the re-record flow asks for
     * confirmation first, because it replaces the existing video.
     */
    private fun manageSaveButton() {
        if (isRerecordedFlow) {
            FundraiserClipsDialogComponentBinding.inflate(layoutInflater).apply {
                val dialog = BottomSheetDialog(root.context, R.style.TransparentDialogTheme)
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.setContentView(root)
                dialog.show()
                manageDialogElements(this)
                // Nothing is saved until the user confirms; dismissing the sheet any other way
                // leaves the result at RESULT_OK.
                btConfirm.setOnClickListener {
                    dialog.dismiss()
                    setResult(RESULT_CANCELED)
                    viewModel.saveThumbnail(
                        finalThumbnailArray.first().first,
                        GFMFileHelper.getGFMClipsSelectedThumbnail(this@SelectCoverClipsActivity)
                    )
                }
            }
        } else if (isFromEditCampaign && !isNewVideoFromEdit) {
            viewModel.saveThumbnail(
                finalThumbnailArray.first().first,
                GFMFileHelper.getGFMClipsSelectedThumbnail(this)
            )
        } else if (isNewVideoFromEdit) {
            setResult(RESULT_CANCELED)
            viewModel.saveThumbnail(
                finalThumbnailArray.first().first,
                GFMFileHelper.getGFMClipsSelectedThumbnail(this)
            )
        } else {
            // This branch saves to the draft thumbnail file and closes at once, without waiting
            // for any network state.
            viewModel.saveThumbnail(
                finalThumbnailArray.first().first,
                GFMFileHelper.getGFMClipsDraftThumbnail(this)
            )
            finish()
        }
    }

    /**
     * Reuses the generic clips dialog layout, replacing its texts with the video replacement
     * warning.
     */
    private fun manageDialogElements(dialogBinding: FundraiserClipsDialogComponentBinding) {
        dialogBinding.apply {
            tvDialogTitle.text = getString(R.string.confirm_video_replacemente_label)
            tvDialogTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            tvDialogMessage.text = getString(R.string.video_replaced_cant_be_recovered_label)
            btConfirm.text = getString(R.string.replace_video_label)
        }
    }

    /**
     * The indices serve both as positions in thumbnailArray and as the five preview slots, in the
     * same order.
     */
    companion object {
        const val FIRST_THUMBNAIL = 0
        const val SECOND_THUMBNAIL = 1
        const val THIRD_THUMBNAIL = 2
        const val FOURTH_THUMBNAIL = 3
        const val FIFTH_THUMBNAIL = 4
        /**
         * The factor 1000 converts milliseconds to seconds in setThumbnailArray and milliseconds
         * to microseconds in setupDraftThumbnails.
         */
        const val CONVERT_MILLISECOND_TO_SECOND = 1000
        const val NEXT_THUMBNAIL_INDEX = SECOND_THUMBNAIL
    }
}
