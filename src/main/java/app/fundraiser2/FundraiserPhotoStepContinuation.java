/*
 * Suspension frame for FundraiserPhotoFundCollector.handleFund, with L$0 holding the collector in
 * the meantime. Resuming saves the result and calls handleFund again with null and this frame.
 */
package app.fundraiser2;

public final class FundraiserPhotoStepContinuation extends Yd.c_2 {
    public FundraiserPhotoFundCollector L$0;
    public final FundraiserPhotoFundCollector source;
    public Object result;
    public int label;

    public FundraiserPhotoStepContinuation(FundraiserPhotoFundCollector fundraiserPhotoFundCollector, Wd.f_2 continuation) {
        super(continuation);
        this.source = fundraiserPhotoFundCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the rest.
        label |= Integer.MIN_VALUE;
        return source.handleFund(null, this);
    }
}
