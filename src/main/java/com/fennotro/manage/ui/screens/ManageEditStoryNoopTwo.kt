/*
 * A no-argument callback that performs no work and just returns Unit.
 */
package com.fennotro.manage.ui.screens

internal object ManageEditStoryNoopTwo : () -> Unit {

    override fun invoke() = Unit
}
