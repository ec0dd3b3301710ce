package com.fennotro.manage.ui.widgets

/** Каллбэк кнопки сохранения в EditComponent: передаёт вызов в [onSave]. */
internal class EditComponentSaveAction(
    private val onSave: () -> Unit,
) : () -> Unit {
    /**
     * Each call runs onSave exactly once, and any exception it throws reaches the caller.
     */
    override fun invoke() {
        onSave()
    }
}
