/*
 * A continuation for FlowStateHolder.saveDraft: on resume it stores the incoming result, sets the
 * top bit of stateBits and re-enters saveDraft with null and itself.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveStateContinuation extends ContinuationImpl {

    public final FlowStateHolder owner;
    public Object result;
    public int stateBits;

    public FlowStateHolder pendingOwner;

    public ObserveStateContinuation(FlowStateHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.saveDraft(null, this);
    }
}
