/*
 * Lists the supported countries one per row, each with its flag drawable and name. A tapped row's
 * Country is reported through CountryItemListener. There is a single view type, so every row gets
 * a LocationSearchCountryViewHolder, and a null list yields zero rows.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.controls.GFMCountryUtils
import com.FennoTro.data.model.Country

class LocationSearchSupportedCountryAdapter(
    private var context: Context,
    private var supportedCountryList: List<Country>?,
    private val countryListener: CountryItemListener
) : BaseRecyclerViewAdapter() {
    /**
     * Called with the tapped row's Country when its row layout is clicked.
     */
    interface CountryItemListener {
        fun onCountryClick(country: Country)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return createViewHolder(LocationSearchCountryViewHolder::class, parent)
    }

    override fun getItemCount(): Int {
        return supportedCountryList?.size ?: 0
    }

    /**
     * Holders of any other type are skipped, though onCreateViewHolder creates only this one.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<*>, position: Int) {
        when (holder) {
            is LocationSearchCountryViewHolder -> bindSearchCountryHolder(holder, position)
        }
    }

    /**
     * The flag is resolved per country through GFMCountryUtils and ContextCompat. The click
     * listener is replaced on every bind, so a recycled row reports its current country.
     */
    fun bindSearchCountryHolder(holder: LocationSearchCountryViewHolder, position: Int) {
        supportedCountryList?.let { listCountry ->
            val country = listCountry[position]
            holder.countryFlag.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    GFMCountryUtils.getFlagDrawableResId(country)
                )
            )
            holder.countryName.text = country.name
            holder.countryLayout.setOnClickListener {
                countryListener.onCountryClick(country)
            }
            // The last row has no separator below it
            if (position == listCountry.size - 1) {
                holder.separator.hide()
            } else {
                holder.separator.show()
            }
        }
    }
}
