/*
 * Builds styled text from trees of rich spans by writing each span's text through a SpanWriter,
 * pushing the span's merged style before and popping it after, and marking the part that overlaps
 * a selection range. splitRichSpans also re-reads span text from the full string, merges
 * neighbouring spans with equal style and action, and lifts a lone child into an empty parent.
 * AutoResizeText, GoalsList and ActionButton follow the composer's restart-group protocol: they
 * compute dirty bits, skip when nothing changed, remember state in groups and register a restart
 * block. The remaining functions read Content-Type headers, take bytes from a queue of chunks and
 * convert durations between units.
 */
package app.countrycode.ui

import autotext.AutoResizeTextRestart
import composables.ComposableLambdas
import composition.Composer
import composition.ComposerDefaults
import composition.DefaultComposer
import composition.MutableIntState
import composition.MutableState
import composition.StatePolicy
import drawing.DrawLambdas
import functions.Callback
import functions.ValueCallback
import geometry.Position
import goals.GoalMenuLambda
import goals.GoalsListLambda
import goals.GoalsListRestart
import graphics.ColorPalette
import graphics.FontFamily
import graphics.Path2
import app.compose.support.ComposeHelpers
import http.HttpRequest
import http.HttpResponse
import http.MediaType
import icons.IconLambda
import layoutcallbacks.StateUpdater
import listutil.ListUtils
import material.AppBars
import material.BarDefaults
import material.BarScrollBehavior
import material.BarSnap
import app.popup.TextComposable
import mediatypes.MediaTypes
import app.manage.edit.ClickStateSetter
import modifier.ComposeModifier
import modifier.ModifierCompanion
import packing.Packing
import painting.VectorImage
import platform.CompositionLocals
import popup.PopupHost
import popup.PopupOptions
import restarts.ComposableRestart
import richtext.RichSpan
import richtext.RichSpanCallback
import richtext.RichSpanState
import richtext.SpanContext
import richtext.SpanLeaf
import styles.StyleCache
import text.SpanStyle
import text.SpanWriter
import text.TextRange
import timeunits.TimeUnitHolder
import topbar.TopBarDefaults
import topbar.TopBarTitle
import units.TextSize
import widgets.Widgets
import java.util.ArrayDeque
import java.util.ArrayList
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroWhite


/**
 * Shared top-level holders that start as null and can be reassigned by any code, so a reader has
 * to handle the unset case.
 */
var defaultFontFamily: FontFamily? = null
var defaultTextStyle: Path2? = null
var defaultStyleCache: StyleCache? = null

/**
 * Walks one span and then its children depth-first, giving each span a range that starts where the
 * previous text ended, and returns the offset just past the subtree. Only the part of the span's
 * text inside a non-collapsed selection is written, and nothing is appended when there is no
 * overlap. The style is popped in finally, so the writer's style stack stays balanced even if
 * substring throws.
 */
fun applySpanRange(writer: SpanWriter, richSpan: RichSpan, offset: Int, selection: Long, ctx: SpanContext): Int {
    val spanStyle = richSpan.style.merge(richSpan.action.style().invoke(ctx))
    val token = writer.pushStyle(spanStyle)
    try {
        richSpan.range = Packing.textRange(offset, offset + richSpan.text.length)
        if (!TextRange.isCollapsed(selection) && TextRange.min(selection) < offset + richSpan.text.length && TextRange.max(selection) > offset) {
            // Clamps the selection to the span. With offset 10, text length 5 and selection
            // 12..20, startInSpan is 2 and endInSpan is 5, so text[2,5) is written.
            val startInSpan = maxOf(0, TextRange.min(selection) - offset)
            val endInSpan = minOf(TextRange.max(selection) - offset, richSpan.text.length)
            writer.append(richSpan.text.substring(startInSpan, endInSpan))
        }
        // Children are laid out after the parent's own text, so the first child starts at offset
        // plus the text length.
        var childOffset = offset + richSpan.text.length
        for (child in richSpan.children) {
            childOffset = applySpanRange(writer, child, childOffset, selection, ctx)
        }
        return childOffset
    } finally {
        writer.pop(token)
    }
}


