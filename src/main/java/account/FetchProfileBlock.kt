/*
 * Suspending block ignoring its scope, returning the owner's loadActiveFunds result.
 */
package account

import kotlinx.coroutines.CoroutineScope

class FetchProfileBlock(private val owner: AccountUseCase) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        owner.loadActiveFunds()
}
