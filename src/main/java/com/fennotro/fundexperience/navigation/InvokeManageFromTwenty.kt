/*
 * Wraps navigateToManage in a no-argument callable that forwards each invocation unchanged.
 */
package com.fennotro.fundexperience.navigation

private class InvokeManageFromTwenty(private val navigateToManage: () -> Unit) : () -> Unit {
    override fun invoke() = navigateToManage()
}