/**
 * Recursive pass that re-reads each span's text from fullText at the running offset, writes it
 * with selection highlighting, calls callback for non-leaf actions, recurses into children and
 * returns the offset after the last span. Spans are merged or collapsed in place, so richSpanList
 * and parent are changed by the call. fullText must cover the combined length of all spans,
 * because substring throws otherwise.
 */
fun splitRichSpans(writer: SpanWriter, state: RichSpanState, parent: RichSpan?, richSpanList: MutableList<RichSpan>, offset: Int, fullText: String, selection: Long, callback: RichSpanCallback): Int {
    var currentOffset = offset

    val spansToRemove = ArrayList<Int>()
    // This is the merge candidate. Starting with parent lets the first span fold into its parent
    // when the two match.
    var lastSpan: RichSpan? = parent
    
    // For each span in the current list, apply styles/actions and fill its text.
    for (index in richSpanList.indices) {
        val span = richSpanList[index]
        val spanStyle = span.style.merge(span.action.style().invoke(state.context))
        val token = writer.pushStyle(spanStyle)
        try {
            // The span keeps its length, but its characters are refreshed from fullText at this
            // position.
            val localFullMatch = fullText.substring(currentOffset, currentOffset + span.text.length)
            span.text = localFullMatch
            span.range = Packing.textRange(currentOffset, currentOffset + localFullMatch.length)
            
            // Check if we need to highlight a part of THIS span
            if (!TextRange.isCollapsed(selection) && TextRange.min(selection) < currentOffset + span.text.length && TextRange.max(selection) > currentOffset) {
                // Example: currentOffset 10, text "hello" and selection 12..20 give sStart 2 and
                // sEnd 10. So part1 is "he" and highlighted is "llo", and part2 is empty because
                // sEnd is past the text length.
                val sStart = if (TextRange.min(selection) > currentOffset) TextRange.min(selection) - currentOffset else 0
                val sEnd = TextRange.max(selection) - currentOffset
                
                val part1 = if (sStart > 0) span.text.substring(0, sStart) else ""
                val highlighted = span.text.substring(Math.max(0, TextRange.min(selection) - currentOffset), Math.min(sEnd, span.text.length))
                val part2 = if (sEnd < span.text.length) span.text.substring(sEnd) else ""
                
                writer.append(part1)
                
                // The highlight style is pushed on top of the span's own style and popped before
                // part2, so only the selected characters carry it.
                val lastToken = writer.pushStyle(SpanStyle(decoration = ColorPalette.highlight))
                try {
                    writer.append(highlighted)
                } finally {
                    writer.pop(lastToken)
                }
                
                writer.append(part2)
            } else {
                writer.append(localFullMatch)
            }
            
            // Runs after the text is written, so the action sees the writer with this span's text
            // already appended and its style still pushed.
            span.action.onAppend(writer, state)
            
            if (span.action !is SpanLeaf) {
                callback.invoke(span)
            }
            
            val nextIndexStartOffset = currentOffset + span.text.length
            
            val spanChildren = span.children
            // Children start right after this span's text. The returned offset becomes the start
            // of the next sibling, so offsets stay contiguous across the whole tree.
            val result = splitRichSpans(writer, state, span, spanChildren, nextIndexStartOffset, fullText, selection, callback)
            
            currentOffset = result
        } finally {
            writer.pop(token)
        }
        // Checked after the recursive call and the pop, so span.children already reflects any
        // merging done in the child pass. Only childless spans with equal style and action are
        // joined.
        if (lastSpan != null && 
            lastSpan.style == span.style &&
            lastSpan.action == span.action &&
            lastSpan.children.isEmpty() &&
            span.children.isEmpty()
        ) {
            // Merge into the previous span (or the parent) when style and action match
            lastSpan.replaceText(lastSpan.text + span.text)
            // The merged range runs from the earlier span's start to this span's end; for example,
            // 0..4 joined with 4..9 becomes 0..9.
            lastSpan.range = Packing.textRange(TextRange.min(lastSpan.range), TextRange.max(span.range))
            spansToRemove.add(index)
        } else {
            // A span that cannot be merged becomes the candidate for its next sibling.
            lastSpan = span
        }
    }
    
    // Remove the merged spans, highest index first.
    for (index in ListUtils.reversed(spansToRemove)) {
        // Removing from the end keeps the lower indices valid. With indices 1 and 3, removing 1
        // first would shift the span at 3 to index 2.
        richSpanList.removeAt(index)
    }
    
    // A parent without text and with a single child left takes over the child's content.
    if (parent != null && parent.text.isEmpty() && richSpanList.size == 1) {
        val child = richSpanList.first()
        // The style is merged rather than replaced, while action, text, range and children are
        // taken from the child outright.
        parent.style = parent.style.merge(child.style)
        parent.action = child.action
        parent.replaceText(child.text)
        parent.range = child.range
        // Cleared before addAll, so the parent ends up holding the grandchildren and no longer
        // holds the absorbed child.
        parent.children.clear()
        parent.children.addAll(child.children)
    }
    
    // Offset in fullText just past the last span's subtree.
    return currentOffset
}

