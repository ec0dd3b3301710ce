package app.main

import androidx.lifecycle.viewModelScope
import com.fennotro.mobile.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InitialDelayCoroutine(private val activity: MainActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits one second, keeping the message card on screen, before starting notification
        // navigation.
        delay(1000L)
        val model = activity.viewModel
        // Launched in viewModelScope, so it is not cancelled when the LaunchedEffect leaves
        // composition.
        model.viewModelScope.launch(block = NotificationNavigationCoroutine(model))
    }
}
