/*
 * Shows a bottom sheet dialog that names an item with a title and a subtitle and offers one delete
 * action. The layout is inflated once, when the dialog is built. Each show() attaches that layout,
 * fills in the text and wires the delete button before the dialog appears.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.FennoTro.FennoTro.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class ManageUpdateActionsBottomSheetComponent(
    context: Context,
    private val onDeleteButtonClick: () -> Unit,
    private val menuTitle: String,
    private val menuSubtitle: String,
) :
    BottomSheetDialog(context) {

    private val sheetView: View =
        layoutInflater.inflate(R.layout.bottom_sheet_manage_update_actions, null)
    private val deleteButton: MaterialButton =
        sheetView.findViewById(R.id.bottom_sheet_manage_update_actions_delete)
    private val title: MaterialTextView =
        sheetView.findViewById(R.id.bottom_sheet_manage_update_actions_title)
    private val subtitle: MaterialTextView =
        sheetView.findViewById(R.id.bottom_sheet_manage_update_actions_subtitle)

    override fun show() {
        setContentView(sheetView)
        // Clears the background of the Material bottom sheet container so that the inflated
        // layout's own background shows through.
        window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)

        title.text = menuTitle
        subtitle.text = menuSubtitle

        // Runs the caller's callback first and then closes the sheet; each later show() replaces
        // this listener.
        deleteButton.setOnClickListener {
            onDeleteButtonClick.invoke()
            dismiss()
        }
        super.show()
    }
}
