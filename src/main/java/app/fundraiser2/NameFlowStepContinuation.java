/*
 * Suspension frame for PreviewResultCollector.emit. Resuming records the result and re-enters emit
 * with a null value and this frame.
 */
package app.fundraiser2;

public final class NameFlowStepContinuation extends Yd.c_2 {
    public final PreviewResultCollector source;
    public Object result;
    public int label;

    public NameFlowStepContinuation(PreviewResultCollector previewResultCollector, Wd.f_2 continuation) {
        super(continuation);
        this.source = previewResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label.
        label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
