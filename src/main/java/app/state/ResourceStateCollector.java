/*
 * Collects Resource values into the target holder. Loading sets uiStateFlow to
 * LoadingState.instance, Success stores the resource's data in formState and then sets
 * SuccessState.instance, and Error sets an ErrorState built from the message. All writes go
 * through l().
 */
package app.state;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceStateCollector implements FlowCollector {

    public final FlowStateHolder target;

    public ResourceStateCollector(FlowStateHolder target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        Resource resource = (Resource) value;
        FlowStateHolder holder = this.target;
        if (resource instanceof Resource.Loading) {
            holder.uiStateFlow.l(LoadingState.instance);
        } else if (resource instanceof Resource.Success) {
            Object data = resource.getData();
            // The data is written to formState before uiStateFlow receives SuccessState.
            holder.formState.l(data);
            SuccessState s = SuccessState.instance;
            holder.uiStateFlow.l(s);
        } else if (resource instanceof Resource.Error) {
            String message = ((Resource.Error) resource).getMessage();
            // Errors.valueOf looks the message up by name, so only exact constant names map.
            Errors errors = Errors.valueOf(message);
            holder.uiStateFlow.l(new ErrorState(errors));
        }
        return Unit.INSTANCE;
    }
}
