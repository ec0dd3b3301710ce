/*
 * Semantics block selected by kind. Kind 0 leaves the receiver untouched, and any other kind hands
 * it to SemanticsSetters.applyTo. The two shared instances cover both kinds.
 */
package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda
import semanticsprops.SemanticsSetters

/** Kind 0 sets no semantics at all; any other kind applies [SemanticsSetters.applyTo]. */
public class SemanticsBlock(kind: Int) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    private val kind = kind

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {}
            else -> {
                SemanticsSetters.applyTo(receiver)
            }
        }
    }

    /**
     * CLEAR_AND_SET works with clearAndSetSemantics to wipe a node's semantics. SEMANTICS applies
     * the shared setters.
     */
    public companion object { @JvmField public val CLEAR_AND_SET: SemanticsBlock = SemanticsBlock(0); @JvmField public val SEMANTICS: SemanticsBlock = SemanticsBlock(1) }
}
