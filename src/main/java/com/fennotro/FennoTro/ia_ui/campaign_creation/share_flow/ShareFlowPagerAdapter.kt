/*
 * Builds the pages of a step-by-step sharing pager, one page per entry in the enabled share
 * network list. For each position, instantiateItem maps the network's server key to a page enum,
 * inflates that enum's layout, binds it to a screen view, and fills in the campaign image, a
 * localized title and a localized description. Share and skip buttons return control to the
 * IViewPagerHandler through onMoveToNextStep, passing the page position and whether a share was
 * started. The three logging helpers turn the page enum into page_view and page_click analytics
 * events. A page whose layout has a finish button either becomes a toolbar-only share table or
 * shows a completion button, and the share-all page lists the other networks in a RecyclerView.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.SharingNetworksRecyclerAdapter
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.IAcceptHandler
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.ShareService
import com.FennoTro.FennoTro.services.WrappedLocTranslator
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.gfmapi.model.share.TrackShareShareType
import com.FennoTro.logging.BaseLogger
import com.squareup.picasso.Picasso

/**
 * The model supplies the campaign image URL and the URL used when the flow finishes. isCo is
 * forwarded unchanged to every share call. onlyShowShareTable switches the finish page between its
 * two modes. In that toolbar mode, context is cast to AppCompatActivity, so it must be an
 * activity.
 */
