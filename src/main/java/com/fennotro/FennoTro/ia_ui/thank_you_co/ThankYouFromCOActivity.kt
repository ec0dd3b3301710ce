/*
 * Shows a thank-you note that a campaign organizer sent for a donation, beside the donor
 * campaign's summary, progress, image and a link to the fundraiser. onCreate builds and caches the
 * Dagger component, injects the logger and presenter, and attaches this view to the presenter. It
 * then copies donation and fund ids from the launch extras into the presenter and asks it for the
 * thank-you. Results come back through the view interface: updateUI draws the note and campaign,
 * updateLocation fills the location line, and showRefundedState swaps the content for an error
 * panel.
 */
package com.FennoTro.FennoTro.ia_ui.thank_you_co

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.databinding.IaActivityThankYouFromCoBinding
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseAbstractView
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.model.FundraiserHeaderInfoTransition
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.UserModel
import com.FennoTro.data.database.realms.constants.MediaConstants
import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.BaseLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import javax.inject.Inject

class ThankYouFromCOActivity : MVPBaseAbstractView(), IThankYouFromCOView {
    @Inject
    lateinit var logger: BaseLogger

    @Inject
    lateinit var newThankYouFromCOPresenter: IThankYouFromCOPresenter

    private lateinit var vb: IaActivityThankYouFromCoBinding

    private var component: ThankYouFromCOComponent? = null

