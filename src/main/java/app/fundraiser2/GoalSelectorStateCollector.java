/*
 * Reacts to each Resource from a goal selector flow. Errors are wrapped in an ErrorsSignal and
 * loading becomes a Loading event, both passed to mutableUiState.l. A success passes nothing to
 * mutableUiState; instead, a new AuthenticationCheckLambda for the view model is handed to W_2.S0
 * together with the view model's scope.
 */
package app.fundraiser2;

import androidx.lifecycle.ViewModelKt;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel;
import fund.creation.state.ErrorsSignal;
import fund.creation.state.GoalSelectorEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GoalSelectorStateCollector implements FlowCollector<Object> {
    public final GoalSelectorViewModel viewModel;

    public GoalSelectorStateCollector(GoalSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Resource resource = (Resource) value;
        // The success data is never read, since only the Resource subtype picks the branch. Any
        // other subtype falls through to Unit.
        if (resource instanceof Resource.Success) {
            app.countrycode.ui.W_2.S0(ViewModelKt.getViewModelScope(viewModel), null, null, new AuthenticationCheckLambda(viewModel, null), 3);
        } else if (resource instanceof Resource.Error) {
            viewModel.mutableUiState.l(new ErrorsSignal(Errors.Companion.fromString(((Resource.Error) resource).getMessage())));
        } else if (resource instanceof Resource.Loading) {
            viewModel.mutableUiState.l(GoalSelectorEvent.Loading);
        }
        return Unit.INSTANCE;
    }
}
