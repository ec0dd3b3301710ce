/*
 * Shows a search screen where one RecyclerView switches between a two-column grid of categories
 * and a linear list of search results. The fragment observes LiveData on the view model:
 * categories fill the grid adapter, and non-empty search results swap the RecyclerView to the list
 * layout and adapter. The toolbar SearchView, added through MenuProvider, sends trimmed non-blank
 * queries to the view model and brings back the grid when the query is cleared. The binding exists
 * only between onCreateView and onDestroyView, so views can be reached only in that span.
 */
package com.fennotro.discover.ui.fragment

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennotro.discover.adapter.NearbyCampaignsAdapter
import com.fennotro.discover.adapter.SearchCategoriesViewAdapter
import com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel
import com.fennotro.discover.util.imageloader.ImageLoader
import com.fennotro.feature.discover.R
import com.fennotro.feature.discover.databinding.FragmentSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment representing a screen where user can do relevant content search
 * Layouts:
 *  Categories grid list
 *  Search results list
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), MenuProvider {
    /*
     * viewModel - is scoped to this fragment
     */
    private val viewModel: SearchFragmentViewModel by viewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    /*
     * Binding used to access the content of the fragment layout
     */
    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so it is built on the first initAdapter call and then reused when the view is
     * recreated, because the fragment outlives its views.
     */
    private val categoriesAdapter: SearchCategoriesViewAdapter by lazy {
        SearchCategoriesViewAdapter(
            viewModel
        )
    }

    /*
     * Searched list adapter
     */
    private val searchAdapter: NearbyCampaignsAdapter by lazy {
        // Lazy, so imageLoader is read only when results first arrive, after Hilt has injected it.
        NearbyCampaignsAdapter(imageLoader)
    }

    /*
     * To prevent memory leaking
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        configureSwipeRefresh()
        initAdapter()

        viewModel.categoriesData.observe(viewLifecycleOwner) { list ->
            list?.let {
                // An empty or null list is ignored, so the grid keeps its previous items instead
                // of being cleared.
                if (list.isNotEmpty()) {
                    categoriesAdapter.submitList(list)
                }
            }
        }

        viewModel.searchData.observe(viewLifecycleOwner) { list ->
            list?.let {
                if (it.isNotEmpty()) {
                    // Every non-empty result resets the layout manager and adapter to the list.
                    // Empty results leave the current layout, so the categories stay visible.
                    initSearchAdapter()
                    searchAdapter.submitList(list)
                }
            }
        }
    }

    private fun setupToolbar() {
        // The provider is tied to the view lifecycle and is active only while RESUMED, so the menu
        // is removed along with the view.
        activity?.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.navigation_back_icon)
        // A blank title leaves the toolbar to the expanded SearchView.
        binding.toolbar.title = ""
    }

    private fun initAdapter() {
        binding.feedRecyclerView.layoutManager =
            GridLayoutManager(binding.root.context, 2)

        binding.feedRecyclerView.adapter = categoriesAdapter
        binding.feedRecyclerView.setHasFixedSize(true)
    }

    /*
         * Sets the pull-to-refresh and it's listener
         */
    private fun configureSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.gfm_brand_green)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once and does not wait for the reload to finish.
            viewModel.initialize()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /*
     * reInit the RV to search layout list
     */
    private fun initSearchAdapter() {
        binding.feedRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.feedRecyclerView.adapter = searchAdapter
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.search_location, menu)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val menuItem = menu.findItem(R.id.menuItemSearch)
        menuItem.isVisible = true
        val searchView = menuItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        // Not iconified means the search field opens expanded as soon as the menu is built.
        searchView.isIconified = false
        searchView.isActivated = true
        searchView.maxWidth = Int.MAX_VALUE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // For example, " shoes " becomes "shoes", while "   " trims to an empty string and
                // is dropped.
                query?.trim()?.let { searchedText ->
                    if (searchedText.isNotBlank())
                        viewModel.doSearch(searchedText)
                }
                // Returning true marks the submit as handled, so SearchView does not fire its own
                // search intent.
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                if (query.isNullOrBlank()) {
                    // Clearing the text puts back the grid layout and categoriesAdapter. Returning
                    // false leaves the change to SearchView's default handling.
                    initAdapter()
                }
                return false
            }
        })

        /*
         * To update the state of the search query
         */
        viewModel.queryData.removeObservers(viewLifecycleOwner)
        // onCreateMenu can run again when the menu is rebuilt. Removing the observers first stops
        // old observers holding stale SearchViews. setQuery with submit false restores the text
        // without searching again, and clearFocus drops input focus.
        viewModel.queryData.observe(viewLifecycleOwner) { searchQuery ->
            searchQuery?.let {
                if (searchQuery.isNotEmpty()) {
                    searchView.setQuery(searchQuery, false)
                    searchView.clearFocus()
                }
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menuItemSearch) {
            // do nothing
        } else {
            // handling back button click
            requireActivity().onBackPressed()
        }
        // Every item is consumed. Any item other than search, such as the home-up arrow, triggers
        // a back press.
        return true
    }

}
