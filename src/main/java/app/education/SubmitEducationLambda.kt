/*
 * Broadcasts that education loaded when an event id is given, then starts `EducationLoadCoroutine`
 * in the view model's scope, then calls `onComplete`.
 */
package app.education

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.fundraiser4.EducationLoadCoroutine
import com.fennotro.sharedfeature.viewModel.EducationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitEducationLambda(
    private val eventId: String?,
    private val viewModel: EducationViewModel,
    private val context: Context,
    private val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null `eventId` skips only the broadcast. Loading still starts.
        if (eventId != null) {
            viewModel.broadcastEducationLoaded(eventId = eventId)
        }
        // Loading runs in the view model's scope, not in the caller's.
        viewModel.viewModelScope.launch(
            block = EducationLoadCoroutine(viewModel, context, null),
        )
        // `launch` returns without waiting for its block, so this call runs before loading
        // finishes.
        onComplete()
    }
}
