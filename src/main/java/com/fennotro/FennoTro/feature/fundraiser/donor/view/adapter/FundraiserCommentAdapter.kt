/*
 * Shows fundraiser comments, which are UGCModel items, in a RecyclerView through ListAdapter
 * diffing. Each view holder gets the shared context and the CommentAdapterEvents host. On every
 * bind, the holder sets up the avatar and then passes the item to the comment component, together
 * with the currency it fetches from the host at that moment. Rows are matched by ugc_id, so an
 * edited comment with the same id is redrawn in place.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FundraiserCommentLayoutBinding
import com.FennoTro.data.database.realms.UGCModel
import com.bumptech.glide.Glide

class FundraiserCommentAdapter(
    private val context: Context,
    private val events: CommentAdapterEvents
) : ListAdapter<UGCModel, FundraiserCommentAdapter.CommentItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UGCModel>() {
            override fun areItemsTheSame(oldItem: UGCModel, newItem: UGCModel): Boolean =
                oldItem.ugc_id == newItem.ugc_id

            // Content equality relies on UGCModel's own equals, so a change counts only if that
            // equality notices it.
            override fun areContentsTheSame(oldItem: UGCModel, newItem: UGCModel): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentItemViewHolder {
        return CommentItemViewHolder.create(parent, context, events)
    }

    override fun onBindViewHolder(holder: CommentItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Returning the position makes every row its own view type, so a holder built for one position
     * is never rebound to another, and onCreateViewHolder runs once per distinct position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class CommentItemViewHolder(
        private val itemBinding: FundraiserCommentLayoutBinding,
        private val context: Context,
        private val commentAdapterEvents: CommentAdapterEvents
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: UGCModel) {
            setupAvatar(itemBinding, item)
            // The currency is read from the host on each bind, so a currency change shows only on
            // rows that are rebound after it.
            itemBinding.fundraiserCommentComponent.setup(item, commentAdapterEvents.getCurrency())
        }

        private fun setupAvatar(binding: FundraiserCommentLayoutBinding, model: UGCModel) {
            val placeproflePictureDrawable = R.drawable.account_avatar_empty
            // Both a null and an empty URL count as no picture; the loaded-avatar view is made
            // invisible rather than gone, so it keeps its layout space.
            if (model.profile_url.isNullOrEmpty()) {
                binding.userUpdateAvatar.invisible()
                binding.userEmptyAvatar.show()
            } else {
                binding.userEmptyAvatar.invisible()
                // The same empty-avatar drawable is shown while loading and if the load fails, so
                // a bad URL looks like a missing picture.
                Glide.with(context)
                    .load(model.profile_url)
                    .error(placeproflePictureDrawable)
                    .placeholder(placeproflePictureDrawable)
                    .into(binding.userUpdateAvatar)
                binding.userUpdateAvatar.show()
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                context: Context,
                commentAdapterEvents: CommentAdapterEvents
            ): CommentItemViewHolder {
                val binding = FundraiserCommentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CommentItemViewHolder(binding, context, commentAdapterEvents)
            }
        }
    }
}
