/*
 * Holds the no-result row's description text view, which the location search adapter shows only
 * when the search text is not empty.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view.adapter

import android.view.View
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.LocationComponentEmptyBinding
import com.google.android.material.textview.MaterialTextView

class LocationComponentEmptyViewHolder(view: View, vb: LocationComponentEmptyBinding) :
    BaseRecyclerViewHolder<LocationComponentEmptyBinding>(view, vb) {
    val description: MaterialTextView = vb.textViewLocationNoDataFound
}
