/*
 * Waits 1000 ms, then starts activeFundNavigationCoroutine in viewModelScope, so once started it
 * is not cancelled with the caller's coroutine.
 */
package notifications2

import androidx.lifecycle.viewModelScope
import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun refreshNotificationsCoroutine(self: NotificationsViewModel) {
    delay(1000)
    self.viewModelScope.launch {
        activeFundNavigationCoroutine(self)
    }
}
