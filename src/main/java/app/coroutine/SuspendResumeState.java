/*
 * Holds the suspended state of DraftCampaignLoader.fetchDraftCampaign. On resume, it stores the
 * incoming result, flags label and re-enters that method with itself as the continuation.
 */
package app.coroutine;

import app.emailflow.DraftCampaignLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {

    public final DraftCampaignLoader owner;

    public Object result;

    public int label;

    public SuspendResumeState(DraftCampaignLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is OR-ed in, so the stored resume point in the lower bits is left
        // unchanged.
        label |= Integer.MIN_VALUE;
        return DraftCampaignLoader.fetchDraftCampaign(owner, this);
    }
}
