package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import theme.AppFontFamily
import com.fennotro.dsm.theme.GFMFont


// Placeholder label of a text field: large while the field is unfocused and empty, small otherwise
fun PlaceholderTextContent(
    placeholder: String,
    isFocused: MutableState<Boolean>,
    text: MutableState<String>,
    contentColor: Color
) = @Composable {
    // Large 16.sp only while unfocused and empty; focusing an empty field, or typing into it,
    // shrinks it to 12.sp.
    val fontSize = if (!isFocused.value && text.value.isEmpty()) 16.sp else 12.sp
    Text(
        text = placeholder,
        color = contentColor,
        fontSize = fontSize,
        fontFamily = GFMFont
    )
}

// Same label for a field whose text is passed as a plain string
fun PlaceholderTextContent(
    isFocused: MutableState<Boolean>,
    text: String,
    placeholder: String,
    contentColor: Color
) = @Composable {
    // Only focus is read as state here; the text is fixed when this lambda is built, so new text
    // needs a new call.
    val fontSize = if (!isFocused.value && text.isEmpty()) 16.sp else 12.sp
    Text(
        text = placeholder,
        color = contentColor,
        fontSize = fontSize,
        fontFamily = GFMFont
    )
}
