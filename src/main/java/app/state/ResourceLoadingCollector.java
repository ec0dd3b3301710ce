/*
 * Collects Resource values and maps each onto the target holder's uiStateFlow through setValue:
 * Loading becomes InitialLoadingState.instance, Success becomes SuccessState.instance, and Error
 * becomes an ErrorState. The data in a Success is not stored anywhere.
 */
package app.state;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceLoadingCollector implements FlowCollector {

    public final FlowStateHolder target;

    public ResourceLoadingCollector(FlowStateHolder target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        Resource resource = (Resource) value;
        FlowStateHolder holder = this.target;
        if (resource instanceof Resource.Loading) {
            InitialLoadingState s = InitialLoadingState.instance;
            holder.uiStateFlow.setValue(s);
        } else if (resource instanceof Resource.Success) {
            SuccessState s = SuccessState.instance;
            holder.uiStateFlow.setValue(s);
        } else if (resource instanceof Resource.Error) {
            String message = ((Resource.Error) resource).getMessage();
            // The error message is looked up by name through Errors.valueOf, so it must match a
            // constant name exactly.
            Errors errors = Errors.valueOf(message);
            holder.uiStateFlow.setValue(new ErrorState(errors));
        }
        // A Resource of any other subtype falls through all three branches and leaves the state
        // unchanged.
        return Unit.INSTANCE;
    }
}