    /**
     * Builds the component on the first call and stores it in the field, so later calls return the
     * same instance and every injection shares one per-activity graph.
     */
    internal fun component(): ThankYouFromCOComponent? {
        return component ?: DaggerThankYouFromCOComponent.builder()
            .applicationComponent((application as FennoTroApplication).component)
            .thankYouFromCOModule(ThankYouFromCOModule(this))
            .dataModule(DataModule(this))
            .build()
            .also {
                component = it
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb = IaActivityThankYouFromCoBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // Injection has to come before setView, because the lateinit presenter and logger cannot
        // be read until Dagger assigns them.
        component()?.inject(this)
        newThankYouFromCOPresenter.setView(this)

        if (intent?.extras != null) {
            // Pull intent values for donation id and campaign id from extras and set to Presenter
            // i.e. this data passed along from a Push Notification

            // Default to 0 when an extra is missing or empty
            val intentDonationId: Long = intent?.extras?.getLong("push_notification_donation_id", 0L) ?: 0L
            // The fund id arrives as a string, unlike the donation id, so it is parsed with
            // toLong; a missing or empty value becomes 0L.
            val intentFundId: Long = (intent?.extras?.getString("push_notification_fund_id", "") ?: "").let { it ->
                if (!StringFormatting.isEmpty(it)) it.toLong() else 0L
            }

            logger.info("intentDonationId:$intentDonationId")
            logger.info("intentFundId:$intentFundId")

            // These ids are set before bindControls calls getThankYou, so the presenter has them
            // when it loads.
            newThankYouFromCOPresenter.donationId = intentDonationId
            newThankYouFromCOPresenter.campaignId = intentFundId

            logger.info("donationId:" + newThankYouFromCOPresenter.donationId.toString())
            logger.info("campaignId:" + newThankYouFromCOPresenter.campaignId.toString())
        }

        showProgress()
        bindControls()
    }

    /**
     * Sets up the toolbar with an up arrow and the title, then starts the presenter's load as the
     * last step.
     */
    fun bindControls() {
        vb.appbar.root.visibility = View.VISIBLE
        setSupportActionBar(vb.appbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.title = getString(R.string.thank_you_note)
        newThankYouFromCOPresenter.getThankYou()
    }

    override fun updateUI(
        campaignModel: CampaignModel?,
        donationModel: DonationModel?,
        userModel: UserModel?,
    ) {
        // Nothing is drawn unless the campaign, donation and user models are all present;
        // otherwise the screen stays as it was.
        if (campaignModel != null && donationModel != null && userModel != null) {
            // A signature built from the current time gives each load a new cache key, so Glide
            // fetches the profile image again instead of reusing a cached copy.
            Glide.with(this)
                .load(userModel.profile_url)
                .signature(ObjectKey(System.currentTimeMillis()))
                .error(R.drawable.account_avatar_empty)
                .into(vb.coImage)

            vb.campaignSummary.campaignName.text = campaignModel.fund_name
            vb.coName.text = userModel.full_name

            val raisedAmount = campaignModel.localizedAmountRaised
            val goalAmount = campaignModel.localizedGoalAmount
            val goalProgressText =
                String.format(
                    getString(R.string.donor_display_goal_progress_text_template),
                    raisedAmount,
                    goalAmount,
                )

            vb.campaignSummary.raisedAmount.text = goalProgressText

            // Set Progress
            if (campaignModel.goal_amount > 0) {
                vb.campaignSummary.progressIndicator.setProgress((campaignModel.current_amount * 100 / campaignModel.goal_amount).toInt(), true)
            }

            // toInt drops any fractional part of the donation amount before it is formatted for
            // the campaign's currency.
            val donationAmount =
                StringFormatting.getFormattedNumberByLocale(
                    campaignModel.donation_amount.toInt(),
                    campaignModel.currency,
                )
            val donationDetail =
                String.format(
                    getString(R.string.ty_co_donation_details),
                    donationAmount,
                    campaignModel.fund_name,
                )

            val donationDetailsSpans = SpannableString(donationDetail)
            // Bolds the first place where the formatted amount appears in the sentence; its end is
            // that start plus the amount's length.
            donationDetailsSpans.setSpan(
                StyleSpan(Typeface.BOLD),
                donationDetail.indexOf(donationAmount),
                donationDetail.indexOf(donationAmount) + donationAmount.length,
                0,
            )

            val color = getColor(R.color.new_gfm_green)
            val fgcGreenSpan = ForegroundColorSpan(color)

            // Colors the first occurrence of the fund name green. With SPAN_INCLUSIVE_EXCLUSIVE,
            // text inserted at the start of the span takes the color but text added at its end
            // does not.
            donationDetailsSpans.setSpan(
                fgcGreenSpan,
                donationDetail.indexOf(campaignModel.fund_name),
                donationDetail.indexOf(campaignModel.fund_name) + campaignModel.fund_name.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )

            vb.donationDetails.text = donationDetailsSpans

            // Load the campaign image
            vb.campaignSummary.campaignPageImage.visibility = View.VISIBLE
            Glide.with(this)
                .load(campaignModel.campaign_image_url)
                .error(R.drawable.empty_photo)
                .signature(ObjectKey(System.currentTimeMillis()))
                .into(vb.campaignSummary.campaignPageImage)

            // Set the thank you text
            vb.thankyouTextTv.text = StringFormatting.formatHtml(donationModel.thankyou_text)

            // Set the time stamp on sent message
            val timeConverter = TimeConverter(this, logger)
            // The sent time of the thank-you is shortened by TimeConverter and placed into the
            // sent-message template.
            val thankYouMessageTimeStamp: String = timeConverter.getAbbrTimeStamp(donationModel.thankyou_sent)
            vb.thankyouSentTv.text =
                String.format(getString(R.string.ty_message_sent), thankYouMessageTimeStamp)

            vb.campaignSummary.root.visibility = View.VISIBLE

            // Bundles the campaign's header fields for the fundraiser screen that the click opens;
            // the false and null arguments are fixed values.
            val transitionFundraiser =
                FundraiserHeaderInfoTransition(
                    campaignModel.url,
                    campaignModel.campaign_image_url,
                    FundraiserHeaderInfoTransition.isVideo(campaignModel.media_type),
                    campaignModel.fund_name,
                    campaignModel.goal_amount,
                    campaignModel.current_amount,
                    campaignModel.localizedGoalAmount,
                    campaignModel.localizedAmountRaised,
                    campaignModel.media_id,
                    campaignModel.launch_date ?: "",
                    campaignModel.isTurn_off_donations,
                    false,
                    campaignModel.isClipsCampaign,
                    null,
                    campaignModel.status,
                )

            // The same listener is set on the donation sentence and on the campaign card. Its last
            // argument is true only when the campaign's media type is the clips type.
            val clickListener = View.OnClickListener {
                NavigationService.launchFundraiserWithUrl(
                    this,
                    campaignModel.url,
                    vb.coImage,
                    false,
                    transitionFundraiser,
                    campaignModel.media_type == MediaConstants.CLIPS.mediaType,
                )
            }
            vb.donationDetails.setOnClickListener(clickListener)
            vb.campaignSummary.root.setOnClickListener(clickListener)
        }
    }

    /**
     * Filled separately from updateUI, so the location line can be updated on its own.
     */
    override fun updateLocation(location_text: String?) {
        vb.campaignSummary.campaignLocation.text = location_text
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the presenter the activity is gone, after the framework's own teardown.
        newThankYouFromCOPresenter.onActivityDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow just finishes this activity and returns to whatever screen is
            // below it.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * For a refunded donation, the title becomes the error header, the content is hidden and the
     * error panel is shown; its button also finishes the activity.
     */
    override fun showRefundedState() {
        supportActionBar?.title = resources.getString(R.string.donation_error_header)
        vb.thankFromCoContent.visibility = View.GONE
        vb.donationErrorState.root.visibility = View.VISIBLE
        vb.donationErrorState.donationErrorButton.setText(R.string.back_to_notifications)
        vb.donationErrorState.donationErrorButton.setOnClickListener {
            finish()
        }
    }
}
