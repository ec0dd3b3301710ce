/*
 * Continuation frame for FundraiserSelectCollector.handleResource. It holds the collector, the
 * resume result, a label and two saved slots. On resume it stores the result, sets the label's top
 * bit and calls handleResource again with itself.
 */
package app.fundraiser4;

import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel;

import async.Continuation2;
import coroutine.BaseContinuation;

public final class FundraiserSelectContinuation extends BaseContinuation {
    public Object result;
    public FundraiserSelectViewModel viewModel;
    public final FundraiserSelectCollector collector;
    public int label;
    public Object savedValue;

    public FundraiserSelectContinuation(FundraiserSelectCollector fundraiserSelectViewModelCollector, Continuation2 continuation) {
        super(continuation);
        collector = fundraiserSelectViewModelCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.handleResource(null, this);
    }
}
