/*
 * Passes forceRefresh to the context repository's countItems and returns its Int count, used as
 * totalFunds.
 */
package account

context(accountId: Int?, repository: AccountUseCase)
suspend fun refreshFundraiserSuspend(forceRefresh: Boolean): Int =
repository.countItems(forceRefresh)
