/*
 * Drives the screen shown after a donation: it builds its Dagger graph, injects the logger and
 * presenter, reads the fund URL and "is_co" flag from the intent, and shows a loading dialog.
 * bindControls fills the campaign text and progress from the presenter's fundInfo, and bindCta
 * wires the cancel and share buttons. The presenter then calls updateUI, which shows either a
 * YouTube thumbnail with a play button or the campaign image, and every one of those outcomes
 * dismisses the loading dialog. A lazily created AppCompatDelegate supplies action bar support,
 * because the base class is YouTubeBaseActivity rather than an AppCompat activity.
 */
package com.FennoTro.FennoTro.ia_ui.post_donate

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.fennotro.common.utility.CustomProgressBar
import com.FennoTro.FennoTro.ia_ui.fullscreen_video.YoutubeHelper
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.data.service.StringFormmattingService
import com.FennoTro.logging.BaseLogger
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.FontAwesomeIcons
import com.squareup.picasso.Picasso

import javax.inject.Inject

/**
 * Implements AppCompatCallback and ActionBarDrawerToggle.DelegateProvider so the AppCompatDelegate
 * can use this activity as both host and callback.
 */
class PostDonateActivity : YouTubeBaseActivity(), AppCompatCallback, IPostDonateView, ActionBarDrawerToggle.DelegateProvider {

    @Inject
    lateinit var logger: BaseLogger

    @Inject
    lateinit var newPostDonatePresenter: IPostDonatePresenter


    /**
     * First word of the fund's user_name, used in the "message from" text.
     */
    private var coFirstName: String? = null
    /**
     * Set only when the campaign has a non-empty thankyou_url; launchYoutubePlayer reads it with
     * !!.
     */
    private var youtubeUrl: String? = null
    private var fundUrl: String? = null
    /**
     * Image URL from fundInfo, loaded only when updateUI receives a null campaign.
     */
    private var algoliaCampaignImageUrl: String? = null
    private var mDelegate: AppCompatDelegate? = null
    /**
     * Holds the dialog from showProgress so that hideProgress can dismiss it; it is null while no
     * dialog is tracked.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Defaults to false when the intent has no "is_co" extra, and is passed to the presenter on
     * share.
     */
    private var isCo: Boolean = false
    private var component: PostDonateComponent? = null

    /**
     * Created on first access with this activity as both host and callback, then the same instance
     * is reused.
     */
    val delegate: AppCompatDelegate?
        get() {
            if (mDelegate == null) {
                mDelegate = AppCompatDelegate.create(this, this)
            }
            return mDelegate
        }

    val supportActionBar: ActionBar?
        get() {
            return delegate?.supportActionBar
        }

    /**
     * Built once and cached for this activity instance, on top of the application's component,
     * with each module given this activity; the !! cannot fail because the branch above assigns
     * it.
     */
    internal fun component(): PostDonateComponent {
        if (component == null) {
            component = DaggerPostDonateComponent.builder().applicationComponent(
                (application as FennoTroApplication).component
            ).socialShareModule(
                SocialShareModule(this)
            ).dataModule(
                DataModule(this)
            ).postDonateModule(
                PostDonateModule(this)
            ).build()
        }
        return component!!
    }

