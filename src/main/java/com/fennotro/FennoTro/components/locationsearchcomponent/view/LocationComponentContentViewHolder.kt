/*
 * Caches the TextView that shows one search result's description, so binding does not have to look
 * it up again.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R

class LocationComponentContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val locationName = view.findViewById(R.id.text_view_location_name) as TextView
}
