/*
 * Coroutine body that makes one call on the given flow object when launched; the continuation
 * argument is not stored.
 */
package app.manage.edit

import T.I2_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StateCollectCoroutine(
    private val flow: I2_2,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        flow.e()
    }
}
