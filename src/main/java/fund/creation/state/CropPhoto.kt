package fund.creation.state

import android.net.Uri

/**
 * Crop photo action
 *
 * @property imageUri Uri of uncropped image
 * @property croppedImageUri Uri of cropped image
 * @property onCrop Listener with results
 */
data class CropPhoto(
    val imageUri: Uri,
    val croppedImageUri: Uri,
    val onCrop: (Uri, Uri) -> Unit
) : PhotoAction()