/**
 * Removes count bytes from the front of a queue of chunks. A chunk is split when only part of it
 * is needed, and its unused tail is pushed back to the front. An empty queue yields an empty array
 * whatever count is. If the queue runs out before count bytes are gathered, deque.remove throws
 * NoSuchElementException.
 */
fun takeBytes(deque: ArrayDeque<ByteArray>, count: Int): ByteArray {
    if (deque.isEmpty()) return ByteArray(0)
    val head = deque.remove()
    
    // If the first chunk is exactly what we want, return it
    if (head.size == count) return head
    
    // Can be negative when the head is larger than count. The loop below is then skipped, and the
    // result is the head's first count bytes.
    var remaining = count - head.size
    // copyOf pads with zeros when head is shorter. A 3-byte head with count 8 gives 3 real bytes
    // followed by 5 slots that the loop fills.
    val result = head.copyOf(count)
    // The leftover tail goes back to the front, so the next call resumes at the right byte.
    if (head.size > count) deque.addFirst(head.copyOfRange(count, head.size))
    
    while (remaining > 0) {
        val next = deque.remove()
        val toCopy = minOf(remaining, next.size)
        // count - remaining is the write position: with count 8 and remaining 5, copying starts at
        // index 3.
        System.arraycopy(next, 0, result, count - remaining, toCopy)
        // A partly used chunk returns to the front of the queue holding only its unread bytes.
        if (toCopy < next.size) deque.addFirst(next.copyOfRange(toCopy, next.size))
        remaining -= toCopy
    }
    return result
}

/**
 * Reads Content-Type through headers().get and parses it into a MediaType. A missing header
 * returns null without calling the parser.
 */
fun HttpRequest.requestContentType(): MediaType? {
    val value = headers().get("Content-Type")
    return if (value != null) MediaTypes.parse(value) else null
}

