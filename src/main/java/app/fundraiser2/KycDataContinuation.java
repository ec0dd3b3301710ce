/*
 * Resume frame for KycResourceCollector.handleResource. On resume it keeps the incoming value in
 * result, sets the sign bit of suspendState, and calls handleResource again with null as its first
 * argument and this object as continuation.
 */
package app.fundraiser2;

import com.fennotro.data.model.KycDataModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KycDataContinuation extends ContinuationImpl {
    public KycDataModel kycData;
    public W.u0_2 stateHolder;
    public Object result;
    public int suspendState;
    public final KycResourceCollector repository;

    public KycDataContinuation(KycResourceCollector repository, Continuation cont) {
        super(cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return repository.handleResource(null, this);
    }
}
