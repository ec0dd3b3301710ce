/*
 * Works as a factory or a no-op callback chosen by callId. With 0 it builds a configured WebView
 * from a Context, and with any other value it only casts the argument and returns Unit.
 */
package webview

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewCreator(private val callId: Int) : (Any?) -> Any? {
    companion object {
        val CREATE = WebViewCreator(0)
        val ON_WEBVIEW = WebViewCreator(1)
    }

    override fun invoke(arg: Any?): Any? = when (callId) {
        0 -> {
            WebView(arg as Context).apply {
                // Turns JavaScript on, fits pages to the screen width and turns zoom off.
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                settings.run {
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(false)
                }
            }
        }
        1 -> {
            arg as WebView
            Unit
        }
        else -> {
            arg as String
            Unit
        }
    }
}
