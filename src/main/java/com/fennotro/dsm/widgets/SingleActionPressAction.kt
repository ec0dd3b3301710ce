/*
 * Function object that forwards every invocation unchanged to the stored action-press callback.
 */
package com.fennotro.dsm.widgets

private class SingleActionPressAction(
    private val onActionPress: () -> Unit,
) : () -> Unit {
    override fun invoke() = onActionPress()
}
