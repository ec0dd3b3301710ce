package com.fennotro.manage.ui.widgets

/** Заглушка-каллбэк для Compose Preview. */
internal object EditComponentPreviewNoOp2 : () -> Unit {
    /**
     * Intentionally empty, so preview clicks change no state; this single object is always reused.
     */
    override fun invoke() {}
}
