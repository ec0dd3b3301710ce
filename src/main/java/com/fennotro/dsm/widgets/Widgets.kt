/*
 * Shared Compose building blocks for the app's screens: text in the GFMFont family, pill-shaped
 * buttons, progress bars, separators, text fields, dialogs and headers, plus plain helpers that
 * group digits, check e-mail, phone and name text, and carry styled Spanned text over to an
 * AnnotatedString. Most composables fix colours, sizes and shapes and pass the caller's modifier
 * and callbacks straight through. The text fields read and write a MutableState owned by the
 * caller, so the caller sees every edit. Two helpers tie a callback to the screen's lifecycle
 * through a DisposableEffect, and two run a SideEffect after each successful composition.
 */
package com.fennotro.dsm.widgets

import android.app.Activity
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import com.fennotro.dsm.theme.FennoTroBlack26
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGrayF1
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.theme.FennoTroRed
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.GFMFont
import java.text.NumberFormat
import java.util.Locale

@Composable
fun Loading(modifier: Modifier = Modifier) {
    // fillMaxSize is chained after the caller's modifier, so the spinner is always centred in all
    // the space the parent allows.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = FennoTroGreen)
    }
}

@Composable
fun Separator(modifier: Modifier = Modifier, color: Color = FennoTroNeutral4) {
    // The caller's modifier is passed unchanged; only the 1dp thickness and the colour are fixed
    // here.
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = color)
}

@Composable
fun TitleComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = FennoTroBlack,
    fontWeight: FontWeight = FontWeight.Bold,
    fontSize: TextUnit = 24.sp,
    textAlign: TextAlign? = null,
) {
    // A null textAlign leaves alignment to Text's own default.
    Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = GFMFont, textAlign = textAlign)
}

@Composable
fun SubtitleComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = FennoTroBlack,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    padding: Dp = 8.dp,
) {
    // The top gap is added to the caller's modifier, so padding = 0.dp removes it. Line height
    // stays 24sp whatever fontSize is given.
    Text(
        text, modifier.padding(top = padding), color = color, fontSize = fontSize, fontWeight = fontWeight,
        fontFamily = GFMFont, textAlign = textAlign, lineHeight = 24.sp
    )
}

@Composable
fun BodyMdComponent(text: String, modifier: Modifier = Modifier, color: Color = FennoTroBlack) {
    // Size and line height are fixed; only the colour can be changed.
    Text(text, modifier, color = color, fontSize = 16.sp, fontFamily = GFMFont, lineHeight = 24.sp)
}

/** Sets the hosting activity's status bar colour (an ARGB int). */
@Composable
fun ChangeStatusBarColor(color: Int = FennoTroWhite.toArgb()) {
    // The safe cast gives null when the context is not an Activity, for instance in a preview, and
    // the ?. chain then does nothing.
    val activity = LocalContext.current as? Activity
    // SideEffect runs after every successful composition, so the colour is set again on each
    // recomposition. The last colour set stays on the window after this composable leaves.
    SideEffect { activity?.window?.statusBarColor = color }
}

/** Calls onStart on every ON_START of the screen's lifecycle. */
@Composable
fun OnResumeRefreshScreen(onStart: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The State always holds the newest onStart, so the observer, built once per owner, calls the
    // current lambda without being added again on each recomposition.
    val currentOnStart = rememberUpdatedState(onStart)
    // Keyed on lifecycleOwner: when the owner changes, the old effect is disposed and a new
    // observer is added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = OnResumeRefreshScreenObserver(currentOnStart)
        // addObserver brings a new observer up to the owner's current state, so events the screen
        // has already passed are delivered to it at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        // As the last expression, this value is the effect's disposal result. DisposableEffect
        // runs it when the effect leaves composition or its key changes.
        OnResumeRefreshScreenDisposable(lifecycleOwner, observer)
    }
}

@Composable
fun RoundedLinearProgressBar(
    progress: Float,
    colorForEmpty: Color = FennoTroGrayF1,
    colorForFill: Color = FennoTroGreen,
) {
    // progress is read through a lambda and is expected in 0f..1f; 0.25f fills a quarter of the
    // track. The 4dp corners on an 8dp bar make both ends fully round.
    LinearProgressIndicator(
        progress = { progress },
        modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
        color = colorForFill,
        trackColor = colorForEmpty,
    )
}

