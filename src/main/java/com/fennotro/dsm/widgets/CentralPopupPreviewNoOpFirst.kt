package com.fennotro.dsm.widgets

/** Пустые лямбды для [PreviewCentralPopupMessageWithIcon]. */
private object CentralPopupPreviewNoOpFirst : () -> Unit {

    /**
     * Ignores the call, so the preview needs no real handler.
     */
    override fun invoke() = Unit
}
