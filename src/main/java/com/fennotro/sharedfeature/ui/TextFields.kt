/*
 * Provides styled Compose text inputs for passwords, plain text or email, one-time codes and phone
 * numbers, plus a red warning row used under fields. The caller owns each field's value: password
 * and text fields report edits through a callback, while the phone field writes straight into a
 * MutableState the caller passes in. Error state flows in as State or MutableState and drives
 * border, digit-underline and warning colours. The one-time-code field draws its own digit boxes
 * through the private CharView instead of showing the raw text. The phone field checks every edit
 * against a per-country-code regex from phoneNumberPatterns.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroRed

/**
 * Mask character handed to PasswordVisualTransformation, so hidden passwords show one of these per
 * typed character.
 */
const val BIG_DOT_MASK = '\u25CF'

/**
 * Keyed by the dialling code without the plus sign, which PhoneNumberTextField looks up through
 * CountryModel.countryNumber; each regex allows the code with a leading plus as an optional
 * prefix. Example for "44": "7123456789" and "+447123456789" both match, but "712345678" is one
 * digit short and fails.
 */
val phoneNumberPatterns = mapOf(
    "1" to "^(\\+1)?[2-9]\\d{2}[2-9](?!11)\\d{6}$", // USA, Canada, and most English-speaking Caribbean nations
    "44" to "^(\\+44)?7\\d{9}$", // United Kingdom
    "61" to "^(\\+61)?[1-9]\\d{8}$", // Australia
    "43" to "^(\\+43)?[1-9]\\d{9}$", // Austria
    "32" to "^(\\+32)?[1-9]\\d{8}$", // Belgium
    "45" to "^(\\+45)?[1-9]\\d{7}$", // Denmark
    "358" to "^(\\+358)?[1-9]\\d{8}$", // Finland
    "33" to "^(\\+33)?[1-9]\\d{8}$", // France
    "49" to "^(\\+49)?[1-9]\\d{9}$", // Germany
    "353" to "^(\\+353)?[1-9]\\d{8}$", // Ireland
    "39" to "^(\\+39)?[1-9]\\d{9}$", // Italy
    "352" to "^(\\+352)?[1-9]\\d{8}$", // Luxembourg
    "31" to "^(\\+31)?[1-9]\\d{8}$", // Netherlands
    "47" to "^(\\+47)?[1-9]\\d{7}$", // Norway
    "351" to "^(\\+351)?[1-9]\\d{8}$", // Portugal
    "34" to "^(\\+34)?[1-9]\\d{8}$", // Spain
    "46" to "^(\\+46)?[1-9]\\d{8}$", // Sweden
    "41" to "^(\\+41)?[1-9]\\d{8}$" // Switzerland

)

/**
 * The caller must feed each edit from valueState back into value, or the field will not change.
 * The component never clears error itself; it only calls onErrorStateChange on an edit while error
 * is true, so the caller decides when to reset it.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier,
    valueState: (String) -> Unit,
    value: String,
    label: String,
    imeAction: ImeAction = ImeAction.Default,
    error: MutableState<Boolean> = mutableStateOf(false),
    onErrorStateChange: () -> Unit
) {

    // Kept in remember so the show or hide toggle survives recomposition; it starts hidden.
    var passwordVisible by remember { mutableStateOf(false) }

    // The icon picks its drawable from the same flag that chooses the visual transformation, so
    // the icon always matches whether the text is masked.
    val icon = if (passwordVisible)
        painterResource(id = R.drawable.design_ic_visibility)
    else
        painterResource(id = R.drawable.design_ic_visibility_off)
    Column {
        OutlinedTextField(value = value,
            onValueChange = {
                if(error.value) onErrorStateChange()
                valueState(it)
            },
            modifier = modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyLarge,
            label = { Text(text = label) },
            trailingIcon = {
                IconButton(onClick = {
                    passwordVisible = !passwordVisible
                }) {
                    PasswordVisibilityIcon(icon)
                }
            },
            visualTransformation = if (passwordVisible) {
                // Visible mode shows the raw text; only the display changes, and the value passed
                // to valueState is the typed text in both modes.
                VisualTransformation.None
            } else {
                PasswordVisualTransformation(BIG_DOT_MASK)
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
            singleLine = true,
            shape = RoundedCornerShape(25),
            colors = OutlinedTextFieldDefaults.colors(
                focusedPlaceholderColor = FennoTroLightGray,
                unfocusedPlaceholderColor = FennoTroLightGray,
                cursorColor = FennoTroBlack,
                focusedLabelColor = FennoTroLightGray,
                unfocusedLabelColor = FennoTroLightGray,
                focusedBorderColor = if (error.value) FennoTroRed else FennoTroGreen,
                unfocusedBorderColor = if (error.value) FennoTroRed else FennoTroLightGray,
            ))
    }
}

/**
 * Draws a fixed 48 dp high row with an error icon and red text; long messages wrap inside that
 * height.
 */
