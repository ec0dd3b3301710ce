/*
 * Suspension frame for FundraiserPhotoViewModel.loadCampaignImage that keeps a PhotoState in L$1
 * and a view model in L$2 between suspensions. Resuming stores the result and re-enters
 * loadCampaignImage with this frame.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel;

import fund.creation.state.PhotoState;

public final class FundraiserPhotoUploadContinuation extends Yd.c_2 {
    public PhotoState L$1;
    public FundraiserPhotoViewModel L$2;
    public final FundraiserPhotoViewModel model;
    public Object result;
    public int label;

    public FundraiserPhotoUploadContinuation(FundraiserPhotoViewModel fundraiserPhotoViewModel, Wd.f_2 continuation) {
        super(continuation);
        this.model = fundraiserPhotoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes here.
        label |= Integer.MIN_VALUE;
        return FundraiserPhotoViewModel.loadCampaignImage(model, this);
    }
}
