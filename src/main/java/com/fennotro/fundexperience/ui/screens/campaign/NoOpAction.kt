/*
 * Gives one shared callback that does nothing when it is called.
 */
package com.fennotro.fundexperience.ui.screens.campaign

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
