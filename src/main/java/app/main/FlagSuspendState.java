/*
 * Holds the suspended state of FlagOverrideLambda.handleAuthState, along with the fields gate and
 * enabled, and re-enters that method on resume.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagSuspendState extends ContinuationImpl {

    public final FlagOverrideLambda owner;

    public Object result;

    public FlagOverrideLambda gate;

    public boolean enabled;

    public int label;

    public FlagSuspendState(FlagOverrideLambda lambda, Continuation continuation) {
        super(continuation);
        this.owner = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // On resumption the boolean argument is passed as false, and this object is supplied as
        // the continuation.
        return owner.handleAuthState(false, this);
    }
}
