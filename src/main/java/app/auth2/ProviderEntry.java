/*
 * Groups an integer code, a label and an extras map in final fields; the constructor stores the
 * given map reference without copying it.
 */
package app.auth2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderEntry {
    public final int code;
    public final Map extras;
    public final String label;

    public ProviderEntry(int code, String label, LinkedHashMap extras) {
        this.code = code;
        this.label = label;
        this.extras = extras;
    }

}
