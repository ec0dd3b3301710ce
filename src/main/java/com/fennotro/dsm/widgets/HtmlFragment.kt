/*
 * Sealed pair of text pieces: one carrying a URL, one plain.
 */
package com.fennotro.dsm.widgets

internal sealed class HtmlFragment {
    data class WithUrl(val text: String, val url: String) : HtmlFragment()
    data class WithoutUrl(val text: String) : HtmlFragment()
}
