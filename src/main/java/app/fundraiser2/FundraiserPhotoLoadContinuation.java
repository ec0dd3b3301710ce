/*
 * Suspension frame for FundraiserPhotoViewModel.createFund. Resuming stores the result and calls
 * createFund again with a null argument and this frame.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel;

public final class FundraiserPhotoLoadContinuation extends Yd.c_2 {
    public FundraiserPhotoViewModel L$0;
    public final FundraiserPhotoViewModel model;
    public Object result;
    public int label;

    public FundraiserPhotoLoadContinuation(FundraiserPhotoViewModel fundraiserPhotoViewModel, Wd.f_2 continuation) {
        super(continuation);
        this.model = fundraiserPhotoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, and the rest of label is kept.
        label |= Integer.MIN_VALUE;
        return model.createFund(null, this);
    }
}
