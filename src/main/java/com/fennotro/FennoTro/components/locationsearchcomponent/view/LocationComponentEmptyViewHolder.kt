/*
 * Caches the no-results TextView, which the adapter shows or hides depending on whether any search
 * text was entered.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R

class LocationComponentEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val description = view.findViewById(R.id.text_view_location_no_data_found) as TextView
}
