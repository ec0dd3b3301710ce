/*
 * Backs a RecyclerView with a fixed list of countries. Each row is built as a CountryViewHolder
 * through the base adapter's createViewHolder and bound to its country. A tap on a row reaches the
 * caller through CountrySelectListener.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.fennotro.model.Country

class CountryAdapter(
    val countries: List<Country>,
    private val listener: CountrySelectListener
) : BaseRecyclerViewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createViewHolder(CountryViewHolder::class, parent)

    override fun getItemCount() = countries.size

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<out ViewBinding>, position: Int) {
        // Rows of any other holder type are left unbound.
        if (holder is CountryViewHolder) {
            holder.bind(countries[position], listener)
        }
    }

    /**
     * The country's phone code, converted to Long, is the row id instead of its position.
     */
    override fun getItemId(position: Int) = countries[position].phoneCode.toLong()

    interface CountrySelectListener {
        fun onItemClicked(country: Country)
    }
}
