/*
 * Lets the user pick a country: the country passed in under "selected_country" is pinned in its
 * own checked row, and every other country is listed through CountryAdapter. Tapping a list item
 * sends that Country back to the caller under the same key with RESULT_OK. A search field in the
 * toolbar filters the list by name or phone code, rebuilding the adapter on each change. While
 * search is open the pinned row is hidden. Closing search rebuilds the full list through
 * setupAdapter.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.extensions.applyColorFilter
import com.FennoTro.FennoTro.base.extensions.applyColorToText
import com.FennoTro.FennoTro.base.extensions.applyBackgroundColor
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.removeDrawable
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.controls.GFMCountryUtils
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivitySelectCountryBinding
import com.FennoTro.FennoTro.feature.profile.mfa.view.adapter.CountryAdapter
import com.fennotro.model.Country
import java.io.Serializable
import java.util.Locale

class SelectCountryActivity : BaseActivity<ActivitySelectCountryBinding>(), CountryAdapter.CountrySelectListener {

    /**
     * Replaced by a new CountryAdapter each time the list is built or filtered.
     */
    var adapter: CountryAdapter? = null
    /**
     * Kept so collapsing the search can rebuild the list with the same pinned country.
     */
    private var selectedCountryExtra: Serializable? = null
    /**
     * Holds every country except the pinned one. Search filters this list, so the pinned country
     * never appears in search results.
     */
    private var countryList = ArrayList<Country>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // May be null or not a Country; setupAdapter checks its type.
        selectedCountryExtra = intent.getSerializableExtra("selected_country")
        setupAdapter(selectedCountryExtra)
        setupView()
    }

    override fun onItemClicked(country: Country) {

        // Inside apply, putExtra acts on the new Intent, while setResult and finish resolve to the
        // activity.
        Intent().apply {

            putExtra("selected_country", country)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    private fun setupAdapter(selectedCountryReceived: Serializable?) {

        vb {

            // Inside vb, countryList is the binding's RecyclerView, which shadows the field of the
            // same name; the field is reached through this@SelectCountryActivity.
            countryList.layoutManager = LinearLayoutManager(this@SelectCountryActivity)


            // Reloads every country, which drops any filtering applied before this call.
            this@SelectCountryActivity.countryList = ArrayList(GFMCountryUtils.getAllCountries(this@SelectCountryActivity))


            if (selectedCountryReceived is Country) {

                // Removal matches by Country equality, so the pinned country is listed only once,
                // in its own row.
                this@SelectCountryActivity.countryList.remove(selectedCountryReceived)

                selectedCountry.visibility = View.VISIBLE
                selectCountry.radio.isChecked = true
                selectCountry.name.text = getString(R.string.profile_account_country_item_name, selectedCountryReceived.name, selectedCountryReceived.phoneCode)
                // Finishes without calling setResult, so no country is sent back.
                selectedCountry.setOnClickListener { finish() }

            } else {

                selectedCountry.visibility = View.GONE
            }

            adapter = CountryAdapter(this@SelectCountryActivity.countryList, this@SelectCountryActivity)
            countryList.adapter = adapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_search, menu)
        createSearchView(menu)

        return super.onCreateOptionsMenu(menu)
    }

    private fun setupView() {

        setupToolbar(vb.appbar.toolbar, getString(R.string.profile_account_country_code_title))
    }

    /**
     * Does nothing if the menu has no action_search item; otherwise it styles the SearchView and
     * attaches its listeners.
     */
    private fun createSearchView(menu: Menu) {

        (getSystemService(Context.SEARCH_SERVICE) as SearchManager).also { searchManager ->

            menu.findItem(R.id.action_search)?.let { item ->

                (item.actionView as SearchView).let { searchView ->

                    (searchView.findViewById<View>(R.id.search_close_btn) as ImageView).let { eraseSearchButton ->

                        eraseSearchButton.applyColorFilter(this, R.color.black)
                        setSearchView(searchView)
                        initiateSearchListeners(searchView, item, eraseSearchButton)
                        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
                    }
                }
            }
        }
    }

    private fun setSearchView(searchViewItem: SearchView) {

        searchViewItem.findViewById<AppCompatAutoCompleteTextView>(R.id.search_src_text).apply {
            hint = resources.getString(R.string.search)
            removeDrawable()
            applyColorToText(this@SelectCountryActivity, R.color.black)
        }
        // Makes the search_plate background transparent.
        searchViewItem.findViewById<View>(R.id.search_plate).let { it.applyBackgroundColor(this@SelectCountryActivity, android.R.color.transparent) }
    }

    private fun initiateSearchListeners(searchViewItem: SearchView, searchMenuItem: MenuItem?, eraseSearchButton: ImageView) {

        searchViewItem.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                KeyboardController.hideKeyboard(this@SelectCountryActivity)
                query?.let { filterCountryList(it.lowercase(Locale.getDefault())) }
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {

                // A blank query such as "   " passes the isNotEmpty check but fails the isBlank
                // check, so it takes the reset branch.
                return if (query.isNotEmpty() && !query.isBlank()) {

                    filterCountryList(query.lowercase(Locale.getDefault()))
                    true
                } else {

                    // An empty filter matches every country, because contains("") is true, so the
                    // whole list is shown again.
                    filterCountryList("")
                    false
                }
            }
        })


        if (searchMenuItem != null) {
            vb {
                searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {

                        // Hides the pinned row while searching, since search results come only
                        // from the field list, which leaves it out.
                        selectedCountry.hide()
                        return true
                    }

                    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {

                        selectedCountry.show()
                        // Rebuilds the list from all countries, discarding the last filter.
                        collapseSearchView()
                        return true
                    }
                })
            }
        }

        // Clearing the text fires onQueryTextChange with "", which restores the full list.
        eraseSearchButton.setOnClickListener { clearSearch(searchViewItem) }
    }

    private fun clearSearch(searchViewItem: SearchView) {

        searchViewItem.findViewById<AppCompatAutoCompleteTextView>(R.id.search_src_text).apply {
            setText("")
        }
        // The false flag changes the query without submitting it, so onQueryTextSubmit is not
        // called.
        searchViewItem.setQuery("", false)
    }

    private fun collapseSearchView() {
        setupAdapter(selectedCountryExtra)
    }


    /**
     * Expects lowercase input; callers lowercase the query first.
     */
    private fun filterCountryList(charSequence: CharSequence) {
        val filteredValues = countryList.filter {
            // "+" is dropped so a typed phone code such as "+44" still matches
            val code = charSequence.toString().replace("+", "")
            // Example: "+44" becomes "44" and matches any phone code containing 44. "fra" matches
            // any name whose lowercase form contains fra.
            return@filter it.name.lowercase(Locale.getDefault()).contains(code) || it.phoneCode.lowercase(Locale.getDefault()).contains(code)
        }
        showCountryListFiltered(filteredValues)
    }


    /**
     * Copies the result into a new ArrayList and builds a fresh layout manager and adapter for
     * every filter pass.
     */
    private fun showCountryListFiltered(result: List<Country>) {
        val itemsFiltered = ArrayList<Country>(result)
        vb {
            countryList.layoutManager = LinearLayoutManager(this@SelectCountryActivity)
            adapter = CountryAdapter(itemsFiltered, this@SelectCountryActivity)
            countryList.adapter = adapter
        }

    }

}
