package webview

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewCreator(private val callId: Int) : (Any?) -> Any? {
    companion object {
        val CREATE = WebViewCreator(0)
        val ON_WEBVIEW = WebViewCreator(1)
    }

    override fun invoke(p1: Any?): Any? = when (callId) {
        // JavaScript is on, zoom is off, and wide viewport with overview mode fits pages to the
        // screen width.
        0 -> {
            WebView(p1 as Context).apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                settings.run {
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(false)
                }
            }
        }
        // Other callIds only cast the argument and return Unit; a wrong type throws
        // ClassCastException.
        1 -> {
            p1 as WebView
            Unit
        }
        else -> {
            p1 as String
            Unit
        }
    }
}
