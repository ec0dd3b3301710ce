/*
 * Collector that waits on a Resource and, on success, submits a new fund with the amount and
 * currency given at construction. Errors and loading become UI signals instead.
 */
package app.fundraiser2;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel;

import fund.creation.state.ErrorsSignal;
import fund.creation.state.GoalLoading;

public final class GoalSelectorCollector implements te.i_2 {

    public final GoalSelectorViewModel viewModel;
    public final int amount;
    public final String currency;

    /**
     * i is the goal amount and str its currency, and both are passed unchanged to submitNewFund.
     */
    public GoalSelectorCollector(GoalSelectorViewModel goalSelectorViewModel, int i, String str) {
        this.viewModel = goalSelectorViewModel;
        this.amount = i;
        this.currency = str;
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        Resource resource = (Resource) obj;
        boolean z = resource instanceof Resource.Success;
        Object unit = Sd.C_2.a;
        GoalSelectorViewModel goalSelectorViewModel = this.viewModel;

        if (z) {
            // If submitNewFund suspends, its marker is returned so the caller suspends too;
            // otherwise emit returns C_2.a.
            Object submitResult = GoalSelectorViewModel.submitNewFund(goalSelectorViewModel, this.amount, this.currency, continuation);
            if (submitResult == Xd.a_2.COROUTINE_SUSPENDED) {
                unit = submitResult;
            }
        } else if (resource instanceof Resource.Error) {
            goalSelectorViewModel.mutableUiState.l(new ErrorsSignal(Errors.Companion.fromString(((Resource.Error) resource).getMessage())));
        } else if (resource instanceof Resource.Loading) {
            goalSelectorViewModel.mutableUiState.l(GoalLoading.INSTANCE);
        }
        // Resources of any other subtype fall through and return C_2.a with no change to state.
        return unit;
    }
}
