/*
 * Returns, without composing it, a composable lambda that calls EmailTextField with all ten
 * arguments. This lets callers hand the field to any slot that expects a composable lambda.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.EmailTextField

// Composes EmailTextField again with the same arguments
fun TextFieldForwarder(
    modifier: Modifier,
    emailState: MutableState<String>,
    emailIsValidState: MutableState<Boolean?>,
    visibilityImeEffect: Boolean,
    textFieldBgELightGray: Color,
    primaryColor: Color,
    textColor: Color,
    label: String,
    passwordVisibility: Boolean,
    placeholder: String
) = @Composable {
    // Arguments pass by position, so this order must match EmailTextField's parameters; swapping
    // two same-typed values, such as the three Colors, would still compile.
    EmailTextField(
        modifier,
        emailState,
        emailIsValidState,
        visibilityImeEffect,
        textFieldBgELightGray,
        primaryColor,
        textColor,
        label,
        passwordVisibility,
        placeholder
    )
}
