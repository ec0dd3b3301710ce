/*
 * Declares how a Context gets a Custom Tabs intent and binds Custom Tabs.
 */
package com.fennotro.data.zallenix;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsIntent;

public interface FlowPresentation {

    CustomTabsIntent createCustomTabsIntent(Context context);

    void bindCustomTabs(Context context);
}
