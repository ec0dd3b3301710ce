/*
 * Opens the stored target through the handler cast to PlatformLinkHandler. Both variants make the
 * identical call.
 */
package app.mfa.ui

import H0.LinkHandler
import H0.PlatformLinkHandler

class StringActionRunnable(
    val handler: LinkHandler,
    val target: String,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> (handler as PlatformLinkHandler).open(target)
            else -> (handler as PlatformLinkHandler).open(target)
        }
    }
}