@Composable
fun FieldWarning(label: String){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 2.dp,
                top = 5.dp
            )
            .height(48.dp)
    ){
        Icon(painter = painterResource(id = R.drawable.ic_error_et), contentDescription = "Error")
        Text(
            text = label,
            modifier = Modifier
                .padding(
                    start = 5.dp
                )
                .align(Alignment.Top),
            color = Color.Red,
            textAlign = TextAlign.Justify,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Works like PasswordTextField without masking, and adds an inline warning; isEmail only changes
 * the keyboard type and does not validate the text.
 */
@Composable
fun GFMTextField(
    modifier: Modifier,
    valueState: (String) -> Unit,
    value: String,
    label: String,
    imeAction: ImeAction = ImeAction.Default,
    isEmail: Boolean = false,
    error: State<Boolean> = mutableStateOf(false),
    errorMessage: String = "",
    onErrorStateChange: () -> Unit
) {
    Column {
        OutlinedTextField(value = value,
            onValueChange = {
                if(error.value) onErrorStateChange()
                valueState(it)
            },
            modifier = modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyLarge,
            label = { Text(text = label) },
            keyboardOptions = KeyboardOptions(keyboardType = if (isEmail) KeyboardType.Email else KeyboardType.Text, imeAction = imeAction),
            singleLine = true,
            shape = RoundedCornerShape(25),
            colors = OutlinedTextFieldDefaults.colors(
                focusedPlaceholderColor = FennoTroLightGray,
                unfocusedPlaceholderColor = FennoTroLightGray,
                cursorColor = FennoTroBlack,
                focusedLabelColor = FennoTroLightGray,
                unfocusedLabelColor = FennoTroLightGray,
                focusedBorderColor = if (error.value) FennoTroRed else FennoTroGreen,
                unfocusedBorderColor = if (error.value) FennoTroRed else FennoTroLightGray,
            ))
        // Shown only when error is true and errorMessage is not empty, so the default empty
        // message keeps the red border without adding a warning row.
        AnimatedVisibility(
            visible = (error.value && errorMessage.isNotEmpty())
        ) {
            FieldWarning(errorMessage)
        }
    }
}


/***
 * @param otpText; OTP TEXT VALUE
 * @param otpCount; OTP VALUE COUNT HOW MANY TEXT FIELDS TO SHOW
 */
@Composable
fun OTPTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 6,
    onOtpTextChange: (String, Boolean) -> Unit,
    error: MutableState<Boolean> = mutableStateOf(false)
) {
    // Keyed on Unit, so the length check runs once when the field first enters composition; later
    // values of otpText are not checked here.
    LaunchedEffect(Unit) {
        if (otpText.length > otpCount) {
            LoggerKit.log(
                "OtpTextLengthError"
            )
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }

    Column {
        // The selection is rebuilt at otpText.length on every recomposition, so the cursor stays
        // at the end and the user can only add or delete from the end.
        BasicTextField(
            modifier = modifier,
            value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
            onValueChange = {
                if(error.value) error.value = !(error.value)
                if (it.text.length <= otpCount) {
                    // Edits longer than otpCount are dropped without calling back. The Boolean is
                    // true only at full length, for example with otpCount 6 the change from
                    // "12345" to "123456" reports ("123456", true). Any edit, even a dropped one,
                    // first sets error to false.
                    onOtpTextChange.invoke(it.text, it.text.length == otpCount)
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            decorationBox = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,

                    ) {
                    // One CharView per position is drawn from otpText, not from the edit value, so
                    // boxes update only after the caller stores the new text.
                    repeat(otpCount) { index ->
                        CharView(
                            index = index,
                            text = otpText,
                            error = error.value
                        )
                    }
                }
            }
        )
        // Shown below the boxes while error is true; the next edit clears error, which also hides
        // it.
        if(error.value){
            Text(
                text = "Incorrect or expired code",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(17.dp),
                color = Color.Red,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }


}


/**
 * Renders one digit slot, a 43 dp box with a centred character and a 2 dp underline.
 */
@Composable
private fun CharView(
    index: Int,
    text: String,
    error: Boolean = false
) {
    // The focused slot is the first empty one; with text "12", index 2 is focused, and a full code
    // has no focused slot.
    val isFocused = text.length == index
    // Slots at or past the text length are empty; with text "12", index 0 shows "1" and index 3
    // shows nothing.
    val char = when {
        index == text.length -> ""
        index > text.length -> ""
        else -> text[index].toString()
    }
    // Error overrides focus, so every underline turns red while error is true; otherwise the next
    // slot is green and the others neutral.
    val color = if (isFocused) {
        if (error) Color.Red else FennoTroGreen
    }else{
        if (error) Color.Red else FennoTroNeutral4
    }
    Box(
        modifier = Modifier
            .width(43.dp)
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 5.dp, end = 5.dp),
            text = char,
            fontSize = 46.sp,
            textAlign = TextAlign.Center,
            lineHeight = 55.sp,
            style = MaterialTheme.typography.headlineSmall
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            thickness = 2.dp,
            color = color
        )
    }
}

/**
 * The pattern is chosen from countryModel on each recomposition, so changing the country applies
 * the new rule from the next edit on.
 */
@Composable
fun PhoneNumberTextField(
    modifier: Modifier,
    valueState: MutableState<String>,
    label: String,
    imeAction: ImeAction = ImeAction.Default,
    onClick: () -> Unit = {},
    error: MutableState<Boolean> = remember { mutableStateOf(false) },
    countryModel: CountryModel
) {
    val countryNumber = countryModel.countryNumber
    val countryFlag = countryModel.countryFlag
    // A country code missing from phoneNumberPatterns falls back to ".*", which matches any text,
    // so error never turns true for that country.
    val pattern = phoneNumberPatterns[countryNumber] ?: ".*"
    // Only the unfocused border reflects the error; the focused border below is always black.
    val borderColor = if(error.value) FennoTroRed else FennoTroLightGray
    Column {
        OutlinedTextField(value = valueState.value,
            onValueChange = {
                if(it.matches(pattern.toRegex())){
                    error.value = false
                }else{
                    error.value = true
                }
                valueState.value = it
            },
            modifier = modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyLarge,
            label = { Text(text = label) },
            leadingIcon = { IconButton(modifier = Modifier.requiredWidth(56.dp),onClick = onClick) {
                // PhoneNumberFlagContent returns a composable lambda that is called right away to
                // draw the flag inside the button, so a tap on the flag runs onClick.
                PhoneNumberFlagContent(countryFlag).invoke()
            } },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction),
            singleLine = true,
            shape = RoundedCornerShape(25),
            colors = OutlinedTextFieldDefaults.colors(
                focusedPlaceholderColor = FennoTroLightGray,
                unfocusedPlaceholderColor = FennoTroLightGray,
                cursorColor = Color.Black,
                focusedLabelColor = FennoTroLightGray,
                unfocusedLabelColor = FennoTroLightGray,
                focusedBorderColor = Color.Black,
                unfocusedBorderColor = borderColor,
            ))
    }
}

/**
 * Preview with empty values and no-op callbacks; only the OTP field is wired to local state, so it
 * is the only one that reacts to typing.
 */
@Preview
@Composable
fun PreviewTextFields() {
    Column {
        var state by remember {
            mutableStateOf("")
        }
        PasswordTextField(
            modifier = Modifier.padding(16.dp),
            valueState = {

            },
            value = "",
            label = "Password Preview",
            onErrorStateChange = {}
        )
        GFMTextField(
            modifier = Modifier.padding(16.dp),
            valueState = {

            },
            value = "",
            label = "TextField Preview",
            onErrorStateChange = {}
        )
        // Updating state from the callback feeds the text back into otpText, which the OTP field
        // needs before its boxes can show the digits.
        OTPTextField(
            modifier = Modifier.padding(16.dp),
            otpText = state,
            onOtpTextChange = { value, _ ->
                state = value
            }
        )
    }


}
