/*
 * Renders the fundraiser type cards in a RecyclerView, with one card per FundraiserTypeCardModel.
 * The ListAdapter diffs each submitted list, and onCreateViewHolder inflates a holder through its
 * create factory. bind then fills in the text and the click handlers. For CLIPS cards it can swap
 * the icon for a video that plays on the player supplied in the model. Every other type shows a
 * cropped icon, and the beta tag and video are hidden.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.type.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FundraiserTypeCardItemBinding
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.google.android.exoplayer2.MediaItem

class FundraiserTypeCardAdapter :
    ListAdapter<FundraiserTypeCardModel, FundraiserTypeCardAdapter.FundraiserTypeCardViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        /**
         * Both checks use data-class equality, so every field must match, including the click
         * lambda, drawable and player. A card whose fields differ is treated as a different item,
         * not as an in-place content change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FundraiserTypeCardModel>() {
            override fun areItemsTheSame(
                oldItem: FundraiserTypeCardModel,
                newItem: FundraiserTypeCardModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FundraiserTypeCardModel,
                newItem: FundraiserTypeCardModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FundraiserTypeCardViewHolder {
        return FundraiserTypeCardViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: FundraiserTypeCardViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    class FundraiserTypeCardViewHolder(
        private val itemBinding: FundraiserTypeCardItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The layout's original scale type is read once, when the holder is created. A recycled
         * holder that last showed a non-CLIPS card (CENTER_CROP) can then be restored when it is
         * rebound to a CLIPS card.
         */
        private val defaultIconScaleType: ImageView.ScaleType =
            itemBinding.fundraiserTypeCardItemIcon.scaleType

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the item view itself.
             */
            fun create(parent: ViewGroup): FundraiserTypeCardViewHolder {
                val binding: FundraiserTypeCardItemBinding = FundraiserTypeCardItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return FundraiserTypeCardViewHolder(binding)
            }
        }

        fun bind(fundraiserTypeCard: FundraiserTypeCardModel) {
            with(itemBinding) {
                with(fundraiserTypeCard) {
                    fundraiserTypeCardItemTitle.text = title
                    fundraiserTypeCardItemDescription.text = description
                    // Tapping anywhere on the card or on its button runs the same callback.
                    clCardContainer.setOnClickListener { onGetStartedClick() }
                    fundraiserTypeCardItemGetStartedButton.setOnClickListener { onGetStartedClick() }

                    // The icon is set for every type. On a CLIPS card with a video it is hidden
                    // below, so the video shows instead.
                    fundraiserTypeCardItemIcon.setImageDrawable(icon)

                    when (type) {
                        FundraiserCardType.CLIPS -> {
                            fundraiserTypeCardItemIcon.scaleType = defaultIconScaleType
                            // The video path runs only when both player and rawVideoFileName are
                            // non-null. Otherwise the CLIPS card keeps its icon, with the default
                            // scale type.
                            player?.let { exoPlayer ->
                                rawVideoFileName?.let { rawVideoFileName ->
                                    with(fundraiserTypeCardItemPlayerView) {
                                        show()
                                    }
                                    with(fundraiserTypeCardItemIcon) {
                                        hide()
                                    }
                                    val mediaItem: MediaItem =
                                        MediaItem.fromUri(
                                            GFMFileHelper.getRawVideoResourceUri(
                                                rawVideoFileName,
                                                root.context.packageName
                                            )
                                        )
                                    // The model's player gets the media item and is prepared and
                                    // started before it is attached to the view. This adapter
                                    // never releases it.
                                    fundraiserTypeCardItemPlayerView.apply {
                                        exoPlayer.setMediaItem(mediaItem)
                                        exoPlayer.prepare()
                                        exoPlayer.play()
                                        player = exoPlayer
                                    }
                                }
                            }
                            fundraiserTypeCardItemBetaTag.show()
                        }
                        else -> {
                            fundraiserTypeCardItemBetaTag.hide()
                            fundraiserTypeCardItemPlayerView.hide()
                            fundraiserTypeCardItemIcon.show()
                            fundraiserTypeCardItemIcon.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    }
                }
            }
        }
    }
}
