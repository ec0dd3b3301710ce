/*
 * Hosts a web view under a header with a back button, loading a fundraisers page built from the
 * view model's fund URL and giving it the model's auth and MFA tokens. All three values are
 * collected from the model as Compose state, so each new emission recomposes the screen and
 * rebuilds the URL. Both the back button and the web view's done callback pop the navigation back
 * stack.
 */
package com.fennotro.account.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.account.R
import com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel
import com.fennotro.dsm.webview.EnhancedWebViewComposable
import com.fennotro.dsm.widgets.HeaderBackButton

@Composable
fun ExploreFundraisersScreen(
    showBottomBar: MutableState<Boolean>,
    navController: NavController,
    model: ExploreFundraisersViewModel = hiltViewModel()
) {

    // Remembered across recompositions and starts as true; nothing in this file changes it, so the
    // header always shows the back button.
    val backButtonVisible = remember { mutableStateOf(true) }
    // Written during composition, so it runs again on every recomposition; nothing here sets it
    // back to true.
    showBottomBar.value = false
    val fundUrl by model.fundUrl.collectAsState()
    val authToken by model.authToken.collectAsState()
    val mfaToken by model.mfaToken.collectAsState()
    val urlToLoad = stringResource(R.string.fennotro_explore_fundraisers_url, fundUrl)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExploreFundraisersHeader(backButtonVisible, onBackPress = {
            navController.popBackStack()
        })
        EnhancedWebViewComposable(
            authToken = authToken,
            mfaToken = mfaToken,
            websiteUrl = urlToLoad,
            onDone = {
                navController.popBackStack()
            })
    }
}

@Composable
fun ExploreFundraisersHeader(
    backButtonVisible: MutableState<Boolean>,
    onBackPress: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (backButtonVisible.value)
            HeaderBackButton { onBackPress() }
    }
}
