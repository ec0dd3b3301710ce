/*
 * Shows web content in Compose through Android WebViews, or hands a URL to a Custom Tab, and first
 * seeds the shared WebView cookie store with session tokens. setCookieManager clears session
 * cookies, writes the token cookies for the target URL, then flushes. EnhancedWebViewComposable
 * and openCustomTabWebView both call it before their page loads. The enhanced view keeps loading
 * progress, the WebView instance and back-navigation state in Compose state; its WebViewClient and
 * WebChromeClient callbacks write that state and BackHandler reads it. Loads from the enhanced
 * view and the Custom Tab send the mobile-app header and an Accept-Language value from
 * getLanguage.
 */
package com.fennotro.dsm.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fennotro.core.dsm.R
import java.util.Locale

/**
 * Works on the process-wide CookieManager, so cookies written here are visible to every WebView in
 * the app. Token cookies are bound to the domain taken from a string resource rather than to the
 * host of webUrl. webUrl only selects the URL each cookie is stored against.
 */
private fun setCookieManager(
    context: Context,
    authToken: String?,
    mfaToken: String?,
    webUrl: String,
) {
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    // Drops cookies that have no expiry before the new ones are written, and the token cookies
    // below carry no expiry either. The result passed to the callback is ignored.
    cookieManager.removeSessionCookies {}

    val cookieDomain = context.getString(R.string.fennotro_address)
    setAuthCookie(authToken, cookieDomain, webUrl)
    setWpsigCookie(mfaToken, cookieDomain, webUrl)

    // Writes the cookie store to persistent storage now instead of waiting for the periodic sync.
    cookieManager.flush()
}

private fun setAuthCookie(
    authToken: String?,
    cookieDomain: String,
    webUrl: String,
) {
    // The same token is stored under two cookie names, each secure and scoped to path=/. A null
    // token skips both.
    authToken?.run {
        CookieManager.getInstance().setCookie(
            webUrl,
            "passport2=$authToken;path=/;domain=$cookieDomain;secure;",
        )
        CookieManager.getInstance().setCookie(
            webUrl,
            "passport3=$authToken;path=/;domain=$cookieDomain;secure;",
        )
    }
}

private fun setWpsigCookie(
    mfaToken: String?,
    cookieDomain: String,
    webUrl: String,
) {
    // Follows the same pattern as the auth cookie, for the second token under a single name. A
    // null token writes nothing.
    mfaToken?.run {
        CookieManager.getInstance().setCookie(
            webUrl,
            "wpsig=$mfaToken;path=/;domain=$cookieDomain;secure;",
        )
    }
}

/**
 * isDesktopMode is nullable, and only an explicit true swaps the user agent, so null behaves like
 * false. onDone is the only way this view signals that it should close.
 */
@Composable
fun EnhancedWebViewComposable(
    authToken: String?,
    mfaToken: String?,
    websiteUrl: String,
    isDesktopMode: Boolean? = false,
    onDone: () -> Unit,
) {
    val context = LocalContext.current
    // Receives the 0 to 100 values passed to onProgressChanged.
    var loadingProgress by remember { mutableIntStateOf(0) }
    // Captured in the factory so that BackHandler, which sits outside the AndroidView, can call
    // goBack on the same instance.
    var loadedWebView by remember { mutableStateOf<WebView?>(null) }
    var webViewCanGoBack by remember { mutableStateOf(false) }
    // The keyed remember runs the cookie setup once for each distinct token and URL triple, not on
    // every recomposition. It runs during composition, before the factory loads the page.
    remember(authToken, mfaToken, websiteUrl) {
        setCookieManager(context, authToken, mfaToken, websiteUrl)
    }

    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    loadedWebView = this
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)

                    with(settings) {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        setSupportMultipleWindows(true)
                        databaseEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        setGeolocationEnabled(true)
                        // Compatibility mode lets a secure page load some insecure content, at the
                        // WebView's discretion, instead of blocking all of it.
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                        if (isDesktopMode == true) {
                            userAgentString = DESKTOP_AGENT
                        }
                    }

                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?,
                        ): Boolean {
                            // Returning true cancels the navigation, so any URL containing
                            // /oauth/login never loads in this view, while every other URL loads
                            // in place. A null request turns into the string "null" and is
                            // allowed.
                            return if (request?.url.toString().contains("/oauth/login")) {
                                true
                            } else {
                                false
                            }
                        }

                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?,
                        ) {
                            super.onReceivedError(view, request, error)
                            // Runs for each failed resource request, subresources included, so a
                            // single page can raise several toasts.
                            Toast.makeText(
                                ctx,
                                "Error loading page",
                                Toast.LENGTH_SHORT,
                            ).show()
                        }

                        override fun onPageStarted(
                            view: WebView,
                            url: String,
                            favicon: Bitmap?,
                        ) {
                            super.onPageStarted(view, url, favicon)
                            if (url.contains("#close_webview")) {
                                onDone()
                            }
                        }

                        override fun onPageFinished(
                            view: WebView,
                            url: String,
                        ) {
                            super.onPageFinished(view, url)
                            // Runs after every finished page. The script calls
                            // proceedToChooseAccount on a window-level object, or, if that object
                            // is absent, on the same-named object inside the first iframe with
                            // class bank-iframe. The null callback discards the result.
                            view.evaluateJavascript(
                                "(window.Trustly " +
                                    "|| document.querySelector('iframe.bank-iframe')" +
                                    ".contentWindow.Trustly)" +
                                    ".proceedToChooseAccount();",
                                null,
                            )
                        }

                        override fun doUpdateVisitedHistory(
                            view: WebView?,
                            url: String?,
                            isReload: Boolean,
                        ) {
                            super.doUpdateVisitedHistory(view, url, isReload)
                            // Refreshed on each history update, so BackHandler is enabled only
                            // while the WebView has an earlier page to return to.
                            webViewCanGoBack = view?.canGoBack() == true
                        }
                    }

                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(
                            view: WebView?,
                            newProgress: Int,
                        ) {
                            loadingProgress = newProgress
                        }
                    }

                    // These headers go with this load. The update block loads again, with the
                    // same headers, only when the URL changes.
                    tag = websiteUrl
                    loadUrl(
                        websiteUrl,
                        mapOf(
                            MOBILE_APP_WEB_VIEW_HEADER to "true",
                            ACCEPT_LANGUAGE_HEADER to getLanguage(),
                        ),
                    )
                }
            },
            update = { webView ->
                if (webView.tag != websiteUrl) {
                    // Storing the URL in tag before loading stops later recompositions with the
                    // same URL from loading it again.
                    webView.tag = websiteUrl
                    webView.loadUrl(websiteUrl, mapOf(MOBILE_APP_WEB_VIEW_HEADER to "true", ACCEPT_LANGUAGE_HEADER to getLanguage()))
                }
            },
        )
    }

    BackHandler(enabled = webViewCanGoBack) {
        loadedWebView?.goBack()
    }
}

