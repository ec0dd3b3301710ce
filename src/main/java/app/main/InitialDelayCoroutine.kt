/*
 * Waits one second, then rereads the notification navigation state and, if one is still set, runs
 * push navigation for it in the same scope.
 */
package app.main

import com.fennotro.mobile.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class InitialDelayCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        val state = activity.viewModel.publicState.value.notificationNavigationState ?: return
        PushNavigationCoroutine(activity, state)(scope)
    }
}
