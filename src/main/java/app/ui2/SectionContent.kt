/*
 * Supplies button content for a slot, labelled with title. Kinds 0 to 3 each remember a click
 * handler keyed on onClick and pass it, with a ButtonContentLambda label, to d9.a_2.J. Those four
 * kinds differ only in group key, in the integer passed with onClick to n.x_2.r, and in the
 * ButtonContentLambda kind (2, 3, 6, 7). Any other kind passes onClick directly to me.q_2.d with a
 * FormContentLambda label of kind 16. CardContent uses kind 0 for its dismiss button.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.profile.edit.ButtonContentLambda
import app.text.FormContentLambda
import kotlin.Unit

// Content lambda that shows a button labelled with the title; kind picks the button and its label style.
class SectionContent(
    private val kind: Int,
    private val title: String,
    private val onClick: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Every branch begins with the same skip check. When nothing changed and the composer can
        // skip, the slot is left as previously composed.
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Each kind has its own group key. The remembered handler is replaced only when
                // onClick changed or the slot holds Composer.Empty, so recompositions with the
                // same onClick reuse one handler.
                composer.startReplaceableGroup(696637089)
                val onClickChanged = composer.changed(onClick)
                val cached = composer.rememberedValue()
                val clickHandler = (if (onClickChanged || cached === Composer.Empty) n.x_2.r(onClick, 1, composer as W.s_2) else cached) as () -> Unit
                composer.endReplaceableGroup()
                // Only the handler and the label content are supplied, and the remaining
                // parameters are null or false. The trailing integers are fixed and the same
                // across kinds 0 to 3.
                d9.a_2.J(
                    clickHandler,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    e0.d_2.c(-1225049335, ButtonContentLambda(title, 2), composer),
                    composer,
                    805306368,
                    510
                )
            }

            // Same as kind 0 apart from the group key, the value 4 passed with onClick and label
            // kind 3.
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(1118576718)
                val onClickChanged = composer.changed(onClick)
                val cached = composer.rememberedValue()
                val clickHandler = (if (onClickChanged || cached === Composer.Empty) n.x_2.r(onClick, 4, composer as W.s_2) else cached) as () -> Unit
                composer.endReplaceableGroup()
                d9.a_2.J(
                    clickHandler,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    e0.d_2.c(-2080952239, ButtonContentLambda(title, 3), composer),
                    composer,
                    805306368,
                    510
                )
            }

            // Kinds 2 and 3 repeat the pattern, passing 17 and 18 with onClick and using label
            // kinds 6 and 7.
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(1834593794)
                val onClickChanged = composer.changed(onClick)
                val cached = composer.rememberedValue()
                val clickHandler = (if (onClickChanged || cached === Composer.Empty) n.x_2.r(onClick, 17, composer as W.s_2) else cached) as () -> Unit
                composer.endReplaceableGroup()
                d9.a_2.J(
                    clickHandler,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    e0.d_2.c(1218910396, ButtonContentLambda(title, 6), composer),
                    composer,
                    805306368,
                    510
                )
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(1834609444)
                val onClickChanged = composer.changed(onClick)
                val cached = composer.rememberedValue()
                val clickHandler = (if (onClickChanged || cached === Composer.Empty) n.x_2.r(onClick, 18, composer as W.s_2) else cached) as () -> Unit
                composer.endReplaceableGroup()
                d9.a_2.J(
                    clickHandler,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    e0.d_2.c(1894070522, ButtonContentLambda(title, 7), composer),
                    composer,
                    805306368,
                    510
                )
            }

            else -> {
                // The fallback covers every kind above 3 and any negative kind.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Unlike the other branches, this one has no remembered wrapper. Each call passes
                // the captured onClick lambda itself, together with this fixed modifier.
                val modifier = androidx.compose.foundation.layout.d_2.l(56)
                val content =
                    e0.d_2.c(-1062988842, FormContentLambda(title, 16), composer)
                me.q_2.d(onClick, modifier, false, null, null, content, composer, 196656, 28)
            }
        }
    }
}
