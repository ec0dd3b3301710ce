/*
 * Shows the campaign details screen. The route's fund URL is pushed into a Hilt-provided view
 * model, its state flow is collected, and the stored fund URL is passed down through
 * ScreenComponent to a heading and a full-width green button.
 */
package com.fennotro.campaignexperience.ui.campaign_experience

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.dsm.theme.FennoTroGreen

@Composable
fun CampaignDetailsScreen(
    navController: NavController,
    fundUrl: String?,
    viewModel: CampaignDetailsViewModel = hiltViewModel(),
) {
    // This check runs on every recomposition; with a null fundUrl nothing is set, and the state's
    // existing value is shown.
    if (fundUrl != null) {
        viewModel.setFundUrl(fundUrl)
    }
    // Collecting as state makes this composable recompose whenever the view model emits a new
    // state.
    val campaignDetailsState by viewModel.campaignDetailsState.collectAsState()

    // Passes the value from the collected state rather than the fundUrl parameter, so what is
    // shown follows the view model.
    ScreenComponent(
        navController = navController,
        fundUrl = campaignDetailsState.fundUrl.value,
    )
}

@Composable
fun ScreenComponent(
    navController: NavController,
    fundUrl: String,
) {
    ShareFundraiserButtonComponent(navController,fundUrl)
}

@Composable
fun ShareFundraiserButtonComponent(
    navController: NavController,
    fundUrl: String,
) {
    // Fills the available space and stacks the heading above the button, starting at the top-left.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "Campaign Details Screen",
            modifier = Modifier.padding(8.dp),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
        )

        // Horizontal padding of 16.dp insets the full-width button from both edges; only the
        // container colour is overridden from the Material 3 defaults.
        Button(
            onClick = {

            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors().copy(
                containerColor = FennoTroGreen,
            ),
        ) {
        }
    }
}
