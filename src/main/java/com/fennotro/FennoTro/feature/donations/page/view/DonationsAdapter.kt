/*
 * Renders donations as list rows, each backed by a ThankYouCardModel, and connects each row to the
 * donation actions. ListAdapter diffs submitted lists with DIFF_CALLBACK. onCreateViewHolder
 * inflates an ItemDonorBinding through DonationsItemViewHolder.create, and onBindViewHolder passes
 * the item at that position to bind. bind fills in the name, amount, date and avatar. It then uses
 * isCo, is_offline and thankyou_user_id to decide whether a tap opens DonationsBottomSheetOptions
 * and whether the say-thanks button shows. The listener and the isCo flag pass unchanged from the
 * adapter to every holder and on to each sheet.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.base.extensions.showRandomAvatar
import com.FennoTro.FennoTro.databinding.ItemDonorBinding
import com.FennoTro.FennoTro.services.GFMDateHelper
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.ThankYouCardModel
import com.FennoTro.data.service.StringFormatting
import com.bumptech.glide.Glide

/**
 * isCo decides whether rows of offline donations open the options sheet and whether that sheet
 * keeps its make-anonymous action.
 */
class DonationsAdapter(
    private val donationsBottomSheetListener: DonationsBottomSheetListener,
    private val isCo: Boolean,
) :
    ListAdapter<ThankYouCardModel, DonationsAdapter.DonationsItemViewHolder>(DIFF_CALLBACK) {

    private var headerCount = 0


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ThankYouCardModel>() {
            override fun areItemsTheSame(
                oldItem: ThankYouCardModel,
                newItem: ThankYouCardModel,
            ): Boolean {
                // Identity is the donation_id alone, so an item whose other fields change keeps
                // its row and is rebound instead of being removed and reinserted.
                return oldItem.donation_id == newItem.donation_id
            }

            override fun areContentsTheSame(
                oldItem: ThankYouCardModel,
                newItem: ThankYouCardModel,
            ): Boolean {
                // NOTE: if you use equals, your object must properly override Object#equals()
                // Incorrectly returning false here will result in too many animations.
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DonationsItemViewHolder {
        // Every row uses the same holder type, and viewType is ignored.
        return DonationsItemViewHolder.create(parent, donationsBottomSheetListener, isCo)
    }

    override fun onBindViewHolder(holder: DonationsItemViewHolder, position: Int) {
        val donationsItem = getItem(position)
        holder.bind(donationsItem)
    }

    class DonationsItemViewHolder(
        private val itemBinding: ItemDonorBinding,
        private val donationsBottomSheetListener: DonationsBottomSheetListener,
        private val isCo: Boolean,
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        companion object {

            fun create(
                parent: ViewGroup,
                donationsBottomSheetListener: DonationsBottomSheetListener,
                isCo: Boolean,
            ): DonationsItemViewHolder {
                val itemBinding =
                    ItemDonorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DonationsItemViewHolder(itemBinding, donationsBottomSheetListener, isCo)
            }
        }

        /**
         * Holders are recycled, so each call resets the row's click listener and the button
         * visibility for the new item instead of relying on earlier state.
         */
        fun bind(item: ThankYouCardModel) {
            val ctx = itemBinding.root.context

            // Anonymous donations show a localized placeholder name; other names pass through
            // formatHtmlSpan before display.
            val donorName = if (item.is_anonymous) {
                ctx.getString(R.string.anonymous_name)
            } else {
                StringFormatting.formatHtmlSpan(item.donor_name)
            }

            val donationAmount =
                StringFormatting.getFormattedNumberByLocale(
                    item.donation_amount,
                    item.donation_currency
                ).trim()

            // If isCo is true, every row opens the sheet with make-anonymous allowed. If it is
            // false, online rows open the sheet without it, and offline rows are not clickable.
            if (isCo) {
                itemBinding.root.setOnClickListener {
                    val donationsOptionsBottomSheet =
                        DonationsBottomSheetOptions(ctx, item, donationsBottomSheetListener, true)
                    donationsOptionsBottomSheet.show()
                }
            } else {
                if (!item.is_offline) {
                    itemBinding.root.setOnClickListener {
                        val donationsOptionsBottomSheet =
                            DonationsBottomSheetOptions(
                                ctx,
                                item,
                                donationsBottomSheetListener,
                                false
                            )
                        donationsOptionsBottomSheet.show()
                    }
                } else {
                    // The listener has to be cleared because a recycled holder may still carry the
                    // listener from an earlier online item.
                    itemBinding.root.setOnClickListener(null)
                }
            }

            //Profile Picture
            val avatarUrl = item.contentModel?.profile_url ?: ""
            // A non-empty URL loads through Glide, with the empty-avatar drawable as both
            // placeholder and error image. A null contentModel or profile_url becomes an empty
            // string and falls through to a random avatar.
            if (avatarUrl.isNotEmpty()) {
                Glide.with(ctx).load(avatarUrl).error(R.drawable.account_avatar_empty)
                    .placeholder(R.drawable.account_avatar_empty)
                    .into(itemBinding.imgAvatar)
            } else
                itemBinding.imgAvatar.showRandomAvatar()

            //Donor Name
            itemBinding.tvName.text = donorName

            //Amount
            itemBinding.tvValue.text = donationAmount

            //Donation Time
            itemBinding.tvWhen.text =
                GFMDateHelper.formatFundraiserShortDate(ctx, item.donation_time)


            //IsThanked
            if (item.thankyou_user_id != 0L) {
                // A nonzero thankyou_user_id counts as thanked. For example, 42 hides the button,
                // while 0 moves on to the offline check.
                itemBinding.sayThanksButton.hide()
            } else if (item.is_offline) {
                // Offline donations never get the button, even when thankyou_user_id is 0.
                itemBinding.sayThanksButton.hide()
            } else {
                itemBinding.sayThanksButton.show()
                itemBinding.sayThanksButton.setOnClickListener {
                    // Only this donation's id, widened with toLong, and an empty list are passed.
                    // The row itself is not changed here, so it updates only when a new list is
                    // submitted.
                    NavigationService.launchIAThankYouFlowForResult(
                        ctx,
                        item.donation_id.toLong(),
                        ArrayList()
                    )
                }
            }


        }
    }


}
