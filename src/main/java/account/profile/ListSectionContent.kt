/*
 * Captures every argument of CoroutineLauncher.ListSection and replays that call as a (Composer,
 * Int) function, so it can run again with the same items, state and callbacks.
 */
package account.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.countrycode.ui.CoroutineLauncher

class ListSectionContent(
    private val items: List<Any?>,
    private val expanded: Boolean,
    private val index: Int,
    private val onClick: () -> Unit,
    private val onAction: (Any?) -> Any?,
    private val modifier: Modifier,
    private val flags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only flags gets the force bit through updateChangedFlags; extraFlags is passed on
        // unchanged.
        CoroutineLauncher.ListSection(
            items, expanded, index, onClick, onAction, modifier,
            composer, updateChangedFlags(flags or 1), extraFlags
        )
    }
}
