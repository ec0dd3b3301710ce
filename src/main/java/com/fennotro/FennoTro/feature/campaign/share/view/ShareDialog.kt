/*
 * Builds and shows a share dialog from a layout. The title, button text and icon come from
 * resource ids, and the link is shown without its https protocol. The button runs the supplied
 * action and then closes the dialog. Each call creates a new Dialog.
 */
package com.FennoTro.FennoTro.feature.campaign.share.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.services.WatermarkImageService
import com.google.android.material.textview.MaterialTextView

class ShareDialog ( val context: Context) {
    fun setupShareDialog(dialogTitle: Int, dialogButtonText: Int, dialogIcon: Int, urlShare: String, dialogFunction: () -> Unit) {
        val builder = Dialog(context)
        builder.setContentView(R.layout.instagram_share_dialog)

        // findViewById returns null if the id is missing from the layout, and !! turns that into
        // an exception at setup time.
        val title: MaterialTextView = builder.findViewById<MaterialTextView>(R.id.dialog_share_title)!!
        val shareButtonDialog: MaterialTextView = builder.findViewById<MaterialTextView>(R.id.dialog_share_button)!!
        val shareLogoDialog: ImageView = builder.findViewById<ImageView>(R.id.dialog_share_logo)!!
        val shareLinkDialog: MaterialTextView = builder.findViewById<View>(R.id.dialog_share_link) as MaterialTextView
        val buttonCancel: View = builder.findViewById<View>(R.id.dialog_close)!!

        val urlFormatted = WatermarkImageService.removeProtocolHttps(urlShare)

        buttonCancel.setOnClickListener {
            builder.cancel()
        }

        shareLinkDialog.text = urlFormatted
        title.text = context.getString(dialogTitle)
        shareButtonDialog.text = context.getString(dialogButtonText)
        shareLogoDialog.setImageResource(dialogIcon)

        // The action runs before cancel, so it runs while the dialog is still showing.
        shareButtonDialog.setOnClickListener {
            dialogFunction()
            builder.cancel()
        }

        val window = builder.window
        // The background is applied only when the dialog has a window, and the drawable is
        // resolved from that window's context.
        window?.setBackgroundDrawable(ContextCompat.getDrawable(window.context, R.drawable.dialog_layout_oval))
        builder.show()
    }
}
