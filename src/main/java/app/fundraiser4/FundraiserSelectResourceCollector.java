/*
 * Collects Resource values and mirrors their kind into the view model's fundraisersState. Loading
 * maps to LoadingState, Success to LoadedState, and Error to an ErrorState built from
 * Errors.valueOf of the error message. It never suspends and always returns Unit.
 */
package app.fundraiser4;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel;

import async.Continuation2;
import base.UnitValue;
import flow.ValueCollector;
import states.ErrorState;
import states.LoadedState;
import states.LoadingState;

public final class FundraiserSelectResourceCollector implements ValueCollector {
    public final FundraiserSelectViewModel viewModel;


    public FundraiserSelectResourceCollector(FundraiserSelectViewModel fundraiserSelectViewModel) {
        this.viewModel = fundraiserSelectViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Resource resource = (Resource) obj;
        boolean isLoading = resource instanceof Resource.Loading;
        FundraiserSelectViewModel fundraiserSelectViewModel = viewModel;
        if (isLoading) {
            fundraiserSelectViewModel.fundraisersState.setState(LoadingState.INSTANCE);
        } else if (resource instanceof Resource.Success) {
            fundraiserSelectViewModel.fundraisersState.setState(LoadedState.INSTANCE);
        } else if (resource instanceof Resource.Error) {
            fundraiserSelectViewModel.fundraisersState.setState(new ErrorState(Errors.valueOf(((Resource.Error) resource).getMessage())));
        }
        return UnitValue.instance;
    }
}
