/*
 * Creates the two coaching variants, overlay and cards, and returns them as the base type; callers
 * still have to call inflate before use.
 */
package com.FennoTro.FennoTro.controls.co_coaching;

import android.content.Context;

public class COCoachingViewFactory{
    public static COCoachingView createOverlayView(Context context){
        return new COCoachingOverlayView(context);
    }

    public static COCoachingView createCardsView(Context context){
        return new COCoachingCardsView(context);
    }
}
