package com.FennoTro.FennoTro.components

import android.content.Context
import android.view.View
import com.FennoTro.FennoTro.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView

/**
 * This class creates the edit campaign BottomSheet.
 *
 * @param context is the context where bottomSheet will be shown.
 * @param choosePhoto is the method call on Button Choose Photo Click action.
 * @param takePhoto is the method call on Button Take Photo Click action.
 * @param addVideo is the method call on Button Add Video Click action.
 */
class EditCampaignBottomSheetComponent(
    context: Context,
    val choosePhoto: () -> Unit,
    val takePhoto: () -> Unit,
    val addVideo: () -> Unit,
) : BottomSheetDialog(context) {

    /**
     * Inflated with no parent and attached as dialog content only in show(). It is declared before
     * the init block so the buttons exist when the listeners are attached.
     */
    private val sheetView =
        layoutInflater.inflate(R.layout.edit_campaign_bottom_share_sheet, null)
    private val buttonChoosePhoto: MaterialTextView =
        sheetView.findViewById<View>(R.id.tv_choose_photo) as MaterialTextView
    private val buttonTakePhoto: MaterialTextView =
        sheetView.findViewById<View>(R.id.tv_take_photo) as MaterialTextView
    private val buttonAddVideo: MaterialTextView =
        sheetView.findViewById<View>(R.id.tv_youtube_link) as MaterialTextView
    private val buttonCancel: MaterialTextView =
        sheetView.findViewById<View>(R.id.tv_cancel) as MaterialTextView

    init {
        initiateListeners()
    }

    override fun show() {
        setContentView(sheetView)
        super.show()
    }

    fun initiateListeners() {
        onChoosePhotoClick(choosePhoto)
        onTakePhotoClick(takePhoto)
        onAddVideoClick(addVideo)
        onCancelClick { dismiss() }
    }

    /**
     * Sets the button's single click listener, replacing the one from initiateListeners. The
     * callback runs while the sheet is still showing, then the sheet is dismissed.
     */
    fun onChoosePhotoClick(callback: () -> Unit) {
        buttonChoosePhoto.setOnClickListener {
            callback.invoke()
            dismiss()
        }
    }

    fun onTakePhotoClick(callback: () -> Unit) {
        buttonTakePhoto.setOnClickListener {
            callback.invoke()
            dismiss()
        }
    }

    fun onAddVideoClick(callback: () -> Unit) {
        buttonAddVideo.setOnClickListener {
            callback.invoke()
            dismiss()
        }
    }

    /**
     * Unlike the other buttons, this does not dismiss by itself. A replacement callback has to
     * dismiss if the sheet should close.
     */
    fun onCancelClick(callback: () -> Unit) {
        buttonCancel.setOnClickListener {
            callback.invoke()
        }
    }
}
