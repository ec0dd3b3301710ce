/*
 * Holds the text view of one result row, whose text, click listener and visibility the location
 * search adapter sets in bindContentHolder.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view.adapter

import android.view.View
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.LocationComponentContentBinding
import com.google.android.material.textview.MaterialTextView

class LocationComponentContentViewHolder(view: View, vb: LocationComponentContentBinding) :
    BaseRecyclerViewHolder<LocationComponentContentBinding>(view, vb) {
    val locationName: MaterialTextView = vb.textViewLocationName
}
