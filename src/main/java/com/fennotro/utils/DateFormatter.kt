/*
 * Formats, parses and shifts epoch-millisecond timestamps in the UTC zone. Each method builds its
 * own SimpleDateFormat or Calendar set to UTC, so results do not depend on the device time zone,
 * though month and weekday names follow the default locale. The methods share no state and can be
 * called in any order.
 */
package com.FennoTro.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter {

    companion object {
        const val UTC = "UTC"
    }

    fun formatDatePatternString(date: Long): String {
        return SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(UTC)
        }.format(date)
    }

    fun formatDatePatternStringWithoutDay(date: Long): String {
        return SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(UTC)
        }.format(date)
    }

    fun formatDatePatternModel(date: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(UTC)
        }.format(date)
    }

    /**
     * Picks the pattern with a literal T when the text contains one, and the space-separated
     * pattern otherwise. Both read the text as UTC, and text matching neither makes parse throw
     * ParseException.
     */
    fun parseDatePatternModel(date: String): Date? {
        return if (date.contains("T")) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        }.apply { timeZone = TimeZone.getTimeZone(UTC) }.parse(date)
    }

    fun getLastYearFrom(today: Long): Long {
        return with(Calendar.getInstance(TimeZone.getTimeZone(UTC))) {
            timeInMillis = today
            add(Calendar.YEAR, -1)
            timeInMillis
        }
    }

    fun getNextYearFrom(today: Long): Long {
        return with(Calendar.getInstance(TimeZone.getTimeZone(UTC))) {
            timeInMillis = today
            add(Calendar.YEAR, 1)
            timeInMillis
        }
    }

    /**
     * The month is zero-based as in Calendar, so 0 means January and 11 means December.
     */
    fun getUtcTime(year: Int, month: Int, dayOfMonth: Int): Long {
        return with(Calendar.getInstance(TimeZone.getTimeZone(UTC))) {
            set(year, month, dayOfMonth)
            timeInMillis
        }
    }

    /**
     * Adding to DAY_OF_MONTH rolls over month and year boundaries, and a negative numOfDays moves
     * backwards.
     */
    fun getDaysFrom(date: Long, numOfDays: Int): Long {
        return with(Calendar.getInstance(TimeZone.getTimeZone(UTC))) {
            timeInMillis = date
            add(Calendar.DAY_OF_MONTH, numOfDays)
            timeInMillis
        }
    }

}
