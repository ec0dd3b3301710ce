/*
 * Holds one status in K_2.d0 state starting at DefaultStatus; equals, hashCode and toString read
 * its current value, so equality between instances follows their statuses as they change.
 */
package app.compose2

import W.u0_2
import W.u1_2
import app.compose.support.K_2

class ContextMenuState {

    val status: u0_2<Status> = K_2.d0(DefaultStatus, u1_2.a)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ContextMenuState) {
            return false
        }
        return other.status.value == status.value
    }

    override fun hashCode(): Int {
        return status.value.hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=" + status.value + ")"
    }
}
