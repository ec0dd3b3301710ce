/*
 * Adapts a possibly null list of nearby campaigns to grid cells, inflating one cell layout per
 * holder and filling each cell from the item at its position. The flag given at construction goes
 * to every holder. Each bind hands the holder the logger and a new TimeConverter.
 */
package com.FennoTro.FennoTro.ia_ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.ia_ui.main.home.viewHolders.NearbyCampaignRecyclerItemViewHolder
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.logging.BaseLogger

/**
 * The grid of fundraisers near the person on the home feed's nearby card.
 */
class NearbyCampaignsRecyclerAdapter(
    private val context: Context,
    private val logger: BaseLogger,
    private val campaigns: List<AlgoliaCampaignModel>?,
    private val isFromIntroToBrowseFundraisers: Boolean
) : RecyclerView.Adapter<NearbyCampaignRecyclerItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyCampaignRecyclerItemViewHolder =
        NearbyCampaignRecyclerItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.nearby_campaign_grid_recycler_item, parent, false),
            isFromIntroToBrowseFundraisers
        )

    /**
     * The logger is set again on every bind because holders are recycled. A null list never
     * reaches this method, since the count below is then zero.
     */
    override fun onBindViewHolder(holder: NearbyCampaignRecyclerItemViewHolder, position: Int) {
        holder.setLogger(logger)
        holder.bindItem(context, campaigns!![position], TimeConverter(context, logger))
    }

    override fun getItemCount(): Int = campaigns?.size ?: 0
}
