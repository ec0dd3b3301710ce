// Stand-in for SecuredPreferenceStore's default recovery handler.
package devliving.online.securedpreferencestore;

public class DefaultRecoveryHandler extends RecoveryHandler {
}
