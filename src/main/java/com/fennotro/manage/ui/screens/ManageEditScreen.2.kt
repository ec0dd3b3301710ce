package com.fennotro.manage.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroRed4a
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.CentralPopupMessageWithIcon
import com.fennotro.dsm.widgets.GFMAlertDialog
import com.fennotro.dsm.widgets.RoundedButtonWithColorfulBorder
import com.fennotro.manage.R
import com.fennotro.manage.ui.utils.EditSettingsItem
import com.fennotro.manage.ui.widgets.ManageEditSettingsToggleRows
import kotlinx.coroutines.launch

@Composable
fun SuccessCentralPopup() {
    CentralPopupMessageWithIcon(
        text = stringResource(id = R.string.changes_saved),
        icon = R.drawable.ic_checkmark,
        backgroundColor = FennoTroGreen
    )
}

@Composable
fun SavingCentralPopup() {
    CentralPopupMessageWithIcon(
        text = stringResource(id = R.string.saving)
    )
}

@Composable
fun EditFundraiserSettingsComponent(
    settings: List<EditSettingsItem>,
    onDeleteFundClick: () -> Unit
) {
    // Held with remember rather than rememberSaveable, so the dialog survives recomposition but
    // closes again after a configuration change such as rotation.
    val showDeleteFundDialog = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.layout_margin_very_large))
            .padding(horizontal = dimensionResource(id = R.dimen.layout_margin_large))
            .background(FennoTroWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.fundraiser_page),
            color = FennoTroBlack,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.size(24.dp))

        // One row per entry, in list order. An empty list leaves just the heading.
        settings.forEach { ManageEditSettingsToggleRows(editSettings = it) }
        Text(
            text = stringResource(id = R.string.delete_fundraiser),
            color = FennoTroBlack,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_very_large))
        )
        Text(
            text = stringResource(id = R.string.deleting_will_remove_access_to_fundraiser_message),
            color = FennoTroBlack,
            fontWeight = FontWeight.Normal,
            fontFamily = GFMFont,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_large))
        )
        Spacer(modifier = Modifier.size(24.dp))
        // Keyed on the state holder, which never changes, so the lambda is created once and keeps
        // the same identity across recompositions.
        val onDeleteClick = remember(showDeleteFundDialog) {
            {
                // Logged when the button is pressed, before confirmation, so it counts clicks
                // rather than deletions.
                LoggerKit.log("DeleteFundClicked")
                showDeleteFundDialog.value = true
            }
        }
        RoundedButtonWithColorfulBorder(
            text = stringResource(id = R.string.delete_fundraiser),
            onClick = onDeleteClick,
            color = FennoTroRed4a
        )
        Spacer(modifier = Modifier.size(24.dp))
    }

    // Declared outside the Column so the dialog sits over the whole component, and it is composed
    // only while the flag is true.
    if (showDeleteFundDialog.value) {
        val onCancel = remember(showDeleteFundDialog) {
            {
                showDeleteFundDialog.value = false
            }
        }
        // Confirm hides the dialog before the delete callback is launched, so the dialog closes
        // even if deletion takes a while.
        GFMAlertDialog(
            title = stringResource(id = R.string.delete_fundraiser),
            message = stringResource(id = R.string.delete_fundraiser_dialog_message),
            dismissButtonText = stringResource(id = R.string.cancel),
            confirmButtonText = stringResource(id = R.string.delete),
            onDismissRequest = onCancel,
            onConfirm = {
                showDeleteFundDialog.value = false
                scope.launch {
                    // Runs in the composition's scope, so it starts only after the confirm handler
                    // returns. It is cancelled without running if this component leaves
                    // composition first.
                    onDeleteFundClick()
                }
            }
        )
    }
}
