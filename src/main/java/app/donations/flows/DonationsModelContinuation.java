/*
 * Carries resume state for static DonationsViewModel.observeDonorInfo; invokeSuspend saves the
 * incoming value and re-calls it with the owning view model and this object.
 */
package app.donations.flows;

import com.fennotro.donations.ui.viewModels.DonationsViewModel;

public final class DonationsModelContinuation extends Yd.c_2 {
    public DonationsViewModel model;
    public Object result;
    public int label;
    public final DonationsViewModel this$0;

    public DonationsModelContinuation(DonationsViewModel donationsViewModel, Wd.f_2 continuation) {
        super(continuation);
        this.this$0 = donationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only label's top bit; lower bits stay.
        this.label |= Integer.MIN_VALUE;
        return DonationsViewModel.observeDonorInfo(this.this$0, this);
    }
}
