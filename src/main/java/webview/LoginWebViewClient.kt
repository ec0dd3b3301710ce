/*
 * Tracks a login page's loading state in a Compose Boolean, clearing it when a page finishes or
 * fails. It calls onLoginRedirect when a started URL contains the close marker.
 */
package webview

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.compose.runtime.MutableState

class LoginWebViewClient(
    private val loginState: MutableState<Boolean>,
    private val context: Context,
    private val onLoginRedirect: () -> Unit
) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The check runs on every page start, so each matching navigation triggers the callback
        // again.
        if (url.contains("#close_webview")) {
            onLoginRedirect()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loginState.value = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        loginState.value = false
        // A short toast reports the failure after the loading flag has been cleared.
        Toast.makeText(context, "Error loading page", Toast.LENGTH_SHORT).show()
    }

    // Blocks navigation to the OAuth login page inside this web view
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
        request?.url.toString().contains("/oauth/login")
}
