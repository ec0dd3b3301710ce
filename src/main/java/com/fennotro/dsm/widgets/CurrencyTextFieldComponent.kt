package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.dp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.transformations.CurrencyVisualTransformation

/** A whole-number amount field shown with its currency's grouping; an empty field holds 0. */
@Composable
fun CurrencyTextFieldComponent(
    textFieldValue: MutableState<Int>,
    isoCurrencyCode: String,
    label: String,
    currencySymbol: String,
) {
    OutlinedTextField(
        value = textFieldValue.value.takeIf { it > 0 }?.toString().orEmpty(),
        onValueChange = { text -> textFieldValue.value = text.filter { it.isDigit() }.take(9).toIntOrNull() ?: 0 },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label, fontFamily = GFMFont) },
        prefix = { Text(currencySymbol, fontFamily = GFMFont) },
        // The grouped amount is longer than the digits typed, so the cursor is kept at the end of each.
        visualTransformation = { text ->
            val shown = CurrencyVisualTransformation(isoCurrencyCode).filter(text).text
            TransformedText(shown, object : OffsetMapping {
                override fun originalToTransformed(offset: Int) = shown.length
                override fun transformedToOriginal(offset: Int) = text.length
            })
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        shape = RoundedCornerShape(16.dp),
        singleLine = true,
    )
}
