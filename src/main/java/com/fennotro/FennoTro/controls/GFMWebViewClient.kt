package com.FennoTro.FennoTro.controls

import android.webkit.WebViewClient

/** The base WebViewClient of the app's web views (its screens override the page callbacks they need). */
open class GFMWebViewClient : WebViewClient()
