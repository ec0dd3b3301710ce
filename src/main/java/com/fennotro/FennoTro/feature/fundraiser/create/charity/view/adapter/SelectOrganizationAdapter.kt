/*
 * Shows charities as cards and reports the tapped one to the listener. setData replaces the whole
 * list and redraws it. Each bind fills in the name and builds a description from the city, an
 * optional state, a currency message chosen by country and the EIN. It then loads the logo through
 * Glide, with a charity icon as the fallback.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.charity.view.adapter

import android.content.Context
import android.view.ViewGroup

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.data.database.realms.CharityModel
import com.bumptech.glide.Glide

class SelectOrganizationAdapter(
  val context: Context,
  val listener: OrganizationSelectListener,
  private val localeManager: LocaleManager
) : BaseRecyclerViewAdapter() {

  interface OrganizationSelectListener {
    fun onSelect(charity: CharityModel)
  }

  private val adapterData = mutableListOf<CharityModel>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharityContentViewHolder {
    return createViewHolder(CharityContentViewHolder::class, parent)
  }

  override fun getItemCount(): Int {
    return adapterData.size
  }

  /**
   * Ids come from npoId, so each charity's npoId is expected to be distinct within the list.
   */
  override fun getItemId(position: Int): Long {
    return adapterData[position].npoId.toLong()
  }

  /**
   * Copies the items into the adapter's own list, so later changes to the caller's list are not
   * shown until setData runs again; the full refresh redraws every row.
   */
  fun setData(data: List<CharityModel>) {
    adapterData.clear()
    adapterData.addAll(data)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: BaseRecyclerViewHolder<*>, position: Int) {
    when (holder) {
      is CharityContentViewHolder -> {
        val data = adapterData[position]

        holder.organizationTitle.text = data.name
        // With no address, the let block is skipped and orEmpty leaves the description as an empty
        // string.
        holder.organizationDescription.text = data.address?.let {
          val city = it.city
          val state = it.state
          val ein = data.ein

          // The US dollar text is the default; only AU, GB and CA swap in their own currency
          // wording, so any other country code keeps the USD text.
          var currencyMessage = context.getString(R.string.fundraiser_organization_descrition_ein_usd)
          when (localeManager.getCountryCode(context)) {
            "AU" -> currencyMessage = context.getString(R.string.fundraiser_organization_descrition_ein_aud)
            "GB" -> currencyMessage = context.getString(R.string.fundraiser_organization_descrition_ein_gbp)
            "CA" -> currencyMessage = context.getString(R.string.fundraiser_organization_descrition_ein_cad)
          }

          // A blank state switches to the format that takes only the city, the currency text and
          // the EIN.
          if(state.isNotBlank()) {
            context.getString(R.string.fundraiser_organization_descrition_format, city, state, currencyMessage, ein)
          } else {
            context.getString(R.string.fundraiser_organization_descrition_no_state_format, city, currencyMessage, ein)
          }

        }.orEmpty()

        // A blank URL skips Glide and shows the charity icon directly; otherwise the grey circle
        // shows while loading and the same icon shows on failure.
        if (data.logoUrl.isBlank()) {
          holder.organizationImage.setImageResource(R.drawable.ic_charity)
        } else {
          Glide.with(context).load(data.logoUrl)

            .centerInside()
            .error(R.drawable.ic_charity)
            .placeholder(R.drawable.skeleton_grey_circle)
            .into(holder.organizationImage)
        }

        // The listener is set again on each bind, replacing the one from the row's earlier item,
        // so a recycled row reports the charity it now shows.
        holder.organizationHolder.setOnClickListener {
          listener.onSelect(data)
        }
      }
      else -> {
        // Do nothing
      }
    }
  }
}
