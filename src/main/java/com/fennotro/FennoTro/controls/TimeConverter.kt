/*
 * Turns ISO-8601 timestamp strings and epoch seconds into display text: a local calendar date, a
 * relative "time ago" label, or a yes/no age check. Each public entry point builds a fresh
 * SimpleDateFormat, parses the input (mostly with UTC as the zone), and passes epoch milliseconds
 * to one of two breakdown helpers. Those helpers subtract the time from the current clock and pick
 * the largest whole unit, reading labels from the Context's string resources. Parse failures are
 * logged and give an empty string, zero, false or a fixed placeholder instead of throwing.
 */
package com.FennoTro.FennoTro.controls

import android.content.Context
import com.FennoTro.FennoTro.R
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.BaseLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimeConverter constructor(
    private val context: Context,
    private val logger: BaseLogger
) :
    ITimeConverter {

    override fun getTimeDiffBasedOnUTCTimeStamp(timestamp: Long?): String {
        // The unwrapped argument is a non-null Long, so Kotlin picks the more specific Long
        // overload below rather than calling this method again.
        return getTimeDiffBasedOnUTCTimeStamp(timestamp!!)
    }

    /**
     * Reformats an offset-bearing timestamp as month/day/year in the device's default zone and
     * locale, so the shown day can differ from the UTC day. For example, 03:00 UTC viewed in a
     * zone five hours behind falls on the previous calendar day.
     */
    fun convertUtcToLocalTime(timestamp: String?): String {
        if (StringFormatting.isEmpty(timestamp)) return ""
        val iso8601DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        try {
            iso8601DateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val after = iso8601DateFormat.parse(timestamp)
            val formatter =
                SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            formatter.timeZone = TimeZone.getDefault()
            return formatter.format(after)
        } catch (e: ParseException) {
            logger.error("parse time failed", e)
        }
        // Reached only after a parse failure, so callers get this fixed placeholder rather than an
        // empty string.
        return "00-00-000"
    }

    override fun getAbbrTimeStamp(timestamp: String): String {
        if (StringFormatting.isEmpty(timestamp)) return ""
        // This pattern has no offset field, so the text is read as a UTC wall-clock time through
        // the zone set below.
        val iso8601DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            iso8601DateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val after = iso8601DateFormat.parse(timestamp)
            getAbbrTimeBreakdown(after.time)
        } catch (e: ParseException) {
            logger.error("parse time failed", e)
            ""
        }
    }

    /**
     * Same as getAbbrTimeStamp, but the input must end in a numeric offset such as +0000.
     */
    override fun getAbbrUTCTimeStamp(timestamp: String): String {
        if (StringFormatting.isEmpty(timestamp)) return ""
        val iso8601DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        return try {
            iso8601DateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val after = iso8601DateFormat.parse(timestamp)
            getAbbrTimeBreakdown(after.time)
        } catch (e: ParseException) {
            logger.error("parse time failed", e)
            ""
        }
    }

    override fun getTimeDiffBasedOnUTCTimeStamp(timestamp: String): String {
        if (StringFormatting.isEmpty(timestamp)) return ""
        val iso8601DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        return try {
            iso8601DateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val after = iso8601DateFormat.parse(timestamp)
            getTimeBreakdown(after.time)
        } catch (e: ParseException) {
            logger.error("parse time failed", e)
            ""
        }
    }

    /**
     * Expects epoch seconds, not milliseconds, and multiplies by 1000 before the breakdown.
     */
    fun getTimeDiffBasedOnUTCTimeStamp(timestamp: Long): String {
        val date =
            Calendar.getInstance()
        date.timeInMillis = timestamp * 1000
        return getTimeBreakdown(date.time.time)
    }

    /**
     * Builds compact labels. A month is a 30-day block, used only when days exceed 30. For
     * example, 45 days gives month 1 and the abbr_month label, while exactly 30 days still gives
     * "30" with the day label. Anything under one second, including a future time with a negative
     * diff, falls to less_than_a_minute.
     */
    private fun getAbbrTimeBreakdown(timeInMilliSeconds: Long): String {
        val diff = System.currentTimeMillis() - timeInMilliSeconds
        val labelDay = context.getString(R.string.abbr_day)
        val labelMonth = context.getString(R.string.abbr_month)
        val labelHour = context.getString(R.string.abbr_hour)
        val labelMinute = context.getString(R.string.abbr_minute)
        val labelSecond = context.getString(R.string.abbr_second)

        // Each division truncates, so 90 minutes becomes 1 hour and 59 seconds becomes 0 minutes.
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val month = days / 30
        return when {
            days > 30 -> String.format("%d%s", month, labelMonth)
            days >= 1 -> String.format("%d%s", days, labelDay)
            hours >= 1 -> String.format("%d%s", hours, labelHour)
            minutes >= 1 -> String.format("%d%s", minutes, labelMinute)
            seconds >= 1 -> String.format("%d%s", seconds, labelSecond)
            else -> context.getString(R.string.less_than_a_minute)
        }
    }

    /**
     * Checks units from largest to smallest, and uses the singular label only when the count is
     * exactly 1. Months start at 30 days because month = days / 30. For example, 59 days gives "1"
     * with the singular month label, while 29 days gives "29" with the plural days label.
     */
    fun getTimeBreakdown(timeInMilliSeconds: Long): String {
        val diff = System.currentTimeMillis() - timeInMilliSeconds
        val labelSingularDay = context.getString(R.string.singular_day)
        val labelSingularMonth = context.getString(R.string.singular_month)
        val labelSingularHour = context.getString(R.string.singular_hour)
        val labelSingularMinute = context.getString(R.string.singular_minute)
        val labelSingularSecond = context.getString(R.string.singular_second)
        val labelPluralDays = context.getString(R.string.plural_days)
        val labelPluralMonths = context.getString(R.string.plural_months)
        val labelPluralHours = context.getString(R.string.plural_hours)
        val labelPluralMinutes = context.getString(R.string.plural_minutes)
        val labelPluralSeconds = context.getString(R.string.plural_seconds)

        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val month = days / 30
        return when {
            month == 1L -> String.format("%d%s", month, labelSingularMonth)
            month > 1L -> String.format("%d%s", month, labelPluralMonths)

            days == 1L -> String.format("%d%s", days, labelSingularDay)
            days > 1 -> String.format("%d%s", days, labelPluralDays)

            hours == 1L -> String.format("%d%s", hours, labelSingularHour)
            hours > 1 -> String.format("%d%s", hours, labelPluralHours)

            minutes == 1L -> String.format("%d%s", minutes, labelSingularMinute)
            minutes > 1 -> String.format("%d%s", minutes, labelPluralMinutes)

            seconds == 1L -> String.format("%d%s", seconds, labelSingularSecond)
            seconds > 1 -> String.format("%d%s", seconds, labelPluralSeconds)

            else -> context.getString(R.string.less_than_a_minute)
        }

    }

    /**
     * Sets no zone, so the offset in the string alone fixes the instant. Returns epoch
     * milliseconds, or 0 for empty or unparseable input.
     */
    fun convertDateStringToLong(timestamp: String?): Long {
        if (StringFormatting.isEmpty(timestamp)) return 0

        val iso8601DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        return try {
            val date = iso8601DateFormat.parse(timestamp)
            return date?.time ?: 0
        } catch (e: ParseException) {
            logger.error("parse time failed", e)
            0
        }
    }

    /**
     * Empty input gives an empty string. Any other input goes to the String overload, which also
     * logs and returns empty on a parse failure.
     */
    override fun getTimeDiff(timestamp: String): String {
        return when {
            StringFormatting.isEmpty(timestamp) -> ""
            !StringFormatting.isEmpty(timestamp) -> getTimeDiffBasedOnUTCTimeStamp(timestamp)
            else -> ""
        }

    }

    /**
     * Compares whole, truncated elapsed days with maxDay using a strict greater-than. With maxDay
     * 7, a timestamp 7 days 23 hours old gives days 7 and returns false, while 8 days returns
     * true.
     */
    override fun isOlderThan(timestamp: String, maxDay: Int): Boolean {
        if (StringFormatting.isEmpty(timestamp)) return false
        val iso8601DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        return try {
            iso8601DateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val after = iso8601DateFormat.parse(timestamp)
            val diff = System.currentTimeMillis() - after.time
            val seconds = diff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24

            days > maxDay
        } catch (e: ParseException) {
            logger.error("parse time failed", e)
            return false
        }

    }
}
