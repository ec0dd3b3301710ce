package com.fennotro.dsm.widgets

// No-op index callback for the preview.
private object RichTextPreviewOnIndex : (Int) -> Unit {
    /**
     * Any index, including negative ones, is accepted and discarded.
     */
    override fun invoke(index: Int) {
    }
}
