/*
 * A continuation for FlowStateHolder.loadState: on resume it stores the incoming result, sets the
 * top bit of stateBits and re-enters loadState with itself.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStateContinuation extends ContinuationImpl {

    public final FlowStateHolder owner;
    public Object result;
    public int stateBits;

    public FlowStateHolder pendingOwner;

    public FetchStateContinuation(FlowStateHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadState(this);
    }
}
