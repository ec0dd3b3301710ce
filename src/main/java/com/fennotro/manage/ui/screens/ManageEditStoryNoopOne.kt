/*
 * An empty no-argument callback; invoking it has no effect beyond returning Unit.
 */
package com.fennotro.manage.ui.screens

internal object ManageEditStoryNoopOne : () -> Unit {

    override fun invoke() = Unit
}