    companion object {
        private val TAG = PostDonateActivity::class.java.canonicalName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before bindControls and bindCta look up views.
        setContentView(R.layout.activity_post_donate_layout)

        val component = component()
        component.inject(this)
        // Injection must come before the presenter is touched, and the view must be attached
        // before getPostDonate so the presenter can call updateUI back.
        newPostDonatePresenter.view = this

        if (this.intent != null) {
            // fundUrl is null if the extra is absent; it is still passed to the presenter and
            // logged as-is.
            this.fundUrl = this.intent.getStringExtra("extra_fund_url")
            newPostDonatePresenter.setFundUrl(this.fundUrl)
        }

        logger.event("post_donate_impression",
            mapOf("fund_url" to fundUrl))

        if (this.intent.hasExtra("is_co"))
            this.isCo = this.intent.getBooleanExtra("is_co", false)

        // The dialog stays up until one of the updateUI paths calls hideProgress.
        this.showProgress()
        this.bindControls()
        this.bindCta()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button closes the screen with the same slide-down transition as the
            // cancel button.
            android.R.id.home -> {
                this@PostDonateActivity.finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_down)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reads presenter.fundInfo right after requesting the data, so fundInfo and its user_name must
     * already be set; otherwise the !! throws.
     */
    fun bindControls() {
        newPostDonatePresenter.getPostDonate()

        val fundInfo = newPostDonatePresenter.fundInfo
        val userName = fundInfo?.user_name!!

        // For "first last" this gives "first"; a name without a space is used whole.
        coFirstName = if (userName.contains(" ")) userName.split(" ")[0] else userName

        algoliaCampaignImageUrl = fundInfo.campaign_image_url

        val campaignLocation = findViewById<TextView>(R.id.campaignLocation)

        campaignLocation.text = fundInfo?.location_text

        val campaignName = findViewById<TextView>(R.id.campaignName)

        campaignName.text = fundInfo?.fund_name

        val amountRaised = fundInfo.getLocalizedAmountRaised()
        val goal = fundInfo.getLocalizedGoalAmount()
        val progressString = String.format(getString(R.string.donor_display_goal_progress_text_template), amountRaised, goal)

        val raisedAmountTextView = findViewById<TextView>(R.id.raisedAmount)
        raisedAmountTextView.text = progressString

        // The check against zero avoids dividing by a zero goal. For current 250 and goal 1000,
        // 250*100/1000 gives 25 percent.
        if (fundInfo.goal_amount > 0) {
            val progressBar = findViewById<CustomProgressBar>(R.id.progress_indicator)
            val progress = (fundInfo.current_amount * 100 / fundInfo.goal_amount).toInt()
            progressBar.setProgress(progress, true)
        }

        val messageForm = findViewById<TextView>(R.id.message_from_co)
        // getString already substitutes coFirstName; String.format then runs on the finished
        // string with no arguments.
        val messageMessageString = String.format(getString(R.string.message_from_co, coFirstName))
        messageForm.text = messageMessageString

    }

    /**
     * Called by the presenter with the campaign data. A null campaign falls back to the fundInfo
     * image and hides the video views.
     */
    override fun updateUI(campaignModel: CampaignModel?) {

        if (campaignModel == null) {
            this.hideProgress()

            val youtubePlayerThumbnailView = findViewById<YouTubeThumbnailView>(R.id.youtube_player_thumbnail)
            youtubePlayerThumbnailView.visibility = View.GONE

            val videoPlayButton = findViewById<ImageView>(R.id.play_button)
            videoPlayButton.visibility = View.GONE
            // Invalidating first makes Picasso fetch the image again instead of reusing a cached
            // copy. The placeholder colour shows while it loads, and empty_photo shows if the load
            // fails.
            Picasso.with(this@PostDonateActivity).invalidate(algoliaCampaignImageUrl)
            Picasso.with(this@PostDonateActivity).load(algoliaCampaignImageUrl)
                .error(R.mipmap.empty_photo).placeholder(R.color.generic_separator_color).into(findViewById<ImageView>(R.id.campaign_image))
        } else {
            // toInt() drops any fractional part of the donation before it is formatted for the
            // campaign's currency.
            val readableDonationString = StringFormmattingService.getFormattedNumberByLocale(
                campaignModel.donation_amount.toInt(),
                campaignModel.currency
            )

            val msgFromCo = findViewById<TextView>(R.id.you_helped_co)
            val youHelpedCoTemplate = String.format(getString(R.string.you_helped_co, readableDonationString))

            msgFromCo.text = youHelpedCoTemplate


            // Recomputes the raised/goal text and the progress bar from campaignModel, replacing
            // the values bindControls set from fundInfo.
            val amountRaised = campaignModel.getLocalizedAmountRaised()
            val goal = campaignModel.getLocalizedGoalAmount()
            var progressString = String.format(getString(R.string.donor_display_goal_progress_text_template), amountRaised, goal
            )

            val raisedAmountTextView = findViewById<TextView>(R.id.raisedAmount)
            raisedAmountTextView.text = progressString

            if (campaignModel.goal_amount > 0) {
                val progressBar = findViewById<CustomProgressBar>(R.id.progress_indicator)
                val progress = (campaignModel.current_amount * 100 / campaignModel.goal_amount).toInt()
                progressBar.setProgress(progress, true)
            }

            if (!StringFormmattingService.isEmpty(campaignModel.thankyou_url)) {
                youtubeUrl = campaignModel.thankyou_url
                //use icon font
                var imageIconFontDrawable = IconDrawable(this, FontAwesomeIcons.fa_play_circle_o).colorRes(R.color.white)
                findViewById<ImageView>(R.id.play_button).setImageDrawable(imageIconFontDrawable)
                //hide thumbnail and play button by default - only show them if we get proper cb to indicate it's been loaded
                val youtubePlayerThumbnailView = findViewById<YouTubeThumbnailView>(R.id.youtube_player_thumbnail)
                youtubePlayerThumbnailView.visibility = View.GONE

                val videoPlayButton = findViewById<ImageView>(R.id.play_button)
                videoPlayButton.visibility = View.GONE

                // The thumbnail loads asynchronously. The loading dialog is hidden only inside
                // whichever listener callback fires.
                YoutubeHelper.showYoutubePreview(
                    youtubePlayerThumbnailView,
                    youtubeUrl!!,
                    this,
                    object :
                        YouTubeThumbnailLoader.OnThumbnailLoadedListener {
                        override fun onThumbnailLoaded(
                            youTubeThumbnailView: YouTubeThumbnailView,
                            s: String
                        ) {
                            // Only a successful load makes the thumbnail and play button visible.
                            this@PostDonateActivity.hideProgress()
                            //show youtube thumbnail and play button
                            val youtubePlayerThumbnailView =
                                findViewById<YouTubeThumbnailView>(R.id.youtube_player_thumbnail)
                            youtubePlayerThumbnailView.visibility = View.VISIBLE

                            val videoPlayButton = findViewById<ImageView>(R.id.play_button)
                            videoPlayButton.visibility = View.VISIBLE
                        }

                        // On failure the thumbnail and play button stay hidden, and the campaign
                        // image from campaignModel is loaded instead.
                        override fun onThumbnailError(
                            youTubeThumbnailView: YouTubeThumbnailView,
                            errorReason: YouTubeThumbnailLoader.ErrorReason
                        ) {
//show the campaign image instead
                            this@PostDonateActivity.hideProgress()
                            Picasso.with(this@PostDonateActivity)
                                .invalidate(campaignModel.campaign_image_url)
                            Picasso.with(this@PostDonateActivity)
                                .load(campaignModel.campaign_image_url)
                                .error(R.mipmap.empty_photo)
                                .placeholder(R.color.generic_separator_color)
                                .into(findViewById<ImageView>(R.id.campaign_image))

                        }

                    }
                )
                // These click listeners are attached only in this branch, after youtubeUrl has
                // been assigned, so the !! in launchYoutubePlayer holds for clicks from here.
                findViewById<ImageView>(R.id.play_button).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        launchYoutubePlayer()
                    }
                })

                // Tapping the thumbnail opens the same fullscreen player as the play button.
                findViewById<YouTubeThumbnailView>(R.id.youtube_player_thumbnail).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        launchYoutubePlayer()
                    }
                })
            } else {//hide the yt container and show the campaign image
                hideProgress()
                val youtubePlayerThumbnailView = findViewById<YouTubeThumbnailView>(R.id.youtube_player_thumbnail)
                youtubePlayerThumbnailView.visibility = View.GONE

                val videoPlayButton = findViewById<ImageView>(R.id.play_button)
                videoPlayButton.visibility = View.GONE
                Picasso.with(this@PostDonateActivity).invalidate(campaignModel.campaign_image_url)
                Picasso.with(this@PostDonateActivity).load(campaignModel.campaign_image_url)
                    .error(R.mipmap.empty_photo).placeholder(R.color.generic_separator_color).into(findViewById<ImageView>(R.id.campaign_image))
            }
        }

    }

    /**
     * Logs the click with the fund URL, then hands the stored YouTube URL to NavigationService.
     */
    private fun launchYoutubePlayer() {
        logger.event("youtube_video_fullscreen_clicked",
            mapOf("fund_url" to fundUrl))

        NavigationService.launchYoutubePlayer(this@PostDonateActivity, youtubeUrl!!)
    }

    /**
     * Wires the cancel button to close the screen and the share button to the presenter.
     */
    private fun bindCta() {
        logger.event("post_donate_share_clicked",
            mapOf("fund_url" to fundUrl))

        findViewById<View>(R.id.cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@PostDonateActivity.finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_down)
            }
        })

        val shareButton = findViewById<TextView>(R.id.share)

        shareButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Sharing is delegated to the presenter together with this activity and the isCo
                // flag.
                newPostDonatePresenter.onShareClicked(this@PostDonateActivity, isCo)
            }
        })
    }


    protected fun stopLoadingProgress(progressBar: ProgressBar) {
        progressBar.visibility = View.GONE
    }

    protected fun bindSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout) {
        // The same brand colour is given three times, so the refresh spinner does not cycle
        // through colours.
        swipeRefreshLayout.setColorSchemeResources(
            R.color.gfm_brand_green,
            R.color.gfm_brand_green,
            R.color.gfm_brand_green
        )
    }

    override fun showProgress() {
        // Keeps the returned dialog so hideProgress can dismiss it later.
        loadingDialog = GFMAlertService.create(this).showLoadingDialog()
    }

    override fun hideProgress() {
        try {
            // Dismisses only a dialog that is still showing. Failures are logged, and the finally
            // block clears the reference, so repeated calls do nothing.
            if (loadingDialog != null && loadingDialog!!.isShowing()) loadingDialog!!.dismiss()
        } catch (dialogEx: Exception) {
            logger.error(TAG, "failed to dismiss dialog", dialogEx)
        } finally {
            loadingDialog = null
        }
    }

    override fun showToast(strId: Int) {
        Toast.makeText(this, getString(strId), Toast.LENGTH_SHORT).show()
    }

    override fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * No action mode handling is needed; these callbacks are intentionally empty.
     */
    override fun onSupportActionModeStarted(mode: ActionMode) {}

    override fun onSupportActionModeFinished(mode: ActionMode) {}

    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? {
        // Gives the drawer toggle the delegate's implementation, or null before a delegate exists.
        return delegate?.drawerToggleDelegate
    }

    fun setSupportActionBar(toolbar: Toolbar) {
        delegate?.setSupportActionBar(toolbar)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go to the presenter's Facebook callback manager before super, so the outcome of
        // a Facebook share returns to that service.
        newPostDonatePresenter.facebookService.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returning null means no custom action mode is supplied to the delegate.
     */
    override fun onWindowStartingSupportActionMode(callback: ActionMode.Callback): ActionMode? {
        return null
    }
}
