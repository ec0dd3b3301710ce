/*
 * Shows a help page in a WebView under a toolbar titled with the help string, with the toolbar's
 * action text hidden. onCreate shows a progress indicator and then calls setupView, which sets up
 * the toolbar and starts loadWebView. The WebViewClient hides the progress indicator when a page
 * finishes and shows it again whenever a link is followed, so the indicator covers each page load
 * in turn.
 */
package com.FennoTro.FennoTro.feature.profile.setting.view

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.databinding.ActivityHelpPageBinding

class HelpPageActivity : BaseActivity<ActivityHelpPageBinding>() {
    private var isClicked: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgress()
        setupView()
    }

    override fun onResume() {
        super.onResume()
        isClicked = false
    }

    private fun setupView() {
        setupToolbar(vb.appbar.toolbar, getString(R.string.help))

        // hide the toolbar's action text
        vb.appbar.appBarActionText.hide()
        showProgress()
        loadWebView()

    }

    private fun loadWebView() {
        vb {
            helpWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    hideProgress()
                    super.onPageFinished(view, url)
                }

                // Returning false makes the WebView load the link itself instead of passing it to
                // another app. The progress shown here is cleared by onPageFinished once the new
                // page is done.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    showProgress()
                    return false
                }
            }
            helpWebView.setBackgroundColor(Color.TRANSPARENT)
            // JavaScript and DOM storage are switched on so that pages relying on scripts and
            // local storage work inside the WebView.
            helpWebView.settings.javaScriptEnabled = true
            helpWebView.settings.domStorageEnabled = true
            helpWebView.webChromeClient = WebChromeClient()
            helpWebView.loadUrl("https://support.example/hc/en-us")
        }
    }

}
