/*
 * Shared no-op callback object; each invoke returns immediately, doing nothing.
 */
package com.fennotro.fundexperience.ui.screens.charity

internal object ContentsPreviewNoOp4 : Function0<Unit> {
    override fun invoke() {}
}
