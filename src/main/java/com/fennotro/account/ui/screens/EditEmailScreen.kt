/*
 * Compose screen for changing the account email address. The view model's get-address state drives
 * the first `when`: it initializes, shows loading, builds the form, or shows an error dialog. Each
 * composition, the two validation helpers write validity flags that the text fields and the save
 * button then read. Pressing save records the submitted address and calls `editEmailAddress`. The
 * second `when` then reacts to the edit result, which can be loading, refresh, a taken-address
 * flag or an error dialog.
 */
package com.fennotro.account.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.account.ui.utils.editEmailAddress.EditEmailAddressState
import com.fennotro.account.ui.utils.editEmailAddress.GetEmailAddressState
import com.fennotro.account.ui.viewmodels.EditEmailViewModel
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroRed4a
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderWithOneIcon
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.RoundedEmailTextField
import com.fennotro.dsm.widgets.isValidEmail
import com.fennotro.network.model.EmailAddressModel

@Composable
fun EditEmailScreen(
    navController: NavHostController,
    viewModel: EditEmailViewModel = hiltViewModel()
) {
    val emailAddressState = viewModel.getEmailAddressState.collectAsState()

    val emailEditedState = viewModel.editEmailAddressState.collectAsState()

    // Kept outside the `Completed` branch. It is set by the `EmailAlreadyExists` result, and both
    // validation and message selection read it.
    val isEmailTakenError = remember { mutableStateOf(false) }

    // Holds the address sent on the last save tap, so a taken-address error can be cleared once
    // the user edits the field away from that address.
    val emailInputTakenError = remember { mutableStateOf("") }

    when (emailAddressState.value) {
        is GetEmailAddressState.Initial -> {
            // Runs during composition. Its results come through later changes to
            // `getEmailAddressState`.
            viewModel.initialize()
        }

        is GetEmailAddressState.Loading -> Loading()

        is GetEmailAddressState.Completed -> {
            val emailAddressResponse =
                (emailAddressState.value as GetEmailAddressState.Completed).emailAddressResponse
            // Seeded once from the fetched response. `remember` then keeps the user's edits across
            // recompositions instead of resetting them to the server value.
            val emailAddress =
                remember { mutableStateOf(emailAddressResponse?.email.toString()) }
            val emailAddressConfirmation = remember { mutableStateOf("") }
            val confirmedEmailAddressIsValid = remember { mutableStateOf(true) }
            // Compared with the field in the button's `enabled` check, so saving stays disabled
            // while the address is unchanged.
            val originalEmail = emailAddressResponse?.email
            val emailFieldIsValid = remember { mutableStateOf(true) }
            // The taken-address message wins over the generic format message whenever the server
            // has reported the submitted address as in use.
            val emailFieldErrorMessage = if (isEmailTakenError.value) {
                stringResource(id = com.fennotro.core.dsm.R.string.email_component_already_exist)
            } else {
                stringResource(id = com.fennotro.core.dsm.R.string.please_enter_a_valid_email_address)
            }
            // These run on every recomposition, before the fields are drawn, so the flags the
            // fields and button read always match the current text.
            CheckIfEmailAddressIsValid(emailAddress, emailFieldIsValid, isEmailTakenError)
            CheckIfEmailsMatch(
                emailAddressConfirmation,
                confirmedEmailAddressIsValid,
                emailAddress
            )

            if (isEmailTakenError.value && emailInputTakenError.value != emailAddress.value) {
                isEmailTakenError.value = false
            }

            Surface(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(
                            start = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_large),
                            top = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_small),
                            end = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_large)
                        )
                ) {
                    HeaderWithOneIcon(
                        contentDescription = "arrow back icon",
                        onIconClick = { navController.popBackStack() },
                    )
                    EditEmailHeaderText()
                    EmailAddressComponent(
                        emailAddress,
                        emailFieldIsValid,
                        emailFieldErrorMessage
                    )
                    ConfirmEmailAddressComponent(emailAddressConfirmation, confirmedEmailAddressIsValid)


                    val confirmationButtonText =
                        stringResource(id = com.fennotro.core.dsm.R.string.save_changes)
                    BigColorRoundedButton(
                        onClick = {
                            emailInputTakenError.value = emailAddress.value
                            viewModel.editEmailAddress(EmailAddressModel(emailAddress.value))
                        },
                        modifier = Modifier
                            .padding(top = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_very_large)),
                        buttonText = confirmationButtonText,
                        enabled = emailFieldIsValid.value && confirmedEmailAddressIsValid.value && emailAddressConfirmation.value.isNotEmpty() && originalEmail != emailAddress.value,
                    )
                }
            }
        }

        is GetEmailAddressState.Error -> {
            // A failed load leaves nothing to edit, so dismissing the dialog leaves the screen.
            GenericErrorDialog(onDismissRequest = {
                navController.popBackStack()
            })
        }
    }

    // Rendered after the form, so its loading indicator and dialogs appear alongside the first
    // block's content.
    when (emailEditedState.value) {
        is EditEmailAddressState.Initial -> {}

        is EditEmailAddressState.Loading -> Loading()

        is EditEmailAddressState.Updated -> {
            // A successful update hands control back to the view model through `refreshStates`.
            viewModel.refreshStates()
        }

        is EditEmailAddressState.Error -> {
            GenericErrorDialog(
                onDismissRequest = {
                    navController.popBackStack()
                }
            )
        }

        is EditEmailAddressState.EmailAlreadyExists -> {
            // Setting the flag makes the next composition show the taken message and mark the
            // field invalid. The view model is then asked to refresh the edit state.
            isEmailTakenError.value = true
            viewModel.refreshEditEmailState()
        }
    }

}