// Text whose size is kept in state and whose drawing waits until its layout callback marks it ready.
fun AutoResizeText(text: String, color: Long, fontSize: Long, modifier: ComposeModifier?, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as DefaultComposer
    composerImpl.startRestartGroup(-926282041)
    // Collect which parameters changed since the last composition.
    var dirty = if ((defaults and 1) != 0) {
        // Each parameter owns a three-bit slot: text 0xe, color 0x70, fontSize 0x380, modifier
        // 0x1c00. A defaulted parameter sets its whole slot. Otherwise the slot gets 4 when the
        // composer reports a change and 2 when it does not.
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changedLong(color)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changedLong(fontSize)) 256 else 128
    }
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 2048 else 1024
    }
    // Each masked slot must equal its low bit. Unchanged 2 and defaulted 6 both mask to 2, while a
    // changed 4 masks to 0 and forces composition. With all four unchanged the sum is 2 + 16 + 128
    // + 1024 = 1170.
    if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // The default modifier is resolved only on the composing path. When the group is skipped,
        // currentModifier keeps the caller's value, and the restart block captures that value.
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.base
        }
        composerImpl.startReplaceableGroup(256330961)
        var readyRemembered = composerImpl.rememberedValue()
        val empty = ComposerDefaults.empty
        val policy = StatePolicy.standard
        // Created only when the slot is empty, so readyToDraw starts false on first composition
        // and keeps its value across recompositions.
        if (readyRemembered === empty) {
            readyRemembered = Widgets.mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(readyRemembered)
        }
        val readyToDraw = readyRemembered as MutableState
        var sizeRemembered = ComposeHelpers.nextRemembered(composerImpl, false, 256333428)
        if (sizeRemembered === empty) {
            // Seeded from fontSize once. Later changes to the fontSize argument do not reset it,
            // because this branch runs only for an empty slot.
            sizeRemembered = Widgets.mutableStateOf(TextSize(fontSize), policy)
            composerImpl.updateRememberedValue(sizeRemembered)
        }
        val textSize = sizeRemembered as MutableState
        composerImpl.end(false)
        val font = GFMFont
        composerImpl.startReplaceableGroup(256339192)
        val drawRemembered = composerImpl.rememberedValue()
        // The draw gate is built from readyToDraw and attached to the modifier below, so drawing
        // is tied to that flag.
        val drawGate = (if (drawRemembered === empty) DrawLambdas.remember(readyToDraw, 14, composerImpl) else drawRemembered) as ValueCallback
        composerImpl.end(false)
        val drawModifier = androidx.compose.ui.draw.a_2.f(currentModifier, drawGate)
        // The size handed to the text comes from the remembered state, not from the fontSize
        // argument.
        val currentSize = (textSize.value as TextSize).packed
        composerImpl.startReplaceableGroup(256345082)
        var layoutRemembered = composerImpl.rememberedValue()
        if (layoutRemembered === empty) {
            // Receives both the size state and the ready flag. It is remembered once, so the same
            // callback instance is reused on every recomposition.
            layoutRemembered = StateUpdater(textSize, readyToDraw, 1)
            composerImpl.updateRememberedValue(layoutRemembered)
        }
        val onTextLayout = layoutRemembered as ValueCallback
        composerImpl.end(false)
        // The flags forward dirty slots to the matching parameters. text's slot stays at 0xe, and
        // color's slot 0x70 shifted left by 3 lands in 0x380, the slot of render's third
        // parameter.
        TextComposable.render(text, drawModifier, color, currentSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, onTextLayout, null, composerImpl,
            (dirty and 0xe) or 0x180000 or ((dirty shl 3) and 0x380), 196992, 94128)
    }
    // A non-null scope means this group can be restarted on its own. The block re-invokes the
    // function with the same arguments and the original changed and defaults.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = AutoResizeTextRestart(text, color, fontSize, currentModifier, changed, defaults)
    }
}

/**
 * Same lookup for responses, but through headers().value; a missing header gives null.
 */
fun HttpResponse.responseContentType(): MediaType? {
    val value = headers().value("Content-Type")
    return if (value != null) MediaTypes.parse(value) else null
}

/**
 * Shows a card of goals and up to two popup menus placed from anchor positions kept in state. The
 * menu flags, anchors and clicked index are remembered here and handed to the card content, and
 * this function then reads the flags and anchors to decide which popups to show.
 */
