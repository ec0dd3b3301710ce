/*
 * Suspends until the context-supplied repository's loadName yields its String result.
 */
package account

context(accountId: Int?, repository: AccountUseCase)
suspend fun fetchAccountSuspend(): String =
repository.loadName()
