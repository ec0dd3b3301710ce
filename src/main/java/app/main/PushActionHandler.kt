/*
 * Adapts a push action callback: kind 0 launches AuthCheckCoroutine with the action and timestamp
 * in the view model's scope, and other kinds ignore the call.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import com.fennotro.mobile.MainActivity
import kotlinx.coroutines.launch
import notifications.ActionModel

class PushActionHandler(private val activity: MainActivity, private val kind: Int) : (ActionModel, Long?) -> Unit {
    override fun invoke(pushActionModel: ActionModel, timestamp: Long?) {
        if (kind == 0) {
            val model = activity.viewModel
            model.viewModelScope.launch(block = AuthCheckCoroutine(model, pushActionModel, timestamp))
        }
    }

    /**
     * Content renders MainScreen whatever the kind.
     */
    @Composable
    fun Content() {
        activity.MainScreen()
    }
}
