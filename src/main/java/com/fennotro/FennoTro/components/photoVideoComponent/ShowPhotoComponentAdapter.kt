/*
 * Supplies the viewer's pager with one page per media item, choosing a video page or an image page
 * from the item's type. getItemViewType returns that type unchanged, so onCreateViewHolder and
 * onBindViewHolder must branch on the same values (0 and 2 for video) or the holder casts fail.
 * Image pages load imageUrl through Glide with empty_photo as placeholder and error image. Video
 * pages show imageUrl as a still and launch the media player through NavigationService when play
 * is tapped.
 */
package com.FennoTro.FennoTro.components.photoVideoComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.ItemImageBinding
import com.FennoTro.FennoTro.databinding.ItemVideoBinding
import com.FennoTro.FennoTro.ia_ui.native_campaign.GalleryItem
import com.FennoTro.FennoTro.ia_ui.native_campaign.custom_view.OverPlayView
import com.FennoTro.FennoTro.services.NavigationService
import com.bumptech.glide.Glide

class ShowPhotoComponentAdapter(
    private val medias: List<PhotoVideoMediaData>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view; types 0 and 2 are videos, everything else is an image
        val from = LayoutInflater.from(parent.context)
        return when (viewType) {
            0,
            2 -> ItemVideoBinding.inflate(from, parent, false).let { VideoHolder(it) }
            else -> ItemImageBinding.inflate(from, parent, false)
                .let { ImageViewHolder(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = medias[position]
        when (item.type) {
            0,
            2 -> (holder as VideoHolder).bind(item)
            else -> (holder as ImageViewHolder).bind(item.imageUrl)
        }
        }


    override fun getItemCount() = medias.size
    /**
     * Every type other than 0 or 2 falls to the image branch in both methods.
     */
    override fun getItemViewType(position: Int) = medias[position].type


    class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(imageUrl: String) {
            Glide.with(binding.root.context)
                .load(imageUrl)
                .error(R.drawable.empty_photo)
                .placeholder(R.drawable.empty_photo)
                .into(binding.imageView)
        }
    }

    class VideoHolder(val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(media: PhotoVideoMediaData) {
            Glide.with(binding.root.context)
                .load(media.imageUrl)
                .error(R.drawable.empty_photo)
                .placeholder(R.drawable.empty_photo)
                .into(binding.imageBackground)

            // The listener is replaced on each bind, so a recycled holder always plays the item it
            // was bound to last.
            binding.overlayPlayvideo.playClickListener = (object : OverPlayView.IPlayClickListener {
                override fun onPlayClicked() {
                    // The item carries imageUrl as url and videoId as media_id, using an empty
                    // string when videoId is null.
                    val galleryItem = GalleryItem().apply {
                        url = media.imageUrl
                        type = media.type
                        media_id = media.videoId.orEmpty()
                    }
                    // Type 0 is passed as 0 and any other type as 2; only types 0 and 2 reach a
                    // VideoHolder.
                    val type = if (media.type == 0) 0 else 2
                    NavigationService.launchMediaPlayerForGallery(binding.root.context, galleryItem, type)
                }
                override fun onClosed() {

                }
            })
        }
    }
}
