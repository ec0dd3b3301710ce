/*
 * Builds the closing screen of an update flow, where the user can share a fund. onCreate builds
 * the Dagger component, injects the fields and binds this activity and the share delegate to the
 * presenter, which calls back into setShareOptions. setShareOptions adds one row per enabled
 * network and always ends with a "More" row. Each row logs an event with the fund URL; a network
 * row then hands the network to the delegate, while "More" opens the system share chooser. The
 * status lines and the row list fade in one after another.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.InternetConnectionAwareActivity
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.gfmapi.model.share.TrackShareShareType
import com.FennoTro.logging.BaseLogger

import java.util.HashMap

import javax.inject.Inject

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class ShareSheetActivity : InternetConnectionAwareActivity(), IShareSheetView {

    /**
     * Read from the "is_co" extra in onCreate, false when the extra is absent, and passed to every
     * delegate share call.
     */
    private var isCo:Boolean = false
    @Inject lateinit var presenter:IShareSheetPresenter
    @Inject lateinit var socialService: IShareSheetDelegate
    @Inject lateinit var shareSheetBottomSheetService: IShareCampaignBottomSheetService
    @Inject lateinit var logger: BaseLogger

    /**
     * Built in onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var component: ShareSheetComponent

    /**
     * These getters call findViewById on every access instead of caching the view.
     */
    private val share_sheet_done: View get() = findViewById(R.id.share_sheet_done)
    private val posted_line: View get() = findViewById(R.id.posted_line)
    private val shared_line: View get() = findViewById(R.id.shared_line)
    private val share_sheet_items: LinearLayout get() = findViewById(R.id.share_sheet_items)
    /**
     * Extension getters search inside the given row view, so each inflated row finds its own title
     * and icon.
     */
    private val View.share_line_title: TextView get() = findViewById(R.id.share_line_title)
    private val View.share_line_icon: ImageView get() = findViewById(R.id.share_line_icon)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ia_activity_update_share_sheet)
        // Building and injecting must come first: every @Inject field is lateinit and throws if
        // read before inject runs.
        component = DaggerShareSheetComponent.builder()
                .applicationComponent((application as FennoTroApplication).component)
                .dataModule(DataModule(this))
                .shareSheetModule(ShareSheetModule(this))
                .socialShareModule(SocialShareModule(this))
                .build()
        component.inject(this)

        // binding
        presenter.apply {
            // setView must precede bindShareSheetDelegate, because binding calls
            // view.setShareOptions at once and so builds the rows inside this block.
            setView(this@ShareSheetActivity)
            bindShareSheetDelegate(socialService)
        }

        val attributes = HashMap<String, Any>()
        // getFundUrl returns an empty string when there is no primary fund, so the event is logged
        // either way.
        attributes.put("fund_url",presenter.getFundUrl())
        logger.event("update_flow_completed", attributes)

        // isCo is only overwritten when the extra exists; otherwise it keeps its false default.
        if(intent.hasExtra("is_co")){
            isCo = intent.getBooleanExtra("is_co",false)
        }

        share_sheet_done.setOnClickListener {
            finish()
        }
        animateIn()

        // Set during onCreate, before the user can tap any row, so every share made from this
        // screen carries the ShareFlow type.
        socialService.setTrackShareSheetType(TrackShareShareType.ShareFlow)
    }

    private fun animateIn() { // fades in the posted line, then the shared line, then the share options
        // The first fade starts after 250 ms and each fade lasts 1000 ms, so the rows are fully
        // shown about 3250 ms after the chain starts.
        posted_line.animate().alpha(1F).setDuration(1000).setStartDelay(250).withEndAction {
            shared_line.animate().alpha(1F).setDuration(1000).withEndAction {
                share_sheet_items.animate().alpha(1F).setDuration(1000).start()
            }.start()
        }.start()
    }

    /**
     * Left empty, so this screen does nothing when connectivity changes.
     */
    override fun showNetworkStatus(isNetworkAvailable: Boolean) {
    }

    // show up to NUM_SHARE_OPTIONS share options followed by a "More" entry
    override fun setShareOptions(shareNetworks: List<EnabledShareNetwork>) {
        Log.d(ShareSheetActivity::class.java.canonicalName, shareNetworks.joinToString(", "))
        // The limit counts entries before "more_options" is filtered out. For example, with 8
        // networks where index 2 is "more_options", only indexes 0 to 5 are read, which gives 5
        // network rows plus the fixed More row.
        val limit = Math.min(NUM_SHARE_OPTIONS, shareNetworks.size)
        for (i in 0 until limit) {
            val network = shareNetworks[i]
            // Skipped because a fixed "More" row is always appended after the loop.
            if (network.name != "more_options") {
                val newLine = layoutInflater.inflate(R.layout.share_sheet_line_item, share_sheet_items,
                        false)
                share_sheet_items.addView(newLine)

                val name = newLine.share_line_title
                // The raw network name is the fallback title: a name the when block does not match
                // keeps this text and the icon set in the layout.
                name.text = network.name
                when (network.name) {
                    "twitter" -> {
                        newLine.share_line_icon.setImageResource(R.drawable.ic_twitter)
                        newLine.share_line_title.text = getString(R.string.share_sheet_twitter)
                    }
                    "instagram" -> {
                        newLine.share_line_icon.setImageResource(R.drawable.ic_instagram)
                        newLine.share_line_title.text = getString(R.string.share_sheet_ig)
                    }
                    "sms" -> {
                        newLine.share_line_icon.setImageResource(R.drawable.ic_message)
                        newLine.share_line_title.text = getString(R.string.share_sheet_sms)
                    }
                    "email" -> {
                        newLine.share_line_icon.setImageResource(R.drawable.ic_email)
                        newLine.share_line_title.text = getString(R.string.share_sheet_email)
                    }
                    "fbmessenger" -> {
                        newLine.share_line_icon.setImageResource(R.drawable.ic_messenger)
                        newLine.share_line_title.text = getString(R.string.share_sheet_fb_messenger)
                    }
                    "whatsapp" -> {
                        newLine.share_line_icon.setImageResource(R.drawable.ic_whatsapp)
                        newLine.share_line_title.text = getString(R.string.share_sheet_whatsapp)
                    }
                    "facebook" -> {
                        newLine.share_line_icon.setImageResource(R.drawable.ic_facebook)
                        newLine.share_line_title.text = getString(R.string.share_sheet_fb)
                    }
                    "snapchat" -> {
                        newLine.share_line_title.text = getString(R.string.share_sheet_snap)
                        newLine.share_line_icon.setImageResource(R.mipmap.snap)
                    }
                    "copy" -> {
                        newLine.share_line_title.text = getString(R.string.share_sheet_copy_link)
                        newLine.share_line_icon.setImageResource(R.drawable.ic_link)
                    }
                    "contact_picker" -> {
                        newLine.share_line_icon.setImageResource(R.drawable.ic_add_people)
                        newLine.share_line_title.setText(R.string.contact_picker_string)
                    }
                }

                // The lambda captures this iteration's network, so each row shares its own
                // network.
                newLine.setOnClickListener {
                    val attributes = HashMap<String, Any>()
                    attributes.put("fund_url", presenter.getFundUrl())
                    attributes.put("selected_share_option",network.name)
                    logger.event("update_share_option_selected", attributes)

                    // Reread from Realm on every tap, so the delegate gets the current cached
                    // count, or 0 when no campaign matches the fund URL.
                    socialService.setDonationCount(presenter.getAlgoliaCampaignDonationCount())

                    socialService.share(network, EnabledShareNetwork.PcCodeType.getDashboardOrShareFlow(false),true,isCo)
                }
            }
        }

        // Added even when shareNetworks is empty, so the screen always offers at least this row.
        val newLine = layoutInflater.inflate(R.layout.share_sheet_line_item, share_sheet_items,
                false)
        share_sheet_items.addView(newLine)

        newLine.share_line_title.text = getString(R.string.more)
        newLine.share_line_icon.setImageResource(R.drawable.ic_more)

        newLine.setOnClickListener {
            val attributes = HashMap<String, Any>()
            attributes.put("fund_url", presenter.getFundUrl())
            attributes.put("selected_share_option","More")
            logger.event("update_share_option_selected", attributes)

            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            // The shared text is the base URL string followed by the fund URL; with no primary
            // fund, only the base URL is sent.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.base_url_gfm_com) + presenter.getFundUrl())
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_campaign)))
        }

        // Asks the container to measure again and redraw after its children change.
        share_sheet_items.requestLayout()
        share_sheet_items.invalidate()
    }

    companion object {
        /**
         * Upper bound on how many list entries are read, not counting the fixed More row.
         */
        const val NUM_SHARE_OPTIONS = 6
    }
}
