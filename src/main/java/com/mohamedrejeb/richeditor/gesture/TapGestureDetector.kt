package com.mohamedrejeb.richeditor.gesture

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlinx.coroutines.coroutineScope

/**
 * Consumes every pointer event until no pointer is pressed any more.
 */
private suspend fun AwaitPointerEventScope.consumeUntilUp() {
    var event: PointerEvent
    // The body runs at least once, and the last event, with no pointer pressed, is consumed too.
    do {
        event = awaitPointerEvent()
        event.changes.fastForEach { it.consume() }
    } while (event.changes.fastAny { it.pressed })
}

/**
 * Waits for a second pointer down within the double-tap timeout.
 *
 * Returns `null` if no second down arrives before the timeout passes.
 *
 * Any [PointerEvent]s processed while this function is waiting will not be consumed.
 */
private suspend fun AwaitPointerEventScope.awaitSecondDown(
    firstUp: PointerInputChange
): PointerInputChange? = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
    // E.g. first up at 1000 ms with a 40 ms minimum: downs before 1040 are skipped.
    val minUptime = firstUp.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
    var change: PointerInputChange
    // The second tap doesn't count if it happens before DoubleTapMinTime of the first tap
    do {
        change = awaitFirstDown()
    } while (change.uptimeMillis < minUptime)
    change
}

/**
 * Detects tap, double-tap, and long press gestures and calls [onTap], [onDoubleTap], and
 * [onLongPress], respectively, when the detection finds the gesture corresponding to
 * the gesture type.
 *
 * @param onDoubleTap Called when the user double-taps the screen.
 * @param onLongPress Called when the user long presses the screen. It's considered
 * a long press if the finger stays down for longer than the standard timeout, which is provided
 * by [androidx.compose.ui.platform.ViewConfiguration.longPressTimeoutMillis].
 * @param onTap Called when the user taps the screen. It's considered a tap
 * if the finger goes down and up without significant movement and if it's not a long press. If
 * every tap is a long press, then every finger down will dispatch only onLongPress.
 * @param consumeDown Decides, from the position of the first down, whether that down is consumed.
 *
 */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onTap: ((Offset) -> Unit)? = null,
    consumeDown: (Offset) -> Boolean
) = coroutineScope {
    awaitEachGesture {
        val down = awaitFirstDown()
        // A down left unconsumed stays visible to other pointer handlers.
        if (consumeDown(down.position)) {
            down.consume()
        }
        var upOrCancel: PointerInputChange? = null
        var isPrimaryPress = true
        try {
            // Null if the long-press timeout passes, or the press is cancelled, before an up arrives.
            var timedOut = true
            upOrCancel = withTimeoutOrNull(timeMillis = viewConfiguration.longPressTimeoutMillis) {
                waitForUpOrCancellation().also { timedOut = false }
            }
            if (upOrCancel == null) {
                if (isPrimaryPress) {
                    isPrimaryPress = false
                    if (timedOut) {
                        onLongPress?.invoke(down.position)
                    }
                }
                // After a long press, the rest of the held gesture is swallowed so no tap follows.
                consumeUntilUp()
            } else {
                upOrCancel.consume()
                // With no double-tap handler, the tap fires at once without waiting out the
                // double-tap timeout.
                if (onDoubleTap == null) {
                    isPrimaryPress = false
                    onTap?.invoke(upOrCancel.position)
                } else {
                    val secondDown = awaitSecondDown(upOrCancel)
                    if (secondDown == null) {
                        isPrimaryPress = false
                        onTap?.invoke(upOrCancel.position)
                    } else {
                        isPrimaryPress = false
                        // Fires on the second down, before that finger lifts.
                        onDoubleTap(secondDown.position)
                        secondDown.consume()
                    }
                }
            }
        } finally {
            // isPrimaryPress is still true only if the try block left before any callback ran; the
            // remaining press is then consumed.
            if (isPrimaryPress) {
                consumeUntilUp()
            }
        }
    }
}
