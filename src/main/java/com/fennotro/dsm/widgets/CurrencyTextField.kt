/*
 * Compose text field for a whole currency amount held as an Int in caller-owned state. Typed input
 * is reduced to its digits and parsed back into that state, while CurrencyVisualTransformation
 * formats the display for the given ISO code.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.fennotro.dsm.transformations.CurrencyVisualTransformation

/**
 * A whole-amount field: [textFieldValue] holds the amount in units of [isoCurrencyCode], typed as
 * digits and shown with thousands separators after [currencySymbol]. 0 shows as an empty field.
 */
@Composable
fun CurrencyTextFieldComponent(
    textFieldValue: MutableState<Int>,
    isoCurrencyCode: String,
    label: String,
    currencySymbol: String,
) {
    // Example: typing "1,2a5" keeps "125"; deleting every digit stores 0; a run too long for an
    // Int, such as "99999999999", fails toIntOrNull and keeps the previous value.
    OutlinedTextField(
        value = if (textFieldValue.value == 0) "" else textFieldValue.value.toString(),
        onValueChange = { text ->
            val digits = text.filter(Char::isDigit)
            textFieldValue.value = if (digits.isEmpty()) 0 else digits.toIntOrNull() ?: textFieldValue.value
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        prefix = { Text(currencySymbol) },
        visualTransformation = CurrencyVisualTransformation(isoCurrencyCode),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
}
