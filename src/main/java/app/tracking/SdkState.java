/*
 * Holds one process-wide enabled flag, false until assigned, and a shared instance.
 */
package app.tracking;

public final class SdkState {
    public static boolean enabled;
    public static final SdkState INSTANCE = new SdkState();
}
