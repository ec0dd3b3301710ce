/*
 * Formats times on a 24-hour clock as hours:minutes:seconds.milliseconds, for example
 * 14:05:09.042.
 */
package app.time

import java.text.SimpleDateFormat
import java.util.Locale

val timeFormatter by lazy { SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT) }
