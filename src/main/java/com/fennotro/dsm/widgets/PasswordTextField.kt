/*
 * Compose password field bound to caller-owned string state, with a local show/hide flag driving
 * both the visual transformation and the trailing icon. The flag is remembered, so it survives
 * recomposition but returns to hidden when the field leaves composition and comes back. The error
 * flag feeds both the Material error state and the explicit border colours.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroRed

/**
 * A masked password field writing into [passwordText]; the trailing icon shows or hides the text,
 * and [isError] draws the border red.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    placeholder: String,
    passwordText: MutableState<String>,
    isError: Boolean = false,
) {
    // Starts false, so the text is masked until the toggle is used.
    val visible = remember { mutableStateOf(false) }
    // The border colours are set explicitly: red whether focused or not when isError is true, and
    // otherwise green when focused and light grey when unfocused.
    OutlinedTextField(
        value = passwordText.value,
        onValueChange = { passwordText.value = it },
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        trailingIcon = {
            IconButton(onClick = PasswordVisibilityToggle(visible)) {
                // The icon resource follows the same flag that picks the transformation, and the
                // click handler is built from that same state.
                PasswordVisibilityIcon(painterResource(if (visible.value) R.drawable.design_ic_visibility else R.drawable.design_ic_visibility_off))
            }
        },
        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
        isError = isError,
        shape = RoundedCornerShape(25),
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FennoTroBlack,
            focusedBorderColor = if (isError) FennoTroRed else FennoTroGreen,
            unfocusedBorderColor = if (isError) FennoTroRed else FennoTroLightGray,
        ),
    )
}
