/*
 * Draws a change-password form backed by ChangeAccountPasswordViewModel and reacts to that model's
 * state flow. ChangePasswordScreen collects the state and then lays out a header, the current, new
 * and confirm password fields, a requirements checklist and a save button. Each field reads and
 * writes the view model's MutableState fields directly, and the button calls save(). The emitted
 * state decides the side effects: a loading indicator, returning to the previous screen on
 * completion or after the error dialog, or showing an inline wrong-password message.
 * ConfirmNewPasswordTextField and ErrorMessage are helpers for the mismatch warning and the red
 * inline alerts.
 */
package com.fennotro.account.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.account.R
import com.fennotro.account.ui.utils.changeAccountPassword.ChangeAccountPasswordState
import com.fennotro.account.ui.viewmodels.ChangeAccountPasswordViewModel
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroRed4a
import com.fennotro.dsm.widgets.BuildSplitClickableText
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderWithOneIcon
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.PasswordRequirementComponent
import com.fennotro.sharedfeature.ui.PasswordTextField
import androidx.compose.runtime.mutableStateOf
import com.fennotro.common.navigation.destinations.SharedFeatureDestination

/**
 * Entry composable for the screen; the view model comes from Hilt unless a caller passes one in.
 */
@Composable
fun ChangePasswordScreen(
    navController: NavHostController,
    resetPassword: MutableState<Boolean>,
    model: ChangeAccountPasswordViewModel = hiltViewModel(),
) {

    // The by delegate unwraps the collected StateFlow value, so each new emission recomposes this
    // function and re-runs the when below.
    val state by model.changeAccountPasswordState.collectAsState()

    // This branch runs on every recomposition, not once per state change, so each case must
    // tolerate being repeated; any state not listed adds nothing.
    when (state) {
        is ChangeAccountPasswordState.Loading -> {
            Loading()
        }
        is ChangeAccountPasswordState.Complete -> {
            // Keying on Unit makes the pop run once when this branch enters composition, instead
            // of on every recomposition while the state stays Complete.
            LaunchedEffect(Unit) {
                navController.popBackStack()
            }
        }
        is ChangeAccountPasswordState.WrongCurrentPassword -> {
            // Flips the flag that the check further down reads to show the inline error under the
            // current password field; nothing on this screen sets it back to false.
            model.showWrongCurrentPasswordError.value = true
        }
        is ChangeAccountPasswordState.Error -> {
            // The lambda passed to the dialog pops the back stack, so acting on the dialog leaves
            // this screen instead of returning to the form.
            GenericErrorDialog({
                navController.popBackStack()
            })
        }
        else -> Unit
    }

    // The form is drawn after the when block whatever the state, so the loading indicator or error
    // dialog appears together with it.
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // verticalScroll comes first in the modifier chain so a tall form, for example with the
        // keyboard open, can still scroll within the full-size area.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(
                    start = dimensionResource(id = R.dimen.layout_margin_large),
                    top = dimensionResource(id = R.dimen.layout_margin_small),
                    end = dimensionResource(id = R.dimen.layout_margin_large),
                    bottom = dimensionResource(id = R.dimen.layout_margin_large),
                )
        ) {
            HeaderWithOneIcon(
                contentDescription = "arrow back icon",
                onIconClick = {
                    navController.popBackStack()
                }
            )
            TextHeaderComponent()

            // The value and the change handler both go through model.currentPassword, so the view
            // model holds the text and the field only displays it.
            PasswordTextField(
                modifier = Modifier.padding(
                    top = dimensionResource(
                        id = R.dimen.layout_margin_very_large
                    )
                ),
                valueState = { model.currentPassword.value = it },
                value = model.currentPassword.value,
                label = stringResource(id = R.string.current_password),
                onErrorStateChange = {}
            )

            // Reading the flag's value here subscribes this scope, so setting it from the Wrong
            // Current Password branch makes the message appear on the next recomposition.
            if (model.showWrongCurrentPasswordError.value) {
                ErrorMessage(
                    icon = painterResource(id = R.drawable.ic_alert_circle),
                    label = stringResource(id = R.string.please_enter_valid_password)
                )
            }

            // The link opens the shared forgot-password destination with a plain navigate, so this
            // screen stays on the back stack underneath it.
            BuildSplitClickableText(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(
                            id = R.dimen.layout_margin_small
                        )
                    )
                    .align(Alignment.End),
                text = stringResource(id = R.string.forgot_password_request_reset),
                onClick = {
                    val sharedFeatureResetPasswordScreen = SharedFeatureDestination.ForgotPasswordScreen
                    navController.navigate(sharedFeatureResetPasswordScreen.route)
                },
            )

            PasswordTextField(
                modifier = Modifier.padding(
                    top = dimensionResource(
                        id = R.dimen.layout_margin_large
                    )
                ),
                valueState = { model.newPassword.value = it },
                value = model.newPassword.value,
                label = stringResource(id = R.string.new_password),
                onErrorStateChange = {}
            )

            // showConfirmNewPasswordError() is called again on each recomposition, so the mismatch
            // warning follows the view model's current new and confirm values.
            ConfirmNewPasswordTextField(
                confirmNewPassword = model.confirmNewPassword,
                showConfirmNewPasswordError = model.showConfirmNewPasswordError(),
            )

            Spacer(modifier = Modifier.size(16.dp))

            // The checklist gets the live new-password text and passwordRequirementsMatch, and
            // checks the text against each requirement as it is typed.
            PasswordRequirementComponent(
                passwordText = model.newPassword.value,
                allPasswordRequirementsMatch = model.passwordRequirementsMatch
            )

            // enabled is re-evaluated on each recomposition through isSaveButtonEnabled(), so the
            // button turns on or off as the field values change.
            BigColorRoundedButton(
                onClick = { model.save() },
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
                buttonText = stringResource(id = R.string.save_changes),
                enabled = model.isSaveButtonEnabled(),
                backgroundColor = FennoTroBlack
            )
        }
    }
}

