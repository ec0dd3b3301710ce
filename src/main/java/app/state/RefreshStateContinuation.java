/*
 * A continuation for FlowStateHolder.validateAndSubmit that also has a DraftCampaignEntity slot;
 * on resume it stores the result, sets the top bit of stateBits and re-enters validateAndSubmit
 * with null and itself.
 */
package app.state;

import app.entity.DraftCampaignEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshStateContinuation extends ContinuationImpl {

    public final FlowStateHolder owner;
    public Object result;
    public int stateBits;

    public DraftCampaignEntity session;
    public FlowStateHolder pendingOwner;

    public RefreshStateContinuation(FlowStateHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.validateAndSubmit(null, this);
    }
}
