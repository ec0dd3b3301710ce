/*
 * Shows the transfers area as a scaffold whose header holds an optional back button above content
 * that follows the view model's transfers state. The content starts the fund fetch, shows a
 * spinner, shows a no-fundraiser prompt, or opens a web page built from the fund URL with auth and
 * MFA tokens. Two shared flags tie the parts together: backButtonVisible drives the header, and
 * showBottomBar belongs to the caller, with the content branches setting both. System back, the
 * header button and the web view's onDone all go through goBackAction.
 */
package com.fennotro.transfers.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.dsm.padding.bottomNavPadding
import com.fennotro.dsm.webview.EnhancedWebViewComposable
import com.fennotro.dsm.widgets.HeaderBackButton
import com.fennotro.dsm.widgets.Loading
import com.fennotro.sharedfeature.ui.NoFundraiserScreen
import com.fennotro.transfers.R
import com.fennotro.transfers.ui.utils.TransfersState
import com.fennotro.transfers.ui.viewmodels.TransfersViewModel
import com.fennotro.common.R as CommonRes

@Composable
fun TransfersScreen(
    showBottomBar: MutableState<Boolean>,
    navController: NavController,
    model: TransfersViewModel = hiltViewModel(),
    navigateToCreateFlow: () -> Unit
) {
    // Remembered across recompositions and starts false, so the header shows no back button until
    // the content reaches the web view branch.
    val backButtonVisible = remember { mutableStateOf(false) }
    // Intercepts system back so the bottom bar flag is restored before popping; plain navigation
    // back would leave it hidden.
    BackHandler { goBackAction(showBottomBar, navController) }

    Scaffold(
        topBar = { HeaderTransfersElement(backButtonVisible) { goBackAction(showBottomBar, navController) } }
    ) { innerPadding ->
        val modifier = Modifier
            .padding(top = innerPadding.calculateTopPadding(), bottom = bottomNavPadding)
        // The modifier keeps content below the scaffold's header and reserves bottomNavPadding at
        // the bottom.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TransfersContent(
                backButtonVisible = backButtonVisible,
                showBottomBar = showBottomBar,
                viewModel = model,
                { goBackAction(showBottomBar, navController) },
                { navigateToCreateFlow.invoke() }
            )
        }
    }
}

@Composable
fun TransfersContent(
    backButtonVisible: MutableState<Boolean>,
    showBottomBar: MutableState<Boolean>,
    viewModel: TransfersViewModel,
    goBackAction: () -> Unit,
    startFundraiserAction: () -> Unit
) {
    val transfersScreenInfoState = viewModel.getTransfersScreenInfoState.collectAsState()
    val fundUrl = viewModel.fundUrl.collectAsState()
    val authToken = viewModel.authToken.collectAsState()
    val mfaToken = viewModel.mfaToken.collectAsState()
    // Built on every composition, including the "null" case, but only the web view branch uses it.
    val url = stringResource(R.string.fennotro_transfers_url, fundUrl.value)

    when (transfersScreenInfoState.value) {
        TransfersState.Initial -> {
            // Called from composition, so it runs on each recomposition that still sees Initial.
            viewModel.getFund()
        }
        TransfersState.Loading -> {
            Loading()
        }
        is TransfersState.Complete -> {
            // A fund URL of "null" means the user has no active fundraiser
            if (fundUrl.value == "null") {
                // The prompt keeps the bottom navigation and hides the back button, the reverse of
                // the web view branch.
                showBottomBar.value = true
                backButtonVisible.value = false
                NoFundraiserScreen(stringResource(CommonRes.string.no_active_fundraiser_transfers_subtitle)) {
                    startFundraiserAction.invoke()
                }
            } else {
                // The web page takes the whole screen, so the bottom bar is hidden and the header
                // offers a way out.
                backButtonVisible.value = true
                showBottomBar.value = false
                EnhancedWebViewComposable(
                    authToken = authToken.value,
                    mfaToken = mfaToken.value,
                    websiteUrl = url,
                    onDone = { goBackAction.invoke() }
                )
            }
        }
        else -> {}
    }
}

@Composable
fun HeaderTransfersElement(
    backButtonVisible: MutableState<Boolean>,
    onBackPress: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading the state here makes the header recompose whenever a content branch flips the
        // flag.
        if (backButtonVisible.value) {
            HeaderBackButton {
                onBackPress.invoke()
            }
        }
    }
}

private fun goBackAction(showBottomBar: MutableState<Boolean>, navController: NavController) {
    // The flag is set before popping so the previous destination composes with the bottom bar
    // visible.
    showBottomBar.value = true
    navController.popBackStack()
}
