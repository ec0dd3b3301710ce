/*
 * Semantics lambda that marks the node it is applied to as an accessibility heading.
 */
package charity.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

private object ClearSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }
}
