/*
 * Continuation frame for ShareViewModel.loadSuggestedText. It keeps the view model, a Context
 * slot, a saved view model, the resume result and a label. Resuming stores the result, sets the
 * label's sign bit and calls loadSuggestedText again with itself.
 */
package app.fundraiser4;

import android.content.Context;

import com.fennotro.sharedfeature.viewModel.ShareViewModel;

import async.Continuation2;
import coroutine.BaseContinuation;

public final class ShareSendContinuation extends BaseContinuation {
    public Context context;
    public Object result;
    public final ShareViewModel viewModel;
    public int label;
    public ShareViewModel savedViewModel;

    public ShareSendContinuation(ShareViewModel shareViewModel, Continuation2 continuation) {
        super(continuation);
        viewModel = shareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShareViewModel.loadSuggestedText(viewModel, null, this);
    }
}
