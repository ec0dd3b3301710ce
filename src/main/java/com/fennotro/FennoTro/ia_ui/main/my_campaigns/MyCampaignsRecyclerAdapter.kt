/*
 * Renders FundModel rows in a RecyclerView, choosing one of three row kinds per fund and
 * forwarding taps to an optional CampaignSelectListener. getItemViewType classifies each fund,
 * onCreateViewHolder maps that type through RowType to a layout and a holder class, and
 * onBindViewHolder fills the holder and attaches its click handler. Invalid funds and drafts share
 * one layout but use different holders. Launched funds reuse the search-result card, with its
 * description and share card hidden.
 */
package com.FennoTro.FennoTro.ia_ui.main.my_campaigns

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.ia_ui.RecyclerEmptyItemViewHolder
import com.FennoTro.FennoTro.ia_ui.search_base.AlgoliaCampaignViewHolder
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.IFundModel
import com.FennoTro.logging.BaseLogger

import java.util.HashMap

class MyCampaignsRecyclerAdapter(private val context: Context,
                                 private val funds: List<FundModel>,
                                 private val logger: BaseLogger)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once per adapter and passed to every launched-fund bind.
     */
    private val timeConverter: TimeConverter = TimeConverter(context, logger)
    /**
     * May stay null; taps still log the selection event, but nothing else happens.
     */
    var campaignSelectListener: CampaignSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemType = RowType.getRowTypeByViewType(viewType)
        val inflater = LayoutInflater.from(parent.context)
        // The lookup is non-null for the three values getItemViewType returns; any other value
        // makes !! throw before the when below runs.
        val view = inflater.inflate(itemType!!.layoutResourceId, parent, false)
        when (viewType) {
            INVALID_CAMPAIGN_TYPE -> return InvalidCampaignViewHolder(view)
            INCOMPLETE_CAMPAIGN_TYPE -> return DraftCampaignViewHolder(view)
            COMPLETE_CAMPAIGN_TYPE -> return AlgoliaCampaignViewHolder(view)
            else -> return RecyclerEmptyItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val campaignModel = funds[position]
        // Holders are recycled, so each branch sets the click listener on every bind, and the
        // invalid branch clears it so a reused row does not keep a previous fund's handler.
        when (holder.getItemViewType()) {
            INCOMPLETE_CAMPAIGN_TYPE -> {
                val unfinishedCampaignViewHolder = holder as DraftCampaignViewHolder
                unfinishedCampaignViewHolder.setLogger(logger)
                unfinishedCampaignViewHolder.bindItem(context, campaignModel)
                unfinishedCampaignViewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        logger.event("campaign_selected")
                        if (campaignSelectListener != null) {
                            campaignSelectListener?.onSelected(campaignModel)
                        }
                    }
                })
            }
            INVALID_CAMPAIGN_TYPE -> {
                val invalidCampaignViewHolder = holder as InvalidCampaignViewHolder
                invalidCampaignViewHolder.bindItem()
                invalidCampaignViewHolder.itemView.setOnClickListener(null)
            }
            COMPLETE_CAMPAIGN_TYPE -> {
                val algoliaCampaignViewHolder = holder as AlgoliaCampaignViewHolder
                algoliaCampaignViewHolder.setLogger(logger)
                algoliaCampaignViewHolder.bindItem(context, campaignModel as IFundModel, timeConverter)
                // The description and the share card are suppressed so the search-result card
                // suits this list; the share card is both disabled and hidden.
                algoliaCampaignViewHolder.descSummaryText.setVisibility(View.GONE)
                algoliaCampaignViewHolder.shareCard.isEnabled = false
                algoliaCampaignViewHolder.shareCard.hide()

                algoliaCampaignViewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        logger.event("campaign_selected")
                        if (campaignSelectListener != null) {
                            campaignSelectListener?.onSelected(campaignModel)
                        }
                    }


                })
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return if (funds == null) 0 else funds.size
    }

    override fun getItemViewType(position: Int): Int {
        val campaignModel = funds[position]
        // Validity is checked before launch state, so an invalid fund always maps to -1, even if
        // it was launched.
        if (!campaignModel.isValid) {
            return INVALID_CAMPAIGN_TYPE
        }
        val viewType: Int
        // A valid unlaunched fund becomes a draft row (1); a valid launched one becomes a full
        // card (2).
        viewType = if (!campaignModel.is_launched()) {
            INCOMPLETE_CAMPAIGN_TYPE
        } else {
            COMPLETE_CAMPAIGN_TYPE
        }
        return viewType
    }

    interface CampaignSelectListener {
        fun onSelected(fundModel: FundModel)
    }

    /**
     * Pairs each view type with its layout so onCreateViewHolder can inflate from the view type
     * alone.
     */
    enum class RowType private constructor(val viewType: Int, val layoutResourceId: Int) {
        incomplete_campaign(INCOMPLETE_CAMPAIGN_TYPE, R.layout.layout_unfinished_campaign_item),
        complete_campaign(COMPLETE_CAMPAIGN_TYPE, R.layout.ia_layout_algolia_campaign_item),
        invalid_campaign(INVALID_CAMPAIGN_TYPE, R.layout.layout_unfinished_campaign_item);

        companion object {

            /**
             * Filled once in the companion's init from the three constants; getRowTypeByViewType
             * returns null for any other key.
             */
            var mappedTypes : HashMap<Int, RowType> = HashMap()
            init {
                mappedTypes[INCOMPLETE_CAMPAIGN_TYPE] = incomplete_campaign
                mappedTypes[COMPLETE_CAMPAIGN_TYPE] = complete_campaign
                mappedTypes[INVALID_CAMPAIGN_TYPE] = invalid_campaign
            }
            fun getRowTypeByViewType(viewType: Int): MyCampaignsRecyclerAdapter.RowType? {
                return mappedTypes[viewType]
            }
        }
    }

    companion object {
        private val TAG = MyCampaignsRecyclerAdapter::class.java.canonicalName
        /**
         * These values must stay distinct, because they key mappedTypes and select the when
         * branches in both create and bind.
         */
        const val INVALID_CAMPAIGN_TYPE = -1
        const val INCOMPLETE_CAMPAIGN_TYPE = 1
        const val COMPLETE_CAMPAIGN_TYPE = 2
    }
}
