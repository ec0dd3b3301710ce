/*
 * Holds the editing state of one text field: an EditState with its buffer, observable states for
 * focus, scroll, handles, cursor, toolbar and magnifier, and the two handle offsets.
 * updateInputParams is called with the field's current inputs and copies callbacks, colour and
 * keyboard services in. It replaces textInputConfigValue only when those inputs differ, and raises
 * needsRedraw when it does.
 */
package app.editor

import app.compose.support.ComposeHelpers
import app.graphics.ColorDefaults
import app.graphics.Paint
import app.runtime.NeverEqualPolicy
import app.runtime.RecomposeScope
import app.runtime.RecomposeScopeImpl
import app.runtime.RecomposeScope_State
import app.ui.compose6.EditState
import app.ui.compose6.EditingBuffer
import app.ui.compose6.FieldValue
import app.ui.compose6.InputSession
import app.ui.density.Dimension
import ui.density.DensityProvider
import app.ui.focus.FocusManager
import app.ui.fonts.FontResolver
import app.ui.layout.LayoutNodeHandle
import app.ui.platform.ViewConfiguration
import app.ui.text.AnnotatedText
import app.ui.text.TextDefaults
import app.ui.text.TextRange
import app.ui.text.ThemeTextStyle
import app.util.IntCompare

class TextFieldState(textInputConfig: TextInputConfig, recomposeScope: RecomposeScopeImpl, viewConfiguration: ViewConfiguration) {
    var textFieldValue: InputSession? = null
    var layoutResult: LayoutNodeHandle? = null
    var cursorPosition: AnnotatedText? = null
    var textInputConfigValue: TextInputConfig = textInputConfig
    val recomposeScopeValue: RecomposeScope = recomposeScope
    val viewConfigurationValue: ViewConfiguration = viewConfiguration
    /**
     * value is set before buffer because the buffer reads value.selection, so both start on empty
     * text with the zero selection.
     */
    val layoutParams: EditState = EditState().apply {
        value = FieldValue(TextDefaults.EmptyText, TextRange.Zero, null)
        buffer = EditingBuffer(TextDefaults.EmptyText, value.selection)
    }
    /**
     * Every observable state here is created with NeverEqualPolicy.
     */
    val isFocusedState: RecomposeScope_State = ComposeHelpers.createMutableState(false, NeverEqualPolicy)
    val scrollState: RecomposeScope_State = ComposeHelpers.createMutableState(Dimension(0), NeverEqualPolicy)
    val inputStateHolder: RecomposeScope_State = ComposeHelpers.createMutableState(null, NeverEqualPolicy)
    @JvmField
    val handleState: RecomposeScope_State = ComposeHelpers.createMutableState(HandleState.None, NeverEqualPolicy)
    val showMagnifierState: RecomposeScope_State = ComposeHelpers.createMutableState(false, NeverEqualPolicy)
    val showSelectionHandlesState: RecomposeScope_State = ComposeHelpers.createMutableState(false, NeverEqualPolicy)
    val showCursorState: RecomposeScope_State = ComposeHelpers.createMutableState(false, NeverEqualPolicy)
    val showToolbarState: RecomposeScope_State = ComposeHelpers.createMutableState(false, NeverEqualPolicy)
    /**
     * Starts true and is only ever set to true in this class, by updateInputParams when it swaps
     * in a new config.
     */
    var needsRedraw = true
    val isEnabledState: RecomposeScope_State = ComposeHelpers.createMutableState(true, NeverEqualPolicy)
    val textInputService: KeyboardActionsHolder = KeyboardActionsHolder(viewConfiguration)
    /**
     * Replaced on each updateInputParams call, which may set it to null.
     */
    var onImeAction: ((Any?) -> Unit)? = DefaultCallbacks.Empty
    /**
     * Both handle actions hold this state and differ only by kind, 4 for the start handle and 3
     * for the end.
     */
    val onStartHandleDrag: FieldStateAction = FieldStateAction(this, 4)
    val onEndHandleDrag: FieldStateAction = FieldStateAction(this, 3)
    val shadowPaint: Paint = androidx.compose.ui.graphics.a_2.h()
    var backgroundColor: Long = ColorDefaults.Default
    val startHandleOffsetState: RecomposeScope_State = ComposeHelpers.createMutableState(TextRange(TextRange.Zero), NeverEqualPolicy)
    val endHandleOffsetState: RecomposeScope_State = ComposeHelpers.createMutableState(TextRange(TextRange.Zero), NeverEqualPolicy)

    fun getHandleState(): HandleState {
        return handleState.value as HandleState
    }

    fun isFocused(): Boolean {
        return isFocusedState.value as Boolean
    }

    /**
     * A handle that is no longer attached is reported as null, so callers get no detached node.
     */
    fun getTextLayout(): LayoutNodeHandle? {
        val result = layoutResult
        return if (result == null || !result.isAttached()) null else result
    }

    fun getTextLayoutResult(): LayoutProxy? {
        return inputStateHolder.value as LayoutProxy?
    }

    /**
     * True when either the start or end handle offset fails TextRange.isCollapsed. The setters
     * below wrap raw offsets in TextRange, and this reads them back through value.
     */
    fun hasDragOffset(): Boolean {
        return !TextRange.isCollapsed((startHandleOffsetState.value as TextRange).value) ||
            !TextRange.isCollapsed((endHandleOffsetState.value as TextRange).value)
    }

    fun setEndHandleOffset(offset: Long) {
        endHandleOffsetState.value = TextRange(offset)
    }

    fun setStartHandleOffset(offset: Long) {
        startHandleOffsetState.value = TextRange(offset)
    }

    /**
     * Copies the callbacks, background colour, keyboard actions and focus manager in
     * unconditionally, then keeps or rebuilds textInputConfigValue.
     */
    fun updateInputParams(cursorPositionValue: AnnotatedText, text: AnnotatedText,
                          textStyle: ThemeTextStyle, singleLine: Boolean, density: DensityProvider,
                          textLayout: FontResolver, onImeActionValue: ((Any?) -> Unit)?,
                          keyboardActions: KeyboardActions, focusManager: FocusManager,
                          backgroundColorValue: Long) {
        onImeAction = onImeActionValue
        backgroundColor = backgroundColorValue
        textInputService.keyboardActions = keyboardActions
        textInputService.focusManager = focusManager
        cursorPosition = cursorPositionValue
        // The fixed fields (imeAction 1, maxLines Integer.MAX_VALUE, minLines 1, empty
        // layoutDirection) always match after one rebuild. After that, only a change in text,
        // textStyle, singleLine or density by equality, or a different textLayout instance,
        // rebuilds the config.
        var config = textInputConfigValue
        // Build a new config only when one of its inputs changed
        if (config.text != text || config.textStyle != textStyle ||
            (config.singleLine != singleLine || !IntCompare.same(config.imeAction, 1) ||
                config.maxLines != Integer.MAX_VALUE || config.minLines != 1 ||
                (config.density != density || config.layoutDirection != emptyList<Any?>() ||
                    config.textLayout !== textLayout))) {
            config = TextInputConfig(text = text, textStyle = textStyle,
                maxLines = Integer.MAX_VALUE, minLines = 1,
                singleLine = singleLine, imeAction = 1,
                density = density, textLayout = textLayout,
                layoutDirection = emptyList())
        }
        // Compared by reference, so needsRedraw is raised only when a new config was built above.
        if (textInputConfigValue !== config) {
            needsRedraw = true
        }
        textInputConfigValue = config
    }
}
