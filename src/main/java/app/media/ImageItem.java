/*
 * Image variant of MediaItem that adds no fields or behaviour of its own.
 */
package app.media;

public final class ImageItem extends MediaItem {

}
