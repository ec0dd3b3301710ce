/*
 * Shows a stats block with donor, share and follower counts for a fundraiser. A StatsModel list is
 * diffed by plain equality, and each row inflates a stats layout. bind() either hides the block or
 * shows it and passes the three counts to statsComponent.loadStatsComponent. The only rule applied
 * is the minimum donor count held in MIN_DONORS_COUNT.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FundraiserStatsLayoutBinding

class FundraiserStatsAdapter : ListAdapter<StatsModel, FundraiserStatsAdapter.StatsViewHolder>(
    DIFF_CALLBACK,
) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StatsModel>() {
            override fun areItemsTheSame(
                oldItem: StatsModel,
                newItem: StatsModel,
            ): Boolean {
                // Identity and contents both use equality, so any changed count makes DiffUtil
                // treat the row as removed and reinserted rather than updated in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: StatsModel,
                newItem: StatsModel,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StatsViewHolder {
        return StatsViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: StatsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class StatsViewHolder(private val itemBinding: FundraiserStatsLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(statsModel: StatsModel) {
            with(itemBinding) {
                with(statsModel) {
                    // If the count numbers for donors are less than 4, hide the stats block
                    if (donorCount < MIN_DONORS_COUNT) {
                        // The separator and the block are hidden together. For example, a
                        // donorCount of 3 hides both, while 4 shows both.
                        separator.hide()
                        statsComponent.hide()
                    } else {
                        // show() is needed on this path because a recycled holder may have been
                        // hidden by an earlier item below the threshold.
                        separator.show()
                        statsComponent.show()
                        statsComponent.loadStatsComponent(
                            donorCount,
                            shareCount,
                            followerCount,
                        )
                    }
                }
            }
        }

        companion object {

            /**
             * The threshold is compared with strict less-than, so exactly this many donors is
             * enough to show the stats.
             */
            const val MIN_DONORS_COUNT = 4

            fun create(parent: ViewGroup): StatsViewHolder {
                val from = LayoutInflater.from(parent.context)
                val binding = FundraiserStatsLayoutBinding.inflate(from, parent, false)
                return StatsViewHolder(binding)
            }
        }
    }
}
