/*
 * Shows a web page inside the app under a header with a back button, and hides the bottom bar
 * while the screen is composed. InAppWebViewScreen collects the auth and MFA tokens from the view
 * model as state and passes them, with the URL, to EnhancedWebViewComposable. The header's back
 * button logs an event and then pops the navigation back stack.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.webview.EnhancedWebViewComposable
import com.fennotro.dsm.widgets.HeaderBackButton
import com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel

@Composable
fun InAppWebViewScreen(
    navController: NavController,
    url: String?,
    showBottomBar: MutableState<Boolean>,
    isDesktopMode: Boolean? = false,
    viewModel: InAppWebViewViewModel = hiltViewModel(),
) {
    val authToken by viewModel.authToken.collectAsState()
    val mfaToken by viewModel.mfaToken.collectAsState()
    val backButtonVisible = remember { mutableStateOf(true) }
    // This runs on every recomposition, and nothing in this screen sets the flag back to true.
    showBottomBar.value = false

    Scaffold(
        topBar = { HeaderInAppWebViewElement(backButtonVisible) { navController.popBackStack() } },
    ) { innerPadding: PaddingValues ->
        Column(
            modifier =
                Modifier
                    .padding(innerPadding),
        ) {
            // The web view is composed only for a non-blank URL, which keeps the !! on the next
            // line from throwing. A null or blank URL leaves an empty body under the header.
            if (url.isNullOrBlank().not()) {
                EnhancedWebViewComposable(authToken, mfaToken, url!!, isDesktopMode) {}
            }

        }
    }
}

@Composable
fun HeaderInAppWebViewElement(
    backButtonVisible: MutableState<Boolean>,
    onBackPress: () -> Unit,
) {
    Column() {
        if (backButtonVisible.value) {
            HeaderBackButton {
                // The event is logged before the caller's callback runs.
                LoggerKit.log("InAppWebViewScreenBackPressed")
                onBackPress()
            }
        }

    }
}
