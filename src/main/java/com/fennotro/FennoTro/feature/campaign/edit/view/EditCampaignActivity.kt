/*
 * Edits an existing fundraiser: it loads the fund whose id arrives in the intent, fills the form,
 * and collects edits into one shared FundModel. Edit listeners and returning screens enable Save.
 * save writes the form into model and asks the view model to check the description. The
 * networkState observer then either shows a warning or under-review page or runs the real save.
 * Featured media is replaced through a bottom sheet whose options depend on the fund's media type,
 * once camera, audio and, before Android 10, storage permissions are granted. setupView runs
 * before init, which registers observers and then starts loading.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.capitalizeWords
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.isVisible
import com.FennoTro.FennoTro.base.extensions.returnHtmlTextWithImages
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.EditCampaignBottomSheetComponent
import com.FennoTro.FennoTro.components.EditLinkBottomSheetComponent
import com.FennoTro.FennoTro.components.EditTextClearComponent
import com.FennoTro.FennoTro.components.EditTextPrefixListener
import com.FennoTro.FennoTro.components.SimpleEditTextListener
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.databinding.ActivityEditCampaignNewBinding
import com.FennoTro.FennoTro.databinding.DialogEditFeaturedMediaBinding
import com.FennoTro.FennoTro.feature.campaign.categories.CategoryViewData
import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.EditCampaignViewModel
import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchActivity.Companion.CreateFlowPage
import com.FennoTro.FennoTro.feature.fundraiser.create.review.view.FundraiserCreateUnderReviewFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.review.view.FundraiserCreateWarningReviewFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.managers.UploadMediaManager
import com.FennoTro.FennoTro.model.TextComposer
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.GFMClipboardService
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.constants.MediaConstants.CLIPS
import com.FennoTro.data.database.realms.constants.MediaConstants.PHOTO_AWS
import com.FennoTro.data.database.realms.constants.MediaConstants.YOUTUBE
import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.FennoTro.services.api.response.FundAssetStatus
import com.FennoTro.utils.DateFormatter
import com.FennoTro.utils.GFMToaster
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.net.URI
import java.util.Locale
import kotlin.reflect.full.createInstance

/**
 * Also receives app bar offset changes, which fade the overview header as the bar collapses; see
 * onOffsetChanged.
 */
