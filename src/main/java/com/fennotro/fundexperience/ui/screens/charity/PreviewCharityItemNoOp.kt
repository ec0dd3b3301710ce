/*
 * Singleton callback that does nothing when invoked, returning Unit.
 */
package com.fennotro.fundexperience.ui.screens.charity

internal object PreviewCharityItemNoOp : Function0<Unit> {
    override fun invoke() {}
}
