/*
 * Emits a Resource of AccountUseCaseModel through a producer channel: Loading first, then Success
 * or Error. Five lookups run concurrently inside coroutineScope, so any failure cancels the others
 * and reaches the catch blocks. IOException maps to a network error, and other exceptions are
 * recorded in Crashlytics first.
 */
package account

import com.fennotro.common.Resource
import com.fennotro.data.model.AccountUseCaseModel
import com.fennotro.data.model.FundStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ProducerScope
import java.io.IOException

context(accountId: Int?, repository: AccountUseCase)
private suspend fun ProducerScope<Resource<AccountUseCaseModel>>.loadAccountSuspend(forceRefresh: Boolean): Unit =
try {
    send(Resource.Loading())
    // Every lookup is awaited before Success is sent.
    val model = coroutineScope {
    val fundAccount  = async{ fetchFundSuspend() }
    val nameAccount= async(){ fetchAccountSuspend() }
    val fundsFuture = async{ fetchProfileBlock() }
    val refreshFuture = async { refreshFundraiserSuspend(forceRefresh) }
    val savedFuture = async { fetchAccountBlock() }
    // An empty list leaves fundModel null, so isFund and isDraft become false and the fund fields
    // stay null.
    val fundModel = fundsFuture.await().firstOrNull()
    val accountName = fundAccount.await().firstName+" " + fundAccount.await().lastName
    val accountHint = nameAccount.await()
    // The last entry supplies launchDate; an empty list leaves it null.
    val fundraiser = savedFuture.await().lastOrNull()
    val totalFunds = refreshFuture.await()
    AccountUseCaseModel(
        profileImage = fundModel?.thumbnailUrl,
        fullName = accountName,
        fundHint = accountHint,
        fundName = fundModel?.fundName,
        fundUrl = fundModel?.fundUrl,
        launchDate = fundraiser?.launchDate,
        isDraft = fundModel?.status == FundStatus.Draft,
        isFund = fundModel!=null,
        fundId = fundModel?.fundId,
        currency = fundModel?.currency,
        goalAmount = fundModel?.goalAmount,
        totalFunds = totalFunds,
        userId = accountId
    )
    }
    send(Resource.Success(model))

} catch (e: IOException) {
   send(Resource.Error("NetworkError"))
} catch (e: Exception) {
    val crashlytics = FirebaseCrashlytics.getInstance()
    crashlytics.log("source: ${AccountUseCase::class.simpleName}")
    crashlytics.recordException(e)
    send(Resource.Error("ServerError"))
}
