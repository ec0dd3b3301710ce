/*
 * Implements FlowPresentation by binding to the Custom Tabs service of the default browser and
 * building a preconfigured Custom Tabs intent. bindCustomTabs finds the package that handles a
 * plain http VIEW intent and checks that it also resolves the Custom Tabs service action. Only
 * then does it bind, using a ServiceConnectionImpl created with this presentation.
 * createCustomTabsIntent passes whatever session holds at call time, null included, to the j_2
 * builder.
 */
package app.zallenix

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log

import app.data.CustomTabSessionHelper

import com.fennotro.data.zallenix.FlowPresentation
import com.google.firebase.messaging.u_2

import r.j_2
import r.k_2
import r.l_2

class CustomTabsPresentation : FlowPresentation {
    var connection: u_2? = null
    var session: CustomTabSessionHelper? = null

    override fun bindCustomTabs(context: Context) {
        bindCustomTabsService(context)
    }

    override fun createCustomTabsIntent(context: Context): k_2 {
        val builder = j_2(session)
        val intent = builder.a
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        builder.b()
        intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
        intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)
        builder.e = false
        intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", 1)
        // The initial activity height is the full screen height in pixels. A zero or negative
        // value throws IllegalArgumentException, and no intent is returned.
        val heightPixels = context.resources.displayMetrics.heightPixels
        if (heightPixels <= 0) {
            throw IllegalArgumentException("Invalid value for the initialHeightPx argument")
        }
        intent.putExtra("androidx.browser.customtabs.extra.INITIAL_ACTIVITY_HEIGHT_PX", heightPixels)
        intent.putExtra("androidx.browser.customtabs.extra.ACTIVITY_HEIGHT_RESIZE_BEHAVIOR", 2)

        return builder.a()
    }

    /**
     * Binds to the Custom Tabs service of the default browser, if that browser provides one.
     */
    private fun bindCustomTabsService(context: Context) {
        val packageManager: PackageManager = context.packageManager
        // Starts empty and can only receive the default handler, so at most one package is ever
        // checked.
        var candidates: List<String> = ArrayList()
        // With flags 0, resolveActivity returns the single activity chosen for a generic http
        // view, or null if none exists.
        val defaultViewHandler: ResolveInfo? = packageManager.resolveActivity(
            Intent("android.intent.action.VIEW", Uri.parse("http://")),
            0
        )
        if (defaultViewHandler != null) {
            val withDefault = ArrayList<String>(candidates.size + 1)
            withDefault.add(defaultViewHandler.activityInfo.packageName)
            candidates = withDefault
        }
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
        var packageName: String? = null
        // Stops at the first candidate whose package resolves the Custom Tabs service intent.
        for (candidate in candidates) {
            serviceIntent.setPackage(candidate)
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packageName = candidate
                break
            }
        }
        // When no package qualifies, the method returns without binding and leaves connection
        // unchanged. On API 30 and above it also logs a warning, since package visibility limits
        // can hide browsers.
        if (packageName == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                Log.w(
                    "CustomTabsClient",
                    "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName."
                )
            }
            return
        }

        val serviceConnection: l_2 = ServiceConnectionImpl(this)

        // Binding happens only while connection is null. This method never assigns connection
        // itself, so a non-null value set elsewhere skips the bind even though serviceConnection
        // was already created.
        if (connection == null) {
            serviceConnection.a_3 = context.applicationContext
            val bindIntent = Intent("android.support.customtabs.action.CustomTabsService")
            if (!TextUtils.isEmpty(packageName)) {
                bindIntent.setPackage(packageName)
            }
            // BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
            context.bindService(bindIntent, serviceConnection, 33)
        }
    }
}
