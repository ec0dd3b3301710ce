/*
 * List adapter for the mixed discover feed. getItemViewType maps each item to a ContentType
 * ordinal, onCreateViewHolder builds the matching holder for that ordinal, and onBindViewHolder
 * casts the holder back by its type before binding. The injected view model, location utilities
 * and image loader are handed to the holders that need them. The isNearby flag only reaches the
 * campaign card holders.
 */
package com.fennotro.discover.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fennotro.common.util.LocationUtils
import com.fennotro.discover.holder.CampaignCardViewHolder
import com.fennotro.discover.holder.CampaignsHeaderViewHolder
import com.fennotro.discover.holder.EmptyItemViewHolder
import com.fennotro.discover.holder.HomeStartCampaignViewHolder
import com.fennotro.discover.holder.NearbyCampaignsListViewHolder
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel
import com.fennotro.discover.util.imageloader.ImageLoader
import com.fennotro.model.ContentType
import com.fennotro.model.Fundraiser
import com.fennotro.model.NearbyCampaigns
import com.fennotro.model.RecyclerViewItem
import javax.inject.Inject

class DiscoverFragmentViewAdapter  @Inject constructor(private val imageLoader: ImageLoader, private val viewModel: DiscoverFragmentViewModel,
                                                       private val locationUtil: LocationUtils, private val isNearby: Boolean = false) : ListAdapter<RecyclerViewItem, RecyclerView.ViewHolder>(
    diffCallback
) {
    companion object {
        /**
         * Both checks use equals. An item whose data has changed therefore counts as a new item,
         * so it is removed and inserted rather than updated in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<RecyclerViewItem>() {

            override fun areItemsTheSame(oldItem: RecyclerViewItem, newItem: RecyclerViewItem) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: RecyclerViewItem, newItem: RecyclerViewItem) =
                oldItem.equals(newItem)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types with no branch of their own, such as SKIP_VIEW, get an empty holder.
        return when (viewType) {
            ContentType.START_CAMPAIGN.ordinal -> HomeStartCampaignViewHolder.create(parent)
            ContentType.NEARBY_CAMPAIGNS.ordinal -> NearbyCampaignsListViewHolder.create(parent, viewModel, locationUtil,imageLoader)
            ContentType.HEADER.ordinal -> CampaignsHeaderViewHolder.create(parent)
            ContentType.TRENDING_CAMPAIGN.ordinal -> CampaignCardViewHolder.create(parent, imageLoader,isNearby)
            else -> EmptyItemViewHolder.create(parent)
        }
    }


    override fun getItemViewType(position: Int): Int {
        // A ContentType item uses its own ordinal, so HEADER gives a header row. A Fundraiser
        // gives TRENDING_CAMPAIGN, and an unmatched type gives SKIP_VIEW. View types are tied to
        // the enum order here and in onCreateViewHolder.
        return when (val item = getItem(position)) {
            is ContentType -> item.ordinal
            is NearbyCampaigns -> ContentType.NEARBY_CAMPAIGNS.ordinal
            is Fundraiser -> ContentType.TRENDING_CAMPAIGN.ordinal
            else -> ContentType.SKIP_VIEW.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch goes by the holder's view type, so each cast matches the holder
        // onCreateViewHolder built for that type. Empty holders fall through and bind nothing.
        when (holder.itemViewType) {
            ContentType.START_CAMPAIGN.ordinal -> (holder as HomeStartCampaignViewHolder).bind()
            // The nearby holder is given the raw feed item without a cast.
            ContentType.NEARBY_CAMPAIGNS.ordinal -> (holder as NearbyCampaignsListViewHolder).bind(
                item
            )

            ContentType.HEADER.ordinal -> (holder as CampaignsHeaderViewHolder).bind()
            // This cast relies on getItemViewType mapping Fundraiser items to this view type.
            ContentType.TRENDING_CAMPAIGN.ordinal -> (holder as CampaignCardViewHolder).bind(item as Fundraiser)
        }

    }



}
