/*
 * Gathers fixed strings for uploading a JPEG image: multipart and plain-text content types, the
 * image MIME type, and a part key that embeds the filename.
 */
package com.fennotro.data.constants;

public final class UploadMediaConstants {

    public static final UploadMediaConstants INSTANCE = new UploadMediaConstants();
    
    private UploadMediaConstants() {}

    public static final String multipartFormData = "multipart/form-data";
    public static final String uploadPhotoImagePartKey = "image\"; filename=\"image.jpg";
    public static final String textPlain = "text/plain";
    public static final String imageFormData = "image/jpg";
}
