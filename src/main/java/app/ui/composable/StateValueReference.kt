/*
 * Acts as a bound property reference whose get reads the current value of the State held as
 * receiver; a receiver that is not a State throws.
 */
package app.ui.composable

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as State<*>).value
}
