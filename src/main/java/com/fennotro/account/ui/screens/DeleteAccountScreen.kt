/*
 * Builds the delete-account screen and wires it to DeleteAccountViewModel. DeleteAccountScreen
 * collects the model's deletion and fund-settings states and hands flags and callbacks to a
 * private component, which draws the header, the explanatory text, the item rows and the delete
 * button. Tapping the button opens a confirmation dialog, and confirming calls deleteAccount on
 * the model. The model's deletion state then drives a "deleting" popup, an error dialog that pops
 * back, or navigation to the intro screen. Two remembered MutableState flags are shared: the
 * component writes the confirmation flag, while the screen sets and clears the deleting flag from
 * the model's state.
 */
package com.fennotro.account.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.account.R
import com.fennotro.account.ui.utils.deleteAccount.DeleteAccountItems
import com.fennotro.account.ui.utils.deleteAccount.DeleteAccountState
import com.fennotro.account.ui.utils.deleteAccount.ShowEditFundSettingState
import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel
import com.fennotro.analytics.LoggerKit
import com.fennotro.core.dsm.R as CoreR
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroDarkRed
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.CentralPopupMessageWithIcon
import com.fennotro.dsm.widgets.GFMAlertDialog
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderWithOneIcon
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.RoundedButtonWithColorfulBorder

/**
 * Entry point for the screen. Both navigation callbacks are supplied by the caller. The model
 * defaults to the Hilt-scoped instance for this navigation entry.
 */
@Composable
fun DeleteAccountScreen(
    navController: NavHostController,
    model: DeleteAccountViewModel = hiltViewModel(),
    navigateToIntroScreen: (shouldClearState: Boolean, shouldResetNavHost: Boolean) -> Unit,
    navigateToEditFundSettingsScreen: () -> Unit,
) {
    // Both flags are remembered here rather than in the component, so the state branches below can
    // change the deleting flag that the component reads.
    val showDeleteAccountDialog = remember { mutableStateOf(false) }
    val showDeletingAccountDialog = remember { mutableStateOf(false) }
    val deleteAccountDialogState by model.deleteAccountState.collectAsState()
    // Kept as a State object and read through .value in the second when, so a change in the
    // fund-settings state recomposes this screen.
    val showEditFundSettings = model.showEditFundSettingState.collectAsState()

    // The edit-settings rows are driven by model.showEditFundSettings, not by the
    // showEditFundSettings state collected above.
    DeleteAccountScreenComponent(
        showDeleteAccountDialog = showDeleteAccountDialog,
        showDeletingAccountDialog = showDeletingAccountDialog,
        showEditFundSettings = model.showEditFundSettings,
        deleteAccount = { model.deleteAccount() },
        navigateToEditFundSettingsScreen = navigateToEditFundSettingsScreen,
        popBackStack = { navController.popBackStack() }
    )

    // Reacts to each emission of the deletion state during composition. States other than the
    // three handled ones render nothing extra.
    when (deleteAccountDialogState) {
        is DeleteAccountState.Error -> {
            // Clears the deleting popup so the error dialog appears on its own. Dismissing that
            // dialog leaves the screen instead of returning to it.
            showDeletingAccountDialog.value = false
            GenericErrorDialog(
                onDismissRequest = { navController.popBackStack() }
            )
        }

        DeleteAccountState.Loading -> {
            // Loading only raises the flag that shows the "deleting" popup; Error lowers it again,
            // otherwise the popup stays until Complete navigates away.
            showDeletingAccountDialog.value = true
        }

        // LaunchedEffect(Unit) runs the navigation once while this branch stays composed, rather
        // than on every recomposition. Passing true, true asks the caller both to clear state and
        // to reset the nav host.
        DeleteAccountState.Complete -> {
            LaunchedEffect(Unit) { navigateToIntroScreen(true, true) }
        }

        else -> { }
    }
    // Initial asks the model to work out whether the edit-settings rows apply. Loading shows a
    // spinner while it does, and any other state shows nothing here.
    when (showEditFundSettings.value) {
        ShowEditFundSettingState.Initial -> model.setShowEditFundSettings()
        ShowEditFundSettingState.Loading -> Loading()
        else -> {}
    }
}

/**
 * Holds no state of its own. Every visible decision comes from the passed-in flags, which lets the
 * preview drive it with plain remembered values.
 */
