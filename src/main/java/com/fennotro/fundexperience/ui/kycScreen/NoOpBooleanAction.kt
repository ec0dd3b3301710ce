/*
 * Singleton callback that takes a Boolean, ignores it, and does nothing.
 */
package com.fennotro.fundexperience.ui.kycScreen

object NoOpBooleanAction: (Boolean) -> Unit {
    override fun invoke(value: Boolean) { /*no-op*/ }
}
