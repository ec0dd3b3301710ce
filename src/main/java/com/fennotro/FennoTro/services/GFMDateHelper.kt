/*
 * Turns a timestamp string in STANDARD_DATE_FORMAT into display text: a ten-day cutoff check,
 * relative "ago" phrases, or a calendar date. Each method subtracts the parsed instant from the
 * current clock. It reduces the gap to seconds, minutes, hours and days by chained integer
 * division, so every unit is truncated. The try-wrapped methods log failures with Timber and
 * return a fixed fallback, while formatDate has no such guard.
 */
package com.FennoTro.FennoTro.services

import android.content.Context
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.capitalizeWords
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object GFMDateHelper {
    /**
     * These divisors run in sequence, and with 30-day months and 12-month years, a "year" in the
     * short format is 360 days.
     */
    const val DAY_CONVERT_VALUE = 24
    const val DAY_OF_WEEK_FORMAT = "EEEE, MMMM dd, yyyy"
    private const val LOG_ERROR_CONVERSION = "Error checking date: %s. Error: %s"
    const val LONG_TIME_AGO_FORMAT = "MMM d, yyyy"
    const val MINUTE_HOUR_CONVERT_VALUE = 60
    const val MONTH_CONVERT_VALUE = 30
    const val SECOND_CONVERT_VALUE = 1000
    const val STANDARD_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val STANDARD_NUMBER_DAYS = 10
    const val STANDARD_NUMBER_MINUTES = 5
    const val STANDARD_NUMBER_ONE = 1
    const val TIME_ZONE_UTC = "UTC"
    const val YEAR_CONVERT_VALUE = 12

    /**
     * Returns whether more than ten whole days have passed, so exactly ten gives false and eleven
     * gives true. A future timestamp yields a negative day count and so false, and any exception
     * is logged and treated as true.
     */
    fun isFundraiserHasMoreThanTenDays(date: String): Boolean {
        try {
            val stringFormat = SimpleDateFormat(STANDARD_DATE_FORMAT, Locale.getDefault())
            val fundraiserDateformat = SimpleDateFormat(LONG_TIME_AGO_FORMAT, Locale.getDefault())

            stringFormat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
            fundraiserDateformat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)

            val createdDateObject: Date? = stringFormat.parse(date)

            val differenceInMilliSeconds = System.currentTimeMillis() - (createdDateObject?.time ?: 0L)

            val differenceInSeconds = differenceInMilliSeconds / SECOND_CONVERT_VALUE

            val differenceInMinutes = differenceInSeconds / MINUTE_HOUR_CONVERT_VALUE

            val differenceInHours = differenceInMinutes / MINUTE_HOUR_CONVERT_VALUE

            // Example: 950,400,000 ms becomes 950,400 s, 15,840 min, 264 h and 11 days, so the
            // check returns true.
            val numberDays = differenceInHours / DAY_CONVERT_VALUE

            return numberDays > STANDARD_NUMBER_DAYS
        } catch (exception: Exception) {
            Timber.e(LOG_ERROR_CONVERSION, date, exception.message ?: "")
            return true
        }
    }

    /**
     * Over ten days gives the calendar date in LONG_TIME_AGO_FORMAT, printed in UTC, and under one
     * day gives an hour phrase or just_now. Otherwise it gives a day phrase, and the singular or
     * plural resource is chosen by comparing the count with one. Any exception returns the raw
     * input string.
     */
    fun formatFundraiserDate(context: Context, date: String): String {
        try {
            val stringFormat = SimpleDateFormat(STANDARD_DATE_FORMAT, Locale.getDefault())
            val fundraiserDateformat = SimpleDateFormat(LONG_TIME_AGO_FORMAT, Locale.getDefault())

            stringFormat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
            fundraiserDateformat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)

            val createdDateObject: Date? = stringFormat.parse(date)

            val currentTimeInMilliSeconds = System.currentTimeMillis()
            val createdTimeInMilliSeconds = createdDateObject?.time ?: 0L

            val differenceInMilliSeconds = currentTimeInMilliSeconds - createdTimeInMilliSeconds

            val differenceInSeconds = differenceInMilliSeconds / SECOND_CONVERT_VALUE

            val differenceInMinutes = differenceInSeconds / MINUTE_HOUR_CONVERT_VALUE

            val differenceInHours = differenceInMinutes / MINUTE_HOUR_CONVERT_VALUE

            val numberDays = differenceInHours / DAY_CONVERT_VALUE

            return when {
                numberDays > STANDARD_NUMBER_DAYS -> if (createdDateObject == null) {
                    ""
                } else {
                    fundraiserDateformat.format(createdDateObject)
                }
                // Example: a 90-minute gap truncates to 1 hour and 0 days, so this branch picks
                // hour_ago, while 59 minutes gives 0 hours and just_now. Future timestamps also
                // land here, since their negative hour count is below one.
                numberDays < STANDARD_NUMBER_ONE -> when {
                    differenceInHours < STANDARD_NUMBER_ONE -> context.getString(R.string.just_now)
                    differenceInHours == STANDARD_NUMBER_ONE.toLong() ->
                        String.format(context.getString(R.string.hour_ago), differenceInHours)
                    else -> String.format(context.getString(R.string.hours_ago), differenceInHours)
                }
                // Exactly ten days is not above STANDARD_NUMBER_DAYS, so it still falls through to
                // the day-count phrase.
                numberDays == STANDARD_NUMBER_ONE.toLong() ->
                    String.format(context.getString(R.string.day_ago), numberDays)
                else -> String.format(context.getString(R.string.days_ago), numberDays)
            }
        } catch (exception: Exception) {
            Timber.e(LOG_ERROR_CONVERSION, date, exception.message ?: "")
            return date
        }
    }

    /**
     * Produces a compact age from the largest unit whose count is at least one, from years down to
     * minutes, with the plural resource appended straight after the number. Example: 400 days
     * gives 13 months and then 1 year, so the result is "1" plus plural_years, while 45 seconds
     * gives 0 minutes and just_now. Parse failures return the input unchanged.
     */
    fun formatFundraiserShortDate(context: Context, date: String): String {
        try {
            val stringFormat = SimpleDateFormat(STANDARD_DATE_FORMAT, Locale.getDefault())
            val fundraiserDateformat = SimpleDateFormat(LONG_TIME_AGO_FORMAT, Locale.getDefault())

            stringFormat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
            fundraiserDateformat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)

            val createdDateObject: Date? = stringFormat.parse(date)

            val currentTimeInMilliSeconds = System.currentTimeMillis()
            val createdTimeInMilliSeconds = createdDateObject?.time ?: 0L

            val differenceInMilliSeconds = currentTimeInMilliSeconds - createdTimeInMilliSeconds

            val differenceInSeconds = differenceInMilliSeconds / SECOND_CONVERT_VALUE

            val differenceInMinutes = differenceInSeconds / MINUTE_HOUR_CONVERT_VALUE

            val differenceInHours = differenceInMinutes / MINUTE_HOUR_CONVERT_VALUE

            val numberDays = differenceInHours / DAY_CONVERT_VALUE

            val numberMonth = numberDays / MONTH_CONVERT_VALUE

            val numberYear = numberMonth / YEAR_CONVERT_VALUE

            return when {
                numberYear >= 1 -> numberYear.toString() + context.getString(R.string.plural_years)
                numberMonth >= 1 -> numberMonth.toString() + context.getString(R.string.plural_months)
                numberDays >= 1 -> numberDays.toString() + context.getString(R.string.plural_days)
                differenceInHours >= 1 -> differenceInHours.toString() + context.getString(R.string.plural_hours)
                differenceInMinutes >= 1 -> differenceInMinutes.toString() + context.getString(R.string.plural_minutes)
                else -> context.getString(R.string.just_now)
            }
        } catch (exception: Exception) {
            Timber.e(LOG_ERROR_CONVERSION, date, exception.message ?: "")
            return date
        }
    }

    /**
     * Returns the today resource, lowercased with the default locale and passed through
     * capitalizeWords, when the gap is under one day in either direction, and otherwise the date
     * in LONG_TIME_AGO_FORMAT. No time zone is set on either formatter, so the printed day follows
     * the device's default zone, and a ParseException from parse reaches the caller.
     */
    fun formatDate(context: Context, date: String): String {
        val locale = Locale.getDefault()
        val stringFormat = SimpleDateFormat(STANDARD_DATE_FORMAT, locale)
        val fundraiserDateformat = SimpleDateFormat(LONG_TIME_AGO_FORMAT, locale)
        val createdDateObject = stringFormat.parse(date)
        val currentTimeInMilliSeconds = System.currentTimeMillis()
        val createdTimeInMilliSeconds = createdDateObject?.time ?: 0L

        val differenceInMilliSeconds = currentTimeInMilliSeconds - createdTimeInMilliSeconds

        val differenceInSeconds = differenceInMilliSeconds / SECOND_CONVERT_VALUE

        val differenceInMinutes = differenceInSeconds / MINUTE_HOUR_CONVERT_VALUE

        val differenceInHours = differenceInMinutes / MINUTE_HOUR_CONVERT_VALUE

        val numberDays = differenceInHours / DAY_CONVERT_VALUE

        return if (numberDays == 0L) {
            context.getString(R.string.today).lowercase(locale).capitalizeWords()
        } else if (createdDateObject != null) {
            fundraiserDateformat.format(createdDateObject)
        } else {
            ""
        }
    }
}
