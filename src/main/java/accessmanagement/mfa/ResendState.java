/*
 * Fieldless MfaState subclass with one shared INSTANCE to use as a step.
 */
package accessmanagement.mfa;

public final class ResendState extends MfaState {

    public static final ResendState INSTANCE = new ResendState();
}
