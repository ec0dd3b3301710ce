/*
 * Drives a location search list whose position 0 is a fixed header row. After it come either one
 * row per GoogleMapsLocation or, when the list is null or empty, a single no-result row.
 * getItemViewType picks the row kind from the position and the list state, onCreateViewHolder maps
 * that kind to a holder class, and onBindViewHolder binds by holder type. Taps on the header's
 * current-location button and on result rows go to the LocationComponentItemListener given at
 * construction. searchText only decides whether the no-result text is visible.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view.adapter

import android.content.Context
import android.view.ViewGroup
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.data.model.GoogleMapsLocation

class LocationSearchComponentAdapter(
    val context: Context,
    private var searchText: String,
    private var contentLocationList: ArrayList<GoogleMapsLocation>?,
    private val locationComponentItemListener: LocationComponentItemListener,
) : BaseRecyclerViewAdapter() {

    /**
     * SUBTRACT_HEADER_VALUE is the one-row offset between an adapter position and a list index.
     * ALL_CONTENT_PARTS counts the single no-result row.
     */
    companion object {
        private const val LAYOUT_HEADER = 0
        private const val LAYOUT_CONTENT = 1
        private const val LAYOUT_NO_RESULT = 2
        private const val SUBTRACT_HEADER_VALUE = 1
        private const val ALL_CONTENT_PARTS = 1
    }

    /**
     * getItemViewType returns only these three constants. The else branch falls back to a content
     * holder for any other value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return when (viewType) {
            LAYOUT_HEADER -> {
                createViewHolder(LocationComponentHeaderViewHolder::class, parent)
            }

            LAYOUT_CONTENT -> {
                createViewHolder(LocationComponentContentViewHolder::class, parent)
            }

            LAYOUT_NO_RESULT -> {
                createViewHolder(LocationComponentEmptyViewHolder::class, parent)
            }

            else -> {
                createViewHolder(LocationComponentContentViewHolder::class, parent)
            }
        }
    }

    // Header row plus either the result rows or a single no-result row
    override fun getItemCount(): Int {
        // A null or empty list gives 1 + 1 = 2 rows (the header and the no-result row). Three
        // results give 3 + 1 = 4 rows.
        return if (contentLocationList.isNullOrEmpty()) {
            ALL_CONTENT_PARTS + SUBTRACT_HEADER_VALUE
        } else (contentLocationList?.size ?: 0) + SUBTRACT_HEADER_VALUE
    }

    /**
     * Position 0 is always the header. Every other position is the no-result kind while the list
     * is null or empty, and content otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (position == 0) -> LAYOUT_HEADER
            (contentLocationList.isNullOrEmpty()) -> LAYOUT_NO_RESULT
            else -> LAYOUT_CONTENT
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<*>, position: Int) {
        // Each branch expects only the holder types that can exist for that list state. Any other
        // holder is left unbound.
        if (contentLocationList.isNullOrEmpty()) {
            when (holder) {
                is LocationComponentHeaderViewHolder -> bindHeaderHolder(holder, locationComponentItemListener)
                is LocationComponentEmptyViewHolder -> bindEmptyHolder(holder)
                else -> Unit
            }
        } else {
            when (holder) {
                is LocationComponentHeaderViewHolder -> bindHeaderHolder(holder, locationComponentItemListener)
                is LocationComponentContentViewHolder -> bindContentHolder(position, holder, locationComponentItemListener)
                else -> Unit
            }
        }
    }

    /**
     * The click listener is set again on each bind, replacing the one a recycled holder had
     * before.
     */
    private fun bindHeaderHolder(
        holder: LocationComponentHeaderViewHolder,
        listener: LocationComponentItemListener
    ) {
        holder.title.show()
        holder.icon.show()
        holder.currentLocationButton.setOnClickListener {
            listener.onCurrentLocationClick()
        }
    }

    private fun bindContentHolder(
        position: Int,
        holder: LocationComponentContentViewHolder,
        listener: LocationComponentItemListener
    ) {
        // The header shifts positions by one, so adapter position 1 reads list index 0 and
        // position 3 reads index 2. A location with an empty description has its row text hidden.
        contentLocationList?.let { contentLocationList ->
            val selectedLocation = contentLocationList[position - SUBTRACT_HEADER_VALUE]
            if (selectedLocation.locationFullDescription.isNotEmpty()) {
                holder.locationName.text = selectedLocation.locationFullDescription
                holder.locationName.setOnClickListener {
                    listener.onLocationClick(selectedLocation)
                }
                holder.locationName.show()
            } else holder.locationName.hide()
        }
    }

    /**
     * If the list is null, nothing is set here, so the description keeps the visibility it had
     * from the layout or an earlier bind. With an empty list and no search text typed yet, only
     * the header is visible.
     */
    private fun bindEmptyHolder(holder: LocationComponentEmptyViewHolder) {
        contentLocationList?.let {
            if (searchText.isNotEmpty()) {
                holder.description.show()
            } else holder.description.hide()
        }
    }

    /**
     * Ids are the adapter positions, so the header is id 0 and result rows are 1 upward.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Callbacks for the header's current-location button and for taps on a result row's text,
     * which pass that row's GoogleMapsLocation.
     */
    interface LocationComponentItemListener {
        fun onCurrentLocationClick()
        fun onLocationClick(location: GoogleMapsLocation)
    }
}
