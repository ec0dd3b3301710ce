/*
 * No-argument callable that forwards every invocation straight to the wrapped navigateToManage.
 */
package com.fennotro.fundexperience.navigation

private class InvokeManageFromTwentyOne(private val navigateToManage: () -> Unit) : () -> Unit {
    override fun invoke() = navigateToManage()
}
