package com.fennotro.dsm.widgets

/** Пустые лямбды для [GFMUnauthorizedDialogPreview]. */
private object UnauthorizedDialogPreviewNoOpSecond : () -> Unit {

    /**
     * Ignores the call, so clicks in the preview have no side effects.
     */
    override fun invoke() = Unit
}
