/*
 * Renders the sign-up form, with a fixed header, a scrolling list of entry rows backed by
 * SignUpScreenViewModel, and a continue block that is hidden while the keyboard is up. Each edit
 * stores the new value in the view model and then re-evaluates the continue button:
 * checkRequiredFieldsSignUp in full mode, or setDeferredSusiButton when isDeferredSusi is true. In
 * deferred mode the email, date of birth, country code, spacer and sign-in rows render nothing.
 * The collected signupState drives the bottom `when`: Completed navigates to phone verification,
 * Loading shows a spinner, and Error shows a dialog plus inline text when the message is
 * non-empty.
 */
package com.fennotro.accessmanagement.ui.signupScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.common.navigation.destinations.AccessManagementScreens
import com.fennotro.common.util.keyboard.isKeyboardShown
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderBackButtonWithClickableText
import com.fennotro.feature.accessmanagement.R
import com.fennotro.dsm.widgets.Loading
import com.fennotro.fundexperience.ui.components.BuildTermsAndPrivacyPolicyClickableText as buildClickableText
import kotlinx.coroutines.launch

@Composable
fun SignUpScreen(
    navController: NavController,
    model: SignUpScreenViewModel = hiltViewModel()
) {

    // collectAsState recomposes the screen on every new signup state, and the `when` at the end of
    // this function branches on this State.
    val signupState: State<SignupState> = model.signupState.collectAsState()
    // Read on each composition; it decides which rows appear and which validation call each edit
    // triggers.
    val isDeferredSusi = model.isDeferredSusi()
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Each number selects one row in the `when` below, so this order is the on-screen order; the
    // scroll targets 0 and 2 used by the focus handlers are positions in this list.
    val items = listOf(0, 1, 2, 3, 4, 5, 6)
    // zIndex(1f) draws the header above the following Column wherever the two overlap in the
    // parent layout.
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .zIndex(1f)
            .background(Color.White)
    ) {
        HeaderBackButtonWithClickableText(
            text = stringResource(R.string.already_have_an_account_sign_in),
            onBackClick = {
                if (navController.currentBackStackEntry != null) {
                    // Pops the back stack when a current entry exists, otherwise falls back to
                    // navigateUp.
                    navController.popBackStack()
                } else {
                    navController.navigateUp()
                }
            },
            onTextClick = {
                navController.navigate(AccessManagementScreens.SigninScreen().name)
            })
    }
    // SpaceBetween pushes the continue block to the bottom of the column, below the list.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(FennoTroWhite)
            .padding(24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, false) lets the list take up to the remaining space without being forced to
        // fill it, so the continue block stays laid out beneath it.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .weight(1f, false)
        ) {
            itemsIndexed(items) { _, item ->
                when (item) {
                    0 -> EntryFirstNameLastName(
                        isDeferredSusi = isDeferredSusi,
                        firstNameError = model.getFirstNameErrorMessage(),
                        firstNameTextChanged = { firstname ->
                            model.updateFirstName(TextFieldValue(firstname))
                            if (!isDeferredSusi) {
                                // Full mode checks every required field, while deferred mode uses
                                // its own button check; the same split repeats for each field
                                // shared by both modes.
                                model.checkRequiredFieldsSignUp()
                            } else {
                                model.setDeferredSusiButton()
                            }
                        },
                        firstNameTextFieldOnFocusChanged = { focusState ->
                            if (focusState.isFocused) {
                                coroutineScope.launch {
                                    // Focusing either name field scrolls row 0 to the top so the
                                    // name inputs are in view.
                                    listState.animateScrollToItem(0)
                                }
                            }
                        },
                        lastNameTFOnFocusChanged = { focusState ->
                            if (focusState.isFocused) {
                                coroutineScope.launch {
                                    listState.animateScrollToItem(0)
                                }
                            }
                        },
                        lastNameTextFieldOnValueChanged = { text ->
                            model.updateLastName(TextFieldValue(text))
                            if (!isDeferredSusi) {
                                model.checkRequiredFieldsSignUp()
                            } else {
                                model.setDeferredSusiButton()
                            }
                        },
                        lastNameError = model.getLastNameErrorMessage()
                    )
                    1 -> {
                        // In deferred mode the item still exists but emits no content.
                        if (!isDeferredSusi) {
                            EntryEmailAddress(
                                emailTextFieldOnValueChanged = {
                                    model.updateEmailText(it)
                                    model.checkRequiredFieldsSignUp()
                                },
                                emailErrorText = model.emailErrorMessage.value
                            )
                        }
                    }
                    // The phone text is passed through as given, not wrapped in a TextFieldValue
                    // like the name and password fields.
                    2 -> EntryPhoneNumber(
                        phoneNumberOnValueChanged = { phoneNumber ->
                            model.updatePhoneText(phoneNumber)
                            if (!isDeferredSusi) {
                                model.checkRequiredFieldsSignUp()
                            } else {
                                model.setDeferredSusiButton()
                            }
                        }
                    )
                    // The password value and its visibility flag are read from view-model state,
                    // so toggling via updateVisibility recomposes this row.
                    3 -> EntrySetPassword(
                        passwordText = model.passwordState.value.text,
                        showPassword = model.isPasswordVisible.value,
                        passwordTextOnValueChanged = { password ->
                            model.updatePassword(TextFieldValue(password))
                            if (!isDeferredSusi) {
                                model.checkRequiredFieldsSignUp()
                            } else {
                                model.setDeferredSusiButton()
                            }
                        },
                        updateVisibility = { model.updateVisibility() },
                        errorMessage = model.getPasswordErrorMessage(),
                        passwordTextOnFocusChanged = { focusState ->
                            if (focusState.isFocused) {
                                coroutineScope.launch {
                                    // Scrolls so that row 2 (phone number) is at the top, which
                                    // leaves the password row just below it in view.
                                    listState.animateScrollToItem(2)
                                }
                            }
                        }
                    )
                    4 -> {
                        if (!isDeferredSusi) {
                            // Order matters: the raw text is stored, an error computed,
                            // autoCompleteDob applied, then the error recomputed so the message
                            // reflects whatever text autoCompleteDob leaves in dateOfBirthState,
                            // before the required-field check.
                            EntryDateOfBirth(
                                dateOfBirth = model.dateOfBirthState.value.text,
                                onValueChange = { dob ->
                                    model.updateDateOfBirthState(TextFieldValue(dob))
                                    model.updateDobErrorMessage()
                                    model.autoCompleteDob(oldValue = model.dateOfBirthState.value.text)
                                    model.updateDobErrorMessage()
                                    model.checkRequiredFieldsSignUp()
                                },
                                errorMessage = model.getDobErrorMessage()
                            )
                        }
                    }
                    5 -> if (!isDeferredSusi) {
                        EntryCountryPhoneCode(
                            onCountryChanged = { selectedCountry ->
                                model.updatePhoneCountryCode(TextFieldValue(selectedCountry.phoneCode))
                                model.updateSelectedCountry(selectedCountry)
                                model.checkRequiredFieldsSignUp()
                            }
                        )
                    }
                    6 -> {
                        if (!isDeferredSusi) {
                            // Adds bottom spacing after the last field in full mode only.
                            Spacer(modifier = Modifier.size(dimensionResource(R.dimen.layout_margin_large)))
                        }
                    }
                }
            }
            item {
                // Reads signupState from the view model directly rather than the collected State
                // above; inline text appears only for an Error with a non-empty message.
                if (model.signupState.value is SignupState.Error) {
                    val errorMsg = (model.signupState.value as SignupState.Error).errorMessage
                    if (errorMsg.isNotEmpty()) {
                        ErrorText(errorMsg)
                    }
                }
            }

            item {
                if (!isDeferredSusi) {
                    // Same destination as the header's clickable text, shown here only in full
                    // mode.
                    AlreadyHaveAnAccount(onClick = {
                        navController.navigate(AccessManagementScreens.SigninScreen().name)
                    })

                }
            }

        }

        AnimatedVisibility(
            visible = !isKeyboardShown().value,
            exit = fadeOut()
        ) {
            // The enabled flag is recomputed on each composition, and the value returned by
            // OnSignUpAction(model) becomes the button's click handler.
            ContinueButtonAndTermsAndConditions(
                model.isContinueButtonEnabled(),
                OnSignUpAction(model)
            )
        }

    }
    when (signupState.value) {
        // Initial and EmailAlreadyExists add nothing on top of the form.
        SignupState.Initial -> {
        }
        is SignupState.Completed -> {

            model.emailErrorMessage.value = stringResource(R.string.please_enter_a_valid_email_address)

            // Keyed on Unit, the block runs once when the Completed branch enters composition, not
            // on every recomposition, so navigation is issued once per completion.
            LaunchedEffect(Unit) {
                model.cleanSignUpState()
                navController.navigate(AccessManagementScreens.PhoneVerificationScreen().name)
            }
        }

        SignupState.Loading -> {
            // Shown in addition to the form, which stays composed underneath.
            Loading()
        }

        is SignupState.EmailAlreadyExists -> {
        }

        is SignupState.Error -> {
           // The dialog appears alongside any inline error text from the list item above;
           // dismissing it calls onErrorClose.
           GenericErrorDialog(onDismissRequest = { model.onErrorClose() })
        }

    }

}

/**
 * Stacks the continue button, a spacer and the terms and privacy text in one column so they
 * animate in and out as a single unit.
 */
@Composable
fun ContinueButtonAndTermsAndConditions(continueButtonEnabled: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Clicks are delivered only while continueButtonEnabled is true, and the top padding
        // separates the button from the list above.
        BigColorRoundedButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(R.dimen.layout_margin_large)),
            buttonText = stringResource(R.string.continue_label),
            enabled = continueButtonEnabled,
            backgroundColor = FennoTroBlack
        )
        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.layout_margin_large)))
        // The terms and privacy link text spans the full width beneath the button.
        buildClickableText(modifier = Modifier.fillMaxWidth())
    }
}
