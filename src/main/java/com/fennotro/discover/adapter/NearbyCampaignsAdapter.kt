/*
 * List adapter with a single view type that shows a list of fundraisers as campaign cards. The
 * cards load images through the injected image loader. The list is diffed by equality, so changed
 * fundraisers are replaced rather than updated in place.
 */
package com.fennotro.discover.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fennotro.discover.holder.CampaignCardViewHolder
import com.fennotro.discover.util.imageloader.ImageLoader
import com.fennotro.model.Fundraiser
import javax.inject.Inject

class NearbyCampaignsAdapter @Inject constructor(private val imageLoader: ImageLoader) : ListAdapter<Fundraiser, CampaignCardViewHolder>(
    diffCallback
) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Fundraiser>() {

            override fun areItemsTheSame(oldItem: Fundraiser, newItem: Fundraiser) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Fundraiser, newItem: Fundraiser) =
                oldItem.equals(newItem)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignCardViewHolder {
        // Every card here is created with the nearby flag set to false.
        return CampaignCardViewHolder.create(parent, imageLoader,false)
    }

    override fun onBindViewHolder(holder: CampaignCardViewHolder, position: Int) {
        val item = getItem(position)
        // A null item leaves the recycled holder as it was, without binding new data.
        if(null != item){
            (holder as CampaignCardViewHolder).bind(item)
        }
    }

}
