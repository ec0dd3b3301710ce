/*
 * A builder lambda that sets field a of the given X_2 to false.
 */
package app.createflow

import r3.X_2

object PopUpToNotInclusive : Function1<X_2, Unit> {
    override fun invoke(builder: X_2) {
        builder.a = false
    }
}
