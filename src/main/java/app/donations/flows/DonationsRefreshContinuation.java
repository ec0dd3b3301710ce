/*
 * Carries resume state for DonationsViewModel.updateSmartGoalsVariation; invokeSuspend saves the
 * incoming value in result and calls that method again, passing null as its first argument and
 * this object last.
 */
package app.donations.flows;

import com.fennotro.donations.ui.viewModels.DonationsViewModel;

public final class DonationsRefreshContinuation extends Yd.c_2 {
    public DonationsViewModel model;
    public Object result;
    public int label;
    public final DonationsViewModel this$0;

    public DonationsRefreshContinuation(DonationsViewModel donationsViewModel, Wd.f_2 continuation) {
        super(continuation);
        this.this$0 = donationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSmartGoalsVariation(null, this);
    }
}
