/*
 * A checked exception carrying a message, optionally with a cause.
 */
package app.ui.compose2;

public final class DynamiteException extends Exception {

    public DynamiteException(String message) {
        super(message);
    }

    public DynamiteException(String message, Throwable cause) {
        super(message, cause);
    }
}
