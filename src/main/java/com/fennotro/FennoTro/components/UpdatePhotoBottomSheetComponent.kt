/*
 * Offers a bottom sheet with two choices, choosing a photo or taking one. The layout is inflated
 * when the dialog is built, while the content view and click handlers are attached on each show.
 * Either button runs its callback and then closes the sheet.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.view.View
import com.FennoTro.FennoTro.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView

class UpdatePhotoBottomSheetComponent(private val onChoosePhoto: () -> Unit, private val onTakePhoto: () -> Unit, context: Context) : BottomSheetDialog(context) {

    private val sheetView: View = layoutInflater.inflate(R.layout.layout_bottom_sheet_photo, null)
    private val choosePhotoButton = sheetView.findViewById<MaterialTextView>(R.id.tv_choose_photo)
    private val takePhotoButton = sheetView.findViewById<MaterialTextView>(R.id.tv_take_photo)

    override fun show() {
        setContentView(sheetView)

        choosePhotoButton.setOnClickListener {
            onChoosePhoto()
            dismiss()
        }

        takePhotoButton.setOnClickListener {
            onTakePhoto()
            dismiss()
        }

        super.show()
    }
}
