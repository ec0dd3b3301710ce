/*
 * Continuation frame for ShareViewModel.loadFeatureFlags. Besides the view model and the resume
 * result, it offers seven boolean slots and two more view model slots that the resumed call can
 * fill. Resuming stores the result, sets the sign bit of state and calls loadFeatureFlags with
 * itself.
 */
package app.fundraiser4;

import com.fennotro.sharedfeature.viewModel.ShareViewModel;

import async.Continuation2;
import coroutine.BaseContinuation;

public final class ShareViewModelContinuation extends BaseContinuation {
    public boolean firstFlag;
    public ShareViewModel savedViewModel;
    public ShareViewModel otherViewModel;
    public final ShareViewModel viewModel;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
    public boolean sixthFlag;
    public boolean seventhFlag;
    public Object result;
    public int state;

    public ShareViewModelContinuation(ShareViewModel shareViewModel, Continuation2 continuation) {
        super(continuation);
        viewModel = shareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ShareViewModel.loadFeatureFlags(viewModel, this);
    }
}
