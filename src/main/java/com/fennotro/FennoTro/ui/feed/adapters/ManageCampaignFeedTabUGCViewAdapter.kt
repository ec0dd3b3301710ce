/*
 * Shows at most nine photos from a fixed list as a RecyclerView of cards, loading each image with
 * Glide. When the list holds more than nine, the ninth cell gets a frosted cover with a count of
 * the hidden photos. Tapping a card maps the whole list to media data and opens the photo viewer
 * on the tapped item.
 */
package com.FennoTro.FennoTro.ui.feed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoMediaData
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.logging.BaseLogger
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView

import kotterknife.bindView

class ManageCampaignFeedTabUGCViewAdapter(
    listOfUGC: List<PhotosModel>, internal var logger: BaseLogger?, internal var context: Context,
) :
    RecyclerView.Adapter<ManageCampaignFeedTabUGCViewAdapter.ViewHolder>() {

    private val listOfUgc: List<PhotosModel> = listOfUGC

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val ugcItem = listOfUgc[position]
            val size = listOfUgc.size
            // Index 8 is the ninth and last shown cell; with 12 photos it shows "+3" for the three
            // that are never bound.
            if (size > 9 && position == 8) { // last visible item
                holder.frameFrostContainer.visibility = View.VISIBLE
                val remainingItems = size - 9 // Calculate remaining items
                holder.coverCount.text = "+${remainingItems}" // Set remaining count
            } else {
                // Holders are recycled, so the cover must be hidden explicitly or it would carry
                // over to other positions.
                holder.frameFrostContainer.visibility = View.GONE
            }

            Glide.with(context).load(ugcItem.unescapedUrl)
                .error(R.drawable.empty_photo)
                .placeholder(R.drawable.empty_photo)

                .into(holder.ugcImagComment)
        } catch (e: Exception) {
            // A failed load is only logged; the click listener below is still attached.
            logger?.error("error using glide to load ugc", e)
        }

        holder.ugcCardView.setOnClickListener {
            // The list is mapped on every tap, and since the mapping keeps order,
            // photoList[position] is the tapped photo.
            listOfUgc.map { PhotoVideoMediaData(it.url, it.media_type, it.media_id) }.let { photoList ->
                NavigationService.openPhotoComponent(
                    context,
                    photoList[position].imageUrl,
                    photoList,
                    true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutInflater.from(parent.context).inflate(R.layout.comments_ugc_layout, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        val size = listOfUgc.size
        // This cap keeps index 8 as the last bound position, matching the frosted-cover check in
        // onBindViewHolder.
        return if (size > 9) {
            9
        } else {
            listOfUgc.size
        }
    }

    /**
     * Views are looked up lazily by id from the inflated comments_ugc_layout on first access.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val ugcImagComment by bindView<ImageView>(R.id.ugc_image_comment)
        val ugcCardView by bindView<CardView>(R.id.ugc_card_view)
        val frameFrostContainer by bindView<FrameLayout>(R.id.frame_frost_ugc_container)
        val coverCount by bindView<MaterialTextView>(R.id.frost_cover_items_count)
    }
}
