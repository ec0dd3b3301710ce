/*
 * Drives the launch step from one state flow of the view model. The composable collects that flow,
 * starts the launch while the state is Initial, and draws each later state as it arrives. The
 * share and manage choices, and the way out of an error, go back to the caller through callbacks.
 * Only the in-review case navigates, using the controller it is given.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.RoundedBlackButton
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.navigation.FundraiserSharedCreateScreens
import com.fennotro.fundexperience.ui.utils.LaunchCampaignState
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel

/**
 * The launch step: publishes the stored draft, then offers to share the launched fundraiser or to
 * go on to manage it. A fundraiser kept in review opens the in-review screen; a failed launch shows
 * the error dialog, which leads to manage.
 */
@Composable
fun FundraiserLaunchScreen(
    navController: NavHostController,
    onManageClick: () -> Unit,
    onSharePageLaunch: (String) -> Unit,
    viewModel: FundraiserLaunchViewModel = hiltViewModel(),
) {
    // collectAsState recomposes on each new value, so the branch below always matches the latest
    // state.
    val state by viewModel.launchCampaignState.collectAsState()
    when (state) {
        // LaunchedEffect keyed on Unit runs once each time this branch enters composition, so
        // recompositions while the state stays Initial do not start the launch again.
        LaunchCampaignState.Initial -> LaunchedEffect(Unit) { viewModel.launchCampaign() }
        // The spinner stays up until the view model moves past Loading.
        LaunchCampaignState.Loading -> Loading()
        LaunchCampaignState.Success -> Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.share_campaign_title_page_text))
            // The fund URL is read at click time, after the state has reached Success.
            RoundedBlackButton(text = stringResource(R.string.share)) { onSharePageLaunch(viewModel.fundUrl) }
            // Declining to share takes the same path as dismissing the error dialog: on to manage.
            TextButton(onClick = onManageClick) { Text(stringResource(R.string.not_now)) }
        }
        // Navigating inside an effect rather than during composition keeps a recomposition in this
        // state from pushing the in-review screen a second time.
        LaunchCampaignState.SuccessButInReview -> LaunchedEffect(Unit) {
            navController.navigate(FundraiserSharedCreateScreens.FundraiserInReviewScreen.name)
        }
        is LaunchCampaignState.Error -> GenericErrorDialog(onDismissRequest = onManageClick)
    }
}
