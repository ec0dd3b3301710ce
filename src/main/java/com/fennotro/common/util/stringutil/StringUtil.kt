package com.fennotro.common.util.stringutil

import android.content.res.Resources
import com.fennotro.common.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object StringUtil {

    /**
     * Returns null when the string doesn't match the pattern, so callers can return "".
     */
    private fun parseTimeString(timeString: String): Calendar? {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            val calendar = Calendar.getInstance()
            dateFormat.parse(timeString)?.let {
                calendar.time = it
                calendar
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns difference between input date up to the current time
     *
     * for precision it does the following
     * years > 1
     * months > 30 days > 1
     * days > 24 hours > 1
     * hours > 60 minutes > 1
     * minutes
     *
     * @param timeString a String with the following format "yyyy-MM-dd'T'HH:mm:ssXXX"
     * @param resources is required to get the app resources to return translated strings
     */

    fun timeAgo(timeString: String, resources: Resources): String {
        val inputCalendar = parseTimeString(timeString) ?: return ""
        val currentCalendar = Calendar.getInstance()
        val diffInMillis = currentCalendar.timeInMillis - inputCalendar.timeInMillis
        val diffInMinutes = diffInMillis / (60 * 1000)
        val diffInHours = diffInMinutes / 60
        val diffInDays = diffInHours / 24
        // Months count as 30 days and years as 365. 45 days gives 1 month, and 400 days gives 1
        // year.
        val diffInMonths = diffInDays / 30
        val diffInYears = diffInDays / 365

        // Only the largest unit that is at least 1 is shown. 90 minutes gives 1 hour.
        return when {
            diffInYears > 0 -> resources.getQuantityString(R.plurals.years, diffInYears.toInt(), diffInYears)
            diffInMonths > 0 -> resources.getQuantityString(R.plurals.months, diffInMonths.toInt(), diffInMonths)
            diffInDays > 0 -> resources.getQuantityString(R.plurals.days, diffInDays.toInt(), diffInDays)
            diffInHours > 0 -> resources.getQuantityString(R.plurals.hours, diffInHours.toInt(), diffInHours)
            else -> resources.getQuantityString(R.plurals.minutes, diffInMinutes.toInt(), diffInMinutes)
        }
    }


    /**
     * Returns difference between input date up to the current time
     *
     * for precision it does the following
     * years > 1
     * months > 30 days > 1
     * days > 24 hours > 1
     * hours > 60 minutes > 1
     * minutes
     *
     * @param timeInput a String with the following format
     *                  "yyyy-MM-dd'T'HH:mm:ssXXX"
     *                  OR
     *                  a number of milliseconds that start from January 1 1970
     * @param minuteString value to return for minutes.
     *                     Display will be {number of minutes} {minuteString}
     */
    fun timeSince(timeInput: Any, minuteString: String? = null): String {
        // Only a Long counts as epoch millis. An Int or any other type gives "".
        val inputCalendar = when (timeInput) {
            is Long -> {
                val calendar = Calendar.getInstance()
                calendar.apply { timeInMillis = timeInput }
            }
            is String -> {
                parseTimeString(timeInput)
            }
            else -> {
                null
            }
        } ?: return ""

        val currentCalendar = Calendar.getInstance()
        val diffInMillis = currentCalendar.timeInMillis - inputCalendar.timeInMillis
        val diffInMinutes = diffInMillis / (60 * 1000)
        val diffInHours = diffInMinutes / 60
        val diffInDays = diffInHours / 24
        val diffInMonths = diffInDays / 30
        val diffInYears = diffInDays / 365

        return when {
            // 1 gives "1 yr" and 2 gives "2 yrs". Days and hours have no plural form: "3d", "5h".
            diffInYears > 0 -> if (diffInYears == 1.toLong()) "$diffInYears yr" else "$diffInYears yrs"
            diffInMonths > 0 -> if (diffInMonths == 1.toLong()) "$diffInMonths mo" else "$diffInMonths mos"
            diffInDays > 0 -> "${diffInDays}d"
            diffInHours > 0 -> "${diffInHours}h"
            minuteString != null -> "$diffInMinutes $minuteString"
            else -> "$diffInMinutes m"
        }
    }

    fun urlWithoutPrefix(url: String) = url.removePrefix("https://")
}
