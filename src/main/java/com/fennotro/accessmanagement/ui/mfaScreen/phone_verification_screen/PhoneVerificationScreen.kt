/*
 * Collects a phone number and a delivery channel ("sms" or "voice"), hands the number to the MFA
 * view model, and reacts to the model's MFA state by showing a loader or popups or by navigating
 * to the PIN check screen. The text and its validity flag are kept in remembered Compose state.
 * The country, the chosen channel and the verified flag are read from the view model. Two blocks
 * run in order on each composition: first the form inside a white Box, then a `when` over the
 * collected MFA state, whose loader and popups are emitted after that Box.
 */
package com.fennotro.accessmanagement.ui.mfaScreen.phone_verification_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.accessmanagement.navigation.accessManagement.navigateToCheckPinScreen
import com.fennotro.accessmanagement.ui.mfaScreen.MFAState
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.fennotro.common.util.countryUtils.CountryModelFunctions
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.CentralPopupMessageWithIcon
import com.fennotro.dsm.widgets.HeaderBackButtonWithClickableText
import com.fennotro.dsm.webview.getLanguage
import com.fennotro.dsm.widgets.isValidPhoneNumber
import com.fennotro.feature.accessmanagement.R
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.dsm.widgets.Loading
import com.fennotro.sharedfeature.ui.PhoneNumberTextField
import com.fennotro.fundexperience.ui.components.BuildTermsAndPrivacyPolicyClickableText as buildClickableText
import com.fennotro.sharedfeature.ui.getPreSelectedCountry
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Draws the phone entry form unless the model reports the number as verified, then maps each MFA
 * state to a side effect or an overlay.
 */
