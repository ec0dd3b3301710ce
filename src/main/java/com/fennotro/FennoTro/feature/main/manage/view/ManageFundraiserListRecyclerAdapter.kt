/*
 * Displays a user's fundraisers in a RecyclerView, choosing one of several row kinds for each item
 * from its validity, status and launch flag. getItemViewType classifies each FundModel.
 * onCreateViewHolder turns that view type into a layout through RowType and builds the matching
 * holder. onBindViewHolder fills the holder and wires clicks that report back through
 * campaignSelectListener. The funds list belongs to the adapter and is changed only through
 * updateList and removeFundById.
 */
package com.FennoTro.FennoTro.feature.main.manage.view

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.ia_ui.RecyclerEmptyItemViewHolder
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.logging.BaseLogger

import java.util.HashMap
import java.util.Locale

class ManageFundraiserListRecyclerAdapter(
    private val context: Context,
    private val logger: BaseLogger
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pairs each view type constant with the layout inflated for it; the five fundraiser rows
     * share item_fundraiser_list, and only SKIP_VIEW uses the empty item layout.
     */
    enum class RowType(val viewType: Int, val layoutResourceId: Int) {
        INCOMPLETE_CAMPAIGN(INCOMPLETE_CAMPAIGN_TYPE, R.layout.item_fundraiser_list),
        COMPLETE_CAMPAIGN(COMPLETE_CAMPAIGN_TYPE, R.layout.item_fundraiser_list),
        INVALID_CAMPAIGN(INVALID_CAMPAIGN_TYPE, R.layout.item_fundraiser_list),
        DELETED_CAMPAIGN(DELETED_CAMPAIGN_TYPE, R.layout.item_fundraiser_list),
        UNDER_REVIEW_CAMPAIGN(UNDER_REVIEW_CAMPAIGN_TYPE, R.layout.item_fundraiser_list),
        SKIP_VIEW(SKIP_VIEW_TYPE, R.layout.empty_recycler_item);

        companion object {
            /**
             * Lookup from view type number to RowType, filled once in init; SKIP_VIEW is never put
             * here, so it is reached only as the fallback below.
             */
            var mappedTypes = hashMapOf<Int, RowType>()

            init {
                mappedTypes[INCOMPLETE_CAMPAIGN_TYPE] = INCOMPLETE_CAMPAIGN
                mappedTypes[COMPLETE_CAMPAIGN_TYPE] = COMPLETE_CAMPAIGN
                mappedTypes[INVALID_CAMPAIGN_TYPE] = INVALID_CAMPAIGN
                mappedTypes[DELETED_CAMPAIGN_TYPE] = DELETED_CAMPAIGN
                mappedTypes[UNDER_REVIEW_CAMPAIGN_TYPE] = UNDER_REVIEW_CAMPAIGN
            }

            /**
             * Returns the mapped row, or SKIP_VIEW for any number not in the map; for example a
             * view type of 7 gives SKIP_VIEW and so the empty layout.
             */
            fun getRowTypeByViewType(viewType: Int): RowType {
                return mappedTypes[viewType] ?: SKIP_VIEW
            }
        }
    }

    /**
     * Callbacks for the hosting screen, called from the click handlers set in onBindViewHolder;
     * when no listener is set, every call is skipped.
     */
    interface CampaignSelectListener {
        fun onSelected(fundModel: FundModel)
        fun onModalDeleteDraftClick(fundId: Long)
        fun onModalDeletedFundraiserShow()
        fun onModalDeletedFundraiserHelpCenterClick()
        fun onModalDeletedFundraiserCancelClick()
        fun onShare(fundModel: FundModel)
    }

    /**
     * Read only in onCreateViewHolder when a published holder is built, so changing it affects
     * only holders created afterwards.
     */
    private var isFromIntroToBrowseFundraisers: Boolean = false
    var campaignSelectListener: CampaignSelectListener? = null
    private val funds: ArrayList<FundModel> = arrayListOf()
    /**
     * One converter shared by every holder this adapter binds.
     */
    private val timeConverter = TimeConverter(context, logger)

    /**
     * The two status values are compared against FundModel.status in getItemViewType before the
     * launch flag is looked at.
     */
    companion object {
        const val INCOMPLETE_CAMPAIGN_TYPE = 1
        const val COMPLETE_CAMPAIGN_TYPE = 2
        const val INVALID_CAMPAIGN_TYPE = -2
        const val DELETED_CAMPAIGN_TYPE = -1
        const val UNDER_REVIEW_CAMPAIGN_TYPE = -3
        const val SKIP_VIEW_TYPE = -1 // this viewType is not mapped to RowType

        const val DELETED_CAMPAIGN_STATUS = 0
        const val UNDER_REVIEW_STATUS = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The layout comes from RowType, while the holder class below is chosen from the raw
        // viewType; any type not listed gets the empty holder.
        val rowTypeEnum = RowType.getRowTypeByViewType(viewType)
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(rowTypeEnum.layoutResourceId, parent, false)

        return when (viewType) {
            INCOMPLETE_CAMPAIGN_TYPE -> DraftCampaignViewHolder(view)
            COMPLETE_CAMPAIGN_TYPE -> PublishedFundraiserViewHolder(
                view,
                isFromIntroToBrowseFundraisers
            )
            INVALID_CAMPAIGN_TYPE -> InvalidCampaignViewHolder(view)
            DELETED_CAMPAIGN_TYPE -> DeletedCampaignViewHolder(view)
            UNDER_REVIEW_CAMPAIGN_TYPE -> UnderReviewCampaignViewHolder(view)
            else -> {
                RecyclerEmptyItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes funds directly, so it must be below getItemCount.
        val item = funds[position]

        when (holder.itemViewType) {
            INCOMPLETE_CAMPAIGN_TYPE -> {
                (holder as DraftCampaignViewHolder).apply {
                    setLogger(this@ManageFundraiserListRecyclerAdapter.logger)

                    // Logs whether the draft has a currency, adding fund_id only when it is null;
                    // if building the metadata throws, the same event name is logged without
                    // metadata.
                    try {
                        val metaMap: HashMap<String, Any> = HashMap()
                        if (item.currency == null) {
                            metaMap["fund_url"] = item.url ?: ""
                            metaMap["fund_id"] = item.id
                            logger.eventWithMeta("currency_null_manage_tab", metaMap)
                        } else {
                            metaMap["fund_url"] = item.url ?: ""
                            logger.eventWithMeta("currency_ok_manage_tab", metaMap)
                        }
                    } catch (e: Exception) {
                        if (item.currency == null) {
                            logger.event("currency_null_manage_tab")
                        }
                        else logger.event("currency_ok_manage_tab")
                    }

                    // Replaces a null currency with an empty string before binding, and this
                    // writes back into the stored FundModel.
                    if (item.currency == null) {
                        item.currency = ""
                    }

                    this.bindItem(context, item, timeConverter)
                    itemView.setOnClickListener {
                        logger.event("campaign_selected")
                        campaignSelectListener?.onSelected(item)
                    }
                    // Deleting asks for confirmation first; only the positive button reports
                    // item.id to the listener, and both buttons dismiss the dialog.
                    delete_button.setOnClickListener {
                        val alertDialog = CustomAlertDialog(context).apply {
                            this.setMinWidth()
                            this.setMessage(context.getString(R.string.delete_draft_confirm))
                            this.setPositiveButtonWithCustomizedColor(context.getString(R.string.delete_draft_button)
                                .uppercase(Locale.getDefault()), R.color.gfm_red) {
                                campaignSelectListener?.onModalDeleteDraftClick(item.id)
                                this.dismiss()
                            }
                            this.setNegativeButtonWithCustomizedColor(context.getString(R.string.cancel).uppercase(Locale.getDefault()), R.color.grey) {
                                this.dismiss()
                            }
                        }
                        alertDialog.show()
                    }
                }
            }
            COMPLETE_CAMPAIGN_TYPE -> {
                (holder as PublishedFundraiserViewHolder).apply {
                    setLogger(this@ManageFundraiserListRecyclerAdapter.logger)

                    this.bindItem(context, item, timeConverter)
                    this.share_button.setOnClickListener {
                        campaignSelectListener?.onShare(item)
                    }
                    // A tap on the whole row reports a selection, while the share button reports a
                    // share separately.
                    this.itemView.setOnClickListener { campaignSelectListener?.onSelected(item) }
                }
            }
            INVALID_CAMPAIGN_TYPE -> {
                (holder as InvalidCampaignViewHolder).apply {
                    // bindItem takes no model here, so nothing from the item is shown.
                    this.bindItem()
                    // makes item unclickable
                    this.itemView.setOnClickListener(null)
                }
            }

            DELETED_CAMPAIGN_TYPE -> {
                (holder as DeletedCampaignViewHolder).apply {
                    this.bindItem(context, item, timeConverter)
                    // A tap first notifies the listener, then shows a dialog. Its positive button
                    // reports the tap and opens a help article in a web view. Its negative button
                    // reports the cancel and dismisses.
                    this.itemView.setOnClickListener {
                        campaignSelectListener?.onModalDeletedFundraiserShow()
                        val alertDialog = CustomAlertDialog(context).apply {
                            this.setMessage(context.getString(R.string.fundraiser_deleted_text))
                            this.setPositiveButton(context.getString(R.string.fundraiser_deleted_help_center)) {
                                campaignSelectListener?.onModalDeletedFundraiserHelpCenterClick()
                                NavigationService.launchGenericChromeWebViewIntent(
                                    context,
                                    Uri.parse("https://support.fundraiser.example/hc/articles/360037701712-Reactivate-Fundraiser")
                                )
                            }
                            this.setNegativeButtonWithCustomizedColor(context.getString(R.string.cancel), R.color.grey) {
                                campaignSelectListener?.onModalDeletedFundraiserCancelClick()
                                this.dismiss()
                            }
                        }

                        alertDialog.show()
                    }
                }
            }
            UNDER_REVIEW_CAMPAIGN_TYPE -> {
                (holder as UnderReviewCampaignViewHolder).apply {
                    this.bindItem(context, item, timeConverter)
                    // Clearing the listener matters because holders are recycled, and a holder
                    // that last showed a clickable row would otherwise keep its old handler.
                    this.itemView.setOnClickListener(null)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return funds.size
    }

    /**
     * The checks run in order: an invalid model wins over any status, status 0 or 5 wins over the
     * launch flag, and only then is_launched picks published or draft. For example, a valid model
     * with status 5 and is_launched true is shown as under review.
     */
    override fun getItemViewType(position: Int): Int {
        val item = funds[position]

        return when {
            !item.isValid -> INVALID_CAMPAIGN_TYPE
            item.status == DELETED_CAMPAIGN_STATUS -> DELETED_CAMPAIGN_TYPE
            item.status == UNDER_REVIEW_STATUS -> UNDER_REVIEW_CAMPAIGN_TYPE
            else -> when (item.is_launched) {
                true -> COMPLETE_CAMPAIGN_TYPE
                false -> INCOMPLETE_CAMPAIGN_TYPE
            }
        }
    }

    /**
     * Replaces the whole contents: the old entries are cleared and the new items are copied in, so
     * later changes to newList do not reach this list.
     */
    fun updateList(newList: List<FundModel>) {
        funds.clear()
        notifyDataSetChanged()

        funds.addAll(newList)
        notifyItemInserted(newList.size)
    }

    /**
     * Removes only the first fund whose id matches and notifies that single position; an unknown
     * id leaves the list unchanged.
     */
    fun removeFundById(fundId: Long) {
        for (itemPos in 0 until funds.size) {
            if (funds[itemPos].id == fundId) {
                funds.removeAt(itemPos)
                notifyItemRemoved(itemPos)
                break
            }
        }
    }

    /**
     * Set this before the list is filled, because holders already created keep the value they were
     * built with.
     */
    fun setIsFromIntroToBrowseFundraisers(isFromIntroToBrowseFundraisers: Boolean) {
        this.isFromIntroToBrowseFundraisers = isFromIntroToBrowseFundraisers
    }
}
