/*
 * Binds to Chrome's Custom Tabs service and opens URLs in a custom tab tinted with the brand
 * green. When launching throws, it falls back to a generic web view intent. launch does not use
 * the binding. bind and unbind form a pair, and after unbind the connection is null, so bind
 * should not be called again on the same instance.
 */
package com.FennoTro.FennoTro.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;

import com.FennoTro.FennoTro.R;
import com.FennoTro.logging.BaseLogger;

import java.util.Locale;

public class ChromeTabBinderService {

    private Context context;
    private CustomTabsServiceConnection customTabsServiceConnection;
    /**
     * True only when bindService accepted the binding. unbind checks it so that it never unbinds a
     * connection that was not bound.
     */
    private boolean wasBound;
    private BaseLogger logger;


    public static final String CHROME_PACKAGE_NAME = "com.android.chrome";
    public static final String SERVICE_ACTION = "androidx.browser.customtabs.CustomTabsService";

    public ChromeTabBinderService(Context context, BaseLogger logger) {

        this.context = context;
        this.logger = logger;
        customTabsServiceConnection = new GFMCustomTabsServiceConnection();
    }

    public void bind() {

        try {

            Intent customTabsService = new Intent(SERVICE_ACTION);
            customTabsService.setPackage(CHROME_PACKAGE_NAME);
            // BIND_AUTO_CREATE starts the service if needed, and BIND_WAIVE_PRIORITY keeps this
            // binding from raising Chrome's process priority.
            wasBound = context.bindService(customTabsService,
                    customTabsServiceConnection,
                    Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
        } catch (Exception e) {
            logger.error("Error binding custom chrome tab service", e);
        }
    }

    public void launch(String url) {

        Uri webpage = Uri.parse(url);

        try {
            Uri.Builder uriBuilder = webpage.buildUpon();
            // Adds the device language as a lang query parameter, for example "en".
            // appendQueryParameter adds another parameter rather than replacing a lang already in
            // the URL.
            uriBuilder.appendQueryParameter("lang", Locale.getDefault().getLanguage());

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.gfm_brand_green));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(context, uriBuilder.build());

        } catch (Exception e) {
            logger.error("Error launching custom chrome tab", e);
            // The fallback opens the original URI, without the added lang parameter.
            NavigationService.launchGenericChromeWebViewIntent(context, webpage);
        }
    }

    public void unbind() {
        try {
            if (wasBound) {
                context.unbindService(customTabsServiceConnection);
            }

            customTabsServiceConnection = null;
            wasBound = false;

        } catch (Exception e) {
            logger.error("Error unbinding custom chrome tab service", e);
        }
    }

    /**
     * Both callbacks are empty, so the client delivered on connection is discarded.
     */
    private static class GFMCustomTabsServiceConnection extends CustomTabsServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        }
    }
}
