package com.fennotro.dsm.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fennotro.core.dsm.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
fun formatDate(timeString: String, date: String): String {
    return when {
        // Minutes ("5 m") read "5 Mins ago", hours ("3h") stay; days, months ("1 mo") and years show the date.
        date.endsWith(" m") -> date.replace("m", stringResource(id = R.string.mins_ago))
        date.contains("h") -> date
        else -> getDateFormatted(timeString, true)
    }
}

/**
 * The date of a "yyyy-MM-dd'T'HH:mm:ssXXX" timestamp as a medium date ("Mar 4, 2024"), or without
 * the year when [withYear] is false; a timestamp that does not parse comes back as it is.
 */
fun getDateFormatted(timeString: String, withYear: Boolean): String {
    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val date = runCatching { parser.parse(timeString) }.getOrNull() ?: return timeString
    return if (withYear) DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
    else SimpleDateFormat("MMM d", Locale.getDefault()).format(date)
}
