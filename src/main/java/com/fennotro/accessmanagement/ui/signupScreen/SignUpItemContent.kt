/*
 * Renders one row of the sign-up list: it looks up the marker at the given index in items and
 * draws the matching title, subtitle or input field. Each field reads its value, validity, error
 * text and border color from the shared view model, and gets handler objects for focus, text
 * changes or taps on the error text. The focus handlers also get the coroutine scope and the list
 * state. isDeferredSignUp only changes the heading and subtitle strings, and a marker that matches
 * no branch draws nothing.
 */
package com.fennotro.accessmanagement.ui.signupScreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.widgets.PasswordTextField
import com.fennotro.dsm.widgets.RoundedEmailTextField
import com.fennotro.dsm.widgets.RoundedEmailTextFieldWithClickableErrorMessage
import com.fennotro.dsm.widgets.RoundedTextField
import com.fennotro.feature.accessmanagement.R
import kotlinx.coroutines.CoroutineScope

/**
 * Content lambda for the SignUp LazyColumn items: renders the title,
 * subtitle or input field that matches each item.
 */
class SignUpItemContent(
    private val items: List<Any>,
    private val isDeferredSignUp: Boolean,
    private val viewModel: SignUpScreenViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val navController: NavController
) {
    /**
     * itemScope is not used; index both selects the marker and is passed to the email,
     * confirm-email and password focus handlers. items must have an entry at every index the list
     * asks for, because items[index] throws IndexOutOfBoundsException otherwise.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Markers are matched by equality against TITLE, SUBTITLE and the field constants, so each
        // constant picks one branch and any other value falls to else.
        when (items[index]) {
            // Only the text depends on isDeferredSignUp; the padding, the line height and the
            // headlineMedium style stay the same for both headings.
            TITLE -> Text(
                text = if (isDeferredSignUp) {
                    stringResource(R.string.create_an_account_deferred_sign_up_title)
                } else {
                    stringResource(R.string.create_an_account)
                },
                modifier = Modifier
                    .padding(top = 61.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                lineHeight = 29.sp,
                style = MaterialTheme.typography.headlineMedium
            )

            // The gray color, the 24.sp line height and weight 400 are passed as Text parameters,
            // so they override the matching values in bodyLarge.
            SUBTITLE -> Text(
                text = if (isDeferredSignUp) {
                    stringResource(R.string.create_an_account_deferred_sign_up_subtitle)
                } else {
                    stringResource(R.string.your_home_for_help)
                },
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .focusRequester(FocusRequester.Default)
                    .wrapContentHeight(),
                color = FennoTroLightGray,
                lineHeight = 24.sp,
                fontWeight = FontWeight(400),
                style = MaterialTheme.typography.bodyLarge
            )

            // The error state is the negation of isFirstNameValid, so the message shows while the
            // name is invalid, and FirstNameChangeHandler receives each edit. Only this field adds
            // 32.dp of top padding, which separates the inputs from the subtitle.
            FIRST_NAME_FIELD -> RoundedTextField(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onFocusEvent(FirstNameFocusHandler(viewModel, scope, listState)),
                color = viewModel.getBorderColor(FIRST_NAME_FIELD),
                isError = !viewModel.isFirstNameValid,
                errorMessage = stringResource(R.string.first_name_invalid_characters),
                field = viewModel.firstName,
                label = stringResource(R.string.first_name_label),
                imeAction = ImeAction.Next,
                maxLines = 1,
                function = FirstNameChangeHandler(viewModel)
            )

            // Works like the first-name field, with its own validity flag, messages and handlers,
            // but adds no top padding of its own.
            LAST_NAME_FIELD -> RoundedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onFocusEvent(LastNameFocusHandler(viewModel, scope, listState)),
                color = viewModel.getBorderColor(LAST_NAME_FIELD),
                isError = !viewModel.isLastNameValid,
                errorMessage = stringResource(R.string.last_name_invalid_characters),
                field = viewModel.lastName,
                label = stringResource(R.string.last_name_label),
                imeAction = ImeAction.Next,
                maxLines = 1,
                function = LastNameChangeHandler(viewModel)
            )

            // Email listens with onFocusChanged, which runs only when focus actually changes,
            // while the name fields use onFocusEvent, which runs on every focus event. The error
            // text is resolved from the resource id held in emailErrorMessage, and the current
            // value of emailAlreadyTaken is passed as emailError. EmailClickHandler holds the
            // NavController and handles taps on the error message.
            EMAIL_FIELD -> RoundedEmailTextFieldWithClickableErrorMessage(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = dimensionResource(R.dimen.layout_margin_medium))
                    .onFocusChanged(
                        EmailFocusHandler(
                            viewModel = viewModel,
                            scope = scope,
                            listState = listState,
                            index = index
                        )
                    ),
                field = viewModel.email,
                isMaterialEmailPattern = viewModel.isEmailValid,
                color = viewModel.getBorderColor(EMAIL_FIELD),
                label = stringResource(R.string.email_address),
                errorMessage = stringResource(viewModel.emailErrorMessage),
                emailError = viewModel.emailAlreadyTaken.value,
                clickableErrorMessage = EmailClickHandler(navController)
            )

            // isConfirmEmailValid is passed as isMaterialEmailPattern, and the error text is
            // always the mismatch message. Unlike the email field, this one has no taken-address
            // flag and no clickable error.
            CONFIRM_EMAIL_FIELD -> RoundedEmailTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = dimensionResource(R.dimen.layout_margin_medium))
                    .onFocusChanged(
                        ConfirmEmailFocusHandler(
                            viewModel = viewModel,
                            scope = scope,
                            listState = listState,
                            index = index
                        )
                    ),
                color = viewModel.getBorderColor(CONFIRM_EMAIL_FIELD),
                field = viewModel.confirmEmail,
                isMaterialEmailPattern = viewModel.isConfirmEmailValid,
                label = stringResource(R.string.confirm_email_address),
                errorMessage = stringResource(R.string.email_addresses_do_not_match)
            )

            // This branch emits two composables, so a block groups the field and its trailing
            // spacer.
            PASSWORD_FIELD -> {
                // isPasswordVisible is fixed to false, and the error state is the negation of
                // isPasswordValid.
                PasswordTextField(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.layout_margin_medium))
                        .onFocusChanged(
                            PasswordFocusHandler(
                                viewModel = viewModel,
                                scope = scope,
                                listState = listState,
                                index = index
                            )
                        ),
                    color = viewModel.getBorderColor(PASSWORD_FIELD),
                    isError = !viewModel.isPasswordValid,
                    errorMessage = stringResource(R.string.please_enter_valid_password),
                    field = viewModel.password,
                    isPasswordVisible = false,
                    label = stringResource(id = R.string.password)
                )
                // Adds the medium layout margin as empty space after the password field.
                Spacer(modifier = Modifier.size(dimensionResource(R.dimen.layout_margin_medium)))
            }

            else -> Unit
        }
    }
}
