/*
 * Callback that does nothing, for slots that require a () -> Unit action.
 */
package com.fennotro.fundexperience.navigation

private object NoOpFromTwenty : () -> Unit {
    override fun invoke() = Unit
}
