/*
 * Suspension frame for FundraiserPhotoViewModel.updateFund that holds a view model in L$0 and an
 * EditFundModel in L$1. Resuming records the result and re-enters updateFund with a null model and
 * this frame.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel;
import com.fennotro.network.model.EditFundModel;

public final class FundraiserPhotoSaveContinuation extends Yd.c_2 {
    public FundraiserPhotoViewModel L$0;
    public EditFundModel L$1;
    public Object result;
    public int label;
    public final FundraiserPhotoViewModel model;

    public FundraiserPhotoSaveContinuation(FundraiserPhotoViewModel fundraiserPhotoViewModel, Wd.f_2 continuation) {
        super(continuation);
        this.model = fundraiserPhotoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the other bits of label and sets its sign bit.
        label |= Integer.MIN_VALUE;
        return model.updateFund(null, this);
    }
}
