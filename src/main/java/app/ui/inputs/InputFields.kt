/*
 * Compose text inputs that share one error-display pattern: the caller owns the value and a
 * boolean error flag, each field reports edits through callbacks, and while the flag is set the
 * border switches to the error colour. The generic and password fields leave clearing the flag to
 * the caller by calling onErrorStateChange on the first edit after an error. The phone field sets
 * its own flag on each edit by matching the text against the pattern chosen from
 * phoneRegexByCountry by the country's number. The code entry draws its own digit cells, caps
 * input at otpLength and tells the caller when the code is complete.
 */
package app.ui.inputs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.R
import app.autofill.autofill
import app.popup.ColorPalette
import com.fennotro.common.util.countryUtils.CountryModel

/**
 * Keys are looked up with CountryModel.countryNumber in phoneNumberField. Each pattern allows an
 * optional plus-and-prefix, then a fixed count of national digits with no spaces or separators.
 * For example, under "44" both "7123456789" and "+447123456789" match (a 7 then nine digits),
 * while "07123456789" fails because of the leading 0. The "1" pattern also uses a lookahead that
 * rejects "11" right after the fourth digit.
 */
val phoneRegexByCountry = mapOf(
    "1" to """^(\+1)?[2-9]\d{2}[2-9](?!11)\d{6}$""",
    "44" to """^(\+44)?7\d{9}$""",
    "61" to """^(\+61)?[1-9]\d{8}$""",
    "43" to """^(\+43)?[1-9]\d{9}$""",
    "32" to """^(\+32)?[1-9]\d{8}$""",
    "45" to """^(\+45)?[1-9]\d{7}$""",
    "358" to """^(\+358)?[1-9]\d{8}$""",
    "33" to """^(\+33)?[1-9]\d{8}$""",
    "49" to """^(\+49)?[1-9]\d{9}$""",
    "353" to """^(\+353)?[1-9]\d{8}$""",
    "39" to """^(\+39)?[1-9]\d{9}$""",
    "352" to """^(\+352)?[1-9]\d{8}$""",
    "31" to """^(\+31)?[1-9]\d{8}$""",
    "47" to """^(\+47)?[1-9]\d{7}$""",
    "351" to """^(\+351)?[1-9]\d{8}$""",
    "34" to """^(\+34)?[1-9]\d{8}$""",
    "46" to """^(\+46)?[1-9]\d{8}$""",
    "41" to """^(\+41)?[1-9]\d{8}$""",
)

/**
 * Draws an error line: an icon and red text in a row of fixed 48dp height, so longer text may be
 * clipped.
 */
@Composable
fun labelWithIcon(label: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 2.dp, top = 5.dp)
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the text.
        Icon(
            painter = painterResource(R.drawable.exclamation),
            contentDescription = null,
        )
        Text(
            text = label,
            color = Color.Red,
            textAlign = TextAlign.Justify,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .padding(start = 5.dp)
                .align(Alignment.Top),
        )
    }
}

/**
 * The field is controlled: it shows only what the caller passes as value, so the valueState
 * callback must feed the new text back or typing has no effect. errorState is only read here,
 * never written.
 */
