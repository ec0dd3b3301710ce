/*
 * Drives the final launch screen for a clip fundraiser. It collects the title, caption, goal,
 * category, location, beneficiary and service date, caches them in the view model, and starts a
 * server-side chain when the user launches. The activity reacts to each NetworkState detail string
 * by calling the next view model step: create or update, description check, video upload,
 * thumbnail upload, launch, team creation and finally the share screen. A description warning or
 * an under-review result swaps the form for a review fragment in a shared container.
 * actualFragment records which page is showing so that back presses and the continue button can
 * return to the form.
 */
package com.FennoTro.FennoTro.feature.clips.launch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.AmountEditTextListener
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCreateClipsLaunchBinding
import com.FennoTro.FennoTro.databinding.FundraiserClipsDialogComponentBinding
import com.FennoTro.FennoTro.feature.campaign.categories.CategoryViewData
import com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.view.BeneficiaryTypes
import com.FennoTro.FennoTro.feature.fundraiser.create.review.view.FundraiserCreateUnderReviewFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.review.view.FundraiserCreateWarningReviewFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.database.realms.SelectedOrganizationHolderModel
import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.utils.DateFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.ArrayList
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

class FundraiserCreateClipsLaunchActivity :
    BaseActivity<ActivityFundraiserCreateClipsLaunchBinding>() {
        /**
         * The three services are resolved lazily through Koin in a chain. The permissions service
         * gets this activity, the location service gets the permissions service, and the view
         * model gets the location service, so the first use of viewModel builds all three.
         */
        private val permissionsService: IGFMPermissionsService by inject { parametersOf(this) }
        private val gpsAndLocationService: IGFMGPSAndLocationService by inject { parametersOf(permissionsService) }
        private val viewModel: FundraiserCreateClipsLaunchViewModel by inject { parametersOf(gpsAndLocationService) }
        /**
         * Page currently on screen. loadWarningUnderReviewPage sets it before a review fragment is
         * shown, and onBackPressed and the continue button read it and reset it to STORY.
         */
        private var actualFragment = CreateFlowPage.STORY
        /**
         * Milliseconds from the service date picker or from the parsed saved deadline. It is
         * cleared to null whenever the category is not the funeral one, so cacheDetails then
         * passes no date.
         */
        private var selectedServiceDate: Long? = null
        /**
         * Set only through updateCategory and cleared by updateCategoryVisibility when a charity
         * is chosen. Its id decides whether the service date row is shown.
         */
        private var selectedCategory: CategoryModel? = null
        /**
         * A non-null value means the money goes to a nonprofit or charity. That hides the category
         * field and is passed as isCharity to the share screen.
         */
        private var selectedNonprofitOrCharity: CharityModel? = null
        /**
         * Zip code from the location picker or from the saved location, handed to cacheDetails
         * unchanged.
         */
        private var zipcode: String? = null
        private var videoFilepathUri: Uri? = null
        /**
         * Review fragments by page, filled by loadFragment and callFragment and reused while an
         * entry exists. removeReviewWarningFragment drops the warning entry on every page change.
         */
        private val fragments = mutableMapOf<CreateFlowPage, FundraiserCreateBaseFlowFragment<out ViewBinding>>()
        /**
         * Set after the first video upload error. A later upload error in the same activity
         * instance then stops retrying and returns the user to the form.
         */
        private var secondAttempt = false

        companion object {
            /**
             * Category id that makes updateServiceDateVisibility show the service date fields.
             */
            const val CATEGORY_FUNERAL = 9
            /**
             * Country code passed to the location search, which limits results to that country.
             */
            const val DEFAULT_COUNTRY_CODE = "USA"
            /**
             * Id given to the CategoryModel built when the category picker returns no data.
             */
            const val DEFAULT_CATEGORY_ID = -1

            /**
             * Review pages shown in the check_description_under_review_fragment container. A new
             * fragment gets index plus one as its step, so WARNING_REVIEW with index 1 becomes
             * step 2. loadFragment instantiates kClass when no cached fragment exists.
             */
            enum class CreateFlowPage(
                val index: Int,
                val kClass: KClass<out FundraiserCreateBaseFlowFragment<out ViewBinding>>,
            ) {
                STORY(0, FundraiserCreateWarningReviewFragment::class),
                UNDER_REVIEW(2, FundraiserCreateUnderReviewFragment::class),
                WARNING_REVIEW(1, FundraiserCreateWarningReviewFragment::class),
                ;

                fun getNext() =
                    when (this) {
                        STORY -> WARNING_REVIEW
                        WARNING_REVIEW -> WARNING_REVIEW
                        UNDER_REVIEW -> null
                    }
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Uri of the draft clip file from GFMFileHelper, built before any view setup.
            videoFilepathUri = Uri.parse(GFMFileHelper.getGFMClipsDraftFile(this).path)

            setToolbarAndStatusBarColor()

            setupToolbar(vb.appbar.toolbar, getString(R.string.launch_clips))

            // checkExtras runs before setupViews, so the fund id is in the view model when
            // loadModel is called. The observers are registered before that call, so the loaded
            // fund, category, location and charity reach the form.
            checkExtras()
            initiateObservers()
            setupViews()
        }

        override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
        ) {
            super.onActivityResult(requestCode, resultCode, data)

            // A cancelled picker changes nothing. Every branch below can therefore assume
            // RESULT_OK.
            if (resultCode != RESULT_OK) return

            when (requestCode) {
                // Category selection
                RequestCodes.REQUEST_CODE_CATEGORY -> {
                    // Clears the error that showErrors may have set, because a new category choice
                    // has arrived.
                    vb.campaignCategoryLayout.error = null
                    val categoryData =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data?.getSerializableExtra(
                                "extra_category_result",
                                CategoryViewData::class.java,
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            data?.getSerializableExtra("extra_category_result") as CategoryViewData?
                        }
                    // Missing result data still yields a category, with id DEFAULT_CATEGORY_ID and
                    // an empty name and shortname. updateCategory then re-evaluates the service
                    // date row for that id.
                    val category = CategoryModel()
                    category.id = categoryData?.id ?: DEFAULT_CATEGORY_ID
                    category.name = categoryData?.name ?: ""
                    category.shortname = categoryData?.shortname ?: ""
                    updateCategory(category)
                }
                // Location selection
                RequestCodes.REQUEST_CODE_LOCATION_COMPONENT_SEARCH -> {
                    val location =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data?.getSerializableExtra(
                                "ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION",
                                GoogleMapsLocation::class.java,
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            data?.getSerializableExtra("ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION")
                        }
                    // The is check covers both a null extra and an extra of another type. In
                    // either case the zip code and location text stay as they were.
                    if (location is GoogleMapsLocation) {
                        zipcode = location.locationZipCode
                        vb.campaignLocation.setText(
                            getString(
                                R.string.location_launch_text,
                                location.locationZipCode,
                                location.locationName,
                            ),
                        )
                        // Removes the empty-location error that showErrors may have set.
                        vb.campaignLocationLayout.hideError()
                    }
                }
                // Service date selection
                RequestCodes.REQUEST_CODE_SERVICE_DATE -> {
                    // An OK result without data clears the date and restores the hint text. With
                    // data, a missing extra reads as 0 and is stored as that time.
                    if (data == null) {
                        selectedServiceDate = null
                        vb.campaignStoryServiceDate.setText(R.string.create_campaign_service_date_hint)
                    } else {
                        val serviceDate = data.getLongExtra("extra_service_date", 0)
                        selectedServiceDate = serviceDate
                        vb.campaignStoryServiceDate.text =
                            DateFormatter().formatDatePatternString(serviceDate)
                    }
                }
                // Beneficiary selection
                RequestCodes.REQUEST_CODE_BENEFICIARY -> updateBeneficiary(data)
                // Return from the share screen after the campaign is complete
                RequestCodes.REQUEST_CODE_STRIPE_OAUTH -> {
                    // For this request code the share screen opens for the loaded fund, and the
                    // activity finishes even when fundModel holds no value.
                    if (RESULT_OK == resultCode) {
                        viewModel.fundModel.value?.let {
                            NavigationService.launchShareAfterCampaignCompleteActivity(
                                context = this,
                                fundId = it.id,
                                isCO = true,
                                isFromCreateCampaign = true,
                                isCharity = selectedNonprofitOrCharity != null,
                                needShowMfaBannerSuccess = viewModel.isMFAVerified(),
                            )
                        }
                        finish()
                    }
                }
            }
        }

        override fun onResume() {
            super.onResume()
            viewModel.logPageView()
            // The thumbnail is reloaded on every resume, so a cover picked in the select-cover
            // screen appears on return.
            setupPreviewThumbnail()
        }

        override fun onBackPressed() {
            // Every back press caches the form and sets an OK result carrying the fund id. On the
            // under-review page it then only signs out and stays. On the warning page it returns
            // to the form and resets actualFragment to STORY. On the form it finishes.
            cacheDetails()

            val intent =
                Intent().apply {
                    putExtra("extra_fund_id", viewModel.fundId)
                }

            setResult(RESULT_OK, intent)

            when (actualFragment) {
                CreateFlowPage.UNDER_REVIEW -> {
                    viewModel.signOut()
                }
                CreateFlowPage.WARNING_REVIEW -> {
                    vb.checkDescriptionUnderReviewFragment.hide()
                    vb.launchDetailsContainer.show()
                    setupToolbar(vb.appbar.toolbar, getString(R.string.launch_clips))
                    // setupViews also calls loadModel again and reattaches every click listener.
                    setupViews()
                    actualFragment = CreateFlowPage.STORY
                }
                else -> {
                    finish()
                }
            }
        }

        private fun checkExtras() {
            // Only a present extra sets the fund id. Without the extra the view model keeps
            // whatever fund id it already has.
            if (intent.hasExtra("extra_fund_id")) {
                viewModel.setFundId(intent.getLongExtra("extra_fund_id", 0L))
            }
        }

        private fun initiateObservers() {
            // Fills the title, caption and goal from a loaded fund. The description passes through
            // html2text, and a null description becomes an empty string.
            observe(viewModel.fundModel) {
                if (it != null) {
                    vb.campaignTitle.setText(it.fund_name)
                    vb.campaignCaption.setText(StringFormatting.html2text(it.fund_description ?: ""))
                    vb.campaignGoalAmount.setText(it.goal_amount.toString())

                    val localDate = it.goal_deadline
                    // A missing deadline, or one that parseDatePatternModel cannot parse, leaves
                    // selectedServiceDate and the date field unchanged.
                    if (localDate != null) {
                        val date = DateFormatter().parseDatePatternModel(localDate)
                        if (date != null) {
                            val time = date.time
                            selectedServiceDate = time
                            vb.campaignStoryServiceDate.setText(
                                DateFormatter().formatDatePatternString(time),
                            )
                        }
                    }

                    // Loads the preview here as well, so the thumbnail is shown once the saved
                    // fund arrives.
                    setupPreviewThumbnail()
                }
            }
            // A non-null category is applied first. updateCategoryVisibility runs even for null,
            // so an existing charity still hides and clears the category.
            observe(viewModel.selectedCategory) {
                if (it != null) {
                    updateCategory(it)
                }

                updateCategoryVisibility()
            }
            observe(viewModel.selectedLocation) {
                if (it != null) {
                    updateLocation(it)
                }
            }
            // Null is passed on too, and updateCharity then shows the personal beneficiary text.
            observe(viewModel.selectedCharity) {
                updateCharity(it)
            }
            // Each status carries a detail string that selects the next step. Unlisted SUCCESS
            // details are ignored, and statuses other than ERROR and SUCCESS do nothing.
            observe(viewModel.networkState) { state ->
                when (state.status) {
                    NetworkState.NetworkStateStatus.ERROR -> {
                        when (state.detail) {
                            "CAMPAIGN_VIDEO_UPLOAD_ERROR" -> {
                                // Retry the video upload once after a short delay
                                if (!secondAttempt) {
                                    // The first video error only shows a message and leaves the
                                    // loader on screen while the retry waits.
                                    showMessage(getString(R.string.something_went_wrong_upload_video_again_message))
                                    // The retry is posted to the current thread's looper after
                                    // 5000 ms and uploads the same draft file again. When there is
                                    // no looper, no retry is posted, but the flag below is still
                                    // set.
                                    Looper.myLooper()?.let { looper ->
                                        Handler(looper).postDelayed(
                                            {
                                                viewModel.uploadVideo(
                                                    GFMFileHelper.getGFMClipsDraftFile(this),
                                                )
                                            },
                                            5000,
                                        )
                                    }
                                    secondAttempt = true
                                } else {
                                    // On the second error the loader is removed and the form is
                                    // cached, so the entered details are kept before the generic
                                    // error shows.
                                    hideLoader()
                                    cacheDetails()
                                    showMessage(getString(R.string.generic_network_error))
                                }
                            }
                            "CREATE_CAMPAIGN_GENERIC_ERROR" -> {
                                hideLoader()
                                showMessage(getString(R.string.error_ocurred_try_again_later_message))
                            }
                            else -> {
                                hideLoader()
                                showMessage(getString(R.string.generic_network_error))
                            }
                        }
                    }
                    // Success details form a chain in which each handler starts the next call.
                    // Created or updated data leads to checkDescription, and a clean check leads
                    // to uploadVideo. Video success leads to uploadThumbnail, media success to
                    // launchFundraiser, and publishing to createTeam. A created team opens the
                    // share screen.
                    NetworkState.NetworkStateStatus.SUCCESS -> {
                        when (state.detail) {
                            "CAMPAIGN_PUBLISHED" -> {
                                // Team creation uses the localized fundraising_teams string as its
                                // name argument.
                                viewModel.createTeam(getString(R.string.fundraising_teams))
                            }
                            "CAMPAIGN_DATA_CREATED",
                            "CAMPAIGN_DATA_UPDATED_FOR_LAUNCH",
                            -> {
                                // Both creating and updating the fund go through the description
                                // check before any media is uploaded.
                                viewModel.checkDescription()
                            }
                            "CAMPAIGN_VIDEO_UPLOAD_SUCCESS" -> {
                                val uri =
                                    GFMFileHelper.getGFMClipsDraftThumbnail(this).toURI()
                                // The draft thumbnail file is converted to a java.net.URI before
                                // the upload.
                                viewModel.uploadThumbnail(uri)
                            }
                            "CAMPAIGN_MEDIA_UPLOAD_SUCCESS" -> {
                                viewModel.launchFundraiser()
                            }
                            "CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_ERROR",
                            "CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_ERROR",
                            -> showMessage(getString(R.string.generic_network_error))
                            "CAMPAIGN_FINISHED_WITH_TEAM_CREATED" -> {
                                // Same share screen as the activity result path, plus
                                // isOfflineCampaignFinishPhase, which reports whether the user is
                                // signed out at this point.
                                viewModel.fundModel.value?.let {
                                    NavigationService.launchShareAfterCampaignCompleteActivity(
                                        context = this,
                                        fundId = it.id,
                                        isCO = true,
                                        isFromCreateCampaign = true,
                                        isCharity = selectedNonprofitOrCharity != null,
                                        needShowMfaBannerSuccess = viewModel.isMFAVerified(),
                                        isOfflineCampaignFinishPhase = viewModel.isSignedOut(),
                                    )
                                }
                                finish()
                            }

                            "CAMPAIGN_DEBIT_CARD_REQUIRED" -> debitCardRequiredDialog()
                            "CAMPAIGN_UNDER_REVIEW_PUBLISHED" -> {
                                // Reached after publishCampaignUnderReview succeeds; it shows the
                                // under-review page with the view model's underReview text.
                                loadWarningUnderReviewPage(CreateFlowPage.UNDER_REVIEW)
                            }
                            "CAMPAIGN_CURRENCY_MISMATCH" -> currencyMismatchDialog()
                            "CAMPAIGN_CHECK_DESCRIPTION_SUCCESS" -> {
                                // A clean description check moves the chain on to the video
                                // upload.
                                viewModel.uploadVideo(GFMFileHelper.getGFMClipsDraftFile(this))
                            }
                            "CAMPAIGN_CHECK_DESCRIPTION_WARNING" -> {
                                // Warnings pause the chain and show the warning page. The chain
                                // restarts only when the user returns to the form and presses
                                // launch again.
                                loadWarningUnderReviewPage(CreateFlowPage.WARNING_REVIEW)
                            }
                            "CAMPAIGN_CHECK_DESCRIPTION_UNDER_REVIEW" -> {
                                // An under-review result takes a separate path. It calls
                                // publishCampaignUnderReview instead of uploadVideo, and that
                                // call's success shows the under-review page.
                                viewModel.publishCampaignUnderReview()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        /**
         * Sets actualFragment before building the page, so back handling matches what is shown.
         * Then it hides the loader container that showLoaderFragment revealed.
         */
        private fun loadWarningUnderReviewPage(page: CreateFlowPage) {
            actualFragment = page
            callPage(page)
            vb.loaderFragment.hide()
        }

        /**
         * Builds one transaction on the back stack, named after the page. A cached or new fragment
         * from loadFragment is placed first, and then the cached warning entry is dropped. For the
         * two review pages, callFragment places a fresh fragment of that page's type in the same
         * container. The later replace therefore decides what is shown once commit runs.
         */
        private fun callPage(page: CreateFlowPage) {
            val transaction =
                supportFragmentManager.beginTransaction().apply {
                    addToBackStack(page.name)
                }

            val fragment = loadFragment(page)
            fragment.refreshFragment()

            transaction.replace(R.id.check_description_under_review_fragment, fragment)
            removeReviewWarningFragment()

            when (page) {
                CreateFlowPage.WARNING_REVIEW ->
                    callFragment(
                        getString(R.string.fundraiser_under_review_title_warning_button),
                        page,
                        FundraiserCreateWarningReviewFragment(),
                        transaction,
                    )
                CreateFlowPage.UNDER_REVIEW ->
                    callFragment(
                        getString(R.string.currency_mismatch_dialog_continue),
                        page,
                        FundraiserCreateUnderReviewFragment(),
                        transaction,
                    )
                else -> {}
            }
            transaction.commit()
        }

        private fun callFragment(
            buttonText: String,
            page: CreateFlowPage,
            selectedFragment: FundraiserCreateBaseFlowFragment<out ViewBinding>,
            transaction: FragmentTransaction,
        ) {
            // Prepares the screen and the continue button for the page. It then stores the
            // fragment in the cache, gives it its arguments, and queues it into the caller's
            // transaction. Committing is left to the caller.
            setupFragmentView(buttonText)
            manageButtonContinue(page)

            fragments[page] = selectedFragment

            sendInfoToFragment(selectedFragment, page)

            selectedFragment.refreshFragment()
            transaction.replace(R.id.check_description_under_review_fragment, selectedFragment)
        }

        private fun manageButtonContinue(page: CreateFlowPage) {
            // Continue always restores the form state first: toolbar, listeners and the STORY
            // page. On the warning page it also restores the sand status bar, shows the form and
            // hides itself. On the under-review page it signs out.
            vb.buttonContinue.setOnClickListener {
                setupToolbar(vb.appbar.toolbar, getString(R.string.launch_clips))
                setupViews()
                actualFragment = CreateFlowPage.STORY
                when (page) {
                    CreateFlowPage.WARNING_REVIEW -> {
                        window.statusBarColor = getColor(R.color.sand)
                        vb.checkDescriptionUnderReviewFragment.hide()
                        vb.launchDetailsContainer.show()
                        it.hide()
                    }
                    CreateFlowPage.UNDER_REVIEW -> viewModel.signOut()
                    else -> {}
                }
            }
        }

        private fun setupFragmentView(buttonContinueText: String) {
            // Review pages use a white status bar. setToolbarAndStatusBarColor and the continue
            // handler switch it back to sand for the form.
            window.statusBarColor = getColor(R.color.white)

            vb.loaderFragment.hide()
            vb.launchDetailsContainer.hide()
            vb.checkDescriptionUnderReviewFragment.show()
            vb.buttonContinue.apply {
                show()
                isEnabled = true
                text = buttonContinueText
            }
        }

        private fun sendInfoToFragment(
            fragment: Fragment,
            page: CreateFlowPage,
        ) {
            // Warnings are flattened into three parallel lists under the keys type, title and
            // body, where position i in each list belongs to the same warning. The under-review
            // page gets single strings, which are null when underReview is null. Any other page
            // gets an empty bundle.
            val bundle = Bundle()
            when (page) {
                CreateFlowPage.WARNING_REVIEW -> {
                    val title = ArrayList<String>()
                    val body = ArrayList<String>()
                    val type = ArrayList<String>()
                    viewModel.warningList.forEach {
                        title.add(it.title)
                        body.add(it.body)
                        type.add(it.type)
                    }
                    bundle.apply {
                        putStringArrayList("type", type)
                        putStringArrayList("title", title)
                        putStringArrayList("body", body)
                    }
                }
                CreateFlowPage.UNDER_REVIEW -> {
                    bundle.apply {
                        putString("body", viewModel.underReview?.body)
                        putString("title", viewModel.underReview?.title)
                    }
                }
                else -> {}
            }
            fragment.arguments = bundle
        }

        private fun removeReviewWarningFragment() {
            // Drops the cached warning fragment, so a later loadFragment call for that page builds
            // a new instance.
            if (fragments.containsKey(CreateFlowPage.WARNING_REVIEW)) {
                fragments.remove(CreateFlowPage.WARNING_REVIEW)
            }
        }

        private fun loadFragment(page: CreateFlowPage): FundraiserCreateBaseFlowFragment<out ViewBinding> =
            fragments[page] ?: page.kClass.createInstance().apply {
                setStepStatus(totalPageNumber(), page.index + 1)
                fragments[page] = this
            }

        /**
         * Four steps when the loaded fund's project_type is 2, otherwise three. It is also three
         * when no fund has loaded yet.
         */
        private fun totalPageNumber() = if (viewModel.fundModel.value?.project_type == 2) 4 else 3

        private fun debitCardRequiredDialog() {
            val dialog = CustomAlertDialog(this)
            dialog.setTitle(getString(R.string.confirmation_required))
            dialog.setMessage(getString(R.string.canadian_debit_message))
            // Confirming records the debit card choice in the launch parameters and reruns
            // checkDescription, which restarts the success chain. Cancel only closes the dialog.
            dialog.setPositiveButton(getString(R.string.confirm)) {
                viewModel.updateDebitCardRequiredLaunchParameters()
                dialog.dismiss()
                viewModel.checkDescription()
            }
            dialog.setNegativeButton(getString(R.string.cancel)) { dialog.dismiss() }
            dialog.show()
        }

        private fun setupPreviewThumbnail() {
            // Memory and disk caches are both skipped. Because the draft thumbnail keeps the same
            // file, a changed cover is read fresh on every load.
            Glide
                .with(this)
                .asBitmap()
                .load(GFMFileHelper.getGFMClipsDraftThumbnail(this))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(vb.imgPhoto)
        }

        private fun currencyMismatchDialog() {
            // The title is always set, but the message only when the fund has a currency. Continue
            // records the mismatch acknowledgement and reruns checkDescription. The edit button
            // exists only when canChangeCurrency returns true, and it only dismisses.
            viewModel.fundModel?.let {
                val dialog = CustomAlertDialog(this)
                dialog.setTitle(getString(R.string.currency_mismatch_dialog_title))

                val currency = it.value?.currency
                if (currency != null) {
                    setCurrencyMismatchDialogMessage(dialog, currency)
                }

                dialog.setPositiveButton(getString(R.string.currency_mismatch_dialog_continue)) {
                    viewModel.updateCurrencyMismatchLaunchParameters()
                    dialog.dismiss()
                    viewModel.checkDescription()
                }

                if (viewModel.canChangeCurrency()) {
                    dialog.setNegativeButton(getString(R.string.currency_mismatch_dialog_edit)) { dialog.dismiss() }
                }

                dialog.show()
            }
        }

        private fun setCurrencyMismatchDialogMessage(
            customAlertDialog: CustomAlertDialog,
            currency: String,
        ) {
            // Nine currency codes have their own message text, each formatted with countryIso and
            // the currency. Any other code gets the span message from setupClickableSpan.
            when (currency) {
                "AUD" -> customAlertDialog.setMessage(
                    getString(R.string.currency_mismatch_dialog_data_AUD, viewModel.countryIso, currency),
                )
                "CAD" -> customAlertDialog.setMessage(
                    getString(R.string.currency_mismatch_dialog_data_CAD, viewModel.countryIso, currency),
                )
                "CHF" -> customAlertDialog.setMessage(
                    getString(R.string.currency_mismatch_dialog_data_CHF, viewModel.countryIso, currency),
                )
                "DKK" -> customAlertDialog.setMessage(
                    getString(R.string.currency_mismatch_dialog_data_DKK, viewModel.countryIso, currency),
                )
                "EUR" -> customAlertDialog.setMessage(
                    getString(R.string.currency_mismatch_dialog_data_EUR, viewModel.countryIso, currency),
                )
                "GBP" -> customAlertDialog.setMessage(
                    getString(R.string.currency_mismatch_dialog_data_GBP, viewModel.countryIso, currency),
                )
                "NOK" -> customAlertDialog.setMessage(
                    getString(R.string.currency_mismatch_dialog_data_NOK, viewModel.countryIso, currency),
                )
                "SEK" -> customAlertDialog.setMessage(
                    getString(R.string.currency_mismatch_dialog_data_SEK, viewModel.countryIso, currency),
                )
                "USD" -> customAlertDialog.setMessage(
                    getString(R.string.currency_mismatch_dialog_data_USD, viewModel.countryIso, currency),
                )
                else -> customAlertDialog.setMessage(setupClickableSpan(currency, this))
            }
        }

        private fun setupClickableSpan(
            currency: String,
            context: Context,
        ): SpannableString {
            val textOne =
                getString(R.string.currency_mismatch_dialog_data_other_first, viewModel.countryIso, currency)
            val textTwo = getString(R.string.currency_mismatch_dialog_data_other_second)
            val textThree = getString(R.string.currency_mismatch_dialog_data_other_third)
            // The three strings are joined with single spaces, and only the middle one is styled.
            // Example: if textOne has 10 characters and textTwo has 4, both spans cover indexes 11
            // to 15 and skip the space at index 10.
            val txt = SpannableString("$textOne $textTwo $textThree")
            val clickableSpan =
                object : ClickableSpan() {
                    // Tapping the middle text opens a fixed page in the browser through
                    // NavigationService.
                    override fun onClick(view: View) {
                        NavigationService.launchBrowserWithUrl(
                            context,
                            "https://support.example/hc/en-us/articles/requirements-to-withdraw",
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Link styling keeps the text colour from the span below but removes the
                        // default underline.
                        ds.isUnderlineText = false
                    }
                }
            txt.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.new_gfm_green)),
                textOne.length + 1,
                textOne.length + 1 + textTwo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            txt.setSpan(
                clickableSpan,
                textOne.length + 1,
                textOne.length + 1 + textTwo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            return txt
        }

        private fun setupViews() =
            vb.apply {
                viewModel.loadModel()
                beneficiaryInputEditText.setOnClickListener {
                    viewModel.logPageClick("btn_clips_launch_bene_clicked")
                    NavigationService.launchFundraiserCreateBeneficiary(this@FundraiserCreateClipsLaunchActivity)
                }
                campaignLocation.setOnClickListener {
                    viewModel.logPageClick("btn_clips_launch_location_clicked")
                    NavigationService.launchSearchLocationCountryRestricted(
                        this@FundraiserCreateClipsLaunchActivity,
                        DEFAULT_COUNTRY_CODE,
                    )
                }
                campaignCategory.setOnClickListener {
                    viewModel.logPageClick("btn_clips_launch_category_clicked")
                    NavigationService.launchCategoriesActivityForResult(
                        this@FundraiserCreateClipsLaunchActivity,
                        null,
                    )
                }
                campaignStoryServiceDate.setOnClickListener {
                    NavigationService.launchAddServiceDate(
                        this@FundraiserCreateClipsLaunchActivity,
                        null,
                    )
                }
                campaignGoalAmount.addTextChangedListener(AmountEditTextListener(campaignGoalAmount))
                buttonLaunch.setOnClickListener {
                    viewModel.logPageClick("btn_clips_launch_launch_clicked")
                    // The typed values are handed to the view model before getErrors runs and
                    // before any further screen opens.
                    cacheDetails()
                    val errors = viewModel.getErrors()
                    if (errors.isEmpty()) {
                        // Signed-out users go to sign-up with the debit card, currency mismatch
                        // and pricing choices from launchFundRequestParameter. Signed-in users see
                        // the loader while createOrEditCampaign starts the network chain.
                        if (viewModel.isSignedOut()) {
                            NavigationService.launchSignUpFromOfflineCampaign(
                                this@FundraiserCreateClipsLaunchActivity,
                                viewModel.launchFundRequestParameter.isAccept_debit_cards,
                                viewModel.launchFundRequestParameter.isAcknowledge_country_currency_mismatch,
                                viewModel.launchFundRequestParameter.pricing_model,
                            )
                        } else {
                            showLoaderFragment()
                            viewModel.createOrEditCampaign()
                        }
                    } else {
                        showErrors(errors)
                    }
                }
                buttonPreview.setOnClickListener {
                    viewModel.logPageClick("btn_clips_launch_preview_clicked")
                    // Caches first, so the current input is stored before the donor view opens for
                    // this fund id in preview mode.
                    cacheDetails()
                    NavigationService.launchClipsDonorView(
                        this@FundraiserCreateClipsLaunchActivity,
                        viewModel.fundId,
                        true,
                    )
                }
                buttonContinue.hide()
                // Opens cover selection, and onResume reloads the preview when the user comes
                // back.
                thumbnailContainer.setOnClickListener {
                    NavigationService.launchSelectCoverClips(
                        this@FundraiserCreateClipsLaunchActivity,
                        true,
                    )
                }
            }

        private fun showErrors(errors: List<String>) {
            // Clears all four field errors first, so fields that are now valid lose old messages.
            // Each code is then mapped to its field, and the empty-story code opens the write-more
            // sheet instead. Unknown codes are ignored.
            vb.apply {
                campaignTitleLayout.hideError()
                campaignGoalAmountLayout.hideError()
                campaignCategoryLayout.hideError()
                campaignLocationLayout.hideError()
                for (error in errors) {
                    when (error) {
                        "INVALID_FIELD_EMPTY_TITLE" -> {
                            campaignTitleLayout.showError(
                                getString(R.string.validation_error_description_invalid_campaign_title),
                            )
                        }
                        "INVALID_FIELD_EMPTY_GOAL" -> {
                            campaignGoalAmountLayout.showError(
                                getString(R.string.validation_error_description_invalid_goal_amount),
                            )
                        }
                        "INVALID_FIELD_EMPTY_CATEGORY" -> {
                            campaignCategoryLayout.showError(
                                getString(R.string.validation_error_description_invalid_campaign_category),
                            )
                        }
                        "INVALID_FIELD_EMPTY_LOCATION" -> {
                            campaignLocationLayout.showError(
                                getString(R.string.validation_error_description_invalid_zip),
                            )
                        }
                        "INVALID_FIELD_EMPTY_STORY" -> {
                            openWriteMoreDialog()
                        }
                        else -> {}
                    }
                }
            }
        }

        private fun updateBeneficiary(data: Intent?) {
            // YOURSELF and SOMEONE_ELSE clear the charity. NON_PROFIT_OR_CHARITY counts only with
            // a holder whose charity has a non-empty name. A charity with an npoId other than 0
            // shows the nonprofit text, and npoId 0 shows the charity text. Any other result,
            // including null data, leaves the beneficiary as it was, but both visibility updates
            // still run.
            val beneficiaryType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra(
                        "EXTRA_BENEFICIARY_TYPE",
                        BeneficiaryTypes::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data?.getSerializableExtra("EXTRA_BENEFICIARY_TYPE")
                }
            val model =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra(
                        "extra_charity_holder",
                        SelectedOrganizationHolderModel::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data?.getSerializableExtra("extra_charity_holder")
                }
            if (beneficiaryType == BeneficiaryTypes.YOURSELF) {
                vb.beneficiaryInputEditText.setText(R.string.new_personal_card_title)
                selectedNonprofitOrCharity = null
            } else if (beneficiaryType == BeneficiaryTypes.SOMEONE_ELSE) {
                vb.beneficiaryInputEditText.setText(R.string.someone_else_card_title)
                selectedNonprofitOrCharity = null
            } else if (beneficiaryType == BeneficiaryTypes.NON_PROFIT_OR_CHARITY &&
                model is SelectedOrganizationHolderModel &&
                !model.charityModel?.name.isNullOrEmpty()
            ) {
                selectedNonprofitOrCharity = model.charityModel
                model.charityModel?.takeIf { it.npoId != 0L }?.let {
                    vb.beneficiaryInputEditText.setText(
                        getString(R.string.beneficiary_nonprofit_launch_text, it.name),
                    )
                } ?: run {
                    vb.beneficiaryInputEditText.setText(
                        getString(R.string.beneficiary_charity_launch_text, model.charityModel?.name),
                    )
                }
            }
            // Category visibility runs first. A category cleared by a charity choice then also
            // hides the service date and clears it.
            updateCategoryVisibility()
            updateServiceDateVisibility()
        }

        private fun updateServiceDateVisibility() {
            // Only the funeral category id shows the date field, icon and tint. Any other
            // category, or none, hides them, restores the hint, and clears selectedServiceDate so
            // no date is cached.
            vb {
                if (selectedCategory?.id == CATEGORY_FUNERAL) {
                    campaignStoryServiceDate.show()
                    imgDate.show()
                    textTint.show()
                } else {
                    campaignStoryServiceDate.hide()
                    imgDate.hide()
                    textTint.hide()
                    campaignStoryServiceDate.text =
                        getString(R.string.create_campaign_service_date_hint)
                    selectedServiceDate = null
                }
            }
        }

        private fun cacheDetails() {
            // Example: goal text "1,250" becomes 1250 once every non-digit is removed, and an
            // empty field gives null through toLongOrNull. The selected date is formatted back to
            // the model pattern and stays null when none is chosen.
            viewModel.cacheDetails(
                vb.campaignTitle.text.toString(),
                vb.campaignCaption.text.toString(),
                vb.campaignGoalAmount.text?.replace(Regex("[^\\d]"), "")?.toLongOrNull(),
                selectedCategory?.id,
                selectedServiceDate?.let { DateFormatter().formatDatePatternModel(it) },
                selectedNonprofitOrCharity,
                zipcode,
                GFMFileHelper.getGFMClipsDraftThumbnail(this).path,
            )
        }

        private fun updateCategory(categoryModel: CategoryModel) {
            // Shows the category's shortname in the field and re-evaluates the funeral-only date
            // row.
            selectedCategory = categoryModel
            vb.campaignCategory.setText(selectedCategory?.shortname)
            updateServiceDateVisibility()
        }

        private fun updateLocation(location: GoogleMapsLocation) {
            // zipcode is overwritten even when the location has none. The field text changes only
            // when a zip code exists.
            zipcode = location.locationZipCode
            location.locationZipCode?.let {
                vb.campaignLocation.setText(
                    getString(
                        R.string.location_launch_text,
                        it,
                        location.locationName,
                    ),
                )
            }
        }

        private fun updateCharity(charity: CharityModel?) {
            // A null charity shows the personal beneficiary text. Otherwise npoId decides between
            // the nonprofit and charity wording, as in updateBeneficiary. The category visibility
            // is updated afterwards.
            selectedNonprofitOrCharity = charity
            if (charity == null) {
                vb.beneficiaryInputEditText.setText(R.string.new_personal_card_title)
            } else if (charity.npoId != 0L) {
                vb.beneficiaryInputEditText.setText(
                    getString(R.string.beneficiary_nonprofit_launch_text, charity.name),
                )
            } else {
                vb.beneficiaryInputEditText.setText(
                    getString(R.string.beneficiary_charity_launch_text, charity.name),
                )
            }
            updateCategoryVisibility()
        }

        private fun showLoaderFragment() {
            // Hides the review container and the form and shows the loader container. popBackStack
            // removes the last review page entry from the back stack. A new loader fragment is
            // then added to the loader container.
            vb {
                checkDescriptionUnderReviewFragment.hide()
                loaderFragment.show()
                supportFragmentManager.popBackStack()
                supportFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(loaderFragment.id, FundraiserCreateClipsLaunchLoaderFragment())
                    .commit()
                launchDetailsContainer.hide()
            }
        }

        private fun hideLoader() {
            // Removes the fragment held in the loader container, restores the sand colours,
            // re-enables launch and shows the form again, so the user can correct input and retry.
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .remove(vb.loaderFragment.getFragment())
                .commit()
            setToolbarAndStatusBarColor()
            vb.buttonLaunch.enable()
            vb.launchDetailsContainer.show()
        }

        private fun updateCategoryVisibility() {
            // A charity beneficiary hides every category view and clears both the field text and
            // selectedCategory, so cacheDetails sends no category. Without a charity the views
            // reappear, but the earlier category is not restored.
            if (selectedNonprofitOrCharity != null) {
                vb.imgCategories.hide()
                vb.campaignCategory.hide()
                vb.campaignCategoryLayout.hide()
                vb.campaignCategory.setText("")
                selectedCategory = null
            } else {
                vb.imgCategories.show()
                vb.campaignCategory.show()
                vb.campaignCategoryLayout.show()
            }
        }

        private fun openWriteMoreDialog() {
            // The bottom sheet is shown as soon as it is built. Confirm closes it, focuses the
            // caption and opens the keyboard, so the user can extend the story.
            val binding =
                FundraiserClipsDialogComponentBinding.inflate(
                    layoutInflater,
                )
            val dialog =
                BottomSheetDialog(
                    binding.root.context,
                    R.style.TransparentDialogTheme,
                ).apply {
                    setContentView(binding.root)
                    show()
                }
            binding.btConfirm.setOnClickListener {
                dialog.dismiss()
                vb.campaignCaption.requestFocus()
                KeyboardController.showKeyboard(this)
            }
        }

        private fun setToolbarAndStatusBarColor() {
            // Sand is the form's colour for both the status bar and the toolbar. onCreate,
            // hideLoader and the continue handler rely on it to undo the white status bar used by
            // review pages.
            window.statusBarColor = getColor(R.color.sand)

            vb.appbar.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.sand,
                ),
            )
        }
    }
