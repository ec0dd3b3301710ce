/*
 * Collects Resource values and maps each onto the target holder's uiStateFlow through l(): Loading
 * becomes InitialLoadingState.instanceAlt rather than instance, Success becomes
 * SuccessState.instance, and Error becomes an ErrorState.
 */
package app.state;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceRefreshCollector implements FlowCollector {

    public final FlowStateHolder target;

    public ResourceRefreshCollector(FlowStateHolder target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        Resource resource = (Resource) value;
        FlowStateHolder holder = this.target;
        if (resource instanceof Resource.Loading) {
            InitialLoadingState s = InitialLoadingState.instanceAlt;
            holder.uiStateFlow.l(s);
        } else if (resource instanceof Resource.Success) {
            SuccessState s = SuccessState.instance;
            holder.uiStateFlow.l(s);
        } else if (resource instanceof Resource.Error) {
            String message = ((Resource.Error) resource).getMessage();
            // The message must match a constant name, since it is looked up by name with
            // Errors.valueOf.
            Errors errors = Errors.valueOf(message);
            holder.uiStateFlow.l(new ErrorState(errors));
        }
        // Any other Resource subtype matches no branch, and nothing is written.
        return Unit.INSTANCE;
    }
}
