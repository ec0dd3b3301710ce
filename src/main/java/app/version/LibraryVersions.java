/*
 * Builds a space-separated list of name/version pairs. The set given at construction is formatted
 * once, and describe appends whatever libraries the registry holds when it is called.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
    public final String versionList;
    public final GatewayRepositoryHolder registry;

    public LibraryVersions(Set versions, GatewayRepositoryHolder registry) {
        this.versionList = formatLibraries(versions);
        this.registry = registry;
    }

    public final String describe() {
        GatewayRepositoryHolder gatewayRepositoryHolder = this.registry;
        Set set;
        // Reads the registry's set while holding the set's own monitor; if the set is empty, only
        // the fixed list is returned, with no trailing space.
        synchronized ((Set) gatewayRepositoryHolder.libraries) {
            set = Collections.unmodifiableSet((Set) gatewayRepositoryHolder.libraries);
        }
        if (set.isEmpty()) {
            return this.versionList;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionList);
        sb.append(' ');
        synchronized ((Set) gatewayRepositoryHolder.libraries) {
            set = Collections.unmodifiableSet((Set) gatewayRepositoryHolder.libraries);
        }
        sb.append(formatLibraries(set));
        return sb.toString();
    }

    /**
     * Each entry becomes name/version, with single spaces between entries and none at the end, in
     * the set's iteration order. For example, a 1.0 and b 2 give a/1.0 b/2, and an empty set gives
     * an empty string.
     */
    public static String formatLibraries(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
