/*
 * Captures a text field call through one of two constructors and replays it from invoke, which
 * switches on variant to cast the shared fields back to their types and pick the target function.
 * Several fields hold different parameters depending on which constructor ran. Invoke reads them
 * in the positions that constructor filled. Both changed masks pass through updateChangedFlags
 * before each call, and defaults is forwarded untouched.
 */
package app.editor

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Re-runs a text field composable with the arguments it was first called with.
 * Variants 0 and 1 use the keyboard-options form (value or plain string),
 * variant 2 the core form with IME options.
 */
class TextFieldRenderer : (Composer, Int) -> Unit {
    /**
     * Set to 2 by the ImeOptions constructor, otherwise taken from the caller. Variant 0 expects
     * value to be a TextFieldValue, and variant 1 expects a String.
     */
    private val variant: Int
    /**
     * Held as Any so one field covers both TextFieldValue and String, and invoke casts it
     * according to variant.
     */
    private val value: Any
    private val onValueChange: Function1<*, Unit>
    private val modifier: Modifier
    private val textStyle: TextStyle
    private val visualTransformation: VisualTransformation
    private val onTextLayout: Function1<*, Unit>
    private val interactionSource: MutableInteractionSource?
    private val cursorBrush: Brush
    /**
     * Holds softWrap from the ImeOptions constructor and enabled from the KeyboardOptions
     * constructor.
     */
    private val enabledOrSoftWrap: Boolean
    private val maxLines: Int
    private val minLines: Int
    /**
     * Holds ImeOptions or KeyboardOptions, matching the constructor used, and is cast back in
     * invoke.
     */
    private val options: Any
    private val keyboardActions: KeyboardActions
    /**
     * Holds enabled in the ImeOptions form and readOnly in the KeyboardOptions form.
     */
    private val readOnlyOrEnabled: Boolean
    /**
     * Holds readOnly in the ImeOptions form and singleLine in the KeyboardOptions form.
     */
    private val singleLineOrReadOnly: Boolean
    private val decorationBox: Function3<*, *, *, *>
    /**
     * The changed masks are stored as received, and invoke derives fresh flags from them at every
     * replay.
     */
    private val changed: Int
    private val changed1: Int
    private val defaults: Int

    constructor(
        value: TextFieldValue,
        onValueChange: Function1<*, Unit>,
        modifier: Modifier,
        textStyle: TextStyle,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, Unit>,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        imeOptions: ImeOptions,
        keyboardActions: KeyboardActions,
        enabled: Boolean,
        readOnly: Boolean,
        decorationBox: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Fixed at 2 so invoke takes the else branch, the only one that casts options to
        // ImeOptions.
        variant = 2
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.textStyle = textStyle
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.enabledOrSoftWrap = softWrap
        this.maxLines = maxLines
        this.minLines = minLines
        this.options = imeOptions
        this.keyboardActions = keyboardActions
        this.readOnlyOrEnabled = enabled
        this.singleLineOrReadOnly = readOnly
        this.decorationBox = decorationBox
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    /**
     * Variant must be 0 or 1 here, because any other value reaches the branch that casts options
     * to ImeOptions, which this constructor never stores.
     */
    constructor(
        value: Any,
        onValueChange: Function1<*, Unit>,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, Unit>,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush,
        decorationBox: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int,
        defaults: Int,
        variant: Int
    ) {
        this.variant = variant
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.enabledOrSoftWrap = enabled
        this.readOnlyOrEnabled = readOnly
        this.textStyle = textStyle
        this.options = keyboardOptions
        this.keyboardActions = keyboardActions
        this.singleLineOrReadOnly = singleLine
        this.maxLines = maxLines
        this.minLines = minLines
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.decorationBox = decorationBox
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                val textFieldValue = value as TextFieldValue
                val keyboardOptions = options as KeyboardOptions
                // Only the first mask gets bit 0, the force flag, set; changed1 is refreshed
                // without it.
                val changedFlags = updateChangedFlags(changed or 1)
                val changedFlags1 = updateChangedFlags(changed1)
                // The dual-purpose fields go back as enabled, readOnly and singleLine, the way the
                // KeyboardOptions constructor filled them.
                TextFieldFunctions.valueTextField(
                    textFieldValue, onValueChange, modifier, enabledOrSoftWrap, readOnlyOrEnabled, textStyle,
                    keyboardOptions, keyboardActions, singleLineOrReadOnly, maxLines, minLines, visualTransformation,
                    onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changedFlags,
                    changedFlags1, defaults
                )
            }
            1 -> {
                // A value that is not a String, passed with variant 1, throws ClassCastException
                // here.
                val text = value as String
                val keyboardOptions = options as KeyboardOptions
                val changedFlags = updateChangedFlags(changed or 1)
                val changedFlags1 = updateChangedFlags(changed1)
                TextFieldFunctions.stringTextField(
                    text, onValueChange, modifier, enabledOrSoftWrap, readOnlyOrEnabled, textStyle,
                    keyboardOptions, keyboardActions, singleLineOrReadOnly, maxLines, minLines, visualTransformation,
                    onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changedFlags,
                    changedFlags1, defaults
                )
            }
            else -> {
                val textFieldValue = value as TextFieldValue
                val imeOptions = options as ImeOptions
                val changedFlags = updateChangedFlags(changed or 1)
                val changedFlags1 = updateChangedFlags(changed1)
                // Arguments follow the core function's order, so the dual-purpose fields land on
                // softWrap, enabled and readOnly, as the ImeOptions constructor stored them.
                TextFunctions.coreTextField(
                    textFieldValue, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
                    interactionSource, cursorBrush, enabledOrSoftWrap, maxLines, minLines, imeOptions,
                    keyboardActions, readOnlyOrEnabled, singleLineOrReadOnly, decorationBox, composer,
                    changedFlags, changedFlags1, defaults
                )
            }
        }
    }
}
