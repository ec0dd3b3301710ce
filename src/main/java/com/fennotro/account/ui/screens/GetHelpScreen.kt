/*
 * Shows a full-screen help page by hiding the bottom bar, reading auth and MFA tokens from the
 * view model, building a localized help link, and stacking a back-button header above a web view.
 * Both the header's back button and the web view's callback pop the navigation back stack.
 */
package com.fennotro.account.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.account.R
import com.fennotro.account.ui.viewmodels.GetHelpViewModel
import com.fennotro.dsm.webview.EnhancedWebViewComposable
import com.fennotro.dsm.widgets.HeaderBackButton

@Composable
fun GetHelpScreen(
    showBottomBar: MutableState<Boolean>,
    navController: NavController,
    model: GetHelpViewModel = hiltViewModel()
) {

    // Remembered across recompositions and never changed here, so the header's back button always
    // shows.
    val backButtonVisible = remember { mutableStateOf(true) }
    // The help page is shown full screen, without the bottom bar
    showBottomBar.value = false
    // collectAsState recomposes the screen whenever a new token is emitted, so the web view always
    // gets the latest one.
    val authToken = model.authToken.collectAsState()
    val mfaToken = model.mfaToken.collectAsState()
    // All configured locales are joined as comma-separated tags, so "en-US,fr-FR" becomes
    // "en-us,fr-fr" before it is inserted into the link.
    val language = LocalConfiguration.current.locales.toLanguageTags().lowercase()
    val helpLink = stringResource(R.string.get_help_link, language)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GetHelpHeader(backButtonVisible = backButtonVisible) {
            navController.popBackStack()
        }
        EnhancedWebViewComposable(authToken.value, mfaToken.value, helpLink) {
            navController.popBackStack()
        }
    }
}

@Composable
fun GetHelpHeader(
    backButtonVisible: MutableState<Boolean>,
    onBackPress: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (backButtonVisible.value) {
            HeaderBackButton { onBackPress() }
        }
    }
}
