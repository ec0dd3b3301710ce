package com.fennotro.fundexperience.ui.screens.campaign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.Loading
import com.fennotro.fundexperience.ui.utils.PreviewState
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel

@Composable
fun FundraiserPreviewScreen(
    navigateToLaunch: () -> Unit,
    navigateToKYCScreen: () -> Unit,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
    viewModel: FundraiserPreviewViewModel = hiltViewModel()
) {
    val previewState = viewModel.previewState.collectAsState()
    val name by viewModel.name
    val profilePhotoUrl by viewModel.profilePhotoUrl
    val draftCampaign by viewModel.draftCampaign
    var buttonClicked by remember { mutableStateOf(false) }
    if (buttonClicked) {
        // The effect runs once each time buttonClicked turns true, because the if adds it to
        // composition and the Unit key never changes. While the flag stays true it does not run
        // again.
        LaunchedEffect(Unit) {
            // Canadian drafts go through the KYC screen before launching
            draftCampaign?.let {
                // The country check ignores case. With a null draft, neither screen opens.
                if (it.countryCode.equals("CA", true)) {
                    navigateToKYCScreen.invoke()
                } else {
                    navigateToLaunch.invoke()
                }
            }
        }
    }
    // Any other PreviewState shows nothing.
    when (previewState.value) {
        is PreviewState.Loading -> {
            Loading()
        }
        is PreviewState.Success -> {
            CreateFundraiserPreview(
                draftCampaign,
                name,
                profilePhotoUrl,
                viewModel.convertDescriptionToPlainText(
                    draftCampaign?.fundDescription ?: ""
                ),
                { onBackButton() },
                { onCloseButton() }
            ) { isButtonClicked ->
                buttonClicked = isButtonClicked
            }
        }
        is PreviewState.Error -> {
            // Dismissing the error dialog behaves like the back button.
            GenericErrorDialog({ onBackButton() })
        }
        else -> {}
    }
}
