/*
 * Codes media kinds as integers: 0 for a YouTube video and 3 for an image.
 */
package com.fennotro.common.constants;

public final class MediaTypesConstants {
    public static final int IMAGE = 3;
    public static final MediaTypesConstants INSTANCE = new MediaTypesConstants();
    public static final int YOUTUBE_VIDEO = 0;

    private MediaTypesConstants() {
    }
}
