/*
 * Fieldless MfaState subclass with one shared INSTANCE to use as a step.
 */
package accessmanagement.mfa;

public final class PendingState extends MfaState {

    public static final PendingState INSTANCE = new PendingState();
}
