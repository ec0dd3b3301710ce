/*
 * Hosts the search fragment inside Compose through view binding. It hands the Compose
 * NavController to the fragment's root view, so navigation lookups from that view resolve to it.
 */
package com.fennotro.discover.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.fennotro.discover.ui.fragment.SearchFragment
import com.fennotro.feature.discover.databinding.FragmentContainerSearchBinding

@Composable
fun SearchScreen(navController: NavController) {
    // The update block runs after inflation and again on recomposition, and requireView throws if
    // the fragment has no view yet.
    AndroidViewBinding(factory = FragmentContainerSearchBinding::inflate, update = {
        val composeNavHost = this.fragmentContainerViewSearch.getFragment<SearchFragment>().requireView()
        Navigation.setViewNavController(composeNavHost, navController)
    })
}
