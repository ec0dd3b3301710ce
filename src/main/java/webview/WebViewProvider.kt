/*
 * Returns the stored WebView for any Context, so every call reuses the same instance.
 */
package webview

import android.content.Context
import android.webkit.WebView

class WebViewProvider(private val webView: WebView, private val callId: Int) : (Context) -> WebView {
    override fun invoke(context: Context) = webView
}
