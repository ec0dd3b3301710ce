/*
 * Stores one state object, an enabled flag and a Compose flag mask, so that the Compose runtime
 * can later run one of three composables again with the same values. Because state is typed Any,
 * invoke casts it to the type that the chosen composable takes.
 */
package account.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.editor.EditorComposables
import app.editor.Holder
import app.countrycode.ui.ScreensKt
import app.events.model.ScreenHelpers

// Recomposes one of several composables; kind selects which one.
class SwitchableComposableLambda(
    private val state: Any,
    private val enabled: Boolean,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // kind 0 shows the confirm-password field and kind 1 the name input; both cast state to
        // MutableState. Any other kind casts it to Holder for the editor. If state is not of the
        // cast type, invoking throws ClassCastException. Each branch gets the stored flags with
        // the lowest bit set.
        when (kind) {
            0 -> ScreenHelpers.showConfirmPasswordField(
                state as MutableState<Boolean>,
                enabled,
                composer,
                updateChangedFlags(flags or 1),
            )
            1 -> ScreensKt.showNameInput(
                state as MutableState<Boolean>,
                enabled,
                composer,
                updateChangedFlags(flags or 1),
            )
            else -> EditorComposables.showEditorContent(
                state as Holder,
                enabled,
                composer,
                updateChangedFlags(flags or 1),
            )
        }
    }
}
