package com.FennoTro.FennoTro.ia_ui.webview

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Brings the existing GFMWebActivity back to the top when returning from a custom tab.
 */
class CustomTabRedirectActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newIntent = Intent(this, GFMWebActivity::class.java )
        // CLEAR_TOP with SINGLE_TOP reuses an existing GFMWebActivity in the task and delivers the
        // intent to it, instead of stacking a new copy.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(newIntent)
        // Finishing keeps this redirect screen off the back stack.
        finish()
    }
}
