/*
 * Holds the views of one supported-country row: the flag image, the country name, the tappable row
 * layout and the separator below it. bindSearchCountryHolder fills all of them.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.LocationSearchSupportedCountryItemBinding
import com.google.android.material.textview.MaterialTextView

class LocationSearchCountryViewHolder(
    view: View,
    vb: LocationSearchSupportedCountryItemBinding
) : BaseRecyclerViewHolder<LocationSearchSupportedCountryItemBinding>(view, vb) {
    val countryFlag: ImageView = vb.imageCountryFlag
    val countryName: MaterialTextView = vb.labelCountryName
    val countryLayout: LinearLayout = vb.countryLayout
    val separator: View = vb.countrySeparator
}
