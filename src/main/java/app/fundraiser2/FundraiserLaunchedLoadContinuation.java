/*
 * Suspension frame for FundraiserLaunchedViewModel.refreshFunds. L$0 keeps a view model between
 * suspensions, and resuming re-enters refreshFunds with this frame holding the stored result.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchedViewModel;

public final class FundraiserLaunchedLoadContinuation extends Yd.c_2 {
    public FundraiserLaunchedViewModel L$0;
    public final FundraiserLaunchedViewModel model;
    public Object result;
    public int label;

    public FundraiserLaunchedLoadContinuation(FundraiserLaunchedViewModel fundraiserLaunchedViewModel, Wd.f_2 continuation) {
        super(continuation);
        this.model = fundraiserLaunchedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set, and the lower bits stay as they were.
        label |= Integer.MIN_VALUE;
        return FundraiserLaunchedViewModel.refreshFunds(model, this);
    }
}
