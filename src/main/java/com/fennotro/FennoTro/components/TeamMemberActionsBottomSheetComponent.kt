/*
 * Bottom sheet dialog that shows one team member's name and email, with a message action and an
 * optional remove action. The layout is inflated and its views found when the dialog is
 * constructed, but the content view, texts and listeners are bound only in show(), just before it
 * is displayed. Each action runs its callback and then dismisses the sheet.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class TeamMemberActionsBottomSheetComponent(
    context: Context,
    private val name: String,
    private val email: String,
    private val onRemoveButtonClick: (() -> Unit)?,
    private val onMessageButtonClick: () -> Unit
) : BottomSheetDialog(context) {

    private val sheetView: View = layoutInflater.inflate(R.layout.bottom_sheet_team_member_actions, null)

    private val nameTextview: MaterialTextView = sheetView.findViewById(R.id.bottom_sheet_team_member_actions_name)
    private val emailTextview: MaterialTextView = sheetView.findViewById(R.id.bottom_sheet_team_member_actions_email)
    private val removeButton: MaterialButton = sheetView.findViewById(R.id.bottom_sheet_team_member_actions_remove)
    private val messageButton: MaterialButton = sheetView.findViewById(R.id.bottom_sheet_team_member_actions_message)

    override fun show() {

        setContentView(sheetView)
        // Clears the background of the sheet container so the inflated layout's own background
        // shows through.
        window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)

        nameTextview.text = name
        emailTextview.text = email

        // Passing null for the remove callback hides that button instead of wiring it.
        if (onRemoveButtonClick == null) {
            removeButton.hide()
        } else {
            removeButton.setOnClickListener {
                onRemoveButtonClick.invoke()
                dismiss()
            }
        }

        messageButton.setOnClickListener {
            onMessageButtonClick.invoke()
            dismiss()
        }

        // Called last so the dialog appears with its content and listeners already bound.
        super.show()

    }
}
