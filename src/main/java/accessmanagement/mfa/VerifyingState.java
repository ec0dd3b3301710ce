/*
 * Fieldless MfaState subclass with one shared INSTANCE to use as a step.
 */
package accessmanagement.mfa;

public final class VerifyingState extends MfaState {

    public static final VerifyingState INSTANCE = new VerifyingState();
}