class EditCampaignActivity : BaseActivity<ActivityEditCampaignNewBinding>(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Koin resolves these three lazily on first access, in a chain: the permissions service
     * receives this activity, the location service receives the permissions service, and the view
     * model receives the location service. Touching viewModel therefore pulls in the other two.
     */
    val permissionsService: IGFMPermissionsService by inject { parametersOf(this) }
    val gpsAndLocationService: IGFMGPSAndLocationService by inject { parametersOf(permissionsService) }
    val viewModel: EditCampaignViewModel by inject { parametersOf(gpsAndLocationService) }
    /**
     * Built eagerly while the activity object is constructed, with its other dependencies resolved
     * through get(), unlike the lazy inject delegates above.
     */
    val facebookService: FacebookService = FacebookService(
        this,
        get(),
        get(),
        get(),
        get(),
        get()
    )

    /**
     * Created in onCreate because it needs this activity as its context; it is null until then.
     */
    private var gfmClipboardService: GFMClipboardService? = null

    /**
     * Handles photo picking, camera capture, cropping and video link entry for the cover. Its
     * picker and cropper results come back through onActivityResult, which hands them to
     * onResumeCheckActivityResult.
     */
    private val imagesManager: UploadMediaManager by inject {
        parametersOf(
            this,
            null
        )
    }

    // region Search Location

    var locationZipCode: String = ""

    /**
     * Together with locationZipCode, this holds the location picked in the search screen. Both are
     * set from the search result in onActivityResult and copied into model.zip and
     * model.location_text by save.
     */
    var locationName: String = ""

    /**
     * Set to true when the featured-media field or the replace-video container is tapped. It is
     * reset when the edit-media sheet is cancelled or its Cancel row is tapped.
     */
    private var isFromEditMedia: Boolean = false
    /**
     * Set to true when manageRerecordVideo has to ask for permissions before it can open the
     * sheet.
     */
    private var rerecordVideoClicked: Boolean = false
    /**
     * Guard so the fund observer in init registers its videoState observer only once, even though
     * the fund can be emitted many times.
     */
    private var videoStateObserved: Boolean = false
    /**
     * Guard so checkIfThumbnailChanged registers its videoState observer only once; later resumes
     * reload the preview from the current state instead.
     */
    private var thumbnailStateObserved: Boolean = false

    // region Categories

    private var selectedCategoryItem: CategoryModel? = null

    /**
     * -1 means no category is selected. updateSelectedCategory returns early on it, and
     * updateServiceDateVisibility compares it with CATEGORY_FUNERAL.
     */
    var selectedCategoryId: Int = -1

    /**
     * Service date as a Long timestamp, or null when none is set. save converts it only when it is
     * non-null, so a null value leaves model.goal_deadline as it was.
     */
    var selectedGoalDeadline: Long? = null


    // endregion

    var storyTextChanged: Boolean = false

    /**
     * Story HTML as last known to this screen, refreshed when the story editor returns with a
     * change (which also sets storyTextChanged above). save sends it as fund_description. When the
     * Clips caption is visible, save first replaces it with the caption text.
     */
    var storyHTML: String = ""

    //region link

    private val CAMPAIGN_LINK_PREFIX = R.string.fennotro_base_overview_display_url

    /**
     * Working copy of the fund. The fund observer passes each loaded fund to copyOver, save writes
     * the form fields into it, and the CAMPAIGN_CHECK_DESCRIPTION_SUCCESS branch adds the URL slug
     * before handing it to the view model. A single instance serves the activity's whole life, so
     * every save reuses it.
     */
    val model = FundModel()

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the location service this activity as its context; it was injected with only the
        // permissions service.
        gpsAndLocationService.updateContext(this)

        gfmClipboardService = GFMClipboardService(this)

        // A missing intent and a missing extra both yield -1, which is passed unchanged to
        // viewModel.init.
        val fundId = intent?.getLongExtra("extra_fund_id", -1) ?: -1

        // Listeners and static view setup come first, so the observers that init registers find
        // the form ready.
        setupView()

        init(fundId)
    }

    /**
     * Dispatches each returning screen by request code. Most branches act only on RESULT_OK; the
     * image branch leaves the result check to the media manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // image picker, camera and cropper results
            69, 101, 303 -> {
                // The media manager returns a pair or null. Only a non-null second element, the
                // result intent, is forwarded, and onReturnEditPicture reads the cropped image URI
                // from it.
                imagesManager.onResumeCheckActivityResult(requestCode, data, null)?.second?.let {
                    onReturnEditPicture(it)
                }
            }

            // story editor
            RequestCodes.REQUEST_CODE_EDITOR_STORY_COMPONENT -> {
                // verifyIsChanged compares the current fund description with storyHTML, so an
                // editor that returns OK without changing the description is ignored. If the
                // description still equals storyHTML, the text view and the Save state stay
                // untouched.
                if (resultCode == RESULT_OK && verifyIsChanged(storyHTML)) {
                    storyTextChanged = true
                    viewModel.getCurrentFund()?.let {
                        // A null description is treated as an empty story.
                        storyHTML = it.fund_description ?: ""
                        vb.fundraiserStoryLayout.tvCampaignStory.run {
                            setText(
                                returnHtmlTextWithImages(
                                    storyHTML
                                )
                            )
                        }
                        // Lets links inside the rendered HTML respond to taps.
                        vb.fundraiserStoryLayout.tvCampaignStory.movementMethod =
                            LinkMovementMethod.getInstance()

                        enableSave()
                    }
                }
            }

            // location search
            RequestCodes.REQUEST_CODE_LOCATION_COMPONENT_SEARCH -> {
                if (resultCode == RESULT_OK) {
                    // The search screen returns a serialized location under this key. Zip code and
                    // name are kept apart for save and shown in the field joined by a spaced
                    // hyphen.
                    val location =
                        data?.getSerializableExtra("ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION") as GoogleMapsLocation

                    locationZipCode = location.locationZipCode
                    locationName = location.locationName

                    vb.fundraiserLocationLayout.etCampaignLocation.setText("$locationZipCode - $locationName")
                }
            }

            // categories
            RequestCodes.REQUEST_CODE_CATEGORY -> {
                if (resultCode == Activity.RESULT_OK) {
                    updateCategory(data)
                }
            }

            // service date
            RequestCodes.REQUEST_CODE_SERVICE_DATE -> {
                if (resultCode == RESULT_OK) {
                    var date: Long? = null
                    // A null result intent clears the date: the deadline becomes null and the hint
                    // text is shown. Otherwise the extra is read, with 0 as the default.
                    if (data == null) {
                        selectedGoalDeadline = date
                        vb.fundraiserServiceDateContainer.tvCampaignStoryServiceDate.setText(R.string.create_campaign_service_date_hint)
                    } else {
                        date = data.getLongExtra("extra_service_date", 0)
                        selectedGoalDeadline = date
                        vb.fundraiserServiceDateContainer.tvCampaignStoryServiceDate.setText(
                            DateFormatter().formatDatePatternString(
                                date
                            )
                        )
                    }
                    // Both clearing and picking a date count as an edit.
                    enableSave()
                }
            }

            // delete fundraiser
            RequestCodes.REQUEST_CODE_DELETE -> if (resultCode == Activity.RESULT_OK) {
                viewModel.deleteCampaign()
            }
        }
    }

    override fun onBackPressed() {
        // If the story was edited, the result is set to cancelled and the default back handling is
        // skipped. Either way, the branch on actualFragment below still runs.
        if (storyTextChanged) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            super.onBackPressed()
        }

        // UNDER_REVIEW signs the user out. WARNING_REVIEW returns from the warning page to the
        // form and resets actualFragment to STORY. Any other page finishes the activity.
        when (actualFragment) {
            CreateFlowPage.UNDER_REVIEW -> viewModel.signOut()
            CreateFlowPage.WARNING_REVIEW -> {
                vb.run {
                    checkDescriptionUnderReviewFragment.hide()
                    editCampaignContainer.show()
                    buttonContinue.hide()

                    setupToolbar(appbar.toolbar, getString(R.string.edit_campaign_edit_fundraiser_title))

                    actualFragment = CreateFlowPage.STORY
                }
            }

            else -> finish()
        }
    }

    // endregion

    // region initialization

    private fun verifyIsChanged(story: String): Boolean {
        // Returns false while no fund is loaded, so story results are ignored until the fund
        // arrives.
        viewModel.getCurrentFund()?.let {
            return it.fund_description != story
        }
        return false
    }

    /**
     * Registers all view model observers, then starts loading the fund.
     */
    private fun init(fundId: Long) {
        // RUNNING shows the full-screen loader. SUCCESS, ERROR, any other status and a null state
        // all hide it.
        this.observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    showFullLoading()
                }

                NetworkState.NetworkStateStatus.SUCCESS -> {
                    hideFullLoading()
                    // The success detail picks the next step of the save flow. save asks for a
                    // description check, whose outcome is one of the three
                    // CAMPAIGN_CHECK_DESCRIPTION values. Only the plain success value leads to the
                    // real save, which then reports EDIT_CAMPAIGN_SUCCESS.
                    when (networkState.detail) {
                        "CAMPAIGN_CHECK_DESCRIPTION_WARNING" -> {
                            loadWarningUnderReviewPage(CreateFlowPage.WARNING_REVIEW)
                        }

                        "CAMPAIGN_CHECK_DESCRIPTION_UNDER_REVIEW" -> {
                            loadWarningUnderReviewPage(CreateFlowPage.UNDER_REVIEW)
                        }

                        "EDIT_CAMPAIGN_SUCCESS" -> {
                            // Shows the saved message, reports RESULT_OK to the caller and closes
                            // the screen.
                            showMessage(networkState)
                            setResult(RESULT_OK)
                            finish()
                        }

                        "CAMPAIGN_CHECK_DESCRIPTION_SUCCESS" -> {
                            // The slug is the link field text after the prefix characters. For
                            // example, the prefix text followed by "my-cause" gives model.url =
                            // "my-cause".
                            model.url = vb.fundraiserLinkLayout.etCampaignLink.text.toString()
                                .substring(getString(CAMPAIGN_LINK_PREFIX).length)

                            // When the locally stored Clips thumbnail has a length above zero, it
                            // is sent along with the model; otherwise the model is saved alone.
                            if (GFMFileHelper.getGFMClipsSelectedThumbnail(this).length() > 0) {
                                viewModel.saveWithThumbnail(model, this)
                            } else {
                                viewModel.save(model)
                            }
                        }

                        "CAMPAIGN_DEACTIVATE_SUCCESS" -> {
                            // Finishes with a custom result code rather than RESULT_OK, so the
                            // caller gets a different code for deactivation than for a save.
                            setResult(10005632)
                            finish()
                        }
                    }
                }

                // Errors show the message mapped by showMessage(NetworkState) before the loader is
                // hidden.
                NetworkState.NetworkStateStatus.ERROR -> {
                    showMessage(networkState)
                    hideFullLoading()
                }

                else -> hideFullLoading()
            }
        }

        this.observe(viewModel.fieldsError) { fieldsError ->
            vb {
                // A null or empty error collection clears the error on all five validated fields.
                // Otherwise InitErrorsListener applies the errors to the binding.
                if (fieldsError.isNullOrEmpty()) {
                    fundraiserTitleLayout.campaignTitleLayout.error = null
                    fundraiserGoalAmountLayout.campaignGoalAmountLayout.error = null
                    fundraiserLinkLayout.campaignLinkLayout.error = null
                    fundraiserCategoryLayout.campaignCategoryLayout.error = null
                    fundraiserLocationLayout.campaignLocationLayout.error = null
                } else {
                    InitErrorsListener(fieldsError, this@EditCampaignActivity).invoke(this)
                }
            }
        }

        // Every emission, null included, goes to model.copyOver first; the form fields are filled
        // only for a non-null fund.
        this.observe(viewModel.fund) { fund ->
            model.copyOver(fund)

            fund?.let {
                updateFields(fund)
            }

            // The inner videoState observer is registered on the first fund emission only. Without
            // the flag, each later emission would add another observer and repeat the review-state
            // setup.
            if (!videoStateObserved) {
                videoStateObserved = true
                this.observe(viewModel.videoState) { status ->
                    if (status != null && status != FundAssetStatus.READY) {
                        // Non-ready video states show the review component, using the newest
                        // fund's status and falling back to the emitted fund. The component's
                        // action opens the re-record flow, and the cover label is changed to match
                        // the state.
                        vb.fundraiserTitleLayout.underReviewMessageComponent.videoReviewStateComponent.setup(
                            status,
                            (viewModel.fund.value ?: fund).status
                        ) {
                            manageRerecordVideo()
                        }
                        manageSelectCoverButtonText(status)
                    }
                }
            }
        }

        // Categories arrive separately from the fund, so the selected id is resolved against the
        // list whenever the list changes.
        this.observe(viewModel.categories) { categories ->
            updateSelectedCategory(categories)
        }

        // A postal code found by the view model replaces the location text and switches the field
        // to its clear-icon state.
        this.observe(viewModel.foundPostalCode) { newPostalCode ->
            val etCampaignLocation = vb.fundraiserLocationLayout.etCampaignLocation
            etCampaignLocation.setText(newPostalCode)
            etCampaignLocation.setStatusToClear()
        }

        // Loading starts only after all the observers above are registered.
        viewModel.init(fundId)
    }

    //region AWS Under Review or YouTube Videos
    private fun manageSelectCoverButtonText(status: FundAssetStatus) {
        // Pins the cover label to the top of the preview with no bottom margin. It also replaces
        // the preview image with a plain rounded shape and shows the review header and state
        // component; the label text then depends on the status.
        vb.run {
            this.clipsPhotoPreviewLayout.tvSelectCover.run {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToTop = PARENT_ID
                    bottomMargin = 0
                }
            }

            this.clipsPhotoPreviewLayout.ivClipsPreview.setImageResource(R.drawable.shape_rectangle_with_radius)
            this.fundraiserTitleLayout.underReviewMessageComponent.headerFullLayout.visibility =
                View.VISIBLE
            this.fundraiserTitleLayout.underReviewMessageComponent.videoReviewStateComponent.show()

            // REVIEW shows the under-review label, while SUSPENDED and DELETED both invite
            // recording a new video; any other status keeps the current label. Once the label no
            // longer equals select_cover, a tap on the preview opens the re-record flow instead of
            // cover selection.
            when (status) {
                FundAssetStatus.REVIEW -> {
                    this.clipsPhotoPreviewLayout.tvSelectCover.text =
                        getString(R.string.video_under_review)
                }

                FundAssetStatus.SUSPENDED -> {
                    this.clipsPhotoPreviewLayout.tvSelectCover.text =
                        getString(R.string.tap_to_record_new_video)
                }

                FundAssetStatus.DELETED -> {
                    this.clipsPhotoPreviewLayout.tvSelectCover.text =
                        getString(R.string.tap_to_record_new_video)
                }

                else -> {}
            }
        }
    }

    //endregion

    private fun updateFields(fund: FundModel) {
        // Filling the fields is delegated to UpdateFieldsAction, which receives both this activity
        // and the binding.
        vb { UpdateFieldsAction(fund, this@EditCampaignActivity).invoke(this) }
    }

    /**
     * Layout for a non-Clips fund: a white thumbnail background, the title container shifted by
     * EDIT_CAMPAIGN_TITLE_MARGIN_TOP pixels, a title length counter, and the photo and story
     * fields shown in place of the Clips preview and caption.
     */
    fun setupEditCampaignView() {
        vb.run {
            clThumbnailContainer.background = ContextCompat.getDrawable(
                this@EditCampaignActivity, R.color.white
            )

            fundraiserTitleLayout.clCampaignTitleContainer.run {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = EDIT_CAMPAIGN_TITLE_MARGIN_TOP
                }
            }

            fundraiserTitleLayout.campaignTitleLayout.counterMaxLength = getString(
                R.integer.campaign_title_max_length
            ).toInt()
            fundraiserTitleLayout.campaignTitleLayout.isCounterEnabled = true

            // Passes GONE for the Clips views and VISIBLE for the regular edit views.
            clipsCampaignFieldsVisibility(View.GONE, View.VISIBLE)

            manageEditFeatureIcon()
        }
    }

    private fun manageEditFeatureIcon() {
        // Only an explicit false counts as a photo fund; a null fund or a null flag gives the
        // video icon. For example, before the fund loads, isPhoto is false and the video record
        // icon is shown.
        val isPhoto:Boolean = viewModel.fund.value?.isClipsCampaign == false
        Glide.with(this)
            .load(if (isPhoto) R.drawable.ic_photo_green else R.drawable.ic_green_video_record)
            .into(vb.fundraiserEditFeaturedMedia.ivEditFeatureIcon)
    }

    /**
     * Layout for a Clips fund: the preview and caption replace the photo and story fields, labels
     * are uppercased, and the toolbar and status bar turn sand. The campaign image is loaded with
     * empty_photo as both placeholder and error image.
     */
    fun setupEditClipsCampaignView(fund: FundModel) {
        vb.run {
            clipsCampaignFieldsVisibility(View.VISIBLE, View.GONE)

            clipsCampaignLabelToUppercase(fund)

            // The overlay view starts below the thumbnail container plus
            // CLIPS_CAMPAIGN_PREVIEW_MARGIN_BOTTOM pixels; a 600-pixel container gives a top
            // margin of 632.
            val topMargin = clThumbnailContainer.height + CLIPS_CAMPAIGN_PREVIEW_MARGIN_BOTTOM

            vSecondPlanView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.topMargin = topMargin
            }

            manageClipsCampaignCaptionDoneButton(fund)

            setupToolbar(appbar.toolbar, getString(R.string.edit_campaign_edit_fundraiser_title))
            appbar.appbar.background = ContextCompat.getDrawable(
                this@EditCampaignActivity, R.color.sand
            )

            window.run {
                // statusBarColor only takes effect while the window draws system bar backgrounds,
                // so the flag is added first.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = getColor(R.color.sand)
            }

            Glide.with(this@EditCampaignActivity)
                .load(fund.campaign_image_url)
                .placeholder(R.drawable.empty_photo)
                .error(R.drawable.empty_photo)
                .into(clipsPhotoPreviewLayout.ivClipsPreview)

            // Lets a long caption scroll inside its field.
            clipsFundraiserCaptionLayout.etCampaignClipsCaption.movementMethod =
                ScrollingMovementMethod()
        }
    }

    /**
     * clipsView goes to the Clips preview, cover label and caption views; editView goes to the
     * page title, photo and story layouts. Callers pass VISIBLE and GONE in opposite orders to
     * switch between the two modes.
     */
    private fun clipsCampaignFieldsVisibility(clipsView: Int, editView: Int) {
        vb.run {
            fundraiserPhotoLayout.root.visibility = editView
            clipsPhotoPreviewLayout.ivClipsPreview.visibility = clipsView
            pageTitle.visibility = editView
            clipsFundraiserCaptionLayout.etCampaignClipsCaption.visibility = clipsView
            clipsPhotoPreviewLayout.tvSelectCover.visibility = clipsView
            clipsFundraiserCaptionLayout.campaignClipsCaptionLayout.visibility = clipsView
            fundraiserStoryLayout.root.visibility = editView
            clipsPhotoPreviewLayout.cvClipsPreview.visibility = clipsView
        }
    }

    /**
     * Locale.ROOT keeps the uppercase mapping independent of the device language, so no
     * locale-specific case rules apply to the labels.
     */
    private fun clipsCampaignLabelToUppercase(fund: FundModel) {
        vb.run {
            fundraiserTitleLayout.campaignTitleLayout.hint =
                getString(R.string.title).uppercase(Locale.ROOT)
            fundraiserGoalAmountLayout.campaignGoalAmountLayout.hint =
                getString(R.string.goal).uppercase(Locale.ROOT)
            fundraiserEditFeaturedMedia.campaignEditFeatureLayout.hint =
                getString(R.string.featured_media).uppercase(Locale.ROOT)
            fundraiserLinkLayout.campaignLinkLayout.hint =
                getString(R.string.label_link).uppercase(Locale.ROOT)
            fundraiserCategoryLayout.campaignCategoryLayout.hint =
                getString(R.string.categories_label).uppercase(Locale.ROOT)
            fundraiserLocationLayout.campaignLocationLayout.hint =
                getString(R.string.location).uppercase(Locale.ROOT)

            // The currency code is uppercased the same way.
            fundraiserGoalAmountLayout.tvCampaignGoalCurrency.text =
                fund.currency.uppercase(Locale.ROOT)
            fundraiserSettingsLayout.tvCampaignSettingsLabel.text =
                getString(R.string.settings).uppercase(Locale.ROOT)
            fundraiserDeleteLayout.tvCampaignDeleteLabel.text =
                getString(R.string.delete_fundraiser).uppercase(Locale.ROOT)
        }
    }

    private fun manageClipsCampaignCaptionDoneButton(fund: FundModel) {
        vb.run {
            // While the caption has focus, an overlay covers the rest of the form, the background
            // turns sand and the action button reads Done. Tapping Done hides the overlay and
            // clears focus, which runs the else branch.
            clipsFundraiserCaptionLayout.etCampaignClipsCaption.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    vSecondPlanView.isVisible = true
                    clRoot.setBackgroundColor(getColor(R.color.sand))

                    appbar.appBarActionText.run {
                        setText(R.string.done)
                        isVisible = true
                        setOnClickListener {
                            vSecondPlanView.isVisible = false
                            clipsFundraiserCaptionLayout.etCampaignClipsCaption.clearFocus()
                        }
                    }

                    // Typing in the caption enables Save.
                    clipsFundraiserCaptionLayout.etCampaignClipsCaption.addTextChangedListener(
                        SimpleEditTextListener { enableSave() }
                    )
                } else {
                    // Losing focus restores the white background, re-enables scrolling and rebinds
                    // the action button to save.
                    vSecondPlanView.isVisible = false
                    clRoot.setBackgroundColor(getColor(R.color.white))
                    scrollView.enable()

                    appbar.appBarActionText.run {
                        setText(R.string.save)
                        setOnClickListener {
                            save()
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a network state to user-facing text and hands it to the String overload of showMessage.
     */
    private fun showMessage(networkState: NetworkState) {
        // Known detail codes map to a fixed string or to no message; any other detail is shown
        // trimmed, as is. For example, PARSE_VIDEO_URL_ERROR shows the generic network error,
        // while a blank detail trims to "" and shows nothing.
        val fundStatus = networkState.detail?.trim()
        val message: String? = when (fundStatus) {
            null -> null
            "EDIT_CAMPAIGN_INVALID_DATA" -> null
            "EDIT_CAMPAIGN_SUCCESS" -> getString(R.string.campaign_saved)
            "" -> null
            "POSTAL_CODE_NOT_FOUND_ERROR" -> getString(R.string.generic_network_error)
            "UPLOAD_CAMPAIGN_PHOTO_ERROR" -> getString(R.string.generic_network_error)
            "CAMPAIGN_DEACTIVATE_SUCCESS" -> null
            "PARSE_VIDEO_URL_ERROR" -> getString(R.string.generic_network_error)
            "EDIT_CAMPAIGN_ERROR" -> getString(R.string.generic_network_error)
            else -> networkState.detail?.trim()
        }

        showMessage(message)
    }

    private fun onCampaignLinkClick() {
        vb.run {
            // A focusable link field is edited in place, so the inline edit panel is shown.
            // Otherwise a bottom sheet is shown, and its callback hides the panel.
            if (fundraiserLinkLayout.etCampaignLink.isFocusable) {
                editLinkEnabledView.root.isVisible = true
            } else {
                EditLinkBottomSheetComponent(this@EditCampaignActivity) {
                    editLinkEnabledView.root.hide()
                }.show()
            }
        }
    }

    /**
     * Attaches listeners and sets the initial view state once, from onCreate. Nothing here waits
     * for the fund, so the featured-media icon starts as the video icon while no fund is loaded.
     */
    private fun setupView() {
        vb.run {

            appbar.toolbar.navigationIcon =
                ContextCompat.getDrawable(appbar.toolbar.context, R.drawable.ic_navigation_back)

            appbar.toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            // This activity receives app bar offset changes through onOffsetChanged.
            appbar.appbar.addOnOffsetChangedListener(this@EditCampaignActivity)

            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                handleToolbarTitleVisibility()
            }

            fundraiserLocationLayout.etCampaignLocation.setupStandard()

            // Edits to the title recolour the length counter and enable Save.
            fundraiserTitleLayout.etCampaignTitle.addTextChangedListener(
                SimpleEditTextListener { text ->
                    handleTitleCharacterCounterColor(text)
                    enableSave()
                }
            )

            // The title, caption and link fields clear their text when their clear icon is tapped.
            fundraiserManageClearButton(fundraiserTitleLayout.etCampaignTitle)
            fundraiserManageClearButton(clipsFundraiserCaptionLayout.etCampaignClipsCaption)

            fundraiserManageClearButton(fundraiserLinkLayout.etCampaignLink)

            fundraiserGoalAmountLayout.tvCampaignGoalAmount.addTextChangedListener(
                SimpleEditTextListener { enableSave() })

            fundraiserPhotoLayout.coverImage.setOnClickListener {
                onCoverImageHolderClick()
            }

            fundraiserLinkLayout.etCampaignLink.setOnClickListener {
                onCampaignLinkClick()
            }

            // Gaining focus on the link field takes the same path as a tap; losing focus hides the
            // inline edit panel.
            fundraiserLinkLayout.etCampaignLink.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    onCampaignLinkClick()
                    editLinkEnabledView.editLinkEnabledViewLayout.isVisible = hasFocus
                } else {
                    editLinkEnabledView.root.isVisible = false
                }
            }

            // Both the prefix listener and setMinSize receive the prefix, built by
            // campaignLinkPrefix("") as the styled prefix alone. The save flow later strips a
            // prefix-length head from the field text.
            fundraiserLinkLayout.etCampaignLink.addTextChangedListener(
                EditTextPrefixListener(
                    fundraiserLinkLayout.etCampaignLink,
                    campaignLinkPrefix("")
                )
            )

            // Any change to the link also enables Save, on top of the prefix handling above.
            fundraiserLinkLayout.etCampaignLink.addTextChangedListener(
                SimpleEditTextListener { enableSave() }
            )

            fundraiserLinkLayout.etCampaignLink.setMinSize(getString(CAMPAIGN_LINK_PREFIX).length)

            // Taps on location, story, category and delete open their screens for a result handled
            // in onActivityResult, and each tap hides the inline link edit panel. The category
            // picker receives the current id.
            fundraiserLocationLayout.etCampaignLocation.setOnClickListener {
                NavigationService.launchSearchLocation(this@EditCampaignActivity)
                editLinkEnabledView.root.isVisible = false
            }

            fundraiserStoryLayout.tvCampaignStory.setOnClickListener {
                openTextComposer()
                editLinkEnabledView.root.isVisible = false
            }

            fundraiserCategoryLayout.campaignCategory.setOnClickListener {
                NavigationService.launchCategoriesActivityForResult(
                    this@EditCampaignActivity, selectedCategoryId
                )
                editLinkEnabledView.root.isVisible = false
            }

            fundraiserLocationLayout.etCampaignLocation.addTextChangedListener(
                SimpleEditTextListener { enableSave() }
            )

            clipsFundraiserCaptionLayout.etCampaignClipsCaption.addTextChangedListener(
                SimpleEditTextListener { enableSave() }
            )

            // Save starts disabled; enableSave turns it on after the first edit.
            appbar.appBarActionText.run {
                setText(R.string.save)
                isVisible = true
                isEnabled = false
                setOnClickListener {
                    save()
                }
            }

            // The setting toggles count as edits; save reads their checked states.
            fundraiserSettingsLayout.campaignDonationsCommentsToggle.setOnClickListener {
                enableSave()
                editLinkEnabledView.root.isVisible = false

            }

            fundraiserSettingsLayout.campaignAllowDonorCommentsToggle.setOnClickListener {
                enableSave()
                editLinkEnabledView.root.isVisible = false
            }

            fundraiserSettingsLayout.campaignDisplayToggle.setOnClickListener {
                enableSave()
                editLinkEnabledView.root.isVisible = false
            }

            fundraiserDeleteLayout.bDeleteCampaign.setOnClickListener {
                viewModel.logEventDeleteFundraiserClicked()
                NavigationService.launchDeleteCampaignActivity(this@EditCampaignActivity)
                editLinkEnabledView.root.isVisible = false
            }

            //AWS Video Campaign Review State
            clipsPhotoPreviewLayout.apply {
                // The label doubles as state. While it reads select_cover, a tap opens cover
                // selection for a non-draft campaign. Once manageSelectCoverButtonText has
                // replaced the label, a tap goes to the re-record flow.
                cvClipsPreview.setOnClickListener {
                    if (tvSelectCover.text == getString(R.string.select_cover)) {
                        NavigationService.launchSelectCoverClips(
                            this@EditCampaignActivity,
                            isDraftCampaign = false
                        )
                    } else {
                        manageRerecordVideo()
                    }
                }
            }

            // Both the featured-media field and the replace-video container mark the tap as coming
            // from media editing before opening the flow.
            fundraiserEditFeaturedMedia.etEditFeatureMedia.apply {
                setOnClickListener {
                    isFromEditMedia = true
                    manageRerecordVideo()
                }
            }
            fundraiserEditFeaturedMedia.clReplaceVideoContainer.apply {
                setOnClickListener {
                    isFromEditMedia = true
                    manageRerecordVideo()
                }
            }

            fundraiserEditFeaturedMedia.campaignEditFeatureLayout.setOnClickListener {
               manageRerecordVideo()
            }

            // Only the REVIEW state makes the review header open the re-record flow; the listener
            // stays attached if the state changes later.
            observe(viewModel.videoState) { status ->
                status?.let {
                    if (it == FundAssetStatus.REVIEW) {
                        fundraiserTitleLayout.underReviewMessageComponent.headerFullLayout.setOnClickListener {
                            manageRerecordVideo()
                        }
                    }
                }
            }

            // During onCreate, selectedCategoryId is still at its initial -1, so the service date
            // container starts hidden.
            updateServiceDateVisibility()

            fundraiserDeleteLayout.tvCampaignDeleteLabel.text =
                getString(R.string.delete_fundraiser).capitalizeWords()

            // The description ends with a tappable help-centre link; see
            // setupCampaignDeleteDescription.
            fundraiserDeleteLayout.tvCampaignDeleteDescription.text =
                setupCampaignDeleteDescription(this@EditCampaignActivity)

            hideProgress()

            fundraiserLocationLayout.etCampaignLocation.setupForEdit()

            manageEditFeatureIcon()
            val isPhoto:Boolean = viewModel.getCurrentFund()?.isClipsCampaign == false
            Glide.with(this@EditCampaignActivity)
                .load(if (isPhoto) R.drawable.ic_photo_green else R.drawable.ic_green_video_record)
                .into(vb.fundraiserEditFeaturedMedia.ivEditFeatureIcon)
        }

    }

    private fun fundraiserManageClearButton(editText: EditTextClearComponent) {
        editText.onCleanIconClick {
            editText.text = null
        }
    }

    /**
     * Opens the edit-media sheet only when camera and audio permissions, plus storage before
     * Android 10, are all granted. Otherwise it requests them and records that the re-record was
     * attempted.
     */
    fun manageRerecordVideo() {
        if (!hasNeededPermissions()) {
            requestCameraPermissions()
            rerecordVideoClicked = true
        } else {
            openEditFeatureSheetDialog()
        }
    }

    private fun openEditFeatureSheetDialog() {
        // A new binding and dialog are built on every call, so no row state carries over between
        // openings; labels are set before listeners.
        val vbEditFeaturedDialog = DialogEditFeaturedMediaBinding.inflate(layoutInflater)
        val dialog =
            BottomSheetDialog(vbEditFeaturedDialog.root.context, R.style.TransparentDialogTheme)
        // Opens fully expanded rather than at a peek height, so every row is visible.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Cancelling, whether by back or by a tap outside, clears the edit-media flag.
        dialog.setOnCancelListener {
            isFromEditMedia = false
        }

        dialog.setContentView(vbEditFeaturedDialog.root)
        setDialogElements(vbEditFeaturedDialog)
        setDialogElementsListeners(vbEditFeaturedDialog, dialog)
        dialog.show()
    }

    private fun setDialogElementsListeners(
        vbEditFeaturedDialog: DialogEditFeaturedMediaBinding,
        dialog: BottomSheetDialog
    ) {
        // Each row passes its position key through getSelectedOption, which turns it into the
        // action for the current media type. manageEditFeatureActions then dismisses the dialog
        // and acts.
        vbEditFeaturedDialog.firstOption.optionContainer.setOnClickListener {
            manageEditFeatureActions(getSelectedOption(FIRST_OPTION), dialog)
        }

        vbEditFeaturedDialog.secondOption.optionContainer.setOnClickListener {
            manageEditFeatureActions(getSelectedOption(SECOND_OPTION), dialog)
        }

        vbEditFeaturedDialog.thirdOption.optionContainer.setOnClickListener {
            manageEditFeatureActions(getSelectedOption(THIRD_OPTION), dialog)
        }

        vbEditFeaturedDialog.fourthOption.optionContainer.setOnClickListener {
            manageEditFeatureActions(getSelectedOption(FOURTH_OPTION), dialog)
        }

        vbEditFeaturedDialog.fifthOption.optionContainer.setOnClickListener {
            manageEditFeatureActions(getSelectedOption(FIFTH_OPTION), dialog)
        }

        // The Cancel row dismisses rather than cancels, so the cancel listener does not run and
        // the flag is reset here.
        vbEditFeaturedDialog.cancel.option.setOnClickListener {
            isFromEditMedia = false
            dialog.dismiss()
        }

    }

    /**
     * Turns a row position into an action name from the fund's media type, in the same order as
     * the labels in setDialogElements. Clips rows give RERECORD_VIDEO, UPLOAD_NEW_PHOTO,
     * TAKE_NEW_PHOTO and REPLACE_WITH_YOUTUBE_VIDEO. PHOTO_AWS rows give RECORD_VIDEO, CROP_IMAGE,
     * UPLOAD_NEW_PHOTO, TAKE_NEW_PHOTO and REPLACE_WITH_YOUTUBE_VIDEO. YOUTUBE rows give
     * RECORD_VIDEO, UPLOAD_NEW_PHOTO, TAKE_NEW_PHOTO and REPLACE_YOUTUBE_VIDEO. An unknown key
     * gives "".
     */
    private fun getSelectedOption(option: String): String {
        val fund = viewModel.getCurrentFund()
        val mediaType = fund?.media_type

        return when (option) {
            FIRST_OPTION -> {
                if (mediaType != CLIPS.mediaType) RECORD_VIDEO else RERECORD_VIDEO

            }

            SECOND_OPTION -> {
                if (mediaType != PHOTO_AWS.mediaType) UPLOAD_NEW_PHOTO else CROP_IMAGE
            }

            THIRD_OPTION -> {
                if (mediaType != PHOTO_AWS.mediaType) TAKE_NEW_PHOTO else UPLOAD_NEW_PHOTO
            }

            // A three-way choice: a fund that is neither photo nor YouTube gets
            // REPLACE_WITH_YOUTUBE_VIDEO, a YouTube fund gets REPLACE_YOUTUBE_VIDEO, and a photo
            // fund gets TAKE_NEW_PHOTO.
            FOURTH_OPTION -> {
                if (mediaType != PHOTO_AWS.mediaType && mediaType != YOUTUBE.mediaType)
                    REPLACE_WITH_YOUTUBE_VIDEO
                else {
                    if (mediaType != PHOTO_AWS.mediaType) REPLACE_YOUTUBE_VIDEO else TAKE_NEW_PHOTO
                }
            }

            // Only the photo layout shows a fifth row.
            FIFTH_OPTION -> REPLACE_WITH_YOUTUBE_VIDEO
            else -> ""
        }
    }

    /**
     * Dismisses the sheet first, then runs the action for the fund's media type. An action not
     * listed for that type, or a media type outside the three handled ones, does nothing.
     */
    private fun manageEditFeatureActions(
        option: String,
        dialog: BottomSheetDialog
    ) {
        dialog.dismiss()
        val fund = viewModel.getCurrentFund()
        val mediaType = fund?.media_type

        if (mediaType == CLIPS.mediaType) {
            when (option) {
                // Clips funds re-record through the camera with true as the argument before
                // fundId; the photo and YouTube branches pass false there.
                RERECORD_VIDEO -> {
                    NavigationService.launchCamera(
                        this@EditCampaignActivity,
                        null,
                        true,
                        FundraiserCreateEntryPoint.EDIT,
                        true,
                        fundId = fund?.id
                    )
                }

                UPLOAD_NEW_PHOTO -> {
                    imagesManager.onChooseFromPhoneClick()
                }

                TAKE_NEW_PHOTO -> {
                    imagesManager.onTakePhotoClick()
                }

                // The entered link is uploaded only when the callback returns a non-null value.
                REPLACE_WITH_YOUTUBE_VIDEO -> {
                    viewModel.logEventYouTubeClicked()
                    imagesManager.onLinkYoutubeVideoClick {
                        it?.let { viewModel.uploadVideo(it) }
                    }
                }

                else -> {}
            }
        } else if (mediaType != CLIPS.mediaType && mediaType != YOUTUBE.mediaType && mediaType == PHOTO_AWS.mediaType) {
            // Photo funds are the only type whose sheet offers cropping.
            when (option) {
                RECORD_VIDEO -> {
                    NavigationService.launchCamera(
                        this@EditCampaignActivity,
                        null,
                        true,
                        FundraiserCreateEntryPoint.EDIT,
                        false,
                        fundId = fund?.id
                    )
                }

                UPLOAD_NEW_PHOTO -> {
                    imagesManager.onChooseFromPhoneClick()
                }

                TAKE_NEW_PHOTO -> {
                    imagesManager.onTakePhotoClick()
                }

                REPLACE_WITH_YOUTUBE_VIDEO -> {
                    viewModel.logEventYouTubeClicked()
                    imagesManager.onLinkYoutubeVideoClick {
                        it?.let { viewModel.uploadVideo(it) }
                    }
                }

                // Crops the current campaign image at CROP_ASPECT_X by CROP_ASPECT_Y, that is
                // 16:9.
                CROP_IMAGE -> {
                    imagesManager.cropImage(
                        fund?.campaign_image_url,
                        AspectRatio(null, CROP_ASPECT_X, CROP_ASPECT_Y)
                    )
                }

                else -> {}
            }
        } else if (mediaType == YOUTUBE.mediaType) {
            when (option) {
                TAKE_NEW_PHOTO -> {
                    imagesManager.onTakePhotoClick()
                }

                UPLOAD_NEW_PHOTO -> {
                    imagesManager.onChooseFromPhoneClick()
                }

                REPLACE_YOUTUBE_VIDEO -> {
                    viewModel.logEventYouTubeClicked()
                    imagesManager.onLinkYoutubeVideoClick {
                        it?.let { viewModel.uploadVideo(it) }
                    }
                }

                RECORD_VIDEO -> {
                    NavigationService.launchCamera(
                        this@EditCampaignActivity,
                        null,
                        true,
                        FundraiserCreateEntryPoint.EDIT,
                        false,
                        fundId = fund?.id
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Chooses four or five labels by media type, in the order that getSelectedOption maps the
     * rows; for any other media type, no labels are set.
     */
    private fun setDialogElements(vbEditFeaturedDialog: DialogEditFeaturedMediaBinding) {
        val listOfLabels = ArrayList<String>()
        val fund = viewModel.getCurrentFund()
        val mediaType = fund?.media_type

        if (mediaType == CLIPS.mediaType) {
            listOfLabels.addAll(
                listOf(
                    getString(R.string.re_record_video),
                    getString(R.string.upload_new_photo),
                    getString(R.string.take_new_photo),
                    getString(R.string.replace_with_youtube_video)
                )
            )
            setDialogElementsLabels(listOfLabels, vbEditFeaturedDialog)
        } else if (mediaType != CLIPS.mediaType && mediaType != YOUTUBE.mediaType && mediaType == PHOTO_AWS.mediaType) {
            vbEditFeaturedDialog.run {
                // Only the photo layout needs a fifth row, so it is made visible and Cancel is
                // anchored below it.
                fifthOption.root.isVisible = true
                cancel.optionContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToBottom = this@run.fifthOption.optionContainer.id
                }
            }

            listOfLabels.addAll(
                listOf(
                    getString(R.string.record_video_update),
                    getString(R.string.crop_image),
                    getString(R.string.upload_new_photo),
                    getString(R.string.take_new_photo),
                    getString(R.string.replace_with_youtube_video)
                )
            )
            setDialogElementsLabels(listOfLabels, vbEditFeaturedDialog)
        } else if (mediaType == YOUTUBE.mediaType) {
            listOfLabels.addAll(
                listOf(
                    getString(R.string.record_video_update),
                    getString(R.string.upload_new_photo),
                    getString(R.string.take_new_photo),
                    getString(R.string.replace_youtube_video)
                )
            )
            setDialogElementsLabels(listOfLabels, vbEditFeaturedDialog)
        }

    }

    private fun setDialogElementsLabels(
        listOfLabels: List<String>,
        vbEditFeaturedDialog: DialogEditFeaturedMediaBinding
    ) {
        // Labels are assigned by position to rows one to five; a sixth label or later would be
        // ignored.
        listOfLabels.forEachIndexed { index: Int, s: String ->
            when (index) {
                0 -> vbEditFeaturedDialog.firstOption.option.text = s
                1 -> vbEditFeaturedDialog.secondOption.option.text = s
                2 -> vbEditFeaturedDialog.thirdOption.option.text = s
                3 -> vbEditFeaturedDialog.fourthOption.option.text = s
                4 -> vbEditFeaturedDialog.fifthOption.option.text = s
            }
        }

        vbEditFeaturedDialog.cancel.option.text = getString(R.string.cancel)
    }

    /**
     * Compares with != PERMISSION_DENIED, which for these checks means granted. From Android 10
     * (Q), only camera and audio are required; earlier versions also require external storage read
     * and write.
     */
    private fun hasNeededPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_DENIED
                    && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_DENIED

        } else {
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_DENIED
                    && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_DENIED
                    && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_DENIED
                    && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_DENIED)
        }
    }

    /**
     * Requests the same permission sets that hasNeededPermissions checks, split at the same
     * Android version.
     */
    private fun requestCameraPermissions() {
        // request code handled by the permissions service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                ), 12345
            )
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 12345
            )
        }
    }

    /**
     * Fades campaignOverview as the app bar scrolls away. With y negative, alphaOffset runs toward
     * -1: y = -100 with a scroll range of 200 gives -0.5 and an alpha of 1 - 0.5 + 0.005 = 0.505.
     * A fully expanded bar gives 1.005.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val alphaOffset = appBarLayout.y / vb.appbar.appbar.totalScrollRange

        vb.campaignOverview.alpha = (1 - (alphaOffset * -1)) + 0.005F
    }

    private fun handleToolbarTitleVisibility() {
        val scrollBounds = Rect()

        vb.run {
            appbar.toolbar.getGlobalVisibleRect(scrollBounds)
        }
    }

    /**
     * The counter turns red when the title is null or empty and gray otherwise.
     */
    fun handleTitleCharacterCounterColor(text: Editable?) {
        val color = if (text.isNullOrEmpty().not()) R.color.gfm_gray else R.color.gfm_red

        vb.fundraiserTitleLayout.campaignTitleLayout.setCounterTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    color
                )
            )
        )
    }

    /**
     * Joins the description and help-centre text with a space and adds a trailing period, then
     * makes everything after the space a link. For the description "Abc" and help text "Help", the
     * string is "Abc Help." and the span covers indices 4 to 9, "Help." with its period.
     */
    private fun setupCampaignDeleteDescription(context: Context): SpannableString {
        val basicDescription = getString(R.string.delete_fundraiser_description)
        val helpCenterStringDescription = getString(R.string.fundraiser_deleted_help_center)

        val string = SpannableString("$basicDescription $helpCenterStringDescription.")

        val colorClickableSpan = object : ClickableSpan() {
            // Logs the tap and opens the help article through an ACTION_VIEW intent.
            override fun onClick(widget: View) {
                viewModel.logHelpCenterClicked()
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://help.example/articles/delete-fundraiser")
                    )
                startActivity(intent)
            }

            // Draws the link in the brand green without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color =
                    ContextCompat.getColor(context, R.color.gfm_brand_green)
            }
        }

        // Without LinkMovementMethod, the span would be drawn but would not respond to taps.
        vb.fundraiserDeleteLayout.tvCampaignDeleteDescription.movementMethod =
            LinkMovementMethod.getInstance()
        string.setSpan(
            colorClickableSpan,
            basicDescription.length + 1,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return string
    }

    // endregion

    // region Edit Cover

    private fun onCoverImageHolderClick() {
        // The sheet is built up front and shown at once when the camera permission is granted.
        // When permissions are missing, they are requested with code 999, and
        // onChangeCoverPermissionReceived builds a new sheet for the result.
        val bottomSheetComponent = buildEditCampaignCoverBottomSheet()

        val hasCameraPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (!hasCameraPermission) {
            // Request camera permission
            val allPermissions =
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

            if (allPermissions) {
                bottomSheetComponent.show()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ), 999
                )
            }
        } else {
            bottomSheetComponent.show()
        }
    }

    /**
     * Only ever enables the Save action; it is called from the edit listeners and the result
     * handlers.
     */
    fun enableSave() {
        vb.run {
            appbar.appBarActionText.isEnabled = true
        }
    }

    /**
     * Collects the form into model and starts the description check. The real save happens only
     * when networkState later reports CAMPAIGN_CHECK_DESCRIPTION_SUCCESS, where the link slug is
     * added.
     */
    private fun save() {
        CrashlyticsLogger.log("${this::class.java.simpleName} - onSaveCampaign")
        vb.run {
            model.fund_name = fundraiserTitleLayout.etCampaignTitle.text.toString()

            // Strips every non-digit before parsing, so "$1,500" becomes 1500. Empty text, or a
            // number too large for Long, parses to null and falls back to MINIMUM_GOAL_AMOUNT,
            // which is 1.
            val goalAmount =
                fundraiserGoalAmountLayout.tvCampaignGoalAmount.text.toString().replace("[^\\d]".toRegex(), "").toLongOrNull()
            model.goal_amount = goalAmount ?: MINIMUM_GOAL_AMOUNT

            // When the Clips caption is visible, its plain text replaces the story HTML as the
            // description.
            if (clipsFundraiserCaptionLayout.etCampaignClipsCaption.isVisible()) {
                storyHTML = clipsFundraiserCaptionLayout.etCampaignClipsCaption.text.toString()
            }
            model.fund_description = storyHTML

            model.zip = locationZipCode
            model.location_text = locationName

            model.category_id = selectedCategoryId

            // Visitor comments are always sent as off, while donation comments follow their
            // toggle.
            model.isEnable_visitor_comments = false
            model.isEnable_donation_comments =
                fundraiserSettingsLayout.campaignDonationsCommentsToggle.isChecked
            // isTurn_off_donations gets the negation of campaignAllowDonorCommentsToggle; search
            // visibility follows campaignDisplayToggle.
            model.isTurn_off_donations = !fundraiserSettingsLayout.campaignAllowDonorCommentsToggle.isChecked
            model.isVisible_in_search = fundraiserSettingsLayout.campaignDisplayToggle.isChecked

            // region: Service Date
            selectedGoalDeadline?.let {
                // Only a non-null deadline is converted to the model's date pattern.
                model.goal_deadline = DateFormatter().formatDatePatternModel(it)
            }
            // endregion

            viewModel.checkDescription(model)

            // save does not set model.url, so this log shows the value model held before this
            // call.
            CrashlyticsLogger.log("${this::class.java.simpleName} - Fund ID: ${model.id}")
            CrashlyticsLogger.log("${this::class.java.simpleName} - Fund Title: ${model.fund_name}")
            CrashlyticsLogger.log("${this::class.java.simpleName} - Fund url: ${model.url}")
        }
    }

    // endregion

    // region Text Composer Editor

    private fun openTextComposer() {
        // Opens the story editor with MAX_SIZE_TEXT as the body limit and an alert on close. The
        // result returns as REQUEST_CODE_EDITOR_STORY_COMPONENT, and the new text is then read
        // from the current fund, not from the result intent.
        NavigationService.launchEditorStoryComponent(
            this,
            null,
            textAttributes = TextComposer(
                title = getString(R.string.edit_story),
                maxsizeBodyText = MAX_SIZE_TEXT,
                placeHolderHint = getString(R.string.goal_story_ghost_text),
                buttonText = getString(R.string.done),
                hasAlertOnClose = true,
                alertMessage = getString(R.string.message_close_text_composer),
                alertButtonPositive = getString(R.string.text_continue),
                alertButtonNegative = getString(R.string.text_cancel)
            )
        )
    }


    // endregion

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // cover image permissions requested in onCoverImageHolderClick
        if (requestCode == 999) {
            // The cover flow handles its own result and bypasses the permissions service.
            onChangeCoverPermissionReceived(grantResults)
            return
        }

        // Every other request code, including the camera and audio request from
        // requestCameraPermissions, goes to the permissions service.
        permissionsService.handlePermissionReceived(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        // Logs a page view on every resume, before the superclass call.
        viewModel.logPageView()
        super.onResume()

        // On a resume with permissions granted, a loaded Clips fund gets its Clips layout and
        // preview refreshed; without permissions or a fund, nothing changes here.
        if (hasNeededPermissions()) {

            viewModel.getCurrentFund()?.let { fundModel ->
                if(fundModel.media_type == CLIPS.mediaType){
                    setupViewOnResume()
                }
            }
        }
    }

    /**
     * Shows the Clips views over the regular ones, sets a sand thumbnail background, and reloads
     * the preview and the feature icon.
     */
    private fun setupViewOnResume(){
        clipsCampaignFieldsVisibility(View.VISIBLE, View.GONE)
        vb.clThumbnailContainer.setBackgroundColor(getColor(R.color.sand))

       checkIfThumbnailChanged()
        manageEditFeatureIcon()
    }

    private fun checkIfThumbnailChanged() {
        // With a known video state, the preview follows it: READY loads the campaign image and any
        // other state the local thumbnail. The first call registers an observer and sets the flag;
        // later calls use the current value instead of adding observers. With no state yet, the
        // local thumbnail is loaded directly.
        if (viewModel.videoState.value != null) {
            if (thumbnailStateObserved) {
                loadClipsPreview(viewModel.videoState.value == FundAssetStatus.READY)
                return
            }
            thumbnailStateObserved = true
            observe(viewModel.videoState) { status ->
                loadClipsPreview(status == FundAssetStatus.READY)
            }
        } else {
            // Both Glide caches are skipped, so a thumbnail file rewritten under the same path is
            // read from disk again rather than served from a cache.
            Glide.with(this).load(GFMFileHelper.getGFMClipsSelectedThumbnail(this))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(vb.clipsPhotoPreviewLayout.ivClipsPreview)
        }
    }

    /**
     * true loads the remote campaign image and false the locally selected thumbnail, both with
     * caching skipped for the same reason.
     */
    private fun loadClipsPreview(ready: Boolean) {
        if (ready) {
            Glide.with(this)
                .load(viewModel.getCurrentFund()?.campaign_image_url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(vb.clipsPhotoPreviewLayout.ivClipsPreview)
        } else {
            Glide.with(this)
                .load(GFMFileHelper.getGFMClipsSelectedThumbnail(this))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(vb.clipsPhotoPreviewLayout.ivClipsPreview)
        }
    }

    private fun onReturnEditPicture(data: Intent) {
        // Reads the cropped image URI from the UCrop result; nothing is uploaded when the result
        // has no output or no fund is loaded.
        UCrop.getOutput(data)?.toString()?.let { picture ->
            if (viewModel.getCurrentFund() != null) {
                viewModel.uploadPicture(URI.create(picture))
            }
        }
    }

    private fun onChangeCoverPermissionReceived(grantResults: IntArray) {
        val bottomSheetComponent = buildEditCampaignCoverBottomSheet()
        // An empty result array, as given when the request is interrupted, does nothing. Otherwise
        // every permission must be granted: the fold starts at true and ANDs each result, so
        // GRANTED, DENIED, GRANTED gives false and shows the denial toast.
        if (grantResults.isNotEmpty()) {
            if (grantResults.fold(true) { result, i -> result && i == PackageManager.PERMISSION_GRANTED }) {
                bottomSheetComponent.show()
            } else {
                GFMToaster.create(this)
                    .showToast(getString(R.string.deny_storage_permission), Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * Each call builds a new sheet whose three actions go to the media manager; an added video
     * link is uploaded only when it is non-null.
     */
    private fun buildEditCampaignCoverBottomSheet(): EditCampaignBottomSheetComponent {
        return EditCampaignBottomSheetComponent(
            context = this,
            takePhoto = {
                imagesManager.onTakePhotoClick()
            },
            choosePhoto = {
                imagesManager.onChooseFromPhoneClick()
            },
            addVideo = {
                viewModel.logEventYouTubeClicked()
                imagesManager.onLinkYoutubeVideoClick {
                    it?.let { viewModel.uploadVideo(it) }
                }
            }
        )
    }

    /**
     * Only the category with id CATEGORY_FUNERAL shows the service date. When the view model has a
     * stored deadline, it is parsed and assigned to selectedGoalDeadline on every call, and a null
     * parse result clears it.
     */
    private fun updateServiceDateVisibility() {
        vb.run {
            if (selectedCategoryId == CATEGORY_FUNERAL) {
                viewModel.getGoalDeadline()?.let {
                    this@EditCampaignActivity.selectedGoalDeadline =
                        DateFormatter().parseDatePatternModel(it)?.time
                }

                if (selectedGoalDeadline == null) {
                    fundraiserServiceDateContainer.tvCampaignStoryServiceDate.setText(R.string.create_campaign_service_date_hint)
                } else {
                    selectedGoalDeadline?.let {
                        fundraiserServiceDateContainer.tvCampaignStoryServiceDate.text =
                            DateFormatter().formatDatePatternString(it)
                    }
                }
                fundraiserServiceDateContainer.clServiceDateContainer.show()

                // The picker receives the current deadline, which may be null; its result comes
                // back as REQUEST_CODE_SERVICE_DATE.
                this.fundraiserServiceDateContainer.tvCampaignStoryServiceDate.setOnClickListener {
                    NavigationService.launchAddServiceDate(
                        this@EditCampaignActivity,
                        selectedGoalDeadline
                    )
                }
            } else {
                fundraiserServiceDateContainer.clServiceDateContainer.hide()
            }
        }
    }

    fun updateSelectedCategory(categories: List<CategoryModel>?) {
        // Needs both the list and a chosen id; an id missing from the list leaves the field
        // unchanged.
        if (categories == null || selectedCategoryId == -1) return

        val item = categories.firstOrNull { it.id == selectedCategoryId }

        item?.let { category ->
            selectedCategoryItem = category
            vb.run {
                // The text comes from the category's toString, whereas updateCategory shows
                // shortname.
                fundraiserCategoryLayout.campaignCategory.setText(category.toString())
                updateServiceDateVisibility()
            }
        }
    }

    /**
     * Handles the category picker result. A missing extra keeps the current id but builds a
     * category with empty name and shortname, which clears the field text. The new id drives the
     * service date visibility, and Save is enabled.
     */
    private fun updateCategory(data: Intent?) {
        vb.run {
            fundraiserCategoryLayout.campaignCategoryLayout.error = null

            val selectedCategoryViewData =
                data?.extras?.getSerializable("extra_category_result") as CategoryViewData?

            selectedCategoryItem = CategoryModel().apply {
                id = selectedCategoryViewData?.id ?: selectedCategoryId
                name = selectedCategoryViewData?.name ?: ""
                shortname = selectedCategoryViewData?.shortname ?: ""
            }

            // Non-null here, because it was assigned just above.
            selectedCategoryId = selectedCategoryItem!!.id
            updateServiceDateVisibility()
            fundraiserCategoryLayout.campaignCategory.setText(selectedCategoryItem?.shortname)

        }
        enableSave()

    }

    /**
     * Builds the link field text with the prefix in gray and the url in black. For the url "abc"
     * and a prefix of P characters, the gray span covers 0 to P and the black span P to P + 3.
     * SPAN_INCLUSIVE_INCLUSIVE makes text typed at either end of a span take that span's colour.
     */
    fun campaignLinkPrefix(url: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(getString(CAMPAIGN_LINK_PREFIX) + url)
        val prefixColorSpan = ForegroundColorSpan(
            Color.rgb(VALUE_RGB_STANDARD, VALUE_RGB_STANDARD, VALUE_RGB_STANDARD)
        )
        val urlColorSpan = ForegroundColorSpan(Color.rgb(0, 0, 0))

        builder.setSpan(
            prefixColorSpan,
            0,
            getString(CAMPAIGN_LINK_PREFIX).length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            urlColorSpan,
            getString(CAMPAIGN_LINK_PREFIX).length,
            builder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return builder
    }

    /**
     * The page that the back and continue buttons act on. STORY is the edit form itself;
     * UNDER_REVIEW and WARNING_REVIEW are the pages shown over it after a description check.
     */
    private var actualFragment: CreateFlowPage = CreateFlowPage.STORY
    /**
     * Cache of page fragments keyed by page. loadFragment fills it, callPage overwrites the review
     * entries, and removeReviewWarningFragment drops the warning entry.
     */
    private val fragments = mutableMapOf<CreateFlowPage, FundraiserCreateBaseFlowFragment<out ViewBinding>>()
    /**
     * Records the page before building it, so back and continue handling know which page is
     * showing.
     */
    private fun loadWarningUnderReviewPage(page: CreateFlowPage) {
        actualFragment = page
        callPage(page)
    }

    /**
     * Returns the cached fragment for the page, or creates one through its argument-free
     * constructor by reflection, sets its step status and caches it. Only new fragments get
     * setStepStatus; for example, page index 1 on a fund with project_type 2 becomes step 2 of 4.
     */
    private fun loadFragment(page: CreateFlowPage): FundraiserCreateBaseFlowFragment<out ViewBinding> {
        val selectedFragment = this.fragments[page] ?: page.kClass.createInstance()
            .apply {
                setStepStatus(
                    totalPage = totalPageNumber(),
                    currentPage = page.index + 1
                )
            }
            .also {
                fragments[page] = it
            }

        return selectedFragment
    }

    /**
     * project_type 2 gives four pages; any other or missing type gives three.
     */
    private fun totalPageNumber(): Int {
        return viewModel.fund.value?.project_type?.let { type ->
            if (type == 2) {
                4
            } else {
                3
            }
        } ?: 3
    }

    /**
     * Builds one transaction: it adds the page to the back stack under the page name, then
     * replaces the container with the loaded fragment. For the two review pages, it replaces the
     * container again with a new instance carrying the view model's review data. Operations apply
     * in order, so the last replace decides what the container holds after commit.
     */
    private fun callPage(page: CreateFlowPage) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(page.name)
        transaction.replace(
            R.id.check_description_under_review_fragment,
            loadFragment(page).apply {
                refreshFragment()
            }
        )
        // Dropping the cached warning fragment makes loadFragment create a fresh one next time.
        removeReviewWarningFragment()

        when (page) {
            CreateFlowPage.UNDER_REVIEW -> {
                setupFragmentView(getString(R.string.currency_mismatch_dialog_continue))
                manageButtonContinue(CreateFlowPage.UNDER_REVIEW)
                // A new under-review fragment receives the body and title, replaces the cached
                // entry and becomes the container's final fragment.
                val underReviewFragment = FundraiserCreateUnderReviewFragment()
                fragments[CreateFlowPage.UNDER_REVIEW] = underReviewFragment
                    .also {
                        sendInfoToFragment(it, CreateFlowPage.UNDER_REVIEW)
                        it.refreshFragment()
                    }

                transaction.replace(
                    R.id.check_description_under_review_fragment,
                    underReviewFragment
                )
            }

            CreateFlowPage.WARNING_REVIEW -> {
                setupFragmentView(getString(R.string.fundraiser_under_review_title_warning_button))
                manageButtonContinue(CreateFlowPage.WARNING_REVIEW)
                val warningReviewFragment = FundraiserCreateWarningReviewFragment()
                fragments[CreateFlowPage.WARNING_REVIEW] = warningReviewFragment
                    .also {
                        sendInfoToFragment(it, CreateFlowPage.WARNING_REVIEW)
                        it.refreshFragment()
                    }

                transaction.replace(
                    R.id.check_description_under_review_fragment,
                    warningReviewFragment
                )
            }

            else -> {}
        }

        transaction.commit()
    }

    /**
     * Packs the view model's review text into the fragment's arguments. Under review sends single
     * body and title strings. Warning sends three parallel lists of type, title and body in which
     * the same index describes one warning; index 0 of each list describes the first warning.
     */
    private fun sendInfoToFragment(
        fragmentInstance: Fragment,
        page: CreateFlowPage
    ) {

        val bundle = Bundle()
        when (page) {
            CreateFlowPage.UNDER_REVIEW -> {
                bundle.apply {
                    putString("body", viewModel.underReview?.body)
                    putString("title", viewModel.underReview?.title)
                }
            }

            CreateFlowPage.WARNING_REVIEW -> {
                val listTitle: ArrayList<String> = arrayListOf()
                val listBody: ArrayList<String> = arrayListOf()
                val listType: ArrayList<String> = arrayListOf()

                viewModel.warningList.forEach { warning ->
                    listTitle.add(warning.title)
                    listBody.add(warning.body)
                    listType.add(warning.type)
                }

                bundle.apply {
                    putStringArrayList("type", listType)
                    putStringArrayList("title", listTitle)
                    putStringArrayList("body", listBody)

                }
            }

            else -> {
            }
        }

        fragmentInstance.arguments = bundle
    }

    /**
     * The continue button restores the sand status bar and the edit toolbar. It then either signs
     * out, for the under-review page, or hides the warning page, shows the form and resets
     * actualFragment to STORY, just as onBackPressed does for the same pages.
     */
    private fun manageButtonContinue(page: CreateFlowPage) {
        vb.run {
            this.buttonContinue.setOnClickListener { view ->
                window.statusBarColor = getColor(R.color.sand)
                setupToolbar(vb.appbar.toolbar, getString(R.string.edit_campaign_edit_fundraiser_title))

                when (page) {
                    CreateFlowPage.UNDER_REVIEW -> viewModel.signOut()
                    CreateFlowPage.WARNING_REVIEW -> {
                        editCampaignContainer.show()
                        checkDescriptionUnderReviewFragment.hide()
                        view.hide()

                        actualFragment = CreateFlowPage.STORY
                    }

                    else -> {

                    }
                }
            }
        }

    }

    /**
     * Switches to the review page view: white status bar, fragment container shown, form hidden,
     * and the continue button shown and enabled with the given text.
     */
    private fun setupFragmentView(buttonContinueText: String) {
        window.statusBarColor = getColor(R.color.white)
        vb.run {
            checkDescriptionUnderReviewFragment.show()
            editCampaignContainer.hide()
            buttonContinue.show()
            buttonContinue.isEnabled = true
            buttonContinue.text = buttonContinueText
        }

    }

    private fun removeReviewWarningFragment() {
        if (fragments.containsKey(CreateFlowPage.WARNING_REVIEW)) {
            fragments.remove(CreateFlowPage.WARNING_REVIEW)
        }
    }

    private companion object {
        /**
         * Goal sent when the goal field holds no digits that parse to a Long.
         */
        private const val MINIMUM_GOAL_AMOUNT: Long = 1

        /**
         * Top margin in pixels for the title container of a non-Clips fund; the negative value
         * shifts it upward.
         */
        private const val EDIT_CAMPAIGN_TITLE_MARGIN_TOP = -16

        /**
         * Pixels added below the thumbnail container when the Clips overlay view is placed.
         */
        private const val CLIPS_CAMPAIGN_PREVIEW_MARGIN_BOTTOM = 32

        /**
         * Category id that shows the service date field.
         */
        private const val CATEGORY_FUNERAL = 9

        /**
         * Row keys passed from the edit-media sheet, which getSelectedOption turns into the action
         * names below.
         */
        private const val FIRST_OPTION = "FIRST_OPTION"

        private const val SECOND_OPTION = "SECOND_OPTION"

        private const val THIRD_OPTION = "THIRD_OPTION"

        private const val FOURTH_OPTION = "FOURTH_OPTION"

        private const val FIFTH_OPTION = "FIFTH_OPTION"

        /**
         * Action names matched in manageEditFeatureActions.
         */
        private const val RERECORD_VIDEO = "RERECORD_VIDEO"

        private const val RECORD_VIDEO = "RECORD_VIDEO"

        private const val UPLOAD_NEW_PHOTO = "UPLOAD_NEW_PHOTO"

        private const val CROP_IMAGE = "CROP_IMAGE"

        private const val TAKE_NEW_PHOTO = "TAKE_NEW_PHOTO"

        /**
         * Equal red, green and blue components give the gray used for the link prefix.
         */
        private const val VALUE_RGB_STANDARD = 118

        private const val REPLACE_WITH_YOUTUBE_VIDEO = "REPLACE_WITH_YOUTUBE_VIDEO"

        private const val REPLACE_YOUTUBE_VIDEO = "REPLACE_YOUTUBE_VIDEO"

        /**
         * Body length limit passed to the story editor.
         */
        private const val MAX_SIZE_TEXT = 150000

        /**
         * Together with CROP_ASPECT_Y, the 16:9 ratio used when a photo cover is cropped.
         */
        private const val CROP_ASPECT_X = 16F

        private const val CROP_ASPECT_Y = 9F
    }
}
