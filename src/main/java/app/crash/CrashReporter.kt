/*
 * Records each object passed to report while enabled in a weak-keyed set, then, if the feature
 * check passes, forwards the throwable to OtpDigitScopeUpdate and sends a CrashShield report;
 * isReported answers from that set.
 */
package app.crash

import app.config.AppSettings
import app.config.Features
import app.diagnostics.ReportType
import app.reporting.ContentRenderer
import java.util.Collections
import java.util.WeakHashMap
import purchases.OtpDigitScopeUpdate

internal object CrashReporter {
    var enabled = false
    /**
     * WeakHashMap keys let entries disappear once an object is otherwise unreachable, and repeated
     * reports of one object keep a single entry.
     */
    val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    fun report(obj: Any, throwable: Throwable?) {
        // While disabled, the object is not recorded either, so isReported stays false for it.
        if (!enabled) return

        reportedObjects += obj

        // Touches AppSettings so it is initialised before the feature check.
        AppSettings
        if (Features.isEnabled()) {
            OtpDigitScopeUpdate.logException(throwable)
            ContentRenderer.render(throwable, ReportType.CrashShield)
                .send()
        }
    }

    fun isReported(obj: Any): Boolean {
        return obj in reportedObjects
    }
}
