package com.fennotro.discover.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennotro.feature.discover.databinding.ItemCampaignsHeaderBinding

class CampaignsHeaderViewHolder(
    private val binding: ItemCampaignsHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Creates an instance of [CampaignsHeaderViewHolder].
         *
         * @param parent The parent view group into which this ViewHolder is inflated.
         * @return A new instance of [CampaignsHeaderViewHolder].
         */
        fun create(parent: ViewGroup): CampaignsHeaderViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself; parent
            // still supplies the layout params.
            val binding =
                ItemCampaignsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return CampaignsHeaderViewHolder(binding)
        }
    }

    /**
     * The header's content comes wholly from its layout, so there is nothing to bind per position.
     */
    fun bind() {
    }
}