@Composable
private fun CheckIfEmailsMatch(
    emailAddressConfirmation: MutableState<String>,
    confirmedEmailAddressIsValid: MutableState<Boolean>,
    emailAddress: MutableState<String>
) {
    if (emailAddressConfirmation.value.isNotEmpty()) {
        confirmedEmailAddressIsValid.value =
            emailAddressConfirmation.value == emailAddress.value
    } else {
        confirmedEmailAddressIsValid.value = true
    }
}

/**
 * An empty field is treated as valid to avoid an error on a blank field. A non-empty value must
 * pass `isValidEmail` and must not be flagged as taken by the server.
 */
@Composable
private fun CheckIfEmailAddressIsValid(
    emailAddress: MutableState<String>,
    emailValid: MutableState<Boolean>,
    isIsEmailTakenError: MutableState<Boolean>
) {
    if (emailAddress.value.isNotEmpty()) {
        emailValid.value = emailAddress.value.isValidEmail() && !isIsEmailTakenError.value
    } else {
        emailValid.value = true
    }
}

/**
 * Confirmation field: it binds the user's text, passes the match flag as `enabled`, and always
 * supplies the mismatch message.
 */
@Composable
private fun ConfirmEmailAddressComponent(
    emailAddress: MutableState<String>,
    emailIsValid: MutableState<Boolean>
) {

    RoundedEmailTextField(
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_medium)),
        fieldState = emailAddress,
        enabled = emailIsValid.value,
        placeholder = stringResource(id = com.fennotro.core.dsm.R.string.confirm_email_address),
        errorMessage = stringResource(id = com.fennotro.core.dsm.R.string.email_addresses_do_not_match)
    )
}

/**
 * Main address field. The error message comes from the caller, because it switches between the
 * format text and the taken-address text.
 */
@Composable
private fun EmailAddressComponent(
    emailAddress: MutableState<String>,
    emailIsValid: MutableState<Boolean>,
    errorMessage: String,
) {

    RoundedEmailTextField(
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_very_large)),
        fieldState = emailAddress,
        enabled = emailIsValid.value,
        placeholder = stringResource(id = com.fennotro.core.dsm.R.string.email_address),
        errorMessage = errorMessage
    )
}

/**
 * Screen title, shown in the theme's small headline style with weight 500 and the `GFMFont`
 * family.
 */
@Composable
private fun EditEmailHeaderText() {
    Text(
        modifier = Modifier.padding(top = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_medium)),
        text = stringResource(id = com.fennotro.core.dsm.R.string.edit_email_address),
        style = MaterialTheme.typography.headlineSmall,
        color = FennoTroBlack,
        fontWeight = FontWeight(500),
        fontFamily = GFMFont
    )
}

/**
 * Shows an alert icon and red error text only when the flag is false. When valid, it emits an
 * empty `Box` instead.
 */
@Composable
private fun EmailErrorMessageComponent(
    emailIsValid: MutableState<Boolean>,
    errorMessage: String
) {
    if (!emailIsValid.value) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_very_small))
        ) {
            Image(
                painter = painterResource(id = com.fennotro.core.dsm.R.drawable.ic_alert_circle),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.size(dimensionResource(id = com.fennotro.core.dsm.R.dimen.layout_margin_very_small)))
            Text(
                text = errorMessage,
                style = MaterialTheme.typography.bodyMedium,
                color = FennoTroRed4a,
                fontFamily = GFMFont,
            )
        }
    } else {
        Box(modifier = Modifier, content = {})
    }
}
