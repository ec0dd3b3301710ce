/*
 * Handles two post-update screen buttons: kind 0 posts the update, any other kind goes back, each
 * logging its analytics event first.
 */
package updates.ui

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.updates2.PostUpdateAction
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import kotlinx.coroutines.launch

class PostUpdateScreenActions(
    private val model: PostUpdateViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            AnalyticsLogger.logEvent("PostUpdateScreenPostUpdateClicked")
            // launch returns at once; PostUpdateAction runs later in the view model's scope, which
            // is cancelled when that model is cleared.
            model.viewModelScope.launch(block = PostUpdateAction(model, null))
            return
        }

        AnalyticsLogger.logEvent("PostUpdateScreenGoBackClicked")
        model.goBack(false)
    }
}
