/*
 * Suspension frame for FundraiserLaunchedViewModel.trackPublishedFundraiser. L$0 and L$1 hold a
 * view model and a funds response across suspension, and resuming re-enters that method with this
 * frame.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchedViewModel;
import com.fennotro.network.model.FundsResponse;

public final class FundraiserLaunchedFetchContinuation extends Yd.c_2 {
    public FundraiserLaunchedViewModel L$0;
    public FundsResponse L$1;
    public final FundraiserLaunchedViewModel model;
    public Object result;
    public int label;

    public FundraiserLaunchedFetchContinuation(FundraiserLaunchedViewModel fundraiserLaunchedViewModel, Wd.f_2 continuation) {
        super(continuation);
        this.model = fundraiserLaunchedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its other bits.
        label |= Integer.MIN_VALUE;
        return FundraiserLaunchedViewModel.trackPublishedFundraiser(model, null, this);
    }
}
