/*
 * Shows beneficiary campaign models in a RecyclerView, each row inflated from the member byline
 * layout and filled in by the byline component's setup call. The adapter holds one hasTeam flag,
 * which it hands to every view holder when the holder is created. ListAdapter diffs each submitted
 * list using the equality-based callback below. The companion factory returns an adapter that
 * already holds a single beneficiary.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.databinding.ItemMemberBylineBinding
import com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel

/**
 * hasTeam is fixed for the adapter's lifetime. Holders keep the value they were created with, so
 * showing a different team state needs a new adapter.
 */
class BeneficiaryAdapter(private val hasTeam: Boolean = false) :
    ListAdapter<BeneficiaryFeedCampaignModel, BeneficiaryAdapter.BeneficiaryViewHolder>(DIFF_CALLBACK) {
    var onSendMessageClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        // viewType is ignored because every row uses the same byline layout.
        return BeneficiaryViewHolder.create(parent, hasTeam)
    }

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BeneficiaryViewHolder(
        private val itemBinding: ItemMemberBylineBinding,
        private val hasTeam: Boolean
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(beneficiary: BeneficiaryFeedCampaignModel) {
            itemBinding.bylineComponent.setup(beneficiary, hasTeam)
        }

        companion object {
            fun create(parent: ViewGroup, hasTeam: Boolean): BeneficiaryViewHolder {
                // attachToParent is false because RecyclerView attaches rows itself. Passing
                // parent still lets the row's layout params resolve against it.
                val binding = ItemMemberBylineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BeneficiaryViewHolder(binding, hasTeam)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<BeneficiaryFeedCampaignModel>() {
                override fun areItemsTheSame(
                    oldItem: BeneficiaryFeedCampaignModel,
                    newItem: BeneficiaryFeedCampaignModel
                ): Boolean {
                    // Item identity is full equality. A beneficiary whose fields change counts as
                    // a different item, so the diff removes the old row and inserts a new one
                    // instead of rebinding it in place.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: BeneficiaryFeedCampaignModel,
                    newItem: BeneficiaryFeedCampaignModel
                ): Boolean {
                    // This is only reached after areItemsTheSame returned true, and that means the
                    // objects are equal, so this always returns true.
                    return oldItem == newItem
                }
            }

        @JvmStatic
        fun getBeneficiaryAdapter(
            beneficiary: BeneficiaryFeedCampaignModel,
            hasTeam: Boolean
        ): BeneficiaryAdapter {
            // Submits the list that asList builds from the single beneficiary, so the returned
            // adapter is ready to attach.
            return BeneficiaryAdapter(hasTeam).apply { submitList(beneficiary.asList()) }
        }
    }
}
