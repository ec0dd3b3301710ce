/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package com.fennotro.fundexperience.ui.kycScreen

object NoOpAction: () -> Unit {
    override fun invoke() { /*no-op*/ }
}
