/*
 * Builds a ModuleLoader from a context, a name and a ModuleVersionSource.
 */
package app.ui.compose2;

import android.content.Context;

import app.loader.ModuleLoader;

public interface ModuleLoaderFactory {
    public ModuleLoader createLoader(Context context, String name, ModuleVersionSource moduleVersionSource);
}
