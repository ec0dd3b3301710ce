/*
 * Adapts one-argument callbacks: kind decides how the incoming value is cast, filtered or replaced
 * before callback sees it. Every branch but the last discards callback's result and returns Unit,
 * while the Throwable branch returns the callback's copy or null.
 */
package app.fundraiser

import android.location.Location
import android.net.Uri
import app.analytics2.AnalyticsLogger
import app.picker.PickerEvent
import com.fennotro.model.Charity
import app.plugins.PluginInstallScope

class CallbackDispatcher(
    private val kind: Int,
    private val callback: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // A null location is dropped and callback is not called.
                val location = it as Location?
                if (location != null) callback(location)
            }
            1 -> {
                val url = it as String
                // The click is logged before the URL is forwarded.
                AnalyticsLogger.logEvent("FundraiserCharityConfirmScreenUrlClicked", false, null, null, 14)
                callback(url)
            }
            2 -> callback(((it as Charity)))
            3 -> callback(PickerEvent.PICKED)
            4 -> {
                it as Uri
                // Kind 4 requires a Uri, so any other argument throws ClassCastException, yet only
                // PICKED is forwarded.
                callback(PickerEvent.PICKED)
            }
            5 -> callback(((it as Boolean)))
            6 -> callback((it as String).toString())
            7 -> callback((it as Boolean))
            8 -> callback((it as Boolean))
            9 -> callback((it as Boolean))
            10 -> callback((it as PluginInstallScope))
            else -> {
                val th = it as Throwable
                // Keeps the callback's copy only if it carries the original message; any failure yields null.
                return runCatching {
                    // If callback throws or returns a non-Throwable, runCatching turns that into
                    // null. Example: for IOException("x"), a copy whose message is "x" or
                    // "java.io.IOException: x" is kept.
                    val copy = callback(th) as Throwable
                    if (th.message != copy.message && copy.message != th.toString()) null else copy
                }.getOrNull()
            }
        }
        return Unit
    }
}
