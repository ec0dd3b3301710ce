/*
 * Shows a photo and media action menu in a plain Dialog, picking which items are visible by
 * LoadType and wiring each item to the caller's listener. The Dialog is created lazily once and
 * reused. Each open call sets the content view again, resets the cancel listener and binds
 * listeners for the items its branch handles. Every wired item goes through callClick, which
 * passes the tap to the caller's listener and then closes the dialog. An item whose listener is
 * null stays visible in its branch but gets no click handler.
 */
package com.FennoTro.FennoTro.components

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.google.android.material.textview.MaterialTextView

class CustomDialogMediaUpload(
    val context: Context
) {

    enum class PermissionAccessType {
        PHOTO_FROM_PHONE,
        CAMERA_TAKE_PHOTO,
    }

    /**
     * LOAD_IMAGE_CHANGE shows choose, take, view and remove. LOAD_IMAGE shows choose and take.
     * LOAD_IMAGE_AND_VIDEO shows choose, take and the YouTube item.
     */
    enum class LoadType {
        LOAD_IMAGE_CHANGE,
        LOAD_IMAGE,
        LOAD_IMAGE_AND_VIDEO
    }

    /**
     * Built on first access and kept for the life of this object, so repeated open calls show the
     * same Dialog instance.
     */
    val dialog: Dialog by lazy {
        Dialog(context)
    }

    /**
     * With the defaults, a call with no arguments shows the four-item LOAD_IMAGE_CHANGE menu with
     * no click handlers.
     */
    fun open(
        loadType: LoadType = LoadType.LOAD_IMAGE_CHANGE,
        chooseFromPhoneEventClickListener: View.OnClickListener? = null,
        takePhotoEventClickListener: View.OnClickListener? = null,
        viewPhotoEventClickListener: View.OnClickListener? = null,
        removePhotoEventClickListener: View.OnClickListener? = null,
        linkYoutubeVideoEventClickListener: View.OnClickListener? = null,
        onCancelListener: DialogInterface.OnCancelListener? = null,
    ) {

        // Inflating the layout again on every call creates fresh item views, so click listeners
        // from an earlier open do not carry over.
        this.dialog.setContentView(R.layout.change_picture_menu_component)
        this.dialog.setOnCancelListener(null)

        // findViewById returns null for an id missing from the layout, which is why the item views
        // are null-checked before listeners are attached.
        val chooseFromPhone =
            this.dialog.findViewById<MaterialTextView>(R.id.item_choose_from_phone)
        val takePhoto =
            this.dialog.findViewById<MaterialTextView>(R.id.item_take_photo)
        val viewPhoto = this.dialog.findViewById<MaterialTextView>(R.id.item_view_photo)
        val removePhoto = this.dialog.findViewById<MaterialTextView>(R.id.item_remove_photo)
        val youtubeVideo = this.dialog.findViewById<MaterialTextView>(R.id.item_youtube_video)


        // Only the three listed LoadType values are handled, and each branch shows its own items
        // and then calls show.
        if (loadType == LoadType.LOAD_IMAGE_CHANGE) {

            chooseFromPhone?.show()
            takePhoto?.show()
            viewPhoto?.show()
            removePhoto?.show()
            youtubeVideo.hide()

            // Wrapping the caller's listener in callClick makes one tap both run that listener and
            // close the menu.
            if (null != chooseFromPhoneEventClickListener && null != chooseFromPhone)
                chooseFromPhone.setOnClickListener { itemMenu ->
                    callClick(itemMenu, chooseFromPhoneEventClickListener)
                }

            if (null != takePhotoEventClickListener && null != takePhoto)
                takePhoto.setOnClickListener { itemMenu ->
                    callClick(itemMenu, takePhotoEventClickListener)
                }

            if (null != viewPhotoEventClickListener && null != viewPhoto)
                viewPhoto.setOnClickListener { itemMenu ->
                    callClick(itemMenu, viewPhotoEventClickListener)
                }

            if (null != removePhotoEventClickListener && null != removePhoto)
                removePhoto.setOnClickListener { itemMenu ->
                    callClick(itemMenu, removePhotoEventClickListener)
                }

            this.dialog.show()

        } else if (loadType == LoadType.LOAD_IMAGE) {

            chooseFromPhone?.show()
            takePhoto?.show()
            viewPhoto?.hide()
            removePhoto?.hide()

            if (null != chooseFromPhoneEventClickListener && null != chooseFromPhone)
                chooseFromPhone.setOnClickListener { itemMenu ->
                    callClick(itemMenu, chooseFromPhoneEventClickListener)
                }

            if (null != takePhotoEventClickListener && null != takePhoto)
                takePhoto.setOnClickListener { itemMenu ->
                    callClick(itemMenu, takePhotoEventClickListener)
                }

            // The cancel listener is only attached in this branch. It is cleared again at the
            // start of every open.
            onCancelListener?.let {
                this.dialog.setOnCancelListener(onCancelListener)
            }
            this.dialog.show()

        } else if (loadType == LoadType.LOAD_IMAGE_AND_VIDEO) {

            // This branch differs from LOAD_IMAGE by showing and wiring the YouTube item and by
            // never attaching onCancelListener.
            chooseFromPhone?.show()
            takePhoto?.show()
            viewPhoto?.hide()
            removePhoto?.hide()
            youtubeVideo?.show()

            if (null != chooseFromPhoneEventClickListener && null != chooseFromPhone)
                chooseFromPhone.setOnClickListener { itemMenu ->
                    callClick(itemMenu, chooseFromPhoneEventClickListener)
                }

            if (null != takePhotoEventClickListener && null != takePhoto)
                takePhoto.setOnClickListener { itemMenu ->
                    callClick(itemMenu, takePhotoEventClickListener)
                }

            if (null != linkYoutubeVideoEventClickListener && null != youtubeVideo)
                youtubeVideo.setOnClickListener { itemMenu ->
                    callClick(itemMenu, linkYoutubeVideoEventClickListener)
                }

            this.dialog.show()
        }
    }

    /**
     * Installs event as the item's listener and calls performClick, which invokes event with the
     * tapped view, then dismisses the dialog. Example: tapping item_take_photo runs
     * takePhotoEventClickListener with that view and then closes the menu.
     */
    private fun callClick(itemMenu: View, event: View.OnClickListener) {
        itemMenu.setOnClickListener(event)
        itemMenu.performClick()
        this.dialog.dismiss()
    }
}
