package app.fundraiser

import app.state.MutableState2

/** Stores the received value in [state] and runs [onUpdated]; for a Boolean value only when it is true. */
class StateUpdater(
    private val state: MutableState2<Any?>,
    private val onUpdated: () -> Unit,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(it: Any?) {
        // Kinds 0 and 1 behave the same. Any other kind expects a Boolean.
        when (kind) {
            0 -> {
                state.setValue(it as String)
                onUpdated()
            }
            1 -> {
                state.setValue(it as String)
                onUpdated()
            }
            else -> {
                state.setValue(it as Boolean)
                // False is still stored but never triggers onUpdated.
                if (state.getValue() as Boolean) onUpdated()
            }
        }; Unit
    }
}
