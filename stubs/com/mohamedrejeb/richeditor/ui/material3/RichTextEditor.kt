// Stand-in for compose-rich-editor's Material 3 RichTextEditor (no registry serves the library): a TextField over the RichTextState.
package com.mohamedrejeb.richeditor.ui.material3

import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.mohamedrejeb.richeditor.model.RichTextState

@Composable
fun RichTextEditor(
    state: RichTextState,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: @Composable (() -> Unit)? = null,
    colors: TextFieldColors = RichTextEditorDefaults.richTextEditorColors(),
) {
    TextField(
        value = state.textFieldValue,
        onValueChange = state::onTextFieldValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        placeholder = placeholder,
        colors = colors,
    )
}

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
    ): TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        cursorColor = cursorColor,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        disabledIndicatorColor = disabledIndicatorColor,
        errorIndicatorColor = errorIndicatorColor,
    )
}