@Composable
private fun DeleteAccountScreenComponent(
    showDeleteAccountDialog: MutableState<Boolean>,
    showDeletingAccountDialog: MutableState<Boolean>,
    showEditFundSettings: State<Boolean>,
    deleteAccount: () -> Unit,
    navigateToEditFundSettingsScreen: () -> Unit,
    popBackStack: () -> Unit
) {
    Surface(
        Modifier
            .fillMaxSize()
    ) {
        // Padding is applied before background, so the white fill covers only the inner area. The
        // vertical scroll lets the rows and button stay reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp)
                .background(FennoTroWhite)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HeaderWithOneIcon(
                contentDescription = "back to previous page button",
                onIconClick = {
                    popBackStack()
                }
            )
            Text(
                text = stringResource(R.string.delete_account),
                modifier = Modifier.padding(top = 12.dp),
                style = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont,
                )
            )
            Text(
                text = stringResource(R.string.deleting_your_account_will_remove),
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 24.dp),
                style = TextStyle(
                    color = FennoTroLightGray,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = GFMFont,
                )
            )
            // The two fund-settings rows appear only when the flag is true. The delete row below
            // is always shown, with no subtitle or button.
            if (showEditFundSettings.value) EditFundSettingsItems(navigateToEditFundSettingsScreen)
            DeleteAccountItems(
                itemIcon = painterResource(id = R.drawable.ic_backspace),
                itemTitle = stringResource(R.string.delete_fennotro_account),
                showSubtitleAndButton = false
            )
            Spacer(Modifier.size(24.dp))
            // Tapping this only opens the confirmation dialog. No deletion starts until the dialog
            // is confirmed.
            RoundedButtonWithColorfulBorder(
                color = FennoTroDarkRed,
                text = stringResource(CoreR.string.delete_account),
                onClick = { showDeleteAccountDialog.value = true }
            )
        }

    }
    // On confirm, the event is logged and the dialog flag is cleared before deleteAccount runs.
    // The confirmation dialog is therefore gone when the model's Loading state raises the deleting
    // popup.
    if (showDeleteAccountDialog.value) {
        GFMAlertDialog(
            title = stringResource(CoreR.string.delete_account),
            subtitle = stringResource(CoreR.string.you_are_about_to_delete_account),
            dismissText = stringResource(CoreR.string.cancel),
            confirmText = stringResource(CoreR.string.delete),
            onDismissRequest = { showDeleteAccountDialog.value = false },
            onConfirmation = {
                LoggerKit.log("DeleteAccountClicked")
                showDeleteAccountDialog.value = false
                deleteAccount()
            }
        )
    } else {
        Box(modifier = Modifier) {}
    }
    // Drawn after the Surface and the confirmation dialog, so it sits on top of the screen content
    // while deletion is in progress.
    if (showDeletingAccountDialog.value) {
        CentralPopupMessageWithIcon(
            message = stringResource(R.string.deleting)
        )
    }
}

/**
 * Both rows log the same "EditSettingsClicked" event and open the same edit screen. Only their
 * icon and text differ.
 */
@Composable
private fun EditFundSettingsItems(navigateToEditFundSettingsScreen: () -> Unit) {
    DeleteAccountItems(
        itemIcon = painterResource(id = R.drawable.ic_handout),
        itemTitle = stringResource(R.string.prevent_new_donations),
        itemSubtitle = stringResource(R.string.pause_or_stop_new_donations),
        showSubtitleAndButton = true,
        onEditFundSettingsClick = {
            LoggerKit.log("EditSettingsClicked")
            navigateToEditFundSettingsScreen()
        }
    )
    DeleteAccountItems(
        itemIcon = painterResource(id = R.drawable.ic_hide),
        itemTitle = stringResource(R.string.hide_your_fundraiser_from_search),
        itemSubtitle = stringResource(R.string.remove_your_fundraiser_from_appearing),
        showSubtitleAndButton = true,
        onEditFundSettingsClick = {
            LoggerKit.log("EditSettingsClicked")
            navigateToEditFundSettingsScreen()
        }
    )
}

/**
 * Sets the edit-settings flag to true so the preview shows every row. All callbacks are no-ops,
 * and no view model is involved.
 */
@Preview(showBackground = true)
@Composable
fun DeleteAccountScreenPreview() {
    DeleteAccountScreenComponent(
        showDeleteAccountDialog = remember { mutableStateOf(false) },
        showDeletingAccountDialog = remember { mutableStateOf(false) },
        showEditFundSettings = remember { mutableStateOf(true) },
        deleteAccount = {},
        navigateToEditFundSettingsScreen = {},
        popBackStack = {}
    )
}
