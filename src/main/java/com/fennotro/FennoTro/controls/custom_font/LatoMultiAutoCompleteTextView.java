/*
 * Forwards each of the three usual view constructors unchanged to the AppCompat base, so the field
 * works when built in code, inflated from XML, or inflated with a default style attribute.
 */
package com.FennoTro.FennoTro.controls.custom_font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/** A multi-entry autocomplete field in the app's text font (the theme's font). */
public class LatoMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {
    public LatoMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public LatoMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatoMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
