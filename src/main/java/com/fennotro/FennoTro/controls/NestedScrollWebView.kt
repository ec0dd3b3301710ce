package com.FennoTro.FennoTro.controls

import android.content.Context
import android.util.AttributeSet

/** The app's web view inside a collapsing layout: it takes part in nested scrolling. */
class NestedScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GFMWebView(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }
}
