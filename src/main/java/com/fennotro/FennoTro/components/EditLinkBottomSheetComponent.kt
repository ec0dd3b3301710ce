package com.FennoTro.FennoTro.components

import android.content.Context
import android.view.View
import com.FennoTro.FennoTro.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView

/**
 * This class creates the edit campaign link BottomSheet.
 *
 * @param context is the context where bottomSheet will be shown.
 * @param copyLink is the method call on button Copy Link Click action.
 */
class EditLinkBottomSheetComponent(
    context: Context,
    val copyLink: () -> Unit,
) : BottomSheetDialog(context) {

    /**
     * Declared before the init block so the buttons exist when initiateListeners runs. It becomes
     * the dialog content only in show().
     */
    private val sheetView = layoutInflater.inflate(R.layout.edit_link_bottom_sheet, null)
    private val copyLinkButton: MaterialTextView =
        sheetView.findViewById<View>(R.id.edit_link_bottom_sheet_copy_link) as MaterialTextView
    private val cancelButton: MaterialTextView =
        sheetView.findViewById<View>(R.id.edit_link_bottom_sheet_cancel_button) as MaterialTextView

    init {
        initiateListeners()
    }

    override fun show(){
        setContentView(sheetView)
        super.show()
    }

    fun initiateListeners() {
        onCopyLinkClick(copyLink)
        onCancelClick { dismiss() }
    }

    /**
     * Replaces any earlier listener on the button. The callback runs before the sheet is
     * dismissed.
     */
    fun onCopyLinkClick(callback: () -> Unit) {
        copyLinkButton.setOnClickListener {
            callback.invoke()
            dismiss()
        }
    }

    /**
     * This does not dismiss by itself; the default callback from initiateListeners is what closes
     * the sheet.
     */
    fun onCancelClick(callback: () -> Unit) {
        cancelButton.setOnClickListener {
            callback.invoke()
        }
    }
}
