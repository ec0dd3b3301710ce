/*
 * Suspension frame for ResourceDataCollector.handleResource. Resuming records the result and calls
 * handleResource with a null resource and this frame.
 */
package app.fundraiser2;

public final class FundraiserPreviewContinuation extends Yd.c_2 {
    public ResourceDataCollector L$0;
    public final ResourceDataCollector source;
    public Object result;
    public int label;

    public FundraiserPreviewContinuation(ResourceDataCollector resourceDataCollector, Wd.f_2 continuation) {
        super(continuation);
        this.source = resourceDataCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the rest.
        label |= Integer.MIN_VALUE;
        return source.handleResource(null, this);
    }
}
