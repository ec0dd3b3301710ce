/*
 * Suspends to return the AccountUserModelResponse from the context repository's loadAccount.
 */
package account

import com.fennotro.network.model.AccountUserModelResponse

context(accountId: Int?, repository: AccountUseCase)
suspend fun fetchFundSuspend(): AccountUserModelResponse =
repository.loadAccount()
