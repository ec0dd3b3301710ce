// Stand-in for CurrencyEditText: an EditText that holds a raw amount in minor units and the locale it is shown in.
package com.blackcat.currencyedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Currency;
import java.util.Locale;

public class CurrencyEditText extends AppCompatEditText {
    private Locale locale = Locale.getDefault();
    private final Locale defaultLocale = Locale.US;
    private int decimalDigits;
    private long rawValue;

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        decimalDigits = Currency.getInstance(CurrencyTextFormatter.currencyLocale(locale, defaultLocale)).getDefaultFractionDigits();
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        decimalDigits = Currency.getInstance(CurrencyTextFormatter.currencyLocale(locale, defaultLocale)).getDefaultFractionDigits();
    }

    public Locale getLocale() {
        return locale;
    }

    public Locale getDefaultLocale() {
        return defaultLocale;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public boolean areNegativeValuesAllowed() {
        return false;
    }

    public long getRawValue() {
        return rawValue;
    }

    public void setRawValue(long rawValue) {
        this.rawValue = rawValue;
    }

    public String formatCurrency(long value) {
        return CurrencyTextFormatter.formatText(String.valueOf(value), locale, defaultLocale, decimalDigits);
    }
}
