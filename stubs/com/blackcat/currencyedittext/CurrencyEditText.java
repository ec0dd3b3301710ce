// Stand-in for CurrencyEditText: an EditText that holds a raw amount and the locale it is shown in. The program's
// amount fields hold whole currency units (no decimal digits), as its goal fields save and show them.
package com.blackcat.currencyedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

public class CurrencyEditText extends AppCompatEditText {
    private Locale locale = Locale.getDefault();
    private final Locale defaultLocale = Locale.US;
    private final int decimalDigits = 0;
    private long rawValue;

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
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
