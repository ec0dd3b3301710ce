/*
 * Resume frame for FundraiserCreateStoryViewModel.submitStory. On resume it stores the incoming
 * value in suspendResult, sets the sign bit of suspendState, and calls submitStory again for the
 * same model with this object as continuation.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoryStateContinuation extends ContinuationImpl {
    public FundraiserCreateStoryViewModel viewModelRef;
    public String primaryText;
    public String secondaryText;
    public Object suspendResult;
    public int suspendState;
    public final FundraiserCreateStoryViewModel model;

    public StoryStateContinuation(FundraiserCreateStoryViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return FundraiserCreateStoryViewModel.submitStory(model, this);
    }
}
