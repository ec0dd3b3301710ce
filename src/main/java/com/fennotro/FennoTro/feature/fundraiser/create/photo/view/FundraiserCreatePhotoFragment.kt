/*
 * Runs the photo-or-video step of the fundraiser creation flow: it shows an empty "add media"
 * state, or the campaign's existing cover image, and lets the user pick, take, crop, link, preview
 * or remove media. User choices go through the injected upload manager and the dialog callbacks.
 * Results come back through onActivityResult and onRequestPermissionsResult and end in uploads on
 * the shared flow view model. The flow view model's networkState then reports upload outcomes, and
 * a success re-reads the current fund through loadExistingMedia to redraw the layout. typeService,
 * hasLoadedImage and the two Intent URI holders are state shared across these paths.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.photo.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.isChecking
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.components.CustomDialogMediaUpload
import com.FennoTro.FennoTro.databinding.FragmentFundraiserCreatePhotoBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.photo.viewmodel.FundraiserCreatePhotoViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.photo.viewmodel.FundraiserCreatePhotoViewModel.LogEvent
import com.FennoTro.FennoTro.feature.fundraiser.create.photo.viewmodel.FundraiserCreatePhotoViewModel.LogMediaType
import com.FennoTro.FennoTro.feature.fundraiser.create.photo.viewmodel.FundraiserCreatePhotoViewModel.LogStatus
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateFlowActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.managers.UploadMediaManager
import com.FennoTro.FennoTro.services.GFMPermissionsService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.logging.BaseLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio

import java.io.File
import java.net.URI

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class FundraiserCreatePhotoFragment :
    FundraiserCreateBaseFlowFragment<FragmentFundraiserCreatePhotoBinding>() {

    private companion object {
        /**
         * Crop ratio passed to every crop request as 16:9, so a crop 1600 pixels wide comes out
         * 900 pixels high.
         */
        const val CROP_ASPECT_X = 16f
        const val CROP_ASPECT_Y = 9f
        /**
         * URLs starting with this prefix are loaded by Glide as strings; other paths of non-video
         * media are loaded as local files.
         */
        const val WEB_IMAGE_PREFIX = "http"
        /**
         * Compared by equality in loadImageCharity to choose CENTER_CROP over CENTER_INSIDE.
         */
        const val DEFAULT_IMAGE =
            "https://media.example/default_cover.jpeg"

        /**
         * Values of typeService; its initial 0 matches neither, so imageClicked and the layout
         * switches do nothing until loadExistingMedia sets a type.
         */
        const val TYPE_VIDEO = 1
        const val TYPE_PHOTO = 2
    }

    val flowViewModel: FundraiserCreateFlowViewModel by sharedViewModel()
    val viewModel by inject<FundraiserCreatePhotoViewModel>()
    val permissionsService: IGFMPermissionsService by inject { parametersOf(activity) }
    private val addMediaManager: UploadMediaManager by inject { parametersOf(activity, this) }
    val logger by inject<BaseLogger>()

    /**
     * Set only from the fund's media_type: 0 becomes TYPE_VIDEO, any other value TYPE_PHOTO.
     */
    var typeService = 0
    /**
     * These Intents are used only as holders for a data URI: the loaded one comes from the saved
     * fund, the picked one from the latest activity result, and imageClicked prefers the picked
     * one for cropping.
     */
    var dataLoadedImage = Intent()
    var dataPickedImage = Intent()
    /**
     * False means the next cover load shows the empty-photo placeholder; it becomes true after any
     * load and is reset by removal.
     */
    var hasLoadedImage = false
    var imageUri: URI? = null
    /**
     * Sent with upload success and failure log events, so it reflects the last source the user
     * chose.
     */
    var mediaTypeSelected: LogMediaType? = null
    /**
     * Filled by setTypeMediaLayout; until then the removal dialog title is empty.
     */
    var removeDialogText = ""
    var videoUrl = ""

    var storagePermissionReceivedHandler: GFMPermissionsService.IStoragePermissionReceivedHandler? = null

    /**
     * Order matters: buttons start disabled and the empty layout is shown first, so
     * loadExistingMedia can then overlay saved media and re-enable the buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        initiateListeners()
        setupObservers()
        setupLayout()
        with(activity) {
            // Existing media is restored only inside the flow activity and only when it is not
            // returning to its first fragment.
            if (this is FundraiserCreateFlowActivity && !isReturnToFirstFragment()) {
                loadExistingMedia()
            }
        }
    }

    override fun logPageView() {
        viewModel.logPageView(flowViewModel.isCharity, flowViewModel.signedOut)
    }

    /**
     * With the default id of 0, no radio id matches, so each radio gets false when the fragment
     * pauses.
     */
    override fun onPause() {
        super.onPause()
        removeChecked()
    }

    /**
     * Redraws from the current fund; with no fund nothing changes. An empty URL, or one containing
     * the marker text below, is handled like having no media, so the empty layout is shown and the
     * buttons stay as they were.
     */
    private fun loadExistingMedia() {
        viewModel.getCurrentFund()?.let {
            typeService = if (it.media_type == 0) TYPE_VIDEO else TYPE_PHOTO
            if (it.campaign_image_url.isNullOrEmpty() || it.campaign_image_url.contains("gfm_138")) {
                setupLayout()
            } else {
                setCoverImage(it.campaign_image_url)
                if (typeService == TYPE_VIDEO) {
                    // For videos media_id holds what imageClicked passes to the player, while the
                    // image URL is only the thumbnail.
                    videoUrl = it.media_id
                }
                // Kept so a later crop can start from the saved image when the user has not picked
                // a new one.
                dataLoadedImage.data = Uri.parse(it.campaign_image_url)
                setupImageLayout()
                enableButtons(true)
            }
        }
    }

    private fun setupView() {
        enableButtons(false)
    }


    /**
     * Marks the third radio option as the user's upload and loads the same URL into both the main
     * image and that option's thumbnail.
     */
    private fun itemSelectedUploaded(imageUrl: String) {
        vb {
            with(addMediaComponent) {
                fundraiserPhotoEmptyError.hide()
                imageView.isClickable = true
                radioAddMediaComponent.radioImage3.isChecked = true
                loadImageCharity(imageUrl, imageView, true)
                loadImageCharity(imageUrl, radioAddMediaComponent.imageCharity3, true)
            }
        }
        showImageCharity(true)
        setupImageLayout()
        setTypeMediaLayout()
    }

    /**
     * Each radio is passed whether its id equals the given id, so at most one matches.
     */
    private fun removeChecked(id: Int = 0) {
        with(vb.addMediaComponent.radioAddMediaComponent) {
            radioImage1.isChecking(id == this.radioImage1.id)
            radioImage2.isChecking(id == this.radioImage2.id)
            radioImage3.isChecking(id == this.radioImage3.id)
        }
    }

    /**
     * Swaps the "choose" prompt and label for the third thumbnail, or back again; the selector
     * background is set only when showing the thumbnail.
     */
    private fun showImageCharity(isVisible: Boolean) {
        with(vb.addMediaComponent.radioAddMediaComponent) {
            if (isVisible) {
                imageCharityChoose.hide()
                imageCharityLabel.hide()
                radioImage3.background =
                    ResourcesCompat.getDrawable(
                        radioImage3.context.resources,
                        R.drawable.selector_charity_image, null
                    )
                imageCharity3.show()
            } else {
                imageCharityChoose.show()
                imageCharityLabel.show()
                imageCharity3.hide()
            }
        }
    }

    /**
     * With uploadedByUser set, loading depends on the current fund: with no fund nothing is
     * loaded, and only the scale type is set below.
     */
    private fun loadImageCharity(
        url: String,
        view: ImageView,
        uploadedByUser: Boolean = false
    ) {
        with(vb.addMediaComponent.radioAddMediaComponent) {
            if (uploadedByUser) {
                viewModel.getCurrentFund()?.let {
                    // Non-video media with a non-web path is read as a file, preferring imageUri
                    // over the given path; the loading overlay is hidden at once instead of
                    // waiting for the listener.
                    if (it.media_type != 0 && !url.startsWith(
                            WEB_IMAGE_PREFIX
                        )
                    ) {
                        (imageUri?.let { uri -> File(uri) }?.let {
                            loadImageWithoutPlaceholder(
                                it,
                                view
                            )
                        } ?: run {
                            loadImageWithoutPlaceholder(
                                File(url),
                                view
                            )
                        })
                        hasLoadedImage = true
                        hideFullLoading()
                    } else {
                        loadImageWithoutPlaceholder(
                            url,
                            view
                        )
                        hasLoadedImage = true
                    }
                }
            } else {
                loadImageWithoutPlaceholder(url, view)
            }
            // Later checks override this one. For example, imageCharity3 ends up CENTER_CROP even
            // for a non-default URL, and it forces the main image view to CENTER_CROP too.
            view.scaleType =
                if (url == DEFAULT_IMAGE)
                    ImageView.ScaleType.CENTER_CROP
                else ImageView.ScaleType.CENTER_INSIDE
            if (view == imageCharity1
                && url != DEFAULT_IMAGE
            ) {
                view.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            if (view == imageCharity3) {
                view.scaleType =
                    ImageView.ScaleType.CENTER_CROP
                vb.addMediaComponent.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    /**
     * Only successful results are forwarded. The manager returns a pair: a picked image URI
     * string, stored for cropping, and a crop result Intent, which starts the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) addMediaManager.onResumeCheckActivityResult(
            requestCode,
            data,
            AspectRatio(null, CROP_ASPECT_X, CROP_ASPECT_Y)
        )?.also { (first, second) ->
            first?.let { dataPickedImage.data = Uri.parse(it) }
            second?.run { onReturnEditPicture(this) }
        }
    }

    private fun onReturnEditPicture(data: Intent) {
        // The cropped output URI is converted to a java.net.URI for uploadImage, and the charity
        // logo flag is cleared so the upload counts as user media.
        UCrop.getOutput(data).toString().also {
            flowViewModel.uploadImage(URI.create(it))
            flowViewModel.setCharityLogoImage(false)
        }
    }


    private fun chooseMediaType(context: Context) {
        // Callbacks in order are phone, camera, two unused slots, and YouTube link; each picked
        // source is recorded for the later upload status log.
        CustomDialogMediaUpload(context).open(CustomDialogMediaUpload.LoadType.LOAD_IMAGE_AND_VIDEO,
            { // when click on choose from phone
                addMediaManager.onChooseFromPhoneClick()
                mediaTypeSelected = LogMediaType.PHONE
                viewModel.logEvents(
                    LogEvent.BUTTON_ADD_PHOTO_VIDEO_CLICK,
                    mediaTypeSelected,
                    isCharity = flowViewModel.isCharity,
                    isSignOut = flowViewModel.signedOut
                )
            }, {
                addMediaManager.onTakePhotoClick() // when click on take a photo
                mediaTypeSelected = LogMediaType.TAKE
                viewModel.logEvents(
                    LogEvent.BUTTON_ADD_PHOTO_VIDEO_CLICK,
                    mediaTypeSelected,
                    isCharity = flowViewModel.isCharity,
                    isSignOut = flowViewModel.signedOut
                )
            }, null, null, {
                // The preview event is logged even when no URL comes back; an upload starts only
                // for a non-null URL.
                addMediaManager.onLinkYoutubeVideoClick { url ->
                    viewModel.logEvents(
                        LogEvent.BUTTON_PREVIEW_YOUTUBE_VIDEO_CLICK,
                        isCharity = flowViewModel.isCharity,
                        isSignOut = flowViewModel.signedOut
                    )
                    url?.let {
                        flowViewModel.uploadVideo(url)
                        flowViewModel.setCharityLogoImage(false)
                    }
                    mediaTypeSelected = LogMediaType.YOUTUBE
                }
            }      // when click on youtube videos
        )
    }

    /**
     * Listeners are attached only when a context exists at setup; every handler first hides the
     * empty-media error.
     */
    private fun initiateListeners() {
        vb {
            context?.run {
                with(addMediaComponent) {
                    addMediaLinearLayout.setOnClickListener {
                        fundraiserPhotoEmptyError.hide()
                        viewModel.logEvents(
                            LogEvent.BUTTON_ADD_PHOTO_VIDEO_CLICK,
                            isCharity = flowViewModel.isCharity,
                            isSignOut = flowViewModel.signedOut
                        )
                        chooseMediaType(this@run)
                    }

                    changePhotoLinearLayout.setOnClickListener {
                        fundraiserPhotoEmptyError.hide()
                        viewModel.logEvents(
                            LogEvent.BUTTON_CHANGE_PHOTO_CLICK,
                            isCharity = flowViewModel.isCharity,
                            isSignOut = flowViewModel.signedOut
                        )
                        chooseMediaType(this@run)
                    }

                    removeText.setOnClickListener {
                        fundraiserPhotoEmptyError.hide()
                        removePhoto(this@run)
                    }

                    imageView.setOnClickListener {
                        fundraiserPhotoEmptyError.hide()
                        imageClicked(context = this@run)
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // Reacts to upload outcomes by their detail string; other details are ignored.
        observe(flowViewModel.networkState) {
            when (it.detail) {
                "CAMPAIGN_MEDIA_UPLOAD_SUCCESS" -> {
                    viewModel.logEvents(
                        LogEvent.BUTTON_ADD_PHOTO_VIDEO_CLICK,
                        mediaTypeSelected,
                        status = LogStatus.SUCCESS,
                        isCharity = flowViewModel.isCharity,
                        isSignOut = flowViewModel.signedOut
                    )
                    // Reloading the fund picks up the new media URL and type, which redraws the
                    // image and re-enables the buttons.
                    loadExistingMedia()
                }
                "CAMPAIGN_MEDIA_UPLOAD_ERROR" -> {
                    viewModel.logEvents(
                        LogEvent.BUTTON_ADD_PHOTO_VIDEO_CLICK,
                        mediaTypeSelected,
                        status = LogStatus.FAIL,
                        isCharity = flowViewModel.isCharity,
                        isSignOut = flowViewModel.signedOut
                    )
                }

                "CAMPAIGN_MEDIA_UPLOAD_CHARITY_SUCCESS" -> {
                    // Both charity variants save through updatePhoto and differ only in whether
                    // the preview flag is set.
                    flowViewModel.updatePhoto(isPreviewClicked = false)
                }
                "CAMPAIGN_MEDIA_UPLOAD_CHARITY_PREVIEW_SUCCESS" -> {
                    flowViewModel.updatePhoto(isPreviewClicked = true)
                }
            }
        }
    }

    /**
     * Forward and preview are always enabled or disabled together; preview saves the photo with
     * the preview flag set.
     */
    private fun enableButtons(isEnable: Boolean) {
        enableMoveForwardButton(isEnable)
        enablePreviewButton(isEnable) {
            flowViewModel.updatePhoto(true)
        }
    }

    override fun showRequiredErrors() {
        vb.addMediaComponent.fundraiserPhotoEmptyError.show()
    }

    override fun updateCampaign() {
        flowViewModel.updatePhoto(isPreviewClicked = false)
    }

    /**
     * Video opens the player only when a video id is known. Photo crops the picked image if there
     * is one, else the loaded one, at 16:9.
     */
    private fun imageClicked(context: Context) {
        when (typeService) {
            TYPE_VIDEO -> {
                if (videoUrl.isNotBlank()) {
                    viewModel.logEvents(
                        LogEvent.BUTTON_PREVIEW_YOUTUBE_VIDEO_CLICK,
                        isCharity = flowViewModel.isCharity,
                        isSignOut = flowViewModel.signedOut
                    )
                    playVideo(context, videoUrl)
                }
            }
            TYPE_PHOTO -> {
                viewModel.logEvents(
                    LogEvent.BUTTON_CROP_CLICK,
                    isCharity = flowViewModel.isCharity,
                    isSignOut = flowViewModel.signedOut
                )
                val urlToCrop =
                    if (dataPickedImage.data == null) dataLoadedImage.dataString
                    else dataPickedImage.dataString
                addMediaManager.cropImage(
                    urlToCrop,
                    AspectRatio(null, CROP_ASPECT_X, CROP_ASPECT_Y)
                )
            }
        }
    }

    private fun playVideo(context: Context, url: String) {
        NavigationService.launchYoutubePlayer(context, url)
    }

    /**
     * A null URL does nothing. Otherwise the full-screen loading overlay is shown unless the
     * offline-campaign finish phase is running, and imageListener or the file branch hides it
     * again.
     */
    private fun setCoverImage(imageUrl: String?) {
        vb {
            imageUrl?.run {
                with(activity) {
                    if (this is FundraiserCreateFlowActivity && !isLoadingOfflineCampaignFinishPhase) {
                        showFullLoading()
                    }
                }
                viewModel.getCurrentFund()?.let {
                    // Same split as in loadImageCharity: non-video media with a non-web path is
                    // loaded as a local file, and other media as a URL string.
                    if (it.media_type != 0 && !startsWith(
                            WEB_IMAGE_PREFIX
                        )
                    ) {
                        (imageUri?.let { uri ->
                            File(
                                uri
                            )
                        } ?: run { File(this) }).let { imageFile ->
                            if (hasLoadedImage) {
                                loadImageWithoutPlaceholder(
                                    imageFile,
                                    addMediaComponent.imageView
                                )
                            } else {
                                loadImageWithPlaceholder(
                                    imageFile,
                                    addMediaComponent.imageView
                                )
                            }
                            hasLoadedImage = true
                            hideFullLoading()
                        }
                    } else {
                        if (hasLoadedImage) {
                            loadImageWithoutPlaceholder(
                                this,
                                addMediaComponent.imageView
                            )
                        } else {
                            loadImageWithPlaceholder(
                                this,
                                addMediaComponent.imageView
                            )
                        }
                        hasLoadedImage = true
                    }
                }
                // Non-charity campaigns always crop the cover to fill the view, overriding Glide's
                // centerInside.
                if (!flowViewModel.isCharity) {
                    addMediaComponent.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                setTypeMediaLayout()
            }
        }
    }

    /**
     * Needs a context for string lookups. It sets the change label and the removal dialog text,
     * which removePhoto reads later, so it must run before removal is offered.
     */
    private fun setTypeMediaLayout() {
        vb {
            context?.run {
                with(addMediaComponent) {
                    when (typeService) {
                        TYPE_VIDEO -> {
                            youtubeButton.show()
                            cropButton.hide()
                            changeMediaText.text = getString(R.string.photo_component_change_video)
                            removeDialogText =
                                getString(R.string.remove_dialog_text_video)
                        }

                        TYPE_PHOTO -> {
                            youtubeButton.hide()
                            cropButton.show()
                            changeMediaText.text = getString(R.string.photo_component_change_photo)
                            removeDialogText =
                                getString(R.string.remove_dialog_text_photo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches from the empty state to the image with its button row; crop is offered only for
     * photos.
     */
    private fun setupImageLayout() {
        vb {
            with(addMediaComponent) {
                addMediaLinearLayout.hide()
                imageView.show()
                mediaButtonLayout.show()
                when (typeService) {
                    TYPE_VIDEO -> {
                        cropButton.hide()
                    }
                    TYPE_PHOTO -> {
                        cropButton.show()
                    }
                }
            }
        }
    }

    private fun setupImageLayoutCharity() {
        vb {
            with(addMediaComponent) {
                addMediaLinearLayout.hide()
                imageView.show()
                cropButton.hide()
                youtubeButton.hide()
                mediaButtonLayout.hide()
            }
        }
    }

    /**
     * Resets to the empty "add media" state and hides the radio component as well.
     */
    private fun setupLayout() {
        vb {
            with(addMediaComponent) {
                addMediaLinearLayout.show()
                imageView.hide()
                mediaButtonLayout.hide()
                cropButton.hide()
                youtubeButton.hide()
                radioAddMediaComponent.radioAddMediaComponent.hide()
            }
        }
    }

    /**
     * On confirm, media is cleared in both view models, and hasLoadedImage is reset so the next
     * cover shows its placeholder. The layout returns to empty with buttons disabled, and the
     * third radio goes back to its dotted background.
     */
    private fun removePhoto(context: Context) {
        val dialog = CustomAlertDialog(context)
        dialog.setMinWidth()
        dialog.setTitle(removeDialogText)
        dialog.setPositiveButton(
            context.getString(R.string.remove_team_member)
        ) {
            viewModel.logEvents(
                LogEvent.BUTTON_REMOVE_PHOTO_CLICK,
                isCharity = flowViewModel.isCharity,
                isSignOut = flowViewModel.signedOut
            )
            viewModel.removeMedia()
            flowViewModel.removeMedia()
            hasLoadedImage = false
            setupLayout()
            enableButtons(false)
            dialog.dismiss()
            vb.addMediaComponent.radioAddMediaComponent.radioImage3.background =
                context.resources.getDrawable(R.drawable.selector_dotted_charity_image, null)
        }
        dialog.setNegativeButton(context.getString(R.string.cancel)) { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Both callbacks only hide the loading overlay and return false, so Glide still applies the
     * loaded image or the error drawable to the view.
     */
    private val imageListener = object :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            hideFullLoading()
            return false
        }

        override fun onResourceReady(
            resource: Drawable?, model: Any?, target: Target<Drawable>?,
            dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            hideFullLoading()
            return false
        }
    }

    /**
     * The four loaders differ only in source type (URL string or File) and in whether the
     * empty-photo placeholder shows while loading; all center the image inside and fall back to
     * the empty photo on error.
     */
    private fun loadImageWithPlaceholder(imageUrl: String, view: ImageView) =
        Glide.with(this).load(imageUrl).centerInside()
            .error(R.drawable.empty_photo)
            .placeholder(R.drawable.empty_photo)
            .listener(imageListener)
            .into(view)

    private fun loadImageWithoutPlaceholder(imageUrl: String, view: ImageView) =
        Glide.with(this).load(imageUrl).centerInside()
            .error(R.drawable.empty_photo)
            .listener(imageListener)
            .into(view)


    private fun loadImageWithPlaceholder(imageFile: File, view: ImageView) =
        Glide.with(this).load(imageFile).centerInside()
            .error(R.drawable.empty_photo)
            .placeholder(R.drawable.empty_photo)
            .listener(imageListener)
            .into(view)

    private fun loadImageWithoutPlaceholder(imageFile: File, view: ImageView) =
        Glide.with(this).load(imageFile).centerInside()
            .error(R.drawable.empty_photo)
            .listener(imageListener)
            .into(view)

    /**
     * Permission results are handed to the upload manager, which receives only the request code
     * and the grant results.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        addMediaManager.onRequestPermissionsResult(requestCode, grantResults)
    }
}
