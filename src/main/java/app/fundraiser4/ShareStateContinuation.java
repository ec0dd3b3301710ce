/*
 * Continuation frame for CampaignStateUpdater.updateCampaignState, with slots for a ShareViewModel
 * and a NativeCampaign. On resume it stores the result, sets the label's sign bit and calls
 * updateCampaignState again with itself as continuation.
 */
package app.fundraiser4;

import com.fennotro.model.NativeCampaign;
import com.fennotro.sharedfeature.viewModel.ShareViewModel;

import async.Continuation2;
import coroutine.BaseContinuation;

public final class ShareStateContinuation extends BaseContinuation {
    public Object result;
    public final CampaignStateUpdater updater;
    public int label;
    public ShareViewModel viewModel;
    public NativeCampaign campaign;

    public ShareStateContinuation(CampaignStateUpdater shareStateViewModelUpdater, Continuation2 continuation) {
        super(continuation);
        updater = shareStateViewModelUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return updater.updateCampaignState(null, this);
    }
}
