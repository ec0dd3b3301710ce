package com.fennotro.accessmanagement.ui.mfaScreen.check_pin_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.fennotro.accessmanagement.navigation.accessManagement.navigateToSignInScreen
import com.fennotro.accessmanagement.ui.mfaScreen.MFAState
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.FennoTroGrayAD
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.widgets.CentralPopupMessageWithIcon
import com.fennotro.dsm.widgets.HeaderBackButtonWithClickableText
import com.fennotro.dsm.widgets.SingleActionDialog
import com.fennotro.dsm.widgets.language
import com.fennotro.sharedfeature.ui.OTPTextField
import com.fennotro.feature.accessmanagement.R

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen where the user enters a six-digit code for device verification. State and event handling
 * are in MFAViewModel, and this function maps MFAState values to dialogs and navigation.
 */
@Composable
fun CheckPinScreen(
    navController: NavHostController,
    model: MFAViewModel = hiltViewModel(),
    navigateAfterSuccessfulMFAVerification: () -> Unit,
) {
    val state by model.mfaState.collectAsState()
    val pinState = remember { mutableStateOf("") }
    val wrongPinState: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showSendingNewCodePopup: MutableState<Boolean> = remember { mutableStateOf(false) }
    val sentNewCode: MutableState<Boolean> = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    CheckPinScreenContents(
        model.lastNumbers.value,
        model.sendingNewCode.value,
        focusRequester,
        pinState,
        wrongPinState,
        model::onOTPTextChange,
        navController::popBackStack,
    ) {
        model.sendChallenge()
        sentNewCode.value = true
    }

    // The effect enters composition when sentCode turns true, so focus is requested at that
    // moment. It is requested again if sentCode goes false and then true.
    if (model.sentCode) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // Verification is triggered from composition once six digits are entered. Clearing the field
    // right after means the next recomposition sees fewer than six characters, so verify is not
    // called again for the same code.
    if (pinState.value.length == 6) {
        model.verify(pinState.value)
        pinState.value = ""
    }

    //Dialogs
    when (state) {
        is MFAState.Initial -> {
            // This call is made from composition, so it repeats on each recomposition until the
            // state leaves Initial.
            model.getUserToken()
        }

        MFAState.DeviceRegistrationError,
        is MFAState.Error,
        -> {
            // Both error states clear the entered digits and raise the wrong-pin flag. These
            // writes happen on every recomposition while the error state persists.
            pinState.value = ""
            wrongPinState.value = true
        }

        is MFAState.Verified -> {
            // Keyed on Unit so navigation runs once when Verified enters composition, not on every
            // recomposition while the state stays Verified.
            LaunchedEffect(Unit) {
                navigateAfterSuccessfulMFAVerification()
            }
        }

        is MFAState.Unverified -> {
            // Leaving verification hides the new-code popup flag.
            showSendingNewCodePopup.value = false
        }

        is MFAState.Verifying -> {
            // The popup is shown only while the state remains Verifying.
            CentralPopupMessageWithIcon(
                stringResource(R.string.verifying)
            )
        }

        is MFAState.WrongCode -> {
            wrongPinState.value = true
        }

        is MFAState.CredentialsExpired -> SingleActionDialog(
            stringResource(R.string.dialog_credentials_expired_title),
            stringResource(R.string.dialog_credentials_expired_subtitle),
            stringResource(R.string.continue_label),
            {
                LoggerKit.log("ExpiredCredentialsDialogButtonClicked")
                navController.navigateToSignInScreen(true)
            },
            {
                LoggerKit.log("ExpiredCredentialsDialogDismissed")
                navController.navigateToSignInScreen(true)
            }
        )

        else -> {}
    }

    if (model.sendingNewCode.value) {
        CentralPopupMessageWithIcon(
            stringResource(R.string.sending),
        )
    }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Stateless layout for the code screen. The caller owns the pin and wrong-pin state, and the
 * callbacks report text changes, back presses and resend requests.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckPinScreenContents(
    lastNumbers: String,
    isSendingNewValue: Boolean,
    focusRequester: FocusRequester,
    pinState: MutableState<String>,
    wrongPinState: MutableState<Boolean>,
    onOTPTextChange: () -> Unit,
    onBackPress: () -> Unit,
    onButtonClick: () -> Unit,
) {
    //Auto Scroll
    val isKeyBoardVisible = WindowInsets.isImeVisible
    val scrollState = rememberScrollState()
    // The y offset of the button within its parent column, updated each time the button is laid
    // out. It stays 0 until the first layout.
    val buttonPosition = remember { mutableIntStateOf(0) }
    // Keyed on keyboard visibility so the scroll happens when the IME appears. It scrolls by the
    // button's last recorded y offset, for example 640 px.
    LaunchedEffect(isKeyBoardVisible) {
        if (isKeyBoardVisible) {
            scrollState.scrollTo(buttonPosition.intValue)
        }
    }
    // While the wrong-pin flag is set, the effect restarts on every change to the entered text.
    // This keeps the button in view as the user retypes.
    if (wrongPinState.value) LaunchedEffect(pinState.value) {
        if (isKeyBoardVisible) {
            scrollState.scrollTo(buttonPosition.intValue)
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            CheckPinHeader(onBackPress)

            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.layout_margin_large)
                    )
            ) {
                CheckPinHeading(lastNumbers)

                PinInput(pinState, focusRequester, wrongPinState, onOTPTextChange)

                Text(
                    text = stringResource(R.string.your_code_will_expire),
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.layout_margin_large))
                        .fillMaxWidth(),
                    color = FennoTroLightGray,
                    fontSize = 16.sp,
                    fontFamily = GFMFont,
                    textAlign = TextAlign.Center
                )

                CheckPinButton(
                    isSendingNewValue,
                    onButtonClick,
                    Modifier.onGloballyPositioned { coordinate ->
                        buttonPosition.intValue = coordinate.positionInParent().y.toInt()
                    },
                )
            }
        }
    }
}

