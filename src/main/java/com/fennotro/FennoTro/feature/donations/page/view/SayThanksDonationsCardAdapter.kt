/*
 * Renders say-thanks cards in a RecyclerView from a submitted list of SayThanksCardModel. Each
 * holder is inflated through its create factory. Each bind fills the body text and wires the
 * button to start the thank-you flow with that card's donation ids.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.SayThanksDonationsCardBinding
import com.FennoTro.FennoTro.services.NavigationService

class SayThanksDonationsCardAdapter :
    ListAdapter<SayThanksCardModel, SayThanksDonationsCardAdapter.SayThanksDonationsCardViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * SayThanksCardModel is not a data class, so == compares references: a new instance with
         * equal values counts as a different item and is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SayThanksCardModel>() {
            override fun areItemsTheSame(oldItem: SayThanksCardModel, newItem: SayThanksCardModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SayThanksCardModel, newItem: SayThanksCardModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SayThanksDonationsCardViewHolder {
        return SayThanksDonationsCardViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SayThanksDonationsCardViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    class SayThanksDonationsCardViewHolder(private val itemBinding: SayThanksDonationsCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(sayThanksCardModel: SayThanksCardModel) {
            val context = itemBinding.root.context

            // Fills the format arguments with the last name and the number of donation ids, e.g. a
            // list of three ids supplies 3.
            itemBinding.sayThanksBody.text = context.getString(R.string.say_thanks_card_body, sayThanksCardModel.lastName, sayThanksCardModel.donationsIdList.size)

            itemBinding.sayThanksButton.setOnClickListener {
                // The click lambda captures the model itself, so its var fields are read when the
                // button is tapped, not when the card is bound.
                NavigationService.launchIAThankYouFlowForResult(context, sayThanksCardModel.lastDonationId, sayThanksCardModel.donationsIdList)
            }

        }

        companion object {
            fun create(parent: ViewGroup): SayThanksDonationsCardViewHolder {
                // attachToRoot is false because the RecyclerView adds the view itself; the parent
                // still supplies layout params.
                val binding = SayThanksDonationsCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SayThanksDonationsCardViewHolder(binding)
            }
        }
    }
}
