/*
 * Carries resume state for FundInfoCollector.handleResource; invokeSuspend saves the incoming
 * value in result and calls that method again with null as its first argument and this object.
 */
package app.donations.flows;

import com.fennotro.common.Resource;

public final class EditorContinuation extends Yd.c_2 {
    public FundInfoCollector editor;
    public Resource resource;
    public Object result;
    public int label;
    public final FundInfoCollector this$0;

    public EditorContinuation(FundInfoCollector fundInfoCollector, Wd.f_2 continuation) {
        super(continuation);
        this.this$0 = fundInfoCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResource(null, this);
    }
}
