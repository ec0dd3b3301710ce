/*
 * Shows the supported countries in a vertical list and hands the one the user taps back to the
 * screen that opened it. onCreate sets up the toolbar first, then builds the country adapter from
 * GFMCountryUtils.getSupportedCountries. The activity passes itself to the adapter as the
 * CountryItemListener, so a row tap calls onCountryClick. That method puts the Country in the
 * result Intent under "selected_country", sets RESULT_OK and finishes.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.components.locationsearchcomponent.view.adapter.LocationSearchSupportedCountryAdapter
import com.FennoTro.FennoTro.controls.GFMCountryUtils
import com.FennoTro.FennoTro.databinding.ActivityLocationSearchSupportedCountryBinding
import com.FennoTro.data.model.Country
import com.FennoTro.data.service.RealmRepository
import org.koin.android.ext.android.inject
import java.io.Serializable

class LocationSearchSupportedCountryActivity :
    LocationSearchSupportedCountryAdapter.CountryItemListener,
    BaseActivity<ActivityLocationSearchSupportedCountryBinding>() {
    val realmRepository: RealmRepository by inject()
    var adapter: LocationSearchSupportedCountryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        populateCountryAdapter()
    }

    /**
     * A caller reads the pick from the "selected_country" extra. Because finish follows setResult
     * at once, the first tap closes the screen and later taps are never handled.
     */
    override fun onCountryClick(country: Country) {
        val intent = Intent()
        intent.putExtra("selected_country", country as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun setupView() {
        vb {
            setupToolbar(appbar.toolbar, getString(R.string.payment_details_page_select_country_hint))
        }
    }

    /**
     * The activity acts as both the adapter's context and its listener. The adapter is attached
     * with a LinearLayoutManager to the RecyclerView inside the swipe-refresh layout.
     */
    private fun populateCountryAdapter() {
        showFullLoading()
        val countryList = GFMCountryUtils.getSupportedCountries(this@LocationSearchSupportedCountryActivity)
        hideFullLoading()
        adapter = LocationSearchSupportedCountryAdapter(this@LocationSearchSupportedCountryActivity, countryList, this)
        vb.let {
            val recyclerView = it.swipeRefreshLayout.feedRecyclerView
            recyclerView.layoutManager = LinearLayoutManager(this@LocationSearchSupportedCountryActivity)
            recyclerView.adapter = adapter
        }
    }
}
