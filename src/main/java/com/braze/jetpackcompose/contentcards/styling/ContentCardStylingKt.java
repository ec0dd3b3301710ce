/*
 * Holds one shared Alignment built with bias -2 on both axes, which the getter returns as the
 * undefined alignment value.
 */
package com.braze.jetpackcompose.contentcards.styling;

import layout.Alignment;
import layout.BiasAlignment;

public abstract class ContentCardStylingKt {
    private static final Alignment UndefinedAlignment = new BiasAlignment(-2.0f, -2.0f);

    public static final Alignment getUndefinedAlignment() {
        return UndefinedAlignment;
    }
}
