package app.actions

import androidx.compose.runtime.MutableState

class ValidationLambda private constructor(
    private val value: String,
    private val state: MutableState<String>,
    private val kind: Int,
) : () -> Boolean {

    /**
     * Both public constructors take a String and a state. Only the argument order picks the check:
     * state first gives kind 0.
     */
    constructor(state: MutableState<String>, value: String) : this(value, state, 0)

    constructor(value: String, state: MutableState<String>) : this(value, state, 1)

    override fun invoke(): Boolean =
        when (kind) {
            // True once the state no longer matches the given value.
            0 -> state.value != value
            // True when a value is given but the state is still blank.
            else ->
                value.isNotBlank() && state.value.isBlank()
        }
}
