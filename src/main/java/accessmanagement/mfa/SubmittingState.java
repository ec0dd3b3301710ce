/*
 * Fieldless MfaState subclass with one shared INSTANCE to use as a step.
 */
package accessmanagement.mfa;

public final class SubmittingState extends MfaState {

    public static final SubmittingState INSTANCE = new SubmittingState();
}
