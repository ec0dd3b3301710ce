/*
 * Two int-returning queries keyed by a context and a name.
 */
package app.ui.compose2;

import android.content.Context;

public interface ModuleVersionSource {
    int getLatestVersion(Context context, String name);
    int getModuleVersion(Context context, String name, boolean flag);
}
