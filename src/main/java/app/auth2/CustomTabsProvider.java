/*
 * Declares one method that builds a TabsIntent from an Android Context.
 */
package app.auth2;

import android.content.Context;

import browser.TabsIntent;

public interface CustomTabsProvider {
    TabsIntent createCustomTabsIntent(Context context);
}
