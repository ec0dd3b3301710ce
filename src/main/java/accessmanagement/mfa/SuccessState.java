/*
 * Fieldless MfaState subclass with one shared INSTANCE to use as a step.
 */
package accessmanagement.mfa;

public final class SuccessState extends MfaState {

    public static final SuccessState INSTANCE = new SuccessState();
}
