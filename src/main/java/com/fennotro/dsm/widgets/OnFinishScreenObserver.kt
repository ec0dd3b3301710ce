/*
 * Lifecycle observer that runs the callback held in a Compose State each time the observed owner
 * emits ON_STOP; other events are ignored.
 */
package com.fennotro.dsm.widgets

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class OnFinishScreenObserver(
    private val currentOnStartState: State<() -> Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Reading value at event time picks up the newest callback, not the construction-time one.
        if (event == Lifecycle.Event.ON_STOP) currentOnStartState.value()
    }
}
