/*
 * An edit event that carries the string naming the image to crop.
 */
package app.edit.state

data class CropPhoto(val imageToCrop: String) : ManageEditEvent()
