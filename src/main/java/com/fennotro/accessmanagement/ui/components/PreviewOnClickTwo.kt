/*
 * Another no-argument click callback that ignores invocation and returns Unit.
 */
package com.fennotro.accessmanagement.ui.components

private object PreviewOnClickTwo : () -> Unit {
    override fun invoke() = Unit
}
