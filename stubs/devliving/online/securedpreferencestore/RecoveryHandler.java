// Stand-in for SecuredPreferenceStore's key-store recovery handler.
package devliving.online.securedpreferencestore;

public abstract class RecoveryHandler {
}
