// Stand-in for CurrencyEditText's formatter: the digits are an amount with decimalDigits fraction digits, formatted as the locale's currency.
package com.blackcat.currencyedittext;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class CurrencyTextFormatter {
    private CurrencyTextFormatter() {
    }

    public static String formatText(String val, Locale locale, Locale defaultLocale, Integer decimalDigits) {
        String digits = val.replaceAll("[^0-9-]", "");
        boolean negative = digits.startsWith("-");
        digits = digits.replace("-", "");
        if (digits.isEmpty()) {
            throw new IllegalArgumentException("No digits in " + val);
        }
        NumberFormat format = NumberFormat.getCurrencyInstance(currencyLocale(locale, defaultLocale));
        int fraction = decimalDigits != null ? decimalDigits : format.getCurrency().getDefaultFractionDigits();
        if (fraction < 0) {
            throw new IllegalArgumentException("decimalDigits must be at least 0: " + fraction);
        }
        format.setMinimumFractionDigits(fraction);
        format.setMaximumFractionDigits(fraction);
        BigDecimal amount = new BigDecimal(digits).movePointLeft(fraction);
        return format.format(negative ? amount.negate() : amount);
    }

    /** A locale without a country has no currency; the default locale stands in for it. */
    static Locale currencyLocale(Locale locale, Locale defaultLocale) {
        try {
            Currency.getInstance(locale);
            return locale;
        } catch (IllegalArgumentException | NullPointerException e) {
            return defaultLocale;
        }
    }
}
