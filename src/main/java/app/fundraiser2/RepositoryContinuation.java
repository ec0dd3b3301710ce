/*
 * Resume frame for FundraiserLaunchCollector.handleResource. On resume it keeps the incoming value
 * in result, sets the sign bit of suspendState, and calls handleResource again with null and this
 * object as continuation.
 */
package app.fundraiser2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final FundraiserLaunchCollector repository;

    public RepositoryContinuation(FundraiserLaunchCollector repository, Continuation cont) {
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