@Composable
fun RoundedBlackButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(50) is a percentage: each corner takes half the button's height, which
    // gives a pill. fillMaxWidth follows the caller's modifier, so the button always spans its
    // parent.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(containerColor = FennoTroBlack, contentColor = FennoTroWhite),
    ) {
        Text(text, fontFamily = GFMFont, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun RoundedButtonWithColorfulBorder(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = FennoTroBlack,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The text and the border both take color. Because both are set explicitly, the button looks
    // the same when enabled is false but ignores taps.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, color),
    ) {
        Text(text, color = color, fontFamily = GFMFont, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun RoundedImageButton(
    picture: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = FennoTroBlack,
    onClick: () -> Unit,
) {
    // picture is a drawable resource id. Color.Unspecified keeps the drawable's own colours
    // instead of tinting it with the content colour.
    IconButton(
        onClick = onClick,
        modifier = modifier.size(40.dp),
        colors = IconButtonDefaults.iconButtonColors(containerColor = backgroundColor),
    ) {
        Icon(painterResource(picture), contentDescription = contentDescription, tint = Color.Unspecified)
    }
}

@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The content description is fixed here and cannot be changed by callers.
    RoundedImageButton(
        picture = R.drawable.ic_close,
        contentDescription = "close button",
        modifier = modifier,
        backgroundColor = FennoTroNeutralWhiteF1,
        onClick = onClick,
    )
}

@Composable
fun GenericTextFieldWithLeadingIcon(
    modifier: Modifier = Modifier,
    recipientHintText: String,
    leadingIconResource: Int,
    textValue: MutableState<String>,
    onValueChange: (String) -> Unit = GenericTextFieldWithLeadingIconOnValueChange,
    backgroundColor: Color = FennoTroWhite,
    singleLine: Int = 1,
) {
    // Each edit is written into textValue before onValueChange is called, so the callback sees the
    // value already stored. singleLine works as a line count: 1 makes the field single-line, while
    // 3 allows wrapping up to three lines. Transparent indicator colours remove the underline.
    TextField(
        value = textValue.value,
        onValueChange = {
            textValue.value = it
            onValueChange(it)
        },
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(recipientHintText, color = FennoTroLightGray, fontFamily = GFMFont) },
        leadingIcon = { Icon(painterResource(leadingIconResource), contentDescription = null) },
        singleLine = singleLine == 1,
        maxLines = singleLine,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = backgroundColor,
            unfocusedContainerColor = backgroundColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/** An e-mail field; while enabled is false it shows errorMessage under it. */
@Composable
fun RoundedEmailTextField(
    fieldState: MutableState<String>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeholder: String,
    errorMessage: String,
) {
    // enabled does not lock the field; it stays editable. With enabled = false the outline turns
    // to the error colour and errorMessage is shown, and with true neither appears. The keyboard
    // opens in e-mail layout.
    OutlinedTextField(
        value = fieldState.value,
        onValueChange = { fieldState.value = it },
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(placeholder, fontFamily = GFMFont) },
        isError = !enabled,
        supportingText = if (enabled) null else ({ Text(errorMessage, color = FennoTroRed) }),
        singleLine = true,
        shape = RoundedCornerShape(16.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    )
}

/** A short toast with message. */
@Composable
fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // The context is read during composition so that the SideEffect lambda can capture it.
    val context = LocalContext.current
    // SideEffect runs after every successful composition, so another toast is shown each time this
    // composable recomposes, not only when it first appears.
    SideEffect { Toast.makeText(context, message, duration).show() }
}

/** Groups the digits of a whole amount ("12345" -> "12,345"); text that is not a number comes back as it is. */
fun formatNumber(value: String): String =
    value.replace(",", "").toLongOrNull()?.let { NumberFormat.getNumberInstance(Locale.US).format(it) } ?: value

/** Text that runs onClick when tapped, ending in an arrow when showIcon is set. */
@Composable
fun BuildSplitClickableText(
    modifier: Modifier?,
    text: String,
    onClick: () -> Unit,
    maxLines: Int = Int.MAX_VALUE,
    showIcon: Boolean = false,
) {
    // A null modifier falls back to a plain Modifier. The whole row is clickable, so a tap on the
    // arrow also runs onClick.
    Row((modifier ?: Modifier).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // Text longer than maxLines is cut with an ellipsis; the default Int.MAX_VALUE never cuts.
        Text(text, color = FennoTroBlack, fontFamily = GFMFont, fontSize = 16.sp, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
        if (showIcon) Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = null)
    }
}

object Constants {
    object RESOURCES {
        const val ACTION_BACK = "back"
    }
}

@Composable
fun LabelErrorMessage(text: String, textColor: Color = FennoTroRed) {
    // The 4dp top gap separates the message from the field above it.
    Text(text, Modifier.padding(top = 4.dp), color = textColor, fontSize = 12.sp, fontFamily = GFMFont)
}

@Composable
fun DisplayMdComponent(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
) {
    // With softWrap = false the text is not broken at word boundaries and stays on one line.
    Text(
        text, modifier, color = FennoTroBlack, fontSize = 36.sp, lineHeight = 44.sp, fontWeight = FontWeight.Medium,
        fontFamily = GFMFont, maxLines = maxLines, textAlign = textAlign, softWrap = softWrap
    )
}

/** A dark dialog with message, a red confirm button and a white cancel button. */
@Composable
fun GFMDarkAlertDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    message: String,
    confirmText: String,
    cancelText: String,
) {
    // onDismissRequest runs when the dialog is dismissed without a button, such as a tap outside
    // or back. invoke(this) runs each returned content with the button's RowScope as receiver.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = GfmDarkAlertConfirmAction(onConfirm)) { GfmDarkAlertConfirmText(confirmText).invoke(this) } },
        dismissButton = { TextButton(onClick = GfmDarkAlertDismissAction(onDismiss)) { GfmDarkAlertDismissText(cancelText).invoke(this) } },
        text = { Text(message, color = FennoTroWhite, fontSize = 16.sp, fontFamily = GFMFont) },
        containerColor = FennoTroBlack26,
    )
}

@Composable
fun HeaderWithTextAndIcon(text: String, icon: Painter, contentDescription: String, onClick: () -> Unit) {
    // SpaceBetween puts the text at the start and the icon button at the far end.
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, color = FennoTroBlack, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = GFMFont)
        IconButton(onClick = onClick) { Icon(icon, contentDescription = contentDescription) }
    }
}

