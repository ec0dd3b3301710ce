/*
 * Adapts each fundraiser-list emission into a navigation state. Success results are delegated to
 * NotificationRouter.resolveFundraiserNavigation, and anything else becomes a home redirect. The
 * result is written into the shared ref that resolveUrl returns after collection.
 */
package notifications

import com.fennotro.common.Resource
import com.fennotro.model.NotificationNavigationState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class NotificationStateCollector(
    private val stateRef: Ref.ObjectRef<NotificationNavigationState>,
    private val repository: NotificationRouter,
    private val fundId: Long?,
    private val host: String?,
    private val url: String
): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any emitted value that is not a Resource throws ClassCastException.
        val state = value as Resource<*>
        stateRef.element = if (state is Resource.Success) {
            repository.resolveFundraiserNavigation(
                resource = state,
                fundId = fundId,
                host = host,
                url = url
            )
        } else {
            NotificationNavigationState(redirectToHomeScreen = true)
        }
    }
}
