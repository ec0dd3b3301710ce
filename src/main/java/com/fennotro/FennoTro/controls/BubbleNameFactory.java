/*
 * Builds a recipient's name as a styled span so the names can be joined into one line. The shading
 * is the brand color at alpha 0x33 out of 0xFF, about 20 percent.
 */
package com.FennoTro.FennoTro.controls;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.FennoTro.FennoTro.R;

/** A recipient's name as a bubble (a highlighted span followed by the ", " separator) for a to-line. */
public final class BubbleNameFactory {
    private BubbleNameFactory() {
    }

    public static SpannableStringBuilder createBubble(Context context, String name) {
        SpannableStringBuilder bubble = new SpannableStringBuilder(name);
        // The span covers 0 to name.length() and excludes both ends, so neither the appended
        // separator nor text inserted at its edges is shaded.
        bubble.setSpan(new BackgroundColorSpan(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.gfm_brand_green), 0x33)),
                0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bubble.append(", ");
        return bubble;
    }
}