/** The home screen's search field: a tap opens the search screen through onClick. */
@Composable
fun HomeSearchBar(onClick: () -> Unit) {
    // The outer 16dp padding comes before clip, so it is a margin outside the pill. clip comes
    // before background and clickable, so the fill and the ripple both stay inside the rounded
    // shape. The inner 12dp padding sits inside it.
    Row(
        Modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(50)).background(FennoTroNeutralWhiteF1)
            .clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(R.drawable.ic_search_rounded), contentDescription = null)
        // Only a hint-coloured label is shown here; no text can be typed into this bar.
        Text(stringResource(R.string.uppercase_search), Modifier.padding(start = 8.dp), color = FennoTroLightGray, fontFamily = GFMFont)
    }
}

/** Calls onStop on every ON_STOP of the screen's lifecycle. */
@Composable
fun OnFinishScreen(onStop: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // As in OnResumeRefreshScreen, the observer reads the newest onStop and is added again only
    // when the owner changes.
    val currentOnStop = rememberUpdatedState(onStop)
    DisposableEffect(lifecycleOwner) {
        val observer = OnFinishScreenObserver(currentOnStop)
        lifecycleOwner.lifecycle.addObserver(observer)
        // This value is the effect's disposal result, run when the effect ends or lifecycleOwner
        // changes.
        OnFinishScreenDisposable(lifecycleOwner, observer)
    }
}

/** A read-only field showing value with a trailing arrow; a tap runs onClick. */
@Composable
fun RoundedTextFieldWithTrailingIcon(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    label: String,
    value: String,
    showIcon: Boolean = true,
    onClick: () -> Unit,
) {
    Box(modifier.fillMaxWidth()) {
        // readOnly blocks typing, so onValueChange is never driven by the keyboard.
        OutlinedTextField(
            value = value,
            onValueChange = RoundedTextFieldWithTrailingIconOnValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            readOnly = true,
            label = { Text(label, fontFamily = GFMFont) },
            trailingIcon = if (showIcon) ({ Icon(painterResource(R.drawable.ic_arrow_down), contentDescription = null) }) else null,
            shape = RoundedCornerShape(16.dp),
        )
        // This later Box child is drawn over the field and sized to it, so it receives the taps
        // and runs onClick. enabled = isEnabled makes it ignore taps while the field is disabled.
        Box(Modifier.matchParentSize().clickable(enabled = isEnabled, onClick = onClick))
    }
}

/** A search field; onSearch gets each change of the text, onSearchCleared runs when the clear icon is tapped. */
@Composable
fun SearchBox(onSearch: (String) -> Unit, onSearchCleared: () -> Unit) {
    // The query lives only as long as this SearchBox stays in the composition.
    val text = remember { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The arguments are positional: modifier, hint, icon, state, change callback and
        // background; the line count keeps its default of 1. weight(1f) gives the field all the
        // width the clear icon leaves.
        GenericTextFieldWithLeadingIcon(
            Modifier.weight(1f), stringResource(R.string.uppercase_search), R.drawable.ic_search_rounded, text, onSearch, FennoTroNeutralWhiteF1,
        )
        // The clear icon appears only while there is text.
        if (text.value.isNotEmpty()) {
            // Clearing writes "" straight into the state, which does not call onSearch, so
            // onSearchCleared is the only signal the caller gets.
            IconButton(onClick = {
                text.value = ""
                onSearchCleared()
            }) { Icon(painterResource(R.drawable.ic_close), contentDescription = "clear search") }
        }
    }
}

