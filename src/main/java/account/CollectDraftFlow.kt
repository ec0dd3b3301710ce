/*
 * Returns the dispatcher's getActiveFund result from a suspending scope extension.
 */
package account

import kotlinx.coroutines.CoroutineScope
import app.session2.NotificationsApi

suspend fun CoroutineScope.collectDraft(dispatcher: NotificationsApi) = dispatcher.getActiveFund()
