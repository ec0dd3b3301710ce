/*
 * Supplies one shared ViewState instance through the static INSTANCE field.
 */
package app.error;

public final class DefaultPlaceholder extends ViewState {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
