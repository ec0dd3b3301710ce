package com.fennotro.accessmanagement.ui.signupScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.fennotro.common.util.countryUtils.CountryModelFunctions
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.widgets.LabelErrorMessage
import com.fennotro.feature.accessmanagement.R
import com.fennotro.model.Country
import com.fennotro.sharedfeature.ui.GFMTextField
import com.fennotro.sharedfeature.ui.PasswordTextField

// The rows of the sign-up form; each reports its edits to the screen, which keeps the view model.

@Composable
fun EntryFirstNameLastName(
    isDeferredSusi: Boolean,
    firstNameError: Int?,
    firstNameTextChanged: (String) -> Unit,
    firstNameTextFieldOnFocusChanged: (FocusState) -> Unit,
    lastNameTFOnFocusChanged: (FocusState) -> Unit,
    lastNameTextFieldOnValueChanged: (String) -> Unit,
    lastNameError: Int?,
) {
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    Column(Modifier.padding(top = if (isDeferredSusi) 16.dp else 32.dp)) {
        GFMTextField(
            Modifier.fillMaxWidth().onFocusChanged(firstNameTextFieldOnFocusChanged),
            { firstName.value = it; firstNameTextChanged(it) },
            firstName.value,
            stringResource(R.string.first_name_label),
            ImeAction.Next,
            error = mutableStateOf(firstNameError != null),
            errorMessage = firstNameError?.let { stringResource(it) } ?: "",
        ) {}
        GFMTextField(
            Modifier.fillMaxWidth().onFocusChanged(lastNameTFOnFocusChanged),
            { lastName.value = it; lastNameTextFieldOnValueChanged(it) },
            lastName.value,
            stringResource(R.string.last_name_label),
            ImeAction.Next,
            error = mutableStateOf(lastNameError != null),
            errorMessage = lastNameError?.let { stringResource(it) } ?: "",
        ) {}
    }
}

@Composable
fun EntryEmailAddress(emailTextFieldOnValueChanged: (String) -> Unit, emailErrorText: String) {
    val email = remember { mutableStateOf("") }
    GFMTextField(
        Modifier.fillMaxWidth().padding(top = 16.dp),
        { email.value = it; emailTextFieldOnValueChanged(it) },
        email.value,
        stringResource(R.string.email_address),
        ImeAction.Next,
        isEmail = true,
        error = mutableStateOf(emailErrorText.isNotEmpty()),
        errorMessage = emailErrorText,
    ) {}
}

@Composable
fun EntryPhoneNumber(phoneNumberOnValueChanged: (String) -> Unit) {
    val phone = remember { mutableStateOf("") }
    GFMTextField(
        Modifier.fillMaxWidth().padding(top = 16.dp),
        { phone.value = it; phoneNumberOnValueChanged(it) },
        phone.value,
        stringResource(R.string.phone_number),
        ImeAction.Next,
    ) {}
}

@Composable
fun EntrySetPassword(
    passwordText: String,
    showPassword: Boolean,
    passwordTextOnValueChanged: (String) -> Unit,
    updateVisibility: () -> Unit,
    errorMessage: Int?,
    passwordTextOnFocusChanged: (FocusState) -> Unit,
) {
    PasswordTextField(
        Modifier.fillMaxWidth().padding(top = 16.dp).onFocusChanged(passwordTextOnFocusChanged),
        passwordTextOnValueChanged,
        passwordText,
        stringResource(R.string.password),
        ImeAction.Next,
        error = mutableStateOf(errorMessage != null),
    ) {}
    errorMessage?.let { LabelErrorMessage(stringResource(it)) }
}

@Composable
fun EntryDateOfBirth(dateOfBirth: String, onValueChange: (String) -> Unit, errorMessage: Int?) {
    GFMTextField(
        Modifier.fillMaxWidth().padding(top = 16.dp),
        onValueChange,
        dateOfBirth,
        stringResource(R.string.dob),
        ImeAction.Next,
        error = mutableStateOf(errorMessage != null),
        errorMessage = errorMessage?.let { stringResource(it) } ?: "",
    ) {}
}

/** The calling code picked from the country list. */
@Composable
fun EntryCountryPhoneCode(onCountryChanged: (Country) -> Unit) {
    val context = LocalContext.current
    val countries = remember { CountryModelFunctions().createHardCodeArray(context) }
    val expanded = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf("") }
    Text(
        text = selected.value.ifEmpty { stringResource(R.string.country) },
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).clickable { expanded.value = true },
    )
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        countries.forEach { country ->
            DropdownMenuItem(
                text = { Text("${country.countryName} (+${country.countryNumber})") },
                onClick = {
                    expanded.value = false
                    selected.value = "${country.countryName} (+${country.countryNumber})"
                    onCountryChanged(Country(country.countryCode, country.countryNumber, country.countryName))
                },
            )
        }
    }
}

@Composable
fun ErrorText(message: String) {
    LabelErrorMessage(message)
}

@Composable
fun AlreadyHaveAnAccount(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.already_have_an_account_sign_in),
        color = FennoTroGreen,
        modifier = Modifier.padding(top = 24.dp).clickable(onClick = onClick),
    )
}
