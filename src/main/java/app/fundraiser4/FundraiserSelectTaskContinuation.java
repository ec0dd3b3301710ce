/*
 * Continuation frame for FundraiserSelectViewModel.syncDraft. On resume it records the result,
 * sets the sign bit of state, and re-enters syncDraft with the same view model and itself as
 * continuation.
 */
package app.fundraiser4;

import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel;

import async.Continuation2;
import coroutine.BaseContinuation;

public final class FundraiserSelectTaskContinuation extends BaseContinuation {
    public final FundraiserSelectViewModel viewModel;
    public Object result;
    public int state;

    public FundraiserSelectTaskContinuation(FundraiserSelectViewModel fundraiserSelectViewModel, Continuation2 continuation) {
        super(continuation);
        viewModel = fundraiserSelectViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return FundraiserSelectViewModel.syncDraft(viewModel, null, this);
    }
}
