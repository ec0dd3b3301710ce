/*
 * Shows a campaign's photos and videos as RecyclerView items, one inflated
 * native_campaign_photo_item per PhotosModel in the list given to the constructor. Each bind loads
 * the image with Glide, sets the play button's visibility from the media type, and sends taps, by
 * adapter position, to an optional listener set through setItemClickListener.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder.PhotoItemViewHolder
import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.logging.BaseLogger
import com.bumptech.glide.Glide

class CampaignPhotosRecyclerAdapter(
    private val context: Context,
    private val photosModels: List<PhotosModel>,
    private val logger: BaseLogger
) : RecyclerView.Adapter<PhotoItemViewHolder>() {
    /**
     * Stays null until setItemClickListener is called, and taps are ignored until then.
     */
    private var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoItemViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.native_campaign_photo_item, parent, false)
        return PhotoItemViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: PhotoItemViewHolder, position: Int) {
        val photosModel = photosModels[position]

        // Set image
        Glide.with(context)
            .load(photosModel.unescapedUrl)
            .error(R.drawable.empty_photo)
            .into(holder.campaign_image)

        // Handle videos
        if (photosModel.media_type.toInt() == 0 ||
            photosModel.media_type.toInt() == 2) {

            holder.play_button.visibility = View.VISIBLE

        } else {

            // Remove Play button because this is a photo
            holder.play_button.visibility = View.GONE

        }

        // Item click listener
        holder.itemView.setOnClickListener(View.OnClickListener {
            if (itemClickListener != null && itemClickListener != null) {
                itemClickListener!!.onItemClicked(position)
            }
        })

    }

    fun setItemClickListener(
        itemClickListener: ItemClickListener
    ) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        // Comes straight from the list passed to the constructor, which the adapter keeps and
        // never changes.
        return photosModels.size
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

}
