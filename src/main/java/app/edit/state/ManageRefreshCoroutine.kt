/*
 * A suspend lambda over a CoroutineScope that just calls e() on the captured state.
 */
package app.edit.state

import T.I2_2
import kotlinx.coroutines.CoroutineScope

class ManageRefreshCoroutine(
    val state: I2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        state.e()
    }
}
