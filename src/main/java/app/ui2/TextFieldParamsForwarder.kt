/*
 * Returns, without composing it, a composable lambda that calls PasswordField with all twelve
 * arguments. This lets callers pass the field wherever a composable lambda slot is expected.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.PasswordField

// Composes PasswordField again with the same arguments
fun TextFieldParamsForwarder(
    fieldModifier: Modifier,
    emailState: MutableState<String>,
    emailIsValidState: MutableState<Boolean?>,
    textFieldBgELightGray: Color,
    primaryColor: Color,
    textPlaceholderEmail: String,
    enabled: Boolean,
    readOnly: Boolean,
    textColor: Color,
    showKeyboard: Boolean,
    hintText: String,
    showHint: Boolean
) = @Composable {
    // Arguments pass by position, so the order must match PasswordField's parameters; swapping the
    // two Strings or any of the four Booleans would still compile.
    PasswordField(
        fieldModifier,
        emailState,
        emailIsValidState,
        textFieldBgELightGray,
        primaryColor,
        textPlaceholderEmail,
        enabled,
        readOnly,
        textColor,
        showKeyboard,
        hintText,
        showHint
    )
}
