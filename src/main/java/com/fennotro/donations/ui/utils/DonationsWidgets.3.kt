package com.fennotro.donations.ui.utils

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.dsm.widgets.formatNumber

// Currency input field with focus handling, keyboard actions and a trailing currency label.
@Composable
fun DonationsCurrencyTextField(
    updateTextField: MutableState<Int>,
    currency: String
) {
    // Local text state survives recomposition; the numeric amount is mirrored in updateTextField.
    val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }
    val focusListener = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // A positive shared amount replaces the local text on every recomposition, while zero or below
    // leaves whatever the user typed.
    if (updateTextField.value > 0) {
        val amount = formatNumber(updateTextField.value.toString()).toString()
        // Selection and composition both collapse to the end so the caret sits after the last
        // character.
        textFieldValue.value = TextFieldValue(amount, TextRange(amount.length), TextRange(amount.length))
    }

    // When onValueChange rejects input (a non-digit, more than 10 characters, or above the cap),
    // it leaves the value untouched, so that keystroke is dropped.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, FennoTroNeutral, RoundedCornerShape(dimensionResource(R.dimen.layout_margin_medium)))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.layout_margin_medium)))
            .onFocusChanged {
                // Focus is tracked only to size the label below.
                focusListener.value = it.isFocused
            },
        value = textFieldValue.value,
        onValueChange = { newTextFieldValue ->
            // Strip the currency formatting and accept digits only, up to 1,000,000,000
            val filteredString = newTextFieldValue.text.replace("$", "").replace(",", "")
            val amount = filteredString.ifEmpty { "0" }
            if (TextUtils.isDigitsOnly(amount) && amount.length <= 10 && amount.toLong() <= 1000000000L) {
                // An empty edit keeps the field empty rather than showing "$0", even though amount
                // falls back to "0".
                val formattedAmount = if (newTextFieldValue.text.isNotEmpty()) "$" + formatNumber(amount) else ""
                // Reformatting changes the text length, so the caret is moved to the new end so
                // that typing keeps appending.
                textFieldValue.value = TextFieldValue(
                    formattedAmount, TextRange(formattedAmount.length),
                    TextRange(formattedAmount.length))
                // Typing only "$" or clearing the field stores 0, so the re-seed above is skipped
                // and the field can stay empty. toInt() cannot overflow because the cap of
                // 1,000,000,000 is below Int.MAX_VALUE (2,147,483,647).
                updateTextField.value = if (newTextFieldValue.text != "$" && newTextFieldValue.text.isNotEmpty()) amount.toInt() else 0
            }
        },
        textStyle = TextStyle(
            color = FennoTroBlack,
            fontSize = 16.sp,
            fontFamily = GFMFont
        ),
        colors = TextFieldDefaults.colors().copy(
            focusedContainerColor = FennoTroWhite,
            unfocusedContainerColor = FennoTroWhite,
            disabledContainerColor = FennoTroWhite,
            focusedIndicatorColor = Color.Transparent,
        ),
        label = {
            SubtitleComponent(
                text = stringResource(R.string.donation_amount),
                color = FennoTroLightGray,
                padding = 0.dp,
                fontSize = when {
                    // The label is large only while unfocused and empty, acting as a placeholder,
                    // and shrinks otherwise.
                    !focusListener.value && textFieldValue.value.text.isEmpty() -> 16.sp
                    else -> 12.sp
                },
                textAlign = TextAlign.Center
            )
        },
        trailingIcon = {
            Box(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.layout_margin_large))
                    .width(45.dp)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = dimensionResource(R.dimen.layout_margin_small),
                        bottom = 0.dp)
                    .background(
                        color = FennoTroGray5,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.layout_margin_medium))
                    )
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.layout_margin_medium))),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SubtitleComponent(
                        text = currency,
                        color = FennoTroBlack,
                        fontWeight = FontWeight.Bold,
                        padding = 0.dp,
                        fontSize = 14.sp
                    )
                }
            }
        },
        leadingIcon = {},
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
            }
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,

        ))
}
