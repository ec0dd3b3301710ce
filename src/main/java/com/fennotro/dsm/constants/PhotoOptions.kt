/*
 * Enumerates four media choices: taking, picking or cropping a photo, or adding a YouTube video.
 */
package com.fennotro.dsm.constants

enum class PhotoOptions {
    TakePhoto,
    ChoosePhotoFromLibrary,
    CropPhoto,
    AddYouTubeVideo,
}
