/*
 * Exposes one shared DefaultPreset, a SubmitStatus subtype, through INSTANCE.
 */
package app.config.presets;

public final class DefaultPreset extends SubmitStatus {
    public static final DefaultPreset INSTANCE = new DefaultPreset();
}
