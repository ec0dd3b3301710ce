/*
 * Exposes one shared SlowPreset, a SubmitResult subtype, through INSTANCE.
 */
package app.config.presets;

public final class SlowPreset extends SubmitResult {
    public static final SlowPreset INSTANCE = new SlowPreset();
}