fun GoalsList(modifier: ComposeModifier?, onEditGoalClicked: Callback, currency: String, amount: Int, targetAmount: Int?, count: Int, goals: List<*>?, goalsLoading: Boolean?, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as DefaultComposer
    composerImpl.startRestartGroup(1242765313)
    // The resolved modifier is also what the restart block captures.
    val cardModifier = if ((defaults and 1) != 0) ModifierCompanion.base else modifier
    composerImpl.startReplaceableGroup(-5198948)
    var menuPos1Remembered = composerImpl.rememberedValue()
    val empty = ComposerDefaults.empty
    val policy = StatePolicy.standard
    if (menuPos1Remembered === empty) {
        menuPos1Remembered = Widgets.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(menuPos1Remembered)
    }
    val menuPos1 = menuPos1Remembered as MutableState
    var menuPos2Remembered = ComposeHelpers.nextRemembered(composerImpl, false, -5196452)
    if (menuPos2Remembered === empty) {
        menuPos2Remembered = Widgets.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(menuPos2Remembered)
    }
    val menuPos2 = menuPos2Remembered as MutableState
    var clickedRemembered = ComposeHelpers.nextRemembered(composerImpl, false, -5194340)
    if (clickedRemembered === empty) {
        // lastClickedIndex starts at 10 and is passed only into the card content.
        clickedRemembered = ComposeUtils.intStateOf(10)
        composerImpl.updateRememberedValue(clickedRemembered)
    }
    val lastClickedIndex = clickedRemembered as MutableIntState
    var screenSize1Remembered = ComposeHelpers.nextRemembered(composerImpl, false, -5191134)
    if (screenSize1Remembered === empty) {
        // Both anchors start at Position(0L) until something writes a position into them.
        screenSize1Remembered = Widgets.mutableStateOf(Position(0L), policy)
        composerImpl.updateRememberedValue(screenSize1Remembered)
    }
    val screenSize1 = screenSize1Remembered as MutableState
    var screenSize2Remembered = ComposeHelpers.nextRemembered(composerImpl, false, -5188702)
    if (screenSize2Remembered === empty) {
        screenSize2Remembered = Widgets.mutableStateOf(Position(0L), policy)
        composerImpl.updateRememberedValue(screenSize2Remembered)
    }
    val screenSize2 = screenSize2Remembered as MutableState
    composerImpl.end(false)
    composerImpl.consume(CompositionLocals.density)

    // The card content gets the loading flag, currency, amounts, goals, the edit callback and all
    // five remembered states.
    Widgets.card(
        androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.d(cardModifier, 1.0f), 16f, 0.0f, 2),
        null, null, false, null, null, null, false,
        GoalsListLambda(goalsLoading, currency, amount, targetAmount, count, screenSize1, menuPos1, screenSize2, menuPos2, onEditGoalClicked, goals, lastClickedIndex),
        composerImpl, 0, 254,
    )

    composerImpl.startReplaceableGroup(-4910757)
    var openedRemembered = composerImpl.rememberedValue()
    if (openedRemembered === empty) {
        // Shared by both popup menus, which each receive it together with index 0 or 1.
        openedRemembered = ComposeUtils.intStateOf(0)
        composerImpl.updateRememberedValue(openedRemembered)
    }
    val lastOpenedGoal = openedRemembered as MutableIntState
    composerImpl.end(false)
    composerImpl.startReplaceableGroup(-4908806)
    if (menuPos1.value as Boolean) {
        val properties = PopupOptions(true, 14)
        // The popup is offset from the stored anchor. An anchor at x 500, y 900 gives an offset of
        // 455, 430.
        val offsetPx = Packing.intOffset(
            Position.x((screenSize1.value as Position).packed).toInt() - 45,
            Position.y((screenSize1.value as Position).packed).toInt() - 470,
        )
        composerImpl.startReplaceableGroup(-4907076)
        var dismissRemembered = composerImpl.rememberedValue()
        if (dismissRemembered === empty) {
            // Remembered once, so the same dismiss callback bound to menuPos1 is reused on each
            // recomposition.
            dismissRemembered = ClickStateSetter(menuPos1, 16)
            composerImpl.updateRememberedValue(dismissRemembered)
        }
        val onDismissRequest = dismissRemembered as Callback
        composerImpl.end(false)
        PopupHost.show(null, offsetPx, onDismissRequest, properties, ComposableLambdas.create(-661755815, GoalMenuLambda(lastOpenedGoal, 0), composerImpl), composerImpl, 28032, 1)
    }
    composerImpl.end(false)

    if (menuPos2.value as Boolean) {
        val properties = PopupOptions(true, 14)
        // The second menu uses a smaller shift: an anchor at 500, 900 gives 475, 510.
        val offsetPx = Packing.intOffset(
            Position.x((screenSize2.value as Position).packed).toInt() - 25,
            Position.y((screenSize2.value as Position).packed).toInt() - 390,
        )
        composerImpl.startReplaceableGroup(-4883035)
        var dismissRemembered = composerImpl.rememberedValue()
        if (dismissRemembered === empty) {
            dismissRemembered = ClickStateSetter(menuPos2, 17)
            composerImpl.updateRememberedValue(dismissRemembered)
        }
        val onDismissRequest = dismissRemembered as Callback
        composerImpl.end(false)
        PopupHost.show(null, offsetPx, onDismissRequest, properties, ComposableLambdas.create(2019494672, GoalMenuLambda(lastOpenedGoal, 1), composerImpl), composerImpl, 28032, 1)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = GoalsListRestart(cardModifier, onEditGoalClicked, currency, amount, targetAmount, count, goals, goalsLoading, changed, defaults)
    }
}

