/*
 * Shows a list of value proposition rows, each with an icon, a title and a body whose links can be
 * tapped. Views are inflated by ValuePropsViewHolder.create and filled in its bind override from a
 * ValuePropsModel. onBindViewHolder then toggles the separator and helper layout so that they
 * appear only on the first row.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import com.FennoTro.FennoTro.base.BaseFundraiserAdapter
import com.FennoTro.FennoTro.base.BaseFundraiserRecyclerViewHolder
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FundraiserValuePropsItemBinding

class FundraiserValuePropsAdapter : BaseFundraiserAdapter<FundraiserValuePropsItemBinding, ValuePropsModel>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BaseFundraiserRecyclerViewHolder<FundraiserValuePropsItemBinding, ValuePropsModel> {
        return ValuePropsViewHolder.create(parent)
    }

    override fun onBindViewHolder(
            holder: BaseFundraiserRecyclerViewHolder<FundraiserValuePropsItemBinding, ValuePropsModel>,
            position: Int
    ) {
        // The base adapter's binding runs first; the position check after it sets both branches
        // because holders are recycled, so a former first row would otherwise keep its separator
        // and helper layout.
        super.onBindViewHolder(holder, position)
        with(holder.viewBinding) {
            if (position == 0) {
                separator.show()
                layoutHelper.show()
            } else {
                separator.hide()
                layoutHelper.hide()
            }
        }
    }

    class ValuePropsViewHolder(
            private val itemBinding: FundraiserValuePropsItemBinding
    ) : BaseFundraiserRecyclerViewHolder<FundraiserValuePropsItemBinding, ValuePropsModel>(itemBinding) {

        companion object {
            fun create(parent: ViewGroup): ValuePropsViewHolder =
                    ValuePropsViewHolder(
                            FundraiserValuePropsItemBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent,
                                    false
                            )
                    )
        }

        override fun bind(item: ValuePropsModel) {
            with(itemBinding) {
                itemIcon.setImageDrawable(item.icon)
                itemTitle.text = item.textTitle
                with(itemBody) {
                    text = item.textBody
                    // LinkMovementMethod lets clickable spans in the body text respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }
}
