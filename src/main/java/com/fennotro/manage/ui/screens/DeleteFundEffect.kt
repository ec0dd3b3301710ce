/*
 * Wraps a delete callback as a suspend function and calls it once per invocation.
 */
package com.fennotro.manage.ui.screens

internal class DeleteFundEffect(

    private val onDeleteFundClick: () -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke()
    {
        onDeleteFundClick()
    }
}