@Composable
fun VerticalSeparator(lineHeight: Dp, color: Color = FennoTroNeutral4) {
    // The height comes only from lineHeight; the width is the 1dp thickness.
    VerticalDivider(Modifier.height(lineHeight), thickness = 1.dp, color = color)
}

/**
 * matches() needs the whole string to fit the pattern, so leading or trailing spaces make it
 * false.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * As with e-mail, the whole string must fit Patterns.PHONE, which also accepts separators such as
 * spaces, dashes and parentheses around the digits.
 */
fun isValidPhoneNumber(phoneNumber: String): Boolean = Patterns.PHONE.matcher(phoneNumber).matches()

/** True when text holds anything but letters, spaces, hyphens and apostrophes. */
fun stringContainsSpecialCharacter(text: String): Boolean = text.any { !it.isLetter() && it != ' ' && it != '-' && it != '\'' }

/** Carries the bold, italic and underline spans of an HTML Spanned over to an AnnotatedString. */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // Inside the builder, this is the builder, so the Spanned receiver is named explicitly.
    val source = this@toAnnotatedString
    // The plain text is appended first and in full, so span offsets in the source map one-to-one
    // onto the builder's indices.
    append(source.toString())
    // Every span is fetched; kinds the when below does not list are skipped without effect.
    source.getSpans(0, source.length, Any::class.java).forEach { span ->
        val start = source.getSpanStart(span)
        val end = source.getSpanEnd(span)
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    }
}

/** A header holding only a back arrow. */
@Composable
fun HeaderWithOneIcon(contentDescription: String, onIconClick: () -> Unit) {
    // Padding is only on the start and top, so the arrow sits near the top-left corner.
    Row(Modifier.fillMaxWidth().padding(start = 8.dp, top = 8.dp)) {
        IconButton(onClick = onIconClick) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = contentDescription) }
    }
}

/** A multi-line note field showing text as its hint while empty. */
@Composable
fun GenericTextField(
    text: String,
    textState: MutableState<String>,
    modifier: Modifier = Modifier,
    containerColor: Color = FennoTroWhite,
    borderColor: Color = FennoTroNeutral4,
) {
    // singleLine is not set, so the field grows with each new line. The modifier is passed
    // unchanged, so the caller sets the width.
    OutlinedTextField(
        value = textState.value,
        onValueChange = { textState.value = it },
        modifier = modifier,
        placeholder = { Text(text, color = FennoTroLightGray, fontFamily = GFMFont) },
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            focusedBorderColor = borderColor,
            unfocusedBorderColor = borderColor,
        ),
    )
}

/** A rounded outlined field bound to field; a caption may sit above it and errorMessage shows under it while isError. */
@Composable
fun RoundedTextField(
    field: MutableState<String>,
    modifier: Modifier = Modifier,
    label: String = "",
    topCaption: String = "",
    color: Color = FennoTroNeutral4,
    isError: Boolean = false,
    errorMessage: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Default,
    onChange: (String) -> Unit = { field.value = it },
) {
    // label is shown as a placeholder, not a floating label. The default onChange writes each edit
    // into field; a caller that passes its own onChange must update field itself, or the shown
    // text will not change.
    GfmOutlinedTextField(
        value = field.value, onChange = onChange, modifier = modifier, topCaption = topCaption, placeholder = label,
        isError = isError, errorMessage = errorMessage, borderColor = color, leadingIcon = leadingIcon, imeAction = imeAction,
    )
}

@Composable
fun GfmOutlinedTextField(
    value: String,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    topCaption: String = "",
    placeholder: String = "",
    isError: Boolean = false,
    errorMessage: String = "",
    icon: Int? = null,
    contentDescription: String = "",
    borderColor: Color = FennoTroNeutral4,
    leadingIcon: (@Composable () -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Default,
) {
    Column(modifier.fillMaxWidth()) {
        // The caption is drawn only when it is non-empty, so passing "" leaves no gap above the
        // field.
        if (topCaption.isNotEmpty()) Text(topCaption, color = FennoTroBlack, fontSize = 14.sp, fontFamily = GFMFont)
        // Only the unfocused border takes borderColor; the focused and error borders keep the
        // Material defaults. imeAction sets the keyboard's action key and leaves the keyboard type
        // at its default.
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(placeholder, color = FennoTroLightGray, fontFamily = GFMFont) },
            isError = isError,
            leadingIcon = leadingIcon,
            trailingIcon = icon?.let { { Icon(painterResource(it), contentDescription = contentDescription, tint = Color.Unspecified) } },
            shape = RoundedCornerShape(16.dp),
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
            colors = OutlinedTextFieldDefaults.colors(unfocusedBorderColor = borderColor),
        )
        // The message appears only when isError is true and the text is non-empty, so isError with
        // "" colours the field but adds no line under it.
        if (isError && errorMessage.isNotEmpty()) LabelErrorMessage(errorMessage)
    }
}
