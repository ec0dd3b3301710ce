/*
 * Shows a list of organizations, at first a default list and later server search results, and
 * returns the one the user taps to the calling screen as an Activity result. onCreate builds the
 * list and the scroll pager, then starts observing the view model, then either reruns a saved
 * search or loads the default list. Typing in the toolbar search field is debounced by a
 * CountDownTimer before filterText chooses between searching, reloading the default list or doing
 * nothing. The field typedText holds the last accepted query, which pull-to-refresh, paging and
 * the returned result all read. Collapsing the search field finishes the screen with
 * RESULT_CANCELED.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.charity.view

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.applyBackgroundColor
import com.FennoTro.FennoTro.base.extensions.applyColorFilter
import com.FennoTro.FennoTro.base.extensions.applyColorToText
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.removeDrawable
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.controls.EndlessScrollManager
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCreateSelectOrganizationBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.charity.view.adapter.SelectOrganizationAdapter
import com.FennoTro.FennoTro.feature.fundraiser.create.charity.viewmodel.FundraiserCreateSelectOrganizationViewModel
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.database.realms.SelectedOrganizationHolderModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Locale

class FundraiserCreateSelectOrganizationActivity :
    BaseActivity<ActivityFundraiserCreateSelectOrganizationBinding>() {

    private val localeManager: LocaleManager by inject()

    /**
     * Set from the "is_signed_out" extra when present and passed on to the view model.
     */
    private var isSignedOut: Boolean = false
    /**
     * When true, back navigation goes to the main home screen instead of the previous screen.
     */
    private var isFromOfflineCampaignFinishPhase: Boolean = false
    /**
     * Last query that was accepted by filterText or restored in checkExtras: three or more
     * characters, or empty for the default list. Queries of one or two characters never update it,
     * so a refresh then repeats the previous query.
     */
    var typedText = ""

    val viewModel by viewModel<FundraiserCreateSelectOrganizationViewModel>()
    var adapter: SelectOrganizationAdapter? = null
    var endlessScrollManager: EndlessScrollManager<NextPageParam?>? = null

    /**
     * Debounce timer for typed queries, replaced on every text change.
     */
    private var timer: CountDownTimer? = null

    companion object {
        /**
         * Sentinel returned by getLongExtra when "extra_fund_id" is absent, which skips the
         * last-selection restore.
         */
        const val VALUE_FUND_ID_UNDEFINED = -1L
        /**
         * Upper bound in characters for the generated fundraiser title, checked in charityTitle.
         */
        const val MAX_TITLE_LENGTH: Int = 50
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupView must run first: it creates the adapter and endlessScrollManager, which the
        // observers and the loads started in checkExtras use through safe calls and would
        // otherwise skip.
        setupView()
        setupObservers()
        checkExtras()
        viewModel.logPageView()
    }

    override fun onDestroy() {
        // Cancelling stops a pending debounce from calling filterLocation after the screen is
        // gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (isFromOfflineCampaignFinishPhase) {
            NavigationService.launchMainHomeActivityFromAnywhere(this, "create_offline_campaign_finish_phase", false)
        } else {
            super.onBackPressed()
        }
    }

    private fun checkExtras() {
        // The stored selection is looked up only when a real fund id was passed.
        val fundId = intent.getLongExtra("extra_fund_id", VALUE_FUND_ID_UNDEFINED)
        var needToSearch = false

        // The country code is set before any load or search starts in this method.
        viewModel.setCountryCode(localeManager.getCountryCode(this))

        if (fundId != VALUE_FUND_ID_UNDEFINED) {
            val lastSelection = viewModel.loadLastSelection(fundId)
            if (lastSelection != null) {
                // Only a found result with non-blank text is replayed: a search whose text was
                // kept. A suggested pick falls through to the default list.
                val lastSelectionIsFound = lastSelection.isSuggested.not()
                if (lastSelectionIsFound && lastSelection.searchText.isNotBlank()) {
                    needToSearch = true
                    // Setting typedText here also makes createSearchView put the text back into
                    // the search field when the menu is built.
                    typedText = lastSelection.searchText
                    searchOrganizations(typedText)
                }
            }
        }

        if (!needToSearch) {
            loadData()
        }
        if (intent.hasExtra("is_signed_out")) {
            isSignedOut = intent.getBooleanExtra("is_signed_out", false)
            viewModel.setSignedOut(isSignedOut)
        }
        if (intent.hasExtra("is_from_offline_campaign_finish_phase")) {
            isFromOfflineCampaignFinishPhase =
                intent.getBooleanExtra("is_from_offline_campaign_finish_phase", false)
        }
    }

    private fun setupObservers() {
        viewModel.charities.observe(
            this,
            { list ->
                adapter?.setData(list)
                // A new list ends any pull-to-refresh spinner.
                setRefreshing(false)
                // A zero-distance scroll call lets the pager check, against the new list, whether
                // more items should be loaded.
                endlessScrollManager?.let { it.onScrolled(vb.swipeRefreshLayout.feedRecyclerView, 0, 0) }
            }
        )
        viewModel.networkState.observe(
            this,
            { networkState ->
                when (networkState?.status) {
                    NetworkState.NetworkStateStatus.RUNNING -> {
                        showProgress()
                    }
                    NetworkState.NetworkStateStatus.SUCCESS -> {
                        // The "SUGGESTIONS" detail marks the default list, which gets the select
                        // heading. Search results hide it.
                        if (networkState?.detail == "SUGGESTIONS") {
                            vb.selectNonprofit.show()
                        } else {
                            vb.selectNonprofit.hide()
                        }
                        hideLoading()
                        hideEmptyState()
                    }
                    NetworkState.NetworkStateStatus.EMPTY -> {
                        hideLoading()
                        showEmptyState()
                    }
                    NetworkState.NetworkStateStatus.ERROR -> {
                        hideLoading()
                        // The charities observer does not fire on error, so the refresh spinner is
                        // stopped here as well.
                        setRefreshing(false)
                        showMessage(getString(R.string.generic_network_error))
                    }
                    else -> {
                        hideLoading()
                    }
                }
            }
        )
    }

    private fun showEmptyState() {
        vb {
            // The empty-state text is chosen by country code. Any code other than GB, CA or AU
            // gets the USD variant.
            val message = when (localeManager.getCountryCode(this@FundraiserCreateSelectOrganizationActivity)) {
                "GB" -> resources.getString(R.string.fundraiser_organization_empty_charity_text_gbp)
                "CA" -> resources.getString(R.string.fundraiser_organization_empty_charity_text_cad)
                "AU" -> resources.getString(R.string.fundraiser_organization_empty_charity_text_aud)
                else -> resources.getString(R.string.fundraiser_organization_empty_charity_text_usd)
            }
            emptyResults.text = message
            emptyResults.show()
            swipeRefreshLayout.feedRecyclerView.hide()
            selectNonprofit.hide()
        }
    }

    private fun hideEmptyState() {
        vb {
            emptyResults.hide()
            swipeRefreshLayout.feedRecyclerView.show()
        }
    }

    private fun hideLoading() {
        hideFullLoading()
        hideProgress()
    }

    private fun setupView() {
        vb {
            setupToolbar(appbar.toolbar, R.drawable.navigation_back_icon)
            hideProgress()
            hideFullLoading()
            swipeRefreshLayout.root.applyBackgroundColor(this@FundraiserCreateSelectOrganizationActivity, R.color.white)
            // Refresh repeats the current search, or reloads the default list when no query is
            // held.
            swipeRefreshLayout.root.setOnRefreshListener {
                if (typedText.isBlank()) loadData() else searchOrganizations(typedText)
            }
            val code = localeManager.getCountryCode(this@FundraiserCreateSelectOrganizationActivity)
            // AU, CA and GB get the "charity" wording. Every other country gets "nonprofit".
            selectNonprofit.text = when (code) {
                "AU", "CA", "GB" -> resources.getString(R.string.fundraiser_organization_select_charity)
                else -> resources.getString(R.string.fundraiser_organization_select_nonprofit)
            }
            this@FundraiserCreateSelectOrganizationActivity.setupRecyclerView()
        }
    }

    /**
     * Called by the adapter when an organization is tapped. It fills the fund title and
     * description on the model, wraps it with isSuggested and typedText so a later visit can
     * restore the search, and finishes with RESULT_OK.
     */
    val listener = object : SelectOrganizationAdapter.OrganizationSelectListener {
        override fun onSelect(charity: CharityModel) {
            val intent = Intent()
            charity.fund_name = charityTitle(charity.name)
            // A blank description yields only the story text. Otherwise the description is
            // followed by a newline and the story text.
            charity.fund_description =
                if (charity.description.isBlank()) {
                    getString(R.string.nonprofit_fundraiser_story, charity.name)
                } else {
                    "${charity.description}\n${getString(R.string.nonprofit_fundraiser_story, charity.name)}"
                }
            intent.putExtra(
                "extra_charity_holder",
                SelectedOrganizationHolderModel(
                    isSuggested = viewModel.isSuggested,
                    searchText = typedText,
                    charityModel = charity
                )
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Tries the longest title first and falls back. If the title with the first name and the
     * charity name comes to 62 characters, it exceeds 50, so the version with only the first name
     * is tried, then the default title. Without a current user or first name the result is "".
     */
    private fun charityTitle(charityName: String): String {
        return viewModel.getCurrentUser()?.first_name?.let {
            when {
                getString(R.string.custom_nonprofit_fundraiser_title, it, charityName).length <= MAX_TITLE_LENGTH ->
                    getString(R.string.custom_nonprofit_fundraiser_title, it, charityName)
                getString(R.string.custom_name_nonprofit_fundraiser_title, it).length <= MAX_TITLE_LENGTH ->
                    getString(R.string.custom_name_nonprofit_fundraiser_title, it)
                else ->
                    getString(R.string.default_nonprofit_fundraiser_title)
            }
        } ?: ""
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        vb.swipeRefreshLayout.feedRecyclerView.run {
            // A null item animator turns off change animations when setData replaces the list.
            itemAnimator = null
            setLayoutManager(layoutManager)
            // Inside run, `adapter` is the RecyclerView's own property. The also block stores the
            // same instance in the activity field that the observer uses.
            adapter = SelectOrganizationAdapter(
                this@FundraiserCreateSelectOrganizationActivity,
                listener,
                localeManager
            ).also {
                this@FundraiserCreateSelectOrganizationActivity.adapter = it
            }
            endlessScrollManager = object : EndlessScrollManager<NextPageParam?>(
                mLinearLayoutManager = layoutManager,
                endlessScrollDelegate = object : EndlessScrollManager.EndlessScrollDelegate {
                    override fun onLoadMore(current_page: Int) {
                        // Paging passes typedText, so further pages follow the current query.
                        viewModel.loadMore(typedText, current_page)
                    }

                    override fun canLoadMore(): Boolean = viewModel.canLoadMore()
                },
                nextPageParam = null
            ) {}
            // The manager gets scroll callbacks only after it is added as a listener here.
            endlessScrollManager?.let { addOnScrollListener(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        createSearchView(menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun createSearchView(menu: Menu) {
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchMenuItem = menu.findItem(R.id.action_search)
        searchMenuItem?.let { it.actionView as SearchView }
            ?.run {
                // An unbounded max width lets the search field take the whole toolbar.
                maxWidth = Integer.MAX_VALUE
                val eraseSearchView: ImageView = findViewById(R.id.search_close_btn)
                eraseSearchView.applyColorFilter(this@FundraiserCreateSelectOrganizationActivity, R.color.black)
                setSearchView(this)
                setSearchableInfo(searchManager.getSearchableInfo(componentName))
                // The search field opens as soon as the menu is built. Collapsing it later
                // finishes the screen through the expand listener.
                searchMenuItem.expandActionView()
                if (typedText.isNotBlank()) {
                    setQuery(typedText, false)
                }
                initiateSearchListeners(this, searchMenuItem, eraseSearchView)
            }
    }

    private fun setSearchView(searchViewItem: SearchView) {
        val searchTextView: AppCompatAutoCompleteTextView = searchViewItem.findViewById(R.id.search_src_text)
        val searchPlate: View = searchViewItem.findViewById(R.id.search_plate)
        val code = localeManager.getCountryCode(this@FundraiserCreateSelectOrganizationActivity)
        searchTextView.hint = when (code) {
            "AU", "CA", "GB" ->
                resources.getString(R.string.fundraiser_organization_search_charity_hint)
            else ->
                resources.getString(R.string.fundraiser_organization_search_hint)
        }
        // Sentence capitalization is set explicitly. All queries are lowercased before filtering
        // anyway.
        searchTextView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        searchTextView.removeDrawable()
        searchTextView.applyColorToText(this@FundraiserCreateSelectOrganizationActivity, R.color.black)
        // A transparent plate removes the default underline background behind the text.
        searchPlate.applyBackgroundColor(this@FundraiserCreateSelectOrganizationActivity, android.R.color.transparent)
    }

    private fun initiateSearchListeners(
        searchViewItem: SearchView,
        searchMenuItem: MenuItem?,
        eraseSearchButton: ImageView
    ) {
        searchViewItem.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Returning true tells SearchView the submit was handled here, so it does not launch
            // its own search intent.
            override fun onQueryTextSubmit(query: String?): Boolean {
                KeyboardController.hideKeyboard(this@FundraiserCreateSelectOrganizationActivity)
                query?.let {
                    filterLocation(it.lowercase(Locale.getDefault()))
                }
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                // Progress is shown only for lengths that filterText will act on: three or more
                // trimmed characters, or empty. For one or two characters filterText hides it
                // again.
                if (query.trim().length >= 3 || query.trim().isEmpty()) {
                    showProgress()
                }
                // Each keystroke cancels the previous timer, so only text left unchanged for 700
                // ms is filtered. Typing "red" quickly drops the timers for "r" and "re" and
                // searches "red" once.
                timer?.cancel()
                timer =
                    object : CountDownTimer(700, 200) {
                        override fun onTick(millisUntilFinished: Long) {
                            // not used
                        }

                        override fun onFinish() {
                            // A blank query such as "  " is treated as empty and reloads the
                            // default list.
                            if (query.isNotEmpty() && !query.isBlank()) {
                                filterLocation(query.lowercase(Locale.getDefault()))
                            } else {
                                filterLocation("")
                            }
                        }
                    }.start()
                return false
            }
        })
        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                collapseSearchView()
                return false
            }
        })
        // Clearing the query also fires onQueryTextChange(""), which after the debounce reloads
        // the default list.
        eraseSearchButton.setOnClickListener { clearSearch(searchViewItem) }
    }

    private fun collapseSearchView() {
        // Leaving the search is treated as backing out without a selection.
        this.setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun clearSearch(searchViewItem: SearchView) {
        searchViewItem.findViewById<AppCompatAutoCompleteTextView>(R.id.search_src_text).text = null
        searchViewItem.setQuery("", false)
    }

    fun filterLocation(typedSearch: CharSequence) {
        // Plus signs are removed before the length check, so "a+b" becomes "ab" and, at two
        // characters, starts no search.
        filterText(typedSearch.toString().replace("+", ""))
    }

    private fun filterText(typedSearch: String) {
        when {
            typedSearch.length >= 3 -> {
                typedText = typedSearch
                searchOrganizations(typedSearch)
            }
            typedSearch.isEmpty() -> {
                typedText = typedSearch
                loadData()
            }
            else -> {
                hideProgress()
            }
        }
    }

    private fun searchOrganizations(text: String) {
        // Both loaders reset the pager with the same arguments before the new request, so a new
        // query does not continue the paging state of the previous list.
        endlessScrollManager?.reset(0, 1, true)
        viewModel.searchOrganizations(text)
    }

    private fun loadData() {
        endlessScrollManager?.reset(0, 1, true)
        viewModel.loadData()
    }
}
