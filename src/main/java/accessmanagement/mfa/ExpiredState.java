/*
 * Fieldless MfaState subclass with one shared INSTANCE to use as a step.
 */
package accessmanagement.mfa;

public final class ExpiredState extends MfaState {

    public static final ExpiredState INSTANCE = new ExpiredState();
}
