/*
 * Shows a location-based section inside the discover list, switching between an empty
 * call-to-action card and a two-column grid of fundraisers. bind decides by the item's runtime
 * type: a ContentType item shows the empty card, and a NearbyCampaigns item fills a nested grid
 * with a new DiscoverFragmentViewAdapter and submits its data. The use-current-location button
 * passes a location from LocationUtils to DiscoverFragmentViewModel, the same view model handed to
 * the nested adapter. Listeners are set before the type check, so every bound item gets them.
 */
package com.fennotro.discover.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennotro.common.util.LocationUtils
import com.fennotro.discover.adapter.DiscoverFragmentViewAdapter
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel
import com.fennotro.discover.util.imageloader.ImageLoader
import com.fennotro.feature.discover.databinding.ItemNearbyCampaignsBinding
import com.fennotro.model.ContentType
import com.fennotro.model.Fundraiser
import com.fennotro.model.NearbyCampaigns
import com.fennotro.model.RecyclerViewItem

/**
 * [RecyclerView.ViewHolder] which populates a nested grid RecyclerView with list of Nearby Campaigns
 * or an empty nearby card showing CTA.
 */
internal class NearbyCampaignsListViewHolder(
    private val binding: ItemNearbyCampaignsBinding,
    private val viewModel: DiscoverFragmentViewModel,
    private val locationUtil: LocationUtils,
    private val imageLoader: ImageLoader,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            viewModel: DiscoverFragmentViewModel,
            locationUtil: LocationUtils,
            imageLoader: ImageLoader,
        ): NearbyCampaignsListViewHolder {
            val binding =
                ItemNearbyCampaignsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return NearbyCampaignsListViewHolder(binding, viewModel, locationUtil, imageLoader)
        }
    }

    /**
     * Binds data to the view holder.
     *
     * @param recyclerViewItem The data to be bound; can be [NearbyCampaigns] or [ContentType].
     */
    fun bind(recyclerViewItem: RecyclerViewItem) {
        setClickListeners()
        // An item of any other type changes no visibility, so the view keeps whichever card its
        // previous binding showed.
        if (recyclerViewItem is ContentType) {
            binding.nearbyEmptyCard.visibility = View.VISIBLE
            binding.nearbyCampaignsCard.visibility = View.GONE
        } else if (recyclerViewItem is NearbyCampaigns) {
            binding.nearbyEmptyCard.visibility = View.GONE
            binding.nearbyCampaignsCard.visibility = View.VISIBLE
            binding.campaignsRecyclerView.layoutManager =
                GridLayoutManager(binding.root.context, 2)
            // A new adapter and grid manager are built on every bind, so nothing from a recycled
            // holder's earlier list carries over.
            binding.campaignsRecyclerView.adapter =
                DiscoverFragmentViewAdapter(imageLoader, viewModel, locationUtil, true)
            binding.campaignsRecyclerView.setHasFixedSize(true)
            // This cast cannot fail because the adapter was assigned two statements above.
            val adapter = binding.campaignsRecyclerView.adapter as DiscoverFragmentViewAdapter
            // For empty data firstOrNull gives null, so the location label falls back to an empty
            // string.
            adapter.submitList(recyclerViewItem.data)
            // Extract the locationText from the firstItemInList Fundraiser.
            // This assumes that all items in the list (recyclerViewItem.data) have the same locationText.
            binding.locationName.text = (recyclerViewItem.data.firstOrNull() as Fundraiser?)?.locationtext ?: ""
        }
    }
    private fun setClickListeners() {
        // setOnClickListener replaces any earlier listener, so rebinding never stacks handlers;
        // the location arrives later through the callback.
        binding.useCurrentLocation.setOnClickListener {
            // Update user location in viewModel
            locationUtil.requestLocation { location ->
                viewModel.updateLocation(location)
            }
        }
        binding.enterLocation.setOnClickListener {
        }
        binding.changeLocation.setOnClickListener {
        }
    }
}
