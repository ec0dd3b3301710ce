/*
 * Exposes one shared FastPreset, a SubmitResult subtype, through INSTANCE.
 */
package app.config.presets;

public final class FastPreset extends SubmitResult {
    public static final FastPreset INSTANCE = new FastPreset();
}
