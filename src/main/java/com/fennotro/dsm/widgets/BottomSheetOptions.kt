/*
 * Lists four choices: pick from library, take a photo, remove the current photo, and add a YouTube
 * link.
 */
package com.fennotro.dsm.widgets

enum class BottomSheetOptions {
    ChooseFromLibrary,
    TakePhotoOption,
    RemoveCurrentPhotoOption,
    AddYoutubeLink
}
