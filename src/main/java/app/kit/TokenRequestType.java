/*
 * Four token request kinds; the constants carry no fields or behavior.
 */
package app.kit;

public enum TokenRequestType {
    REVOKE,
    REFRESH,
    GRANT,
    FIREBASE_TOKEN_GRANT
}