@Composable
fun PhoneVerificationScreen(
    navController: NavHostController,
    model: MFAViewModel = hiltViewModel()
) {
    val uriHandler = LocalUriHandler.current
    // The help link is the support URL resource with the result of getLanguage() appended, and the
    // header's help text opens it.
    val url = stringResource(R.string.contact_support_url) + getLanguage()
    // Each state the model emits causes a recomposition, and the `when` at the end of the function
    // picks the matching branch.
    val mfaState by model.mfaState.collectAsState()
    // Holds the result of isValidPhoneNumber and is passed as the send button's `enabled` flag, so
    // true here means the button is active.
    val isError = remember { mutableStateOf(false) }
    // Rebuilt from the current context on every composition and used only to choose the model's
    // default country.
    val countryList = CountryModelFunctions().createHardCodeArray(LocalContext.current)
    val defaultCountry = model.getDefaultCountry(countryList)
    // Remembered so that typed text survives recomposition; the text field writes it, and the send
    // button and the NumberAdded branch read it.
    val phoneNumber = remember { mutableStateOf("") }


    // Passes the saved state handle of the current back stack entry, which is null when there is
    // no entry, together with the model's country state. The call runs on every composition.
    getPreSelectedCountry(
        navController.currentBackStackEntry?.savedStateHandle,
        model.countryState
    )

    Box(
        modifier = Modifier
            .background(FennoTroWhite)
            .fillMaxSize()
    ) {

        when {
            // Once the number is verified, nothing is drawn inside the Box except its white
            // background, but the state handling below the Box still runs.
            model.numberVerified.value -> {
            }

            else -> {

                // zIndex(1f) draws the header above the scrolling column, which is its sibling in
                // the same Box, so scrolled content passes underneath it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .zIndex(1f)
                        .background(FennoTroWhite),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Back pops the navigation stack. The help text leaves the app through the
                    // platform URI handler.
                    HeaderBackButtonWithClickableText(
                        text = stringResource(R.string.need_help),
                        onBackClick = {
                            navController.navigateUp()
                        },
                        onTextClick = {
                            uriHandler.openUri(url)
                        }
                    )
                }

                Column(
                    modifier = Modifier
                                      .verticalScroll(rememberScrollState())
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Remembered so that the same requester stays attached to the phone field
                    // across recompositions.
                    val focusRequester = remember {
                        FocusRequester()
                    }

                    // Recomputed on every composition from the current text, so each keystroke
                    // recomposes the column and updates the button's enabled state.
                    isError.value = isValidPhoneNumber(phoneNumber.value)

                    Text(
                        modifier = Modifier
                            .padding(top = 61.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = stringResource(R.string.phone_verification_title),
                        style = MaterialTheme.typography.headlineMedium,
                        lineHeight = 29.sp,
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = stringResource(R.string.phone_verification_description),
                        style = MaterialTheme.typography.bodyLarge,
                        color = FennoTroLightGray,
                        lineHeight = 24.sp
                    )

                    // An empty country code means no country has been set yet, so the default is
                    // applied. After a country is set, this check fails and a country the user
                    // picked is not replaced.
                    if (model.countryState.value.countryCode == "") {
                        model.setCountryState(defaultCountry)
                    }

                    // Bound directly to the phoneNumber state. Tapping the field's country part
                    // opens the shared country code screen instead of changing the text.
                    PhoneNumberTextField(
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .focusRequester(focusRequester)
                            .onFocusChanged {
                            },
                        valueState = phoneNumber,
                        label = stringResource(R.string.phone_number),
                        onClick = {
                            navController.navigate(SharedFeatureDestination.CountryCodeScreen.route)
                        },
                        countryModel = model.countryState.value
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 61.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = stringResource(R.string.how_should_we_send_you_the_code),
                        style = MaterialTheme.typography.headlineMedium,
                        lineHeight = 29.sp,
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {

                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The channel is stored as a plain string on the model, and each
                            // button is selected by string comparison. The empty string that the
                            // NumberVerified branch writes leaves both buttons unselected.
                            RadioButton(
                                selected = model.selectedTypeOption.value == "sms",
                                onClick = { model.selectedTypeOption.value = "sms" }
                            )

                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = stringResource(R.string.phone_verification_text_message),
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            RadioButton(
                                selected = model.selectedTypeOption.value == "voice",
                                onClick = { model.selectedTypeOption.value = "voice" }
                            )

                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = stringResource(R.string.phone_verification_voice_call),
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }

                    }

                    // Sends the raw text to the model and is enabled only while isValidPhoneNumber
                    // accepts it. The outcome arrives later through mfaState, not through this
                    // callback.
                    BigColorRoundedButton(
                        onClick = {
                            model.addNumber(phoneNumber.value)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = 32.dp),
                        buttonText = stringResource(R.string.send_code),
                        enabled = isError.value,
                        backgroundColor = FennoTroBlack
                    )

                    buildClickableText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 44.dp)
                    )

                }
            }
        }
    }

    // Evaluated after the form Box on every composition, so Loading and the popups are emitted
    // after it and draw over the form.
    when (mfaState) {
        is MFAState.Initial -> {
            // Called directly during composition rather than from an effect, so it runs again on
            // every recomposition for as long as the state remains Initial.
            model.getUserToken()
        }

        is MFAState.Loading -> {
            Loading()
        }

        is MFAState.Verifying -> {
            CentralPopupMessageWithIcon(
                message = stringResource(R.string.sending)
            )
        }

        is MFAState.NumberAdded -> {
            // Because the effect is keyed on Unit, it runs once each time this branch enters
            // composition. With a non-empty number it opens the PIN screen with `false` and then
            // clears the state. With an empty number it does nothing, and the state stays
            // NumberAdded.
            LaunchedEffect(key1 = Unit) {
                if (phoneNumber.value.isNotEmpty()) {
                    navigateToCheckPinScreen(navController, false)
                    model.clearMfaState()
                }
            }
        }

        is MFAState.NumberVerified -> {
            // Clears the channel selection so that neither radio button stays selected, then asks
            // the model to send the PIN challenge. The next state comes back through mfaState.
            LaunchedEffect(key1 = Unit) {
                model.selectedTypeOption.value = ""
                model.sendChallengeToCheckPin()
            }
        }

        is MFAState.CheckPin -> {
            // Opens the PIN screen with `true`. Unlike the NumberAdded branch, this branch does
            // not clear the state.
            LaunchedEffect(key1 = Unit) {
                navigateToCheckPinScreen(navController, true)
            }
        }

        is MFAState.Error -> {
            CentralPopupMessageWithIcon(
                message = stringResource(R.string.error),
                icon = R.drawable.ic_close
            )
            // Keyed on Unit, the popup stays up for two seconds each time the error enters
            // composition; the state is then reset so that the form can be sent again.
            LaunchedEffect(key1 = Unit) {
                delay(2.seconds)
                model.resetMfaState()
            }
        }

        else -> {
        }
    }
}
