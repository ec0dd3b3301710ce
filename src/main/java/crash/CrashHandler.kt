/*
 * Acts as an uncaught-exception handler. It walks the thrown exception and its chain of causes,
 * and on the first stack frame accepted by FrameFilter it records and sends one crash report for
 * the top-level exception. It then always forwards the exception to the wrapped default handler,
 * when one was given.
 */
package crash

import errors.ErrorLog
import frames.FrameFilter
import logging.Logger
import reportkinds.ReportKind
import reports.Reports

class CrashHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {

        var previousThrowable: Throwable? = null
        // The loop ends on a null cause or when a throwable is its own cause, which prevents an
        // endless walk.
        var currentThrowable: Throwable? = e

        // On remonte toute la chaîne des causes
        scan@ while (currentThrowable != null && currentThrowable !== previousThrowable) {

            for (element in currentThrowable.stackTrace) {
                // Première trame reconnue : le crash est signalé une seule fois
                if (FrameFilter.matches(element)) {
                    // The original exception e is recorded, not the cause whose frame matched.
                    ErrorLog.record(e)
                    Reports.create(
                        e,
                        ReportKind.CrashReport
                    ).send()
                    break@scan
                }
            }

            previousThrowable = currentThrowable
            currentThrowable = currentThrowable.cause
        }

        // --- Transmission normale ---
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        @JvmField
        var instance: CrashHandler? = null

        @JvmField
        val logger = Logger()
    }
}