class ShareFlowPagerAdapter(val context: Context,
                            val logger: BaseLogger,
                            private val enabledShareNetworks: List<EnabledShareNetwork>,
                            val shareSheetDelegate: IShareSheetDelegate,
                            val isCo: Boolean,
                            val viewPagerHandler: IViewPagerHandler,
                            private val model: FundModel,
                            private val onlyShowShareTable: Boolean) : PagerAdapter() {

    /**
     * Created once per adapter and shared by every page for localizing titles and descriptions.
     */
    private val wrappedLocTranslator = WrappedLocTranslator(logger, context)

    /**
     * Adds the inflated layout to the pager itself and returns that same layout as the page key.
     * isViewFromObject matches the key by identity, and destroyItem removes it.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        // position must lie in 0 until getCount, otherwise get throws.
        val network = enabledShareNetworks.get(position)

        // The network's name picks the page enum, which decides the layout, the screen binding,
        // the log ids and the special Facebook and share-all handling below.
        val customPagerEnum = ShareService.ShareCampaignPagerEnum.getByPageByServerKey(network.name)
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false so that the layout is added exactly once, explicitly, on the next
        // lines.
        val layout = inflater.inflate(customPagerEnum.layoutResId, collection, false) as ViewGroup
        layout.tag = position
        collection.addView(layout)

        // Set every time any page is built, so shares started from these pages are tracked with
        // the ShareFlow type.
        shareSheetDelegate.trackShareSheetType = TrackShareShareType.ShareFlow

        // Logged when the page is created. ViewPager also creates neighbouring pages ahead of
        // time, so an impression can be logged before the page is actually shown.
        logShareImpressions(customPagerEnum)
        // The enum's screen view must be a ShareFlowPagesScreenView, or this cast throws
        // ClassCastException.
        val step = customPagerEnum.getViewScreen().withRootView(layout) as ShareFlowPagesScreenView
        layout.tag = customPagerEnum
        // Each view binding is optional because the layouts differ per page. Only the views a
        // layout contains get filled.
        if (step.campaignImageView != null) {
            Picasso.with(context).load(model.campaign_image_url).into(step.campaignImageView)
        }
        if (step.share_title_label != null) {
            // The title comes from getPageTitle (server flowTitle, else the enum title) and is
            // then localized. The !! assumes getPageTitle returned non-null.
            val str = wrappedLocTranslator.localizeString(getPageTitle(position)!!.toString())
            step.share_title_label!!.text = str
        }
        if (step.share_description_label != null) {
            // The server-provided flowDescription is localized and used. The other branch falls
            // back to the enum's fixed description text.
            if (network != null) {
                val str = wrappedLocTranslator.localizeString(network.flowDescription)
                step.share_description_label!!.text = str
            } else {
                step.share_description_label!!.text = customPagerEnum.shareDescriptionLabelText
            }
        }



        logger.info(ShareFlowPagerAdapter::class.java.canonicalName, "customPagerEnum: $customPagerEnum")

        // On the Facebook page, skip opens a confirm dialog. Accept moves on as unshared. Reject
        // starts the share and moves on as shared. Every other page moves on immediately with
        // shared false.
        step.skipShareButton?.setOnClickListener({
            if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareFacebook) {

                GFMAlertService.create(context)
                        .showSkipAlert(R.string.skip_facebook_title, step.facebook_alert_skip_confirmation_message, object : IAcceptHandler {
                            override fun onAccept() {
                                logger.event("btn_shareflow_facebook_areyousure_skipped")
                                viewPagerHandler.onMoveToNextStep(position, false)

                            }

                            override fun onReject() {
                                logger.event("btn_shareflow_facebook_areyousure_clicked")
                                shareSheetDelegate.share(network, EnabledShareNetwork.PcCodeType.shareflow_pc, false, isCo)
                                viewPagerHandler.onMoveToNextStep(position, true)
                            }
                        })

            } else {
                viewPagerHandler.onMoveToNextStep(position, false)
            }
            // Runs as soon as skip is tapped, while the Facebook dialog may still be open. A
            // Facebook skip is therefore logged even if the user then chooses to share.
            logShareSkipEvents(customPagerEnum);
        })

        // The click is logged, then the share is started, and only then is the handler told to
        // advance with shared set to true.
        step.shareButton?.setOnClickListener({
            logShareButtonClicks(customPagerEnum);
            shareSheetDelegate.share(network, EnabledShareNetwork.PcCodeType.shareflow_pc, false, isCo)
            viewPagerHandler.onMoveToNextStep(position, true)

        })
        // The finish page is recognised by having a finish button. Both branches force-unwrap the
        // title, description and toolbar, so such a layout must contain all of them.
        if (step.finishSharingButton != null) {
            // Table-only mode hides the title, description and finish button, and turns the
            // layout's toolbar into the activity's action bar with an up arrow and a fixed title.
            if (onlyShowShareTable) {
                step.share_title_label!!.visibility = View.GONE
                step.share_description_label!!.visibility = View.GONE
                step.share_description_label!!.setText(R.string.share_sheet_line_two)
                step.finishSharingButton!!.visibility = View.GONE
                step.share_toolbar!!.visibility = View.VISIBLE
                step.share_toolbar?.let {
                    (context as AppCompatActivity).setSupportActionBar(step.share_toolbar)
                    (context as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true);
                    (context as AppCompatActivity).setTitle(R.string.share_campaign_title_toolbar)
                }
            } else {
                // Normal mode hides the toolbar and overwrites the title and description set
                // earlier with fixed string resources.
                step.share_toolbar!!.visibility = View.GONE
                step.share_title_label!!.visibility = View.VISIBLE
                step.share_description_label!!.visibility = View.VISIBLE
                step.share_title_label!!.setText(R.string.share_campaign_title_page_text)
                step.share_description_label!!.setText(R.string.share_sheet_line_two)
                step.finishSharingButton!!.visibility = View.VISIBLE
                // Finishing logs share_flow_completed and opens the manage screen, passing the
                // source "share_flow" and the campaign URL.
                step.finishSharingButton!!.setOnClickListener {
                    logger.event("share_flow_completed")
                    context?.let {
                        NavigationService.launchManageWithHomeRootActivity(it, "share_flow", model.url)
                    }
                }
            }
        }


        // Only the share-all page gets a network list. Its layout must contain
        // sharingNetworksRecycler, or the !! throws.
        if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareAll) {

            step.sharingNetworksRecycler!!.layoutManager = LinearLayoutManager(context)


            // Copies the networks, dropping entries with a null name and the share_all entry
            // itself so the page does not list itself. For example, [email, share_all, facebook]
            // becomes [email, facebook].
            val list = mutableListOf<EnabledShareNetwork>()
            for (network in enabledShareNetworks) {
                if ((network.name != null) && (network.name != "share_all")) {
                    list.add(network)
                }
            }
            // Each row shares through the same delegate with the same isCo value as the pager
            // pages.
            step.sharingNetworksRecycler!!.adapter = SharingNetworksRecyclerAdapter(R.layout.sharing_network_recycler_item, context, shareSheetDelegate, logger, false, isCo, list)


        }

        return layout
    }

    /**
     * Maps the page enum to a viewid and logs one page_view event. A null enum or one not listed
     * here, such as ShareAll, logs nothing.
     */
    private fun logShareImpressions(customPagerEnum: ShareService.ShareCampaignPagerEnum?) {
        if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareEmail) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("viewid", "pg_shareflow_email")
            logger.eventWithMeta("page_view", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareText) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("viewid", "pg_shareflow_sms")
            logger.eventWithMeta("page_view", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareFacebook) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("viewid", "pg_shareflow_facebook")
            logger.eventWithMeta("page_view", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareSnap) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("viewid", "pg_shareflow_snapchat")
            logger.eventWithMeta("page_view", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareTwitter) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("viewid", "pg_shareflow_twitter")
            logger.eventWithMeta("page_view", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareMessenger) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("viewid", "pg_shareflow_fbmessenger")
            logger.eventWithMeta("page_view", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareWhatsApp) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("viewid", "pg_shareflow_whatsapp")
            logger.eventWithMeta("page_view", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareContactPicker) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("viewid", "pg_shareflow_contact_picker")
            logger.eventWithMeta("page_view", metrics2)
        }
    }

    /**
     * Same mapping as the impressions, but logs a page_click with a clicked elementid. The contact
     * picker id does not follow the btn_shareflow_ pattern.
     */
    private fun logShareButtonClicks(customPagerEnum: ShareService.ShareCampaignPagerEnum?) {
        if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareEmail) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_email_clicked")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareText) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_sms_clicked")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareFacebook) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_facebook_clicked")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareSnap) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_snapchat_clicked")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareTwitter) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_twitter_clicked")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareMessenger) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_fbmessenger_clicked")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareWhatsApp) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_whatsapp_clicked")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareContactPicker) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "contact_picker_clicked")
            logger.eventWithMeta("page_click", metrics2)
        }
    }

    /**
     * Logs a page_click with a skipped elementid for each listed enum. Other enums log nothing.
     */
    internal fun logShareSkipEvents(customPagerEnum: ShareService.ShareCampaignPagerEnum?) {
        if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareEmail) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_email_skipped")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareText) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_sms_skipped")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareFacebook) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_facebook_skipped")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareSnap) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_snapchat_skipped")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareTwitter) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_twitter_skipped")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareMessenger) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_fbmessenger_skipped")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareWhatsApp) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_whatsapp_skipped")
            logger.eventWithMeta("page_click", metrics2)
        } else if (customPagerEnum == ShareService.ShareCampaignPagerEnum.ShareContactPicker) {
            val metrics2 = mutableMapOf<String, Any>()
            metrics2.put("elementid", "btn_shareflow_contact_picker_skipped")
            logger.eventWithMeta("page_click", metrics2)
        }
    }

    // Returns POSITION_NONE for views not tagged with a known network so the pager recreates them
    override fun getItemPosition(network: Any): Int {
        // indexOf compares with equals, so if the same network appears twice, the first index is
        // returned.
        val myPosition = if ((network is View) && network.tag is EnabledShareNetwork) enabledShareNetworks.indexOf(network.tag as EnabledShareNetwork) else -1
        return if (myPosition == -1) {
            PagerAdapter.POSITION_NONE
        } else {
            myPosition
        }
    }

    /**
     * notifyDataSetChanged makes the pager re-read getCount and call getItemPosition for each live
     * page, recreating those that report POSITION_NONE.
     */
    fun updateDataSet() {
        this.notifyDataSetChanged()
    }

    /**
     * view is the layout returned by instantiateItem for this position.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * One page per enabled network. An empty list gives a pager with no pages.
     */
    override fun getCount() = enabledShareNetworks.size

    /**
     * Prefers the server-provided flowTitle. Only when it is null does it fall back to the title
     * of the enum found by the network's name.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        val network = enabledShareNetworks.get(position)


        val title: CharSequence? = if (network.flowTitle == null) {
            val customPagerEnum = ShareService.ShareCampaignPagerEnum.getByPageByServerKey(network.name)
            customPagerEnum.getTitle()
        } else {
            network.flowTitle
        }

        return title

    }

    /**
     * Page keys are the layouts themselves, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, network: Any) = view === network


    /**
     * Implemented by the pager's host. position is the page just finished, and shared is true only
     * when a share was started from that page.
     */
    interface IViewPagerHandler {
        fun onMoveToNextStep(position: Int, shared: Boolean)
    }

}
