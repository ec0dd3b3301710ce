/*
 * Lookup table from Lifecycle.Event ordinal to switch key: ON_START gives 1, ON_STOP gives 2, and
 * any other event gives 0.
 */
package app.playback;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // A NoSuchFieldError from a missing constant is ignored, which leaves that slot at 0.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = ordinals;
    }
}
