package app.popup

import app.dispatch.ActionBinder
import app.gestures.awaitSlot

/** Suspending block that hands [onPress] to [awaitSlot] on the given scope. */
class PopupPositionCollector(val onPress: Function0<*>) : suspend (ActionBinder) -> Unit {

    override suspend fun invoke(scope: ActionBinder) {
        // Each call passes a new slot that wraps the same onPress.
        awaitSlot(scope, LambdaSlot(onPress, 1))
    }
}
