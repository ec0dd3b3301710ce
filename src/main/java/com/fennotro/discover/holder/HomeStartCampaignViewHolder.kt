/*
 * Inflates the start-campaign call-to-action layout through create and, on bind, attaches a click
 * listener to its start button. It needs no data, so bind takes no arguments.
 */
package com.fennotro.discover.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennotro.feature.discover.databinding.ItemStartCampaignBinding

/**
 * [RecyclerView.ViewHolder] which shows "Start Campaign" call to action container.
 */
internal class HomeStartCampaignViewHolder(
    private val binding: ItemStartCampaignBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): HomeStartCampaignViewHolder {
            // Passes false for attachToParent because RecyclerView attaches item views itself;
            // attaching here would give the view a parent twice.
            val binding =
                ItemStartCampaignBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return HomeStartCampaignViewHolder(binding)
        }
    }

    fun bind() {
        binding.startFundraiserButton.setOnClickListener {
        }
    }
}
