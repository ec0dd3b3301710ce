/*
 * Captures a list, a modifier and flags, and replays one of two list composables as a (Composer,
 * Int) function. Kind 0 draws ProfileCardList and any other kind draws
 * CoroutineLauncher.ListContent, both with the force bit or-ed into the flags.
 */
package account.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.countrycode.ui.CoroutineLauncher
import components.ProfileCardList

class ListParamContent(
    private val items: List<Any?>,
    private val modifier: Modifier,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
        0 -> ProfileCardList(items, modifier, composer, updateChangedFlags(flags or 1))
        else -> CoroutineLauncher.ListContent(items, modifier, composer, updateChangedFlags(flags or 1))
    }
    }
}
