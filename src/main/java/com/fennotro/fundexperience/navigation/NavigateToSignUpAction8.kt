/*
 * Wraps a captured lambda as a callback that simply invokes it.
 */
package com.fennotro.fundexperience.navigation

internal class NavigateToSignUpAction8(
    private val navigateToSignUpScreen: () -> Unit,
) : () -> Unit {
    override fun invoke() = navigateToSignUpScreen()
}
