/*
 * Supplies a RecyclerView with team-member byline rows built from a list of nullable GroupMember
 * wrappers submitted through ListAdapter. The adapter passes its single click callback to each
 * view holder it creates. On bind, the holder shows the byline component when a member is present,
 * and a loading view when it is absent. Only rows with a member get a click handler.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.SectionTeamFundraiserBinding
import com.FennoTro.FennoTro.model.GroupMember

class FundraiserBylineAdapter(
    private val onButtonBylineClick: () -> Unit
) : ListAdapter<FundraiserBylineAdapter.TeamMemberBylineModel, FundraiserBylineAdapter.BylineViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity and content both use full equality of the wrapper, so a changed member counts
         * as a removal plus an insertion rather than an in-place update.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeamMemberBylineModel>() {
            override fun areItemsTheSame(oldItem: TeamMemberBylineModel, newItem: TeamMemberBylineModel): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: TeamMemberBylineModel, newItem: TeamMemberBylineModel): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BylineViewHolder {
        return BylineViewHolder.create(parent, onButtonBylineClick)
    }

    override fun onBindViewHolder(holder: BylineViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BylineViewHolder(
        private val itemBinding: SectionTeamFundraiserBinding,
        private val onButtonBylineClick: () -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(team: TeamMemberBylineModel) {
            // A null member means the data is not ready yet, so the row shows the loading
            // indicator instead of the byline.
            team.groupMember?.let {
                itemBinding.bylineComponent.show()
                itemBinding.bylineComponent.setup(it)
                // Disable the view briefly to ignore repeated taps
                itemBinding.root.setOnClickListener { view ->
                    view.isEnabled = false
                    onButtonBylineClick()
                    // The view is re-enabled 100 ms later, so taps in that window are dropped
                    // rather than queued.
                    view.postDelayed({ view.isEnabled = true }, ENABLE_DELAY)
                }
                itemBinding.loading.hide()
            } ?: run {
                itemBinding.bylineComponent.hide()
                itemBinding.loading.show()
            }
        }

        companion object {
            const val ENABLE_DELAY: Long = 100
            fun create(parent: ViewGroup, onButtonBylineClick: () -> Unit): BylineViewHolder {
                val binding = SectionTeamFundraiserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BylineViewHolder(binding, onButtonBylineClick)
            }
        }
    }

    /**
     * The GroupMember is nullable so that placeholder rows can sit in the list while members load.
     */
    data class TeamMemberBylineModel(val groupMember: GroupMember?)
}
