package com.fennotro.dsm.widgets

/** Пустые лямбды для [GFMUnauthorizedDialogPreview]. */
private object UnauthorizedDialogPreviewNoOpFirst : () -> Unit {

    /**
     * Ignores the call, so clicks in the preview have no side effects.
     */
    override fun invoke() = Unit
}
