/*
 * Static state only: a shared instance, an initialized flag and a key set.
 */
package app.analytics;

import java.util.HashSet;

public final class SetConfigHolder {
    public static final SetConfigHolder instance = new SetConfigHolder();
    public static boolean initialized;
    public static HashSet keys = new HashSet();
}