@Composable
fun CheckPinHeader(onBackClick: () -> Unit) {
    val handler = LocalUriHandler.current
    // The support URL is formed by appending the current language value to the base string
    // resource.
    val contactSupport =
        stringResource(R.string.contact_support_url) + language
    HeaderBackButtonWithClickableText(
        stringResource(R.string.need_help),
        onBackClick
    ) {
        handler.openUri(contactSupport)
    }
}

@Composable
fun CheckPinHeading(lastNumbers: String) {
    Text(
        text = stringResource(R.string.verify_this_device),
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.layout_margin_very_large)),
        style = TextStyle(
            color = FennoTroBlack,
            fontSize = 24.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            lineHeight = 28.8.sp
        )
    )
    Text(
        text = stringResource(R.string.we_have_sent_a_code_to_your_phone, lastNumbers),
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.layout_margin_intermediate)),
        style = TextStyle(
            color = FennoTroLightGray,
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontFamily = GFMFont,
            textAlign = TextAlign.Justify,
            lineHeight = 24.sp
        )
    )
}

@Composable
fun PinInput(
    pinState: MutableState<String>,
    focusRequester: FocusRequester,
    wrongPinState: MutableState<Boolean>,
    onOTPTextChange: () -> Unit
) {
    OTPTextField(
        modifier = Modifier
            .padding(top = 100.dp)
            .focusRequester(focusRequester),
        value = pinState.value,
        onValueChange = { it, _ ->
            onOTPTextChange()
            pinState.value = it
        },
        wrongPin = wrongPinState
    )

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Resend button that is disabled while a new code is being sent and for 10 seconds after.
 */
@Composable
fun CheckPinButton(
    isSendingNewValue: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    val buttonText = remember { mutableStateOf("") }
    val buttonEnable = remember { mutableStateOf(true) }
    val isSendingPreviously = remember { mutableStateOf(false) }

    // The label is recomputed on each composition. The default is overridden below while a send is
    // in progress.
    buttonText.value = stringResource(R.string.send_new_code)
    if (isSendingNewValue) {
        buttonText.value = stringResource(R.string.new_code_sent)
        buttonEnable.value = false
        // Each composition with isSendingNewValue true starts another 10-second timer. The button
        // is re-enabled, and the label reset is scheduled, when a timer finishes.
        scope.launch {
            delay(10.seconds)
            buttonEnable.value = true
            isSendingPreviously.value = true
        }
    }
    // Set by the timer so the next composition restores the default label. The flag is cleared at
    // once so this branch runs only once per timer.
    if (isSendingPreviously.value) {
        buttonText.value = stringResource(R.string.send_new_code)
        isSendingPreviously.value = false
    }

    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.layout_margin_large)),
        enabled = buttonEnable.value,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = FennoTroBlack,
            contentColor = FennoTroWhite,
            disabledContainerColor = FennoTroNeutral4,
            disabledContentColor = FennoTroGrayAD,
        ),
    ) {
        Text(
            text = buttonText.value,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(450),
                fontFamily = GFMFont,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )
    }
}

@Preview()
@Composable
fun CheckPinScreenPreview() {
    CheckPinScreenContents(
        "0872",
        false,
        FocusRequester(),
        remember { mutableStateOf("") },
        remember { mutableStateOf(false) },
        {},
        {},
        {},
    )
}