@Composable
fun outlinedInputField(
    modifier: Modifier,
    valueState: (String) -> Unit,
    value: String,
    label: String,
    imeAction: ImeAction = ImeAction.Default,
    isPassword: Boolean = false,
    errorState: MutableState<Boolean> = mutableStateOf(false),
    errorMessage: String = "", // shown below the field while the error state is set
    onErrorStateChange: () -> Unit,
) {
    Column {
        // On an edit made while the flag is set, onErrorStateChange runs before valueState, so the
        // caller can clear the error in time for the new text. isPassword only picks the keyboard
        // type; the text is still shown as typed.
        OutlinedTextField(
            value = value,
            onValueChange = {
                if (errorState.value) onErrorStateChange()
                valueState(it)
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
                imeAction = imeAction,
            ),
            singleLine = true,
            shape = RoundedCornerShape(25),
            modifier = modifier
                .fillMaxWidth(),
            label = { Text(label) },
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = ColorPalette.primary,
                focusedBorderColor = if (errorState.value) ColorPalette.error else ColorPalette.outline,
                unfocusedBorderColor = if (errorState.value) ColorPalette.error else ColorPalette.onSurface,
                focusedLabelColor = ColorPalette.onSurface,
                unfocusedLabelColor = ColorPalette.onSurface,
                focusedPlaceholderColor = ColorPalette.onSurface,
                unfocusedPlaceholderColor = ColorPalette.onSurface,
            ),
            textStyle = MaterialTheme.typography.bodyLarge,
        )
        // The message needs both the flag and non-empty text, so with the default empty message an
        // error only turns the border red.
        AnimatedVisibility(visible = errorState.value && errorMessage.isNotEmpty()) {
            Text(
                text = errorMessage,
                color = ColorPalette.error,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * otpState is the error flag: setting it turns every cell's underline red and shows the error
 * text, and any accepted edit clears it.
 */
@Composable
fun otpInput(
    modifier: Modifier = Modifier,
    otpText: String,
    otpLength: Int = 6,
    onOtpTextChange: (String, Boolean) -> Unit,
    otpState: MutableState<Boolean> = mutableStateOf(false),
) {
    // Keyed on Unit, this runs once on first composition: an initial otpText longer than otpLength
    // throws IllegalArgumentException. Later values are not rechecked here.
    LaunchedEffect(Unit) {
        require(otpText.length <= otpLength)
    }
    Column {
        // The value is rebuilt from otpText on each recomposition with the cursor at the end, so
        // the cursor always sits after the last digit. An edit that would exceed otpLength is
        // dropped without a callback, so the old text stays.
        BasicTextField(
            value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
            onValueChange = {
                if (it.text.length <= otpLength) {
                    // Clearing the flag before the callback lets a retyped code show neutral cells
                    // right away.
                    otpState.value = false
                    // The flag is true only at exactly otpLength, e.g. on the sixth digit of a
                    // six-digit code; a later deletion reports false again.
                    onOtpTextChange(it.text, it.text.length == otpLength)
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword
            ),
            modifier = modifier,
            decorationBox = {
                Row {
                    // The decoration lambda never calls its inner text field, so only these cells
                    // are drawn: one per position, each reading its character from otpText.
                    repeat(otpLength) { index ->
                        otpDigitCell(index = index, otpText = otpText, focused = otpState.value)
                    }
                }
            }
        )
        // The message shows until the next accepted edit resets the flag.
        if (otpState.value)
            Text(
                text = "Incorrect or expired code",
                color = Color.Red,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(17.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
    }
}

/**
 * Same controlled, caller-cleared error contract as outlinedInputField, with a show/hide toggle
 * held locally. The toggle survives recomposition but not removal of the field.
 */
@Composable
fun passwordField(
    modifier: Modifier,
    valueState: (String) -> Unit,
    value: String,
    label: String,
    imeAction: ImeAction = ImeAction.Default,
    passwordState: MutableState<Boolean> = mutableStateOf(false),
    onErrorStateChange: () -> Unit
) {
    // whether the password is shown in plain text
    val passwordVisible = remember { mutableStateOf(false) }
    // The open-eye icon is shown while the text is visible, and the slashed eye while it is
    // masked.
    val passwordIcon = if (passwordVisible.value) {
        painterResource(R.drawable.eye)
    } else {
        painterResource(R.drawable.eye_slash)
    }
    // Autofill passes its value straight to valueState, without calling onErrorStateChange, unlike
    // a typed edit.
    Column {
        OutlinedTextField(
            value = value,
            onValueChange = {
                if (passwordState.value) onErrorStateChange()
                valueState(it)
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = imeAction
            ),
            visualTransformation = if (passwordVisible.value) VisualTransformation.None
                else PasswordVisualTransformation(),
            trailingIcon = {
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    // The icon has no contentDescription, so the toggle button has no spoken
                    // label.
                    Icon(
                        painter = passwordIcon,
                        contentDescription = null
                    )
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .autofill(listOf(AutofillType.Password)) { valueState(it) },
            label = { Text(label) },
            singleLine = true,
            shape = RoundedCornerShape(25),
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = ColorPalette.primary,
                focusedBorderColor = if (passwordState.value) ColorPalette.error else ColorPalette.outline,
                unfocusedBorderColor = if (passwordState.value) ColorPalette.error else ColorPalette.onSurface,
                focusedLabelColor = ColorPalette.onSurface,
                unfocusedLabelColor = ColorPalette.onSurface,
                focusedPlaceholderColor = ColorPalette.onSurface,
                unfocusedPlaceholderColor = ColorPalette.onSurface,
            ),
            textStyle = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * The field writes valueState and errorState directly, so no callback is needed to keep the text.
 * A remembered local flag is used when the caller passes none.
 */
@Composable
fun phoneNumberField(
    modifier: Modifier,
    valueState: MutableState<String>,
    label: String,
    imeAction: ImeAction = ImeAction.Default,
    onErrorStateChange: () -> Unit = {},
    errorState: MutableState<Boolean> = remember { mutableStateOf(false) },
    countryModel: CountryModel,
) {
    // countryNumber is both the lookup key for the pattern and the source of the flag text shown
    // in the leading slot.
    val countryPrefix = countryModel.countryNumber
    val flag = countryModel.countryFlag
    // A missing key falls back to ".*", which matches any text, so the error flag then never turns
    // on.
    val validatePhone = phoneRegexByCountry[countryPrefix] ?: ".*" // fallback: any
    // Only the unfocused border reflects the error; while focused, the border is always black.
    val borderColor = if (errorState.value) ColorPalette.error else ColorPalette.onSurface
    Column {
        // The error is recomputed on every edit, so clearing the field sets it (an empty string
        // matches none of the patterns). Tapping the flag text calls onErrorStateChange.
        OutlinedTextField(
            value = valueState.value,
            onValueChange = {
                valueState.value = it
                errorState.value = !it.matches(Regex(validatePhone))
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction
            ),
            modifier = modifier
                .fillMaxWidth()
                .autofill(listOf(AutofillType.PhoneNumberNational)) {
                    // Autofilled numbers get the same validation as typed ones, so an autofilled
                    // value that includes a country prefix or spaces is flagged unless it fits the
                    // pattern.
                    valueState.value = it
                    errorState.value = !it.matches(Regex(validatePhone))
                },
            label = { Text(label) },
            leadingIcon = {
                Text(
                    text = flag,
                    modifier = Modifier.clickable { onErrorStateChange() }
                )
            },
            singleLine = true,
            shape = RoundedCornerShape(25),
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = Color.Black,
                focusedBorderColor = Color.Black,
                unfocusedBorderColor = borderColor,
                focusedLabelColor = ColorPalette.onSurface,
                unfocusedLabelColor = ColorPalette.onSurface,
                focusedPlaceholderColor = ColorPalette.onSurface,
                unfocusedPlaceholderColor = ColorPalette.onSurface,
            ),
            textStyle = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Draws the cell at position index of a code entry. The focused argument is the caller's error
 * flag, not keyboard focus.
 */
@Composable
fun otpDigitCell(
    index: Int,
    otpText: String,
    focused: Boolean = false,
) {
    // The current cell is the one the next digit goes into, e.g. with otpText "12" it is index 2.
    val isCurrent = otpText.length == index
    // Cells at or past the text length are blank, and earlier cells show their digit; this also
    // keeps otpText[index] in range.
    val char = when {
        index == otpText.length -> ""
        index > otpText.length -> ""
        else -> otpText[index].toString()
    }
    // The error flag overrides all colours with red. Otherwise the current cell is outlined and
    // the rest are inactive.
    val borderColor = if (isCurrent) {
        if (focused) Color.Red else ColorPalette.outline
    } else {
        if (focused) Color.Red else ColorPalette.inactive
    }

    // The fixed 43dp box sets each cell's width, so the row's width grows with otpLength.
    Box(
        modifier = Modifier
            .size(43.dp)
    ) {
        // The explicit fontSize and lineHeight override those in the headlineSmall style.
        Text(
            text = char,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 5.dp, end = 5.dp),
            fontSize = 46.sp,
            lineHeight = 55.sp,
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        // The underline is the cell's only border, drawn along the box's bottom edge in the colour
        // chosen above.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            thickness = 2.dp,
            color = borderColor
        )
    }
}
