/*
 * Shows one country row. A tap on either the whole row or its radio button passes that row's
 * country to the listener.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view.adapter

import android.view.View

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.CountryItemBinding
import com.fennotro.model.Country

class CountryViewHolder(
    itemView: View,
    vb: CountryItemBinding
) : BaseRecyclerViewHolder<CountryItemBinding>(itemView, vb) {

    fun bind(country: Country, listener: CountryAdapter.CountrySelectListener) {
        vb.apply {
            // The label comes from a string resource formatted with two arguments, the country
            // name and then its phone code.
            name.text = itemView.context.getString(
                R.string.profile_account_country_item_name,
                country.name,
                country.phoneCode
            )

            root.setOnClickListener {
                listener.onItemClicked(country)
            }

            // The radio has its own handler because a tap on it does not reach the root's click
            // listener.
            radio.setOnClickListener {
                listener.onItemClicked(country)
            }
        }
    }
}
