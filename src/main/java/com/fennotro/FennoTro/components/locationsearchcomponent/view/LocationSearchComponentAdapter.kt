/*
 * Feeds a RecyclerView of location search results. Position 0 is always a header, and the
 * remaining rows are either one row per GoogleMapsLocation or, when the list is null or empty, a
 * single no-results row. getItemViewType picks the kind of row, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder dispatches on the holder's class to fill it.
 * Clicks on the current-location button and on a result go to the listener passed in. Nothing here
 * replaces the list or the search text after construction.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.data.model.GoogleMapsLocation

class LocationSearchComponentAdapter(
    val context: Context,
    private var searchText: String,
    private var contentLocationList: ArrayList<GoogleMapsLocation>?,
    private val locationComponentItemListener: LocationComponentItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * SUBTRACT_HEADER_VALUE turns an adapter position into a list index, and ALL_CONTENT_PARTS
         * counts the header row; LAYOUT_HEADER also serves as the header's position.
         */
        private const val SUBTRACT_HEADER_VALUE = 1
        private const val LAYOUT_HEADER = 0
        private const val LAYOUT_CONTENT = 1
        private const val LAYOUT_NO_RESULT = 2
        private const val ALL_CONTENT_PARTS = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LAYOUT_HEADER -> loadHeader(parent)
            LAYOUT_CONTENT -> loadContent(parent)
            LAYOUT_NO_RESULT -> loadEmptySearch(parent)
            else -> loadContent(parent)
        }
    }

    override fun getItemCount(): Int {
        // For example, three results give 3 + 1 = 4 rows, while a null or empty list still gives
        // 2: the header plus the no-results row.
        return if (contentLocationList == null || contentLocationList!!.isEmpty()) {
            1 + ALL_CONTENT_PARTS
        } else {
            contentLocationList!!.size + ALL_CONTENT_PARTS
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is compared with LAYOUT_HEADER because the header is always the first row;
        // every other position takes either the content type or the no-results type.
        return if (position == LAYOUT_HEADER) {
            LAYOUT_HEADER
        } else {
            if (contentLocationList == null || contentLocationList!!.isEmpty()) {
                LAYOUT_NO_RESULT
            } else {
                LAYOUT_CONTENT
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the position, decides what gets bound. This branch never
        // receives a content holder, because getItemViewType returns no content type while the
        // list is empty.
        if (contentLocationList == null || contentLocationList!!.isEmpty()) {
            if (holder is LocationComponentHeaderViewHolder) bindHeaderHolder(holder, locationComponentItemListener)
            else if (holder is LocationComponentEmptyViewHolder) bindEmptyHolder(holder)
        } else {
            if (holder is LocationComponentHeaderViewHolder) bindHeaderHolder(holder, locationComponentItemListener)
            else if (holder is LocationComponentContentViewHolder) bindContentHolder(position, holder, locationComponentItemListener)
        }
    }

    private fun loadHeader(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.location_component_header, viewGroup, false)
        return LocationComponentHeaderViewHolder(itemView)
    }

    private fun loadContent(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.location_component_content, viewGroup, false)
        return LocationComponentContentViewHolder(itemView)
    }

    private fun loadEmptySearch(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.location_component_empty, viewGroup, false)
        return LocationComponentEmptyViewHolder(itemView)
    }

    private fun bindHeaderHolder(holder: LocationComponentHeaderViewHolder, listener: LocationComponentItemListener) {
        holder.title.show()
        holder.icon.show()
        holder.currentLocationButton.setOnClickListener {
            listener.onCurrentLocationClick()
        }
    }

    private fun bindContentHolder(position: Int, holder: LocationComponentContentViewHolder, listener: LocationComponentItemListener) {
        contentLocationList?.let {

            // Position 1 maps to index 0 because the header occupies position 0; with three
            // results, positions 1 to 3 map to indices 0 to 2.
            val item = it[position - SUBTRACT_HEADER_VALUE]

            // An item with an empty description has its text hidden and gets no click handler.
            // Otherwise, a click passes this exact item to the listener.
            if (item.locationFullDescription.isNotEmpty()) {
                holder.locationName.text = item.locationFullDescription
                holder.locationName.setOnClickListener {
                    listener.onLocationClick(item)
                }
                holder.locationName.show()
            } else {
                holder.locationName.hide()
            }
        }
    }

    private fun bindEmptyHolder(holder: LocationComponentEmptyViewHolder) {
        // If the list is null, the let body is skipped and the description keeps the layout's
        // visibility. If the list is empty, the text appears only when searchText is non-empty, so
        // an empty query shows just the header.
        contentLocationList?.let {
            if (searchText.isNotEmpty()) {
                holder.description.show()
            } else {
                holder.description.hide()
            }
        }
    }

    /**
     * The id is simply the row's position, so it follows the row's place in the list rather than
     * the location it shows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Implemented by the adapter's owner to react to the header's current-location button and to a
     * chosen result.
     */
    interface LocationComponentItemListener {
        fun onCurrentLocationClick()

        fun onLocationClick(location: GoogleMapsLocation)
    }
}
