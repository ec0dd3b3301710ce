/*
 * Interface with no methods, implemented by MediaUploadManager.
 */
package com.FennoTro.services.media;

public interface IMediaUploadManager {
}
