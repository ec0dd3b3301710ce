/*
 * Span that opens the supported-countries support article in the browser when tapped;
 * updateDrawState skips the superclass, so the text gets neither an underline nor the default link
 * color.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.FennoTro.FennoTro.services.NavigationService

class FundraiserCreateFlowCountriesSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) =
        NavigationService.launchBrowserWithUrl(context, "https://support.fundraising.example/articles/supported-countries")

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
