/*
 * Holds the suspended state of ResourceStateCollector.handleResource, and on resume re-enters it
 * with this object as the continuation.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceSuspendState extends ContinuationImpl {

    public final ResourceStateCollector service;

    public Object result;

    public ResourceStateCollector savedService;

    public int label;

    public ServiceSuspendState(ResourceStateCollector collector, Continuation continuation) {
        super(continuation);
        this.service = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Null is passed for the resource argument, and savedService sits next to result so state
        // can be kept across the suspension.
        return service.handleResource(null, this);
    }
}
