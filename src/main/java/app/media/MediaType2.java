/*
 * Two media kinds, PHOTO and VIDEO, with ordinals 0 and 1.
 */
package app.media;

public enum MediaType2 {
    PHOTO,
    VIDEO;
}