/**
 * Takes the MutableState itself rather than a value and callback, so typing writes straight into
 * the view model's confirmNewPassword.
 */
@Composable
fun ConfirmNewPasswordTextField(
    confirmNewPassword: MutableState<String>,
    showConfirmNewPasswordError: Boolean,
) {
    // The error flag is wrapped in a fresh mutableStateOf on each call, so the field's error
    // styling always mirrors the boolean passed in.
    PasswordTextField(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.layout_margin_medium)),
        valueState = { confirmNewPassword.value = it },
        value = confirmNewPassword.value,
        label = stringResource(id = R.string.confirm_new_password),
        error = mutableStateOf(showConfirmNewPasswordError),
        onErrorStateChange = {}
    )

    // The text message is shown only together with the field's error styling, and both are driven
    // by the same boolean.
    if (showConfirmNewPasswordError) {
        ErrorMessage(
            icon = painterResource(id = R.drawable.ic_red_alert),
            label = stringResource(id = R.string.password_do_not_match)
        )
    }
}

/**
 * Shows an icon followed by red text; top alignment keeps the icon level with the first line when
 * the label wraps.
 */
@Composable
private fun ErrorMessage(
    icon: Painter,
    label: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                top = dimensionResource(
                    id = R.dimen.layout_margin_very_small
                )
            )
    ) {
        Image(
            painter = icon,
            contentDescription = "red alert icon",
            modifier = Modifier
                .padding(
                    end = dimensionResource(id = R.dimen.layout_margin_small)
                ),
        )

        Text(
            text = label,
            color = FennoTroRed4a,
            fontFamily = GFMFont,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Screen title, placed between the back-arrow header and the first password field.
 */
@Composable
private fun TextHeaderComponent() {
    Text(
        text = stringResource(id = R.string.change_password),
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_medium)),
        color = FennoTroBlack,
        fontWeight = FontWeight(500),
        fontFamily = GFMFont,
        style = MaterialTheme.typography.headlineSmall
    )
}
