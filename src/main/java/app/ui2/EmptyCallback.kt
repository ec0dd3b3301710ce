/*
 * Supplies fixed values from a no-argument callback. Kinds 0 and 1 return Unit. Any other kind
 * returns a new MutableState<String>, initialised to an empty string, on every call.
 */
package app.ui2

import androidx.compose.runtime.mutableStateOf

class EmptyCallback(
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0, 1 -> Unit
            else -> mutableStateOf("")
        }

    companion object {
        val UNIT_PROVIDER = EmptyCallback(kind = 0)
        val UNIT_PROVIDER_ALT = EmptyCallback(kind = 1)
        val EMPTY_STRING_PROVIDER = EmptyCallback(kind = 2)
    }
}
