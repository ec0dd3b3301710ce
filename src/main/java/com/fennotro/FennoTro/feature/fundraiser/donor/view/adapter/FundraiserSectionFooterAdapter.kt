/*
 * Renders a list of footer buttons for a fundraiser section. ListAdapter diffs each submitted list
 * of FundraiserFooterModelAdapter items against the previous one with DIFF_CALLBACK, on a
 * background thread. onCreateViewHolder then inflates a button layout per row, and
 * onBindViewHolder hands the item at that position to the holder. The holder sets the button label
 * and wires the click to the item's own callback. No state is kept outside the items, so the
 * submitted list alone decides what each button shows and does.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FundraiserFooterButtonBinding

class FundraiserSectionFooterAdapter :
    ListAdapter<FundraiserFooterModelAdapter, FundraiserSectionFooterAdapter.DonationsFooterViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FundraiserFooterModelAdapter>() {
            override fun areItemsTheSame(
                oldItem: FundraiserFooterModelAdapter,
                newItem: FundraiserFooterModelAdapter,
            ): Boolean {
                // Rows are matched by button text alone, so two footers with the same text,
                // including two with null text, count as the same row and only areContentsTheSame
                // decides whether to rebind.
                return oldItem.buttonText == newItem.buttonText
            }

            override fun areContentsTheSame(
                oldItem: FundraiserFooterModelAdapter,
                newItem: FundraiserFooterModelAdapter,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DonationsFooterViewHolder {
        return DonationsFooterViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: DonationsFooterViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    class DonationsFooterViewHolder(private val itemBinding: FundraiserFooterButtonBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: FundraiserFooterModelAdapter) {
            with(itemBinding) {
                footerButton.show()
                // A null buttonText skips setText, so the button keeps the text from the layout or
                // from whatever item this recycled holder showed before.
                item.buttonText?.let {
                    footerButton.setText(
                        it,
                    )
                }
                // The listener is replaced on every bind, so a recycled holder always calls the
                // callback of the item it currently shows, never a previous one.
                footerButton.setOnClickListener {
                    item.buttonEventClick.invoke()
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): DonationsFooterViewHolder {
                val from = LayoutInflater.from(parent.context)
                val binding = FundraiserFooterButtonBinding.inflate(from, parent, false)
                return DonationsFooterViewHolder(binding)
            }
        }
    }
}
