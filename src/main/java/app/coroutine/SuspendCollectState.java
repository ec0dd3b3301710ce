/*
 * Holds the suspended state of PersonDataSource.mergeDraftCampaign. When resumed, it hands control
 * straight back to that method and passes itself in as the continuation.
 */
package app.coroutine;

import app.account.password.PersonDataSource;
import app.entity.DraftCampaignEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollectState extends ContinuationImpl {

    public final PersonDataSource owner;

    public DraftCampaignEntity savedEntity;

    public Object result;

    public int label;

    public SuspendCollectState(PersonDataSource source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the resume point in the low bits and makes label negative.
        // For example, a label of 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        // Null is passed for the entity argument, so savedEntity is the field that can carry that
        // value across the suspension.
        return PersonDataSource.mergeDraftCampaign(owner, null, this);
    }
}
