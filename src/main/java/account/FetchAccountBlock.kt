/*
 * Suspending block ignoring its scope, returning the owner's loadSettings result.
 */
package account

import kotlinx.coroutines.CoroutineScope

class FetchAccountBlock(private val owner: AccountUseCase) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        owner.loadSettings()
}
