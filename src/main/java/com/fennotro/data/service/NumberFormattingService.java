/*
 * Formats a float as a grouped whole number, e.g. 1234567.6 gives "1,234,568" in a US locale.
 */
package com.FennoTro.data.service;

import java.text.NumberFormat;

public class NumberFormattingService {

    public static String getCommaSeparatedNumber(float value) {
        return NumberFormat.getIntegerInstance().format(value);
    }
}
