/*
 * Holds a shared zero-arity action that returns Unit and has no effect.
 */
package app.profile.ui

import kotlin.jvm.internal.Lambda

/** Action that does nothing. */
public class UnitAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {

    override fun invoke(): Unit = Unit

    /**
     * The single shared instance, built with arity zero.
     */
    public companion object { @JvmField public val INSTANCE: UnitAction = UnitAction(0) }
}
