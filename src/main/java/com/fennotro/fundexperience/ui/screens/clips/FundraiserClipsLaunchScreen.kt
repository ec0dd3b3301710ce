package com.fennotro.fundexperience.ui.screens.clips

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fennotro.fundexperience.navigation.LaunchScreen

/** The clip fundraiser's last step: its Launch button goes on to the launch step, which publishes the draft. */
@Composable
fun FundraiserClipsLaunchScreen(navController: NavHostController) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
        Button(
            onClick = { navController.navigate(LaunchScreen.route) },
            content = ComposableSingletonsFundraiserClipsLaunchScreen.launchLabel,
        )
    }
}
