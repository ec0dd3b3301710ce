/*
 * One shared callback object that accepts a t_2 and does nothing.
 */
package app.navigation.lambdas

import n0.t_2

/** Ignores its argument. */
internal object ConsumeUnitLambda : (t_2) -> Unit {
    operator override fun invoke(it: t_2) = Unit
}
