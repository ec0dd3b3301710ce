package com.fennotro.common.util.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

/**
 * Utility for handling dates.
 */
public final class DateUtil {
  public static final DateUtil INSTANCE = new DateUtil();

    private DateUtil() {}

    /**
     * Convert an ISO-8601 date string to "MMM dd" format
     * @param date The date string
     * @return The formatted date or empty string if input is null or blank
     */
    public final String convertDateToMMDD(String date) {
        try {
            String result = "";
            // Null or blank input returns an empty string without parsing.
            if(!(date == null) && !StringsKt.isBlank(date)) {
                // Input must carry milliseconds and a zone offset such as Z or +02:00, or parse
                // throws ParseException.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Output uses the device's default zone and locale, so the day shown can differ
                // from the UTC day.
                SimpleDateFormat newDateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
                Date newDate = dateFormat.parse(date);
                String value = newDate != null  ? newDateFormat.format(newDate) : null;
                result = value == null ? "" : value;
            }
            return result;
        } catch (Throwable throwable) {
            // A ParseException leaves here unchecked, so callers receive it even though no throws
            // clause declares it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Get date after specified days
     * @param startDate The start date in milliseconds
     * @param days The days to add
     * @return The future date in milliseconds
     */
    public final long getDateAfter(long startDate, int days) {
        Calendar currentDateTime = Calendar.getInstance(
            TimeZone.getTimeZone(ZoneOffset.UTC)
        );
        currentDateTime.setTimeInMillis(startDate);
        // UTC has no daylight shifts, so each day adds exactly 86,400,000 ms; 3 days adds
        // 259,200,000 ms, and negative counts go back.
        currentDateTime.add(Calendar.DATE, days);
        return currentDateTime.getTimeInMillis();
    }

    // Rethrows checked exceptions (such as parse failures) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
