/*
 * Builder that applies an optional colour span and an optional style span to the first occurrence
 * of a substring within a full string. The setters return the builder for chaining, and build
 * needs both strings set first.
 */
package com.FennoTro.FennoTro.services;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builder for a spannable text with the ability to set font color and bold font
 */
public class TextSpannableService {
    private String fullString;
    private String subString;
    private ForegroundColorSpan colorSpan;
    private StyleSpan styleSpan;

    public TextSpannableService setStyleType(int type) {
        styleSpan = new StyleSpan(type);
        return this;
    }

    public TextSpannableService setColorResourceId(int colorId) {
        // The value goes straight into ForegroundColorSpan, which takes a colour value, so a
        // resource id must be resolved to a colour before it is passed here.
        colorSpan = new ForegroundColorSpan(colorId);
        return this;
    }

    public TextSpannableService setFullString(String fullString) {
        this.fullString = fullString;
        return this;
    }

    public TextSpannableService setSubString(String subString) {
        this.subString = subString;
        return this;
    }

    public Spannable build() {
        Spannable spannable = new SpannableString(fullString);
        // For "Raised $50" with "$50", the span covers indexes 7 to 10. If the substring is
        // absent, indexOf gives -1, setSpan throws, and the catch returns the text without any
        // span.
        int startIndex = fullString.indexOf(subString);
        int endIndex = startIndex + subString.length();
        try {
            if (colorSpan != null) {
                spannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (styleSpan != null) {
                spannable.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {/*FAILED TO SET SPAN*/}

        return spannable;
    }
}
