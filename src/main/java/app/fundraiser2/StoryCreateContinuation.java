/*
 * Resume frame for FundraiserCreateStoryViewModel.saveDraft. On resume it keeps the incoming value
 * in result, sets the sign bit of suspendState, and calls saveDraft again with three null
 * arguments and this object as continuation.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoryCreateContinuation extends ContinuationImpl {
    public FundraiserCreateStoryViewModel viewModelRef;
    public Object result;
    public int suspendState;
    public final FundraiserCreateStoryViewModel model;

    public StoryCreateContinuation(FundraiserCreateStoryViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return model.saveDraft(null, null, null, this);
    }
}
