/*
 * Resume frame for FundraiserLaunchViewModel.launchFundraiser. On resume it keeps the incoming
 * value in result, sets the sign bit of suspendState, and calls launchFundraiser again with null
 * and this object as continuation.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchContinuation extends ContinuationImpl {
    public FundraiserLaunchViewModel previous;
    public Object result;
    public int suspendState;
    public final FundraiserLaunchViewModel model;

    public LaunchContinuation(FundraiserLaunchViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return FundraiserLaunchViewModel.launchFundraiser(model, null, this);
    }
}
