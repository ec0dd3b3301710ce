package com.FennoTro.data.database.realms;

import com.FennoTro.data.database.realms.constants.MediaConstants;

/**
 * Image addresses of stored media: a YouTube video shows its thumbnail, any other media its own URL.
 */
public final class CDN {
    private static final String YOUTUBE_THUMBNAIL_PREFIX = "https://i.ytimg.com/vi/";

    private CDN() {
    }

    public static String getParsedImageUrl(int mediaType, String url, String mediaId) {
        if (mediaType == MediaConstants.YOUTUBE.getMediaType() && mediaId != null && !mediaId.isEmpty()) {
            return YOUTUBE_THUMBNAIL_PREFIX + mediaId + "/0.jpg";
        }
        return url;
    }
}
