/*
 * Renders the password-reset request screen: an email field and a request button bound to
 * ForgotPasswordViewModel, with a centered popup that follows the view model's request state. The
 * button calls requestResetPassword, and the popup shows the resulting Loading, Sent or Error
 * state. Sent shows a confirmation for one second and then pops the back stack. Error flags the
 * email field through local state. System back is blocked, so the screen closes only through the
 * close button or that Sent path.
 */
package com.fennotro.sharedfeature.ui.forgotPassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.widgets.CentralPopupMessageWithIcon
import com.fennotro.dsm.widgets.CloseButton
import com.fennotro.dsm.widgets.RoundedEmailTextField
import com.fennotro.feature.sharedfeature.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@Composable
fun ForgotPasswordScreen(
    navController: NavController,
    model: ForgotPasswordViewModel = hiltViewModel(),
) {
    // Holds whether a reset request has failed. Only the Error branch below writes it, and the
    // email field reads it to set its enabled flag.
    var isEmailError = remember { mutableStateOf(false) }
    // forgotPasswordState is collected without an initial value, so it is a StateFlow. Each
    // emission recomposes the readers of state.value, which drives the overlay's when block.
    val state = model.forgotPasswordState.collectAsState()

    // The empty handler consumes system back presses, so back gestures never leave this screen.
    BackHandler(enabled = true) { }

    // The popup Box is declared after the Column in this outer Box, so it draws on top of the
    // form.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp, end = 24.dp, start = 24.dp),
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.size(dimensionResource(R.dimen.layout_margin_small)))

                // Since system back is blocked, this button is the only way a user can leave the
                // screen manually.
                CloseButton(onClick = { navController.popBackStack() })
            }

            Spacer(Modifier.size(35.dp))

            Text(
                text = stringResource(id = R.string.reset_password),
                lineHeight = 29.sp,
                style = MaterialTheme.typography.headlineMedium,
            )

            Text(
                text = stringResource(id = R.string.reset_password_message),
                modifier = Modifier.padding(top = 12.dp),
                lineHeight = 24.sp,
                style = MaterialTheme.typography.bodyLarge,
                color = FennoTroLightGray
            )

            // The field is enabled only until a failure has been observed. After that,
            // isEmailError stays true and the field stays disabled.
            RoundedEmailTextField(
                modifier = Modifier.padding(top = 32.dp),
                fieldState = model.emailState,
                enabled = !isEmailError.value,
                placeholder = stringResource(id = com.fennotro.core.dsm.R.string.email_address),
                errorMessage = stringResource(id = R.string.no_account_associated_with_email)
            )

            // The enabled value is recomputed on each recomposition of this screen.
            BigColorRoundedButton(
                onClick = { model.requestResetPassword() },
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
                buttonText = stringResource(R.string.request_password_reset),
                enabled = model.enableRequestPasswordResetButton(),
                backgroundColor = Color.Black
            )
        }

        Box(modifier = Modifier.align(Alignment.Center)) {
            when (state.value) {
                is ForgotPasswordState.Loading -> {
                    CentralPopupMessageWithIcon(stringResource(R.string.sending))
                }

                is ForgotPasswordState.Sent -> {
                    // The remembered flag is tied to this branch's slot in composition. If the
                    // state leaves Sent and later returns, the flag starts as true again.
                    val isVisible = remember { mutableStateOf(true) }

                    if (isVisible.value) {
                        CentralPopupMessageWithIcon(
                            stringResource(R.string.reset_instructions_sent),
                            R.drawable.ic_checkmark,
                            FennoTroGreen
                        )
                    }

                    // The Unit key runs this effect once each time the Sent branch enters
                    // composition. For example, one second after Sent appears, the popup is hidden
                    // and the screen is popped.
                    LaunchedEffect(Unit) {
                        delay(1.seconds)

                        isVisible.value = false
                        navController.popBackStack()
                    }
                }

                is ForgotPasswordState.Error -> {
                    // This is set during composition whenever Error is observed. It is only ever
                    // set to true, so the email field stays flagged once the request fails.
                    isEmailError.value = true
                }

                else -> {}
            }
        }
    }
}
