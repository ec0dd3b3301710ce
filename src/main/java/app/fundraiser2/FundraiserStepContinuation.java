/*
 * Suspension frame for FundraiserPhotoCollector.handleState with no saved locals, only the result
 * and label. Resuming re-enters handleState with null and this frame.
 */
package app.fundraiser2;

public final class FundraiserStepContinuation extends Yd.c_2 {
    public final FundraiserPhotoCollector source;
    public Object result;
    public int label;

    public FundraiserStepContinuation(FundraiserPhotoCollector fundraiserPhotoCollector, Wd.f_2 continuation) {
        super(continuation);
        this.source = fundraiserPhotoCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return source.handleState(null, this);
    }
}
