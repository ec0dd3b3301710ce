/*
 * Kind 0 returns the isDeferredSusi flag, and any other kind launches RetryCoroutine in the view
 * model's scope and returns Unit.
 */
package app.main

import androidx.lifecycle.viewModelScope
import com.fennotro.mobile.MainActivity
import kotlinx.coroutines.launch

class DeferredSusiLambda(private val activity: MainActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModel.userStatesManager.isDeferredSusi
            else -> {
                val model = activity.viewModel
                model.viewModelScope.launch(block = RetryCoroutine(model))
                Unit
            }
        }
    }
}