/**
 * Uses convert(1, ...) as a ratio. When one source unit converts to a positive count of target
 * units, d is multiplied by that count; a ratio of 1000 turns 2.5 into 2500.0. When the count is
 * 0, d is divided by the reverse ratio, so 2500.0 divided by 1000 gives 2.5 and the fraction is
 * kept.
 */
fun convertDurationDouble(d: Double, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Double {
    return if (targetUnit.timeUnit.convert(1, sourceUnit.timeUnit) > 0) d * targetUnit.timeUnit.convert(1, sourceUnit.timeUnit) else d / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
}

/**
 * Top app bar with a navigation icon. modifier, icon and onClick use the dirty slots 0xe, 0x70 and
 * 0x380. The group is skipped when (dirty and 0x2db) equals 2 + 16 + 128 = 146 and the composer
 * allows skipping.
 */
fun ActionButton(modifier: ComposeModifier?, icon: VectorImage?, onClick: Callback?, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as DefaultComposer
    composerImpl.startRestartGroup(1761469913)
    // Collect which parameters changed since the last composition.
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var currentIcon = icon
    // A defaulted icon is marked unchanged here, because its actual default is only chosen later
    // inside the defaults block.
    if ((changed and 0x70) == 0) {
        val iconFlag = if ((defaults and 2) == 0) {
            if (composerImpl.changed(icon)) 32 else 16
        } else {
            16
        }
        dirty = dirty or iconFlag
    }
    val onClickDefault = defaults and 4
    var currentOnClick = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onClick)) 256 else 128
    }
    if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // Defaults are computed between startDefaults and endDefaults. When the lowest bit of
        // changed is set and the defaults are still valid, the block is skipped and the previous
        // values stand.
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            dirty = if ((defaults and 2) != 0) dirty and 0x70.inv() else dirty
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.foundation.layout.d_2.g(ModifierCompanion.base, 80f, 0.0f, 2)
            }
            if ((defaults and 2) != 0) {
                currentIcon = ComposeUtils.painterResource(2131231313, composerImpl)
                // Clearing the icon slot keeps the painter-loaded default from being reported to
                // later calls as an unchanged argument.
                dirty = dirty and 0x70.inv()
            }
            if (onClickDefault != 0) {
                currentOnClick = TopBarDefaults.noop
            }
        }
        composerImpl.endDefaults()
        val barState = AppBars.rememberBarState(composerImpl)
        composerImpl.startReplaceGroup(286497075)
        val snap = BarSnap.DEFAULT
        // Built from the remembered bar state with the default snap, inside its own replace group.
        val scrollBehavior = BarScrollBehavior(barState, snap)
        composerImpl.end(false)
        val colors = BarDefaults.colors(FennoTroWhite, 0L, FennoTroBlack, composerImpl, 22)
        // ((dirty shl 3) and 0x70) moves the modifier's slot from 0xe to 0x70, matching
        // currentModifier's second position in topBar.
        AppBars.topBar(
            TopBarTitle.content,
            currentModifier,
            ComposableLambdas.create(-34471649, IconLambda(18, currentOnClick, currentIcon), composerImpl),
            null,
            null,
            colors,
            scrollBehavior,
            composerImpl,
            ((dirty shl 3) and 0x70) or 0x186,
            24,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestart(currentModifier, currentIcon, currentOnClick, changed, defaults, 27)
    }
}

/**
 * Passes l straight to convert, without the ratio step that convertDurationDouble uses.
 */
fun convertDurationLong(l: Long, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Long {
    return targetUnit.timeUnit.convert(l, sourceUnit.timeUnit)
}
