/*
 * Caches the header row's description text and icon, which binding makes visible, and the
 * current-location button, whose click is forwarded to the listener. Each lookup is cast with as,
 * so a missing view fails when the holder is constructed.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R

class LocationComponentHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title = view.findViewById(R.id.powered_google_description) as TextView
    val icon = view.findViewById(R.id.powered_google_icon) as ImageView
    val currentLocationButton = view.findViewById(R.id.current_location_button) as LinearLayout
}