/**
 * A minimal WebView with JavaScript on and zoom off, with no cookies or custom headers. The load
 * sits in update rather than in factory, so a new url reaches the existing view.
 */
@Composable
fun WebViewScreen(
    url: String,
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // A plain WebViewClient keeps link navigation inside this view instead of handing
                // it to another app.
                webViewClient = WebViewClient()
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.setSupportZoom(false)
            }
        },
        update = { webView: WebView ->
            webView.loadUrl(url)
        },
    )
}

/**
 * Embeds a video player built from generated HTML, and adds a fixed height of 218dp to the
 * caller's modifier. shouldOverrideUrlLoading refuses every navigation request, so the view stays
 * on the generated page.
 */
@Composable
fun YouTubePlayerComposable(
    videoId: String,
    modifier: Modifier = Modifier,
) {
    val url = YOUTUBE_BASE_URL

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        return true
                    }
                }
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                isScrollbarFadingEnabled = false
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                // The HTML comes from YoutubeVideoViewerHtml, built with the video id, and gets
                // the base URL as its origin. Because the load runs only in the factory and update
                // is empty, a later videoId does not reload the view.
                loadDataWithBaseURL(
                    url,
                    YoutubeVideoViewerHtml.getHtml(videoId),
                    "text/html",
                    "UTF-8",
                    null,
                )
            }
        },
        modifier = modifier.height(218.dp),
        update = { },
    )
}

/**
 * Writes token cookies first, then attaches headers and a referrer to the intent. When no activity
 * can handle the intent, navigateToWebViewFallback receives the url instead, and the default
 * fallback does nothing.
 */
fun openCustomTabWebView(
    context: Context,
    url: String,
    authToken: String? = null,
    mfaToken: String? = null,
    showShareInNavBar: Boolean = true,
    navigateToWebViewFallback: (String) -> Unit = {},
) {
    // Unlike the composable, this leaves the cookie store untouched, session cookies included,
    // when both tokens are null.
    if (authToken != null || mfaToken != null) {
        setCookieManager(context, authToken, mfaToken, url)
    }

    val builder = CustomTabsIntent.Builder()
    if (!showShareInNavBar) {
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
    }

    val customTabsIntent = builder.build().apply {
        intent.data = Uri.parse(url)
        // The headers travel as a Bundle under Browser.EXTRA_HEADERS, and whether they are applied
        // is up to the receiving browser.
        intent.putExtra(
            Browser.EXTRA_HEADERS,
            Bundle().apply {
                putString(MOBILE_APP_WEB_VIEW_HEADER, "true")
                putString(ACCEPT_LANGUAGE_HEADER, getLanguage())
            },
        )
        intent.putExtra(
            Intent.EXTRA_REFERRER,
            Uri.parse("android-app://${context.packageName}"),
        )
    }

    // Checks that some app can take the VIEW intent before launching, which avoids an
    // ActivityNotFoundException.
    if (customTabsIntent.intent.resolveActivity(context.packageManager) != null) {
        customTabsIntent.launchUrl(context, Uri.parse(url))
    } else {
        navigateToWebViewFallback(url)
    }
}

// region: Helper functions & constants
private const val MOBILE_APP_WEB_VIEW_HEADER = "X-Mobile-App-Web-View"
private const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
/**
 * A desktop Safari user agent on macOS, sent only when isDesktopMode is true so that sites serve
 * their desktop layout.
 */
private const val DESKTOP_AGENT =
    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) " +
        "AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.4 Safari/605.1.15"
private const val YOUTUBE_BASE_URL = "https://www.youtube.com/"

/**
 * Joins language and lowercased country, for example "en-us" for an en_US default locale. With no
 * country set, the result is the language alone, such as "en".
 */
fun getLanguage(): String {
    val language = Locale.getDefault().language
    val country = Locale.getDefault().country.lowercase(Locale.ROOT)
    return if (country.isEmpty()) language else "$language-$country"
}
// endregion
