/*
 * Fieldless MfaState subclass with one shared INSTANCE to use as a step.
 */
package accessmanagement.mfa;

public final class FailureState extends MfaState {

    public static final FailureState INSTANCE = new FailureState();
}
