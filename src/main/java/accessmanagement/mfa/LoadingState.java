/*
 * Fieldless MfaState singleton; the resource collector sets it when Resource.Loading arrives.
 */
package accessmanagement.mfa;

public final class LoadingState extends MfaState {

    public static final LoadingState INSTANCE = new LoadingState();
}
