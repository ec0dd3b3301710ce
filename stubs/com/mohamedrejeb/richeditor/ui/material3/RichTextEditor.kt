// Stand-in for richeditor-compose's Material 3 editor (the library is not served): a TextField showing the state's styled text.
package com.mohamedrejeb.richeditor.ui.material3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.mohamedrejeb.richeditor.model.RichTextState

class RichTextEditorColors internal constructor(internal val textFieldColors: TextFieldColors)

object RichTextEditorDefaults {
    @Composable
    fun richTextEditorColors(
        textColor: Color = Color.Unspecified,
        containerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified,
        unfocusedIndicatorColor: Color = Color.Unspecified,
        disabledIndicatorColor: Color = Color.Unspecified,
        errorIndicatorColor: Color = Color.Unspecified,
    ) = RichTextEditorColors(
        TextFieldDefaults.colors(
            focusedTextColor = textColor,
            unfocusedTextColor = textColor,
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            disabledContainerColor = containerColor,
            cursorColor = cursorColor,
            focusedIndicatorColor = focusedIndicatorColor,
            unfocusedIndicatorColor = unfocusedIndicatorColor,
            disabledIndicatorColor = disabledIndicatorColor,
            errorIndicatorColor = errorIndicatorColor,
        )
    )
}

@Composable
fun RichTextEditor(
    state: RichTextState,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    colors: RichTextEditorColors = RichTextEditorDefaults.richTextEditorColors(),
    placeholder: @Composable (() -> Unit)? = null,
    readOnly: Boolean = false,
) {
    TextField(
        value = state.textFieldValue,
        onValueChange = state::onTextFieldValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        placeholder = placeholder,
        colors = colors.textFieldColors,
    )
}
