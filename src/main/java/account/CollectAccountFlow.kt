/*
 * Passes the settings producer scope to the dispatcher's getAccount as a CoroutineScope extension
 * and returns that call's result unchanged.
 */
package account

import com.fennotro.common.Resource
import com.fennotro.data.model.AccountSettingsUseCaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import app.session2.NotificationsApi

suspend fun CoroutineScope.collectAccount(
    dispatcher: NotificationsApi,
    collector: ProducerScope<Resource<AccountSettingsUseCaseModel>>,
) = dispatcher.getAccount(collector)
