/*
 * Static helpers: one builds a DelegateLastClassLoader, which searches the given path before its
 * parent; one shows a safe-browsing interstitial; one does nothing.
 */
package app.ui.compose2;

import android.webkit.SafeBrowsingResponse;

import dalvik.system.DelegateLastClassLoader;

public abstract class SafeBrowsingHelper {

    public static DelegateLastClassLoader createClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }

    public static void noOp() {}

    public static void showInterstitial(SafeBrowsingResponse response) {
        response.showInterstitial(true);
    }
}
