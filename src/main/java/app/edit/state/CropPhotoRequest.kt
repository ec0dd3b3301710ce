/*
 * A photo-edit state that requests a crop, and its toString prints the CropPhoto label.
 */
package app.edit.state

data class CropPhotoRequest(val imageToCrop : String) : PhotoEditState() {
    override fun toString(): String = "CropPhoto(imageToCrop=$imageToCrop)"
}
