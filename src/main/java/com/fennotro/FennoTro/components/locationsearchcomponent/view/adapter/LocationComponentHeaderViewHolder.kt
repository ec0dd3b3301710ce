/*
 * Holds the header row's views. bindHeaderHolder calls show on the title and icon on every bind,
 * and sends clicks on the current-location button to onCurrentLocationClick.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.LocationComponentHeaderBinding
import com.google.android.material.textview.MaterialTextView

class LocationComponentHeaderViewHolder(view: View, vb: LocationComponentHeaderBinding) :
    BaseRecyclerViewHolder<LocationComponentHeaderBinding>(view, vb) {
    val title: MaterialTextView = vb.poweredGoogleDescription
    val icon: ImageView = vb.poweredGoogleIcon
    val currentLocationButton: LinearLayout = vb.currentLocationButton
}
