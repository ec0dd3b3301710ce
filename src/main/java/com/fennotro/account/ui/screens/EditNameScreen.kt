/*
 * Shows a form for editing the account's first and last name, driven by two state flows from the
 * view model. The first flow covers loading the current names: Initial calls model.initialize(),
 * Loading shows a spinner, Completed shows the form, and Error shows a dialog that pops back. The
 * second flow tracks the save request and is composed after the first, so its spinner or error
 * dialog appears alongside whatever the first flow shows. The text fields read and write through
 * the view model's fields and setters. The save button builds its request from those same fields.
 */
package com.fennotro.account.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.account.ui.utils.editName.EditNameState
import com.fennotro.account.ui.utils.editName.FirstAndLastNameState
import com.fennotro.account.ui.viewmodels.EditNameViewModel
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.RoundedTextField
import com.fennotro.dsm.widgets.HeaderWithOneIcon
import com.fennotro.dsm.widgets.Loading
import com.fennotro.network.model.AccountNameModel
import com.fennotro.network.model.FirstAndLastNameModel
import com.fennotro.core.dsm.R

/**
 * The view model defaults to the Hilt-provided instance, so callers normally pass only the
 * navigation controller.
 */
@Composable
fun EditNameScreen(navController: NavHostController, model: EditNameViewModel = hiltViewModel()) {
    // collectAsState subscribes to each flow, and every emission recomposes the whole screen,
    // which re-evaluates both when blocks below.
    val editNameState by model.editNameState.collectAsState()
    val firstAndLastNameState by model.firstAndLastNameState.collectAsState()

    // initialize() runs in an effect, so recompositions while the state stays Initial do not call
    // it again.
    when(firstAndLastNameState){
        is FirstAndLastNameState.Initial -> LaunchedEffect(Unit) { model.initialize() }
        is FirstAndLastNameState.Loading -> Loading()
        is FirstAndLastNameState.Completed -> {
            // The form is drawn only while the name-loading state is Completed, so it disappears
            // if that state moves back to Loading or Error.
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Vertical scrolling keeps the save button reachable when the fields and header
                // are taller than the screen.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(start = 24.dp, top = 9.dp, end = 24.dp, bottom = 32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The back icon pops the back stack without saving, so any unsaved edits in
                    // the fields are dropped.
                    HeaderWithOneIcon(
                        contentDescription = "arrow back icon", onIconClick = { navController.popBackStack()} )
                    Text(
                        stringResource(R.string.edit_name),
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.layout_margin_medium)),
                        color = FennoTroBlack,
                        fontFamily = GFMFont,
                        fontWeight = FontWeight(500),
                        style = MaterialTheme.typography.headlineSmall
                    )
                    // Border colour and error flag are read through .value on state held by the
                    // view model, so a change made by setFirstNameField recomposes this field.
                    RoundedTextField(
                        modifier = Modifier.padding(top = 32.dp),
                        field = model.firstName,
                        label = stringResource(R.string.first_name),
                        onChange = {s: String -> model.setFirstNameField(s)},
                        color = model.firstNameBorderColor.value,
                        isError = model.firstNameHasError.value,
                        errorMessage = stringResource(R.string.first_name_invalid_characters)
                    )
                    // Mirrors the first-name field but uses the last-name setter, border colour,
                    // error flag and message.
                    RoundedTextField(
                        field = model.lastName,
                        label = stringResource(R.string.last_name),
                        onChange = {s: String -> model.setLastNameField(s)},
                        color = model.lastNameBorderColor.value,
                        isError = model.lastNameHasError.value,
                        errorMessage = stringResource(R.string.last_name_invalid_characters)
                    )
                    Spacer(modifier = Modifier.size(32.dp))
                    // enabled is recomputed on every recomposition by validateToEnableSaveButton,
                    // so it follows each keystroke that changes the fields.
                    BigColorRoundedButton(
                        onClick = {
                            model.updateAccountFirstAndLastName(
                                AccountNameModel(
                                    FirstAndLastNameModel(
                                        model.firstName.value,
                                        model.lastName.value
                                    )
                                )
                            )
                        },
                        buttonText = stringResource(R.string.save_changes),
                        enabled = model.validateToEnableSaveButton(),
                    )
                }
            }
        }
        is FirstAndLastNameState.Error -> GenericErrorDialog(onDismissRequest = {navController.popBackStack()})
        else -> {}
    }

    // Initial draws nothing, Updated calls model.refreshStates(), Loading shows a spinner over the
    // form, and Error shows a dialog whose dismissal leaves the screen.
    when (editNameState) {
        is EditNameState.Initial -> {}
        is EditNameState.Updated -> model.refreshStates()
        is EditNameState.Loading -> Loading()
        is EditNameState.Error -> GenericErrorDialog(onDismissRequest = {navController.popBackStack()})
        else -> {}
    }
}
