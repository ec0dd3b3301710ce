/*
 * A toolbar layout whose buttons drive a CustomRichEditor and report each press to a host through
 * a callback object. The host must call setup first, since until then the editor and callback
 * references are null and every press does nothing. Bold, italic, bullets and undo act on the
 * editor directly. The image, video and link buttons hide the keyboard and open UI after a short
 * delay. Results come back through insertImage, insertVideo or the link dialog, and closing a
 * dialog reopens the keyboard and scrolls the editor to the cursor.
 */
package com.FennoTro.FennoTro.components

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.controls.KeyboardController
import com.google.android.material.button.MaterialButton

class RichEditorToolbarComponent : ConstraintLayout {

    /**
     * Callbacks from the toolbar to its host: the host opens the camera, gallery or video picker,
     * says whether the user is signed out, and receives one LogToolbarEvent per button press.
     */
    interface RichEditorToolbarInterface {
        fun onTakePhotoClick()
        fun onChooseFromPhoneClick()
        fun onLinkYoutubeVideoClick()
        fun isSignedOut(): Boolean
        fun logEditorToolbarActions(event: LogToolbarEvent)
    }

    private var richEditor: CustomRichEditor? = null
    private var richEditorToolbarInterface: RichEditorToolbarInterface? = null
    /**
     * Replaced with a new dialog each time insertLinkDialog runs.
     */
    private var dialogInsertLink: AlertDialog? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Its buttons come from its own layout, which nothing else inflates.
        View.inflate(context, R.layout.component_rich_editor_toolbar, this)
    }

    companion object {
        const val CSS_PATH = "file:///android_asset/style.css"
        const val IMAGE_ALT = "mobile_uploaded_image"
        const val LOCAL_IMAGE_PROTOCOL = "file://"
        const val HTTPS_PREFIX = "https://"
        const val LOCAL_TAKE_PHOTO = "file:/"
        /**
         * Passed straight to setPadding, so both values are pixels; the bottom padding is larger
         * than the other three sides.
         */
        const val RICH_EDITOR_BOTTOM = 48
        const val RICH_EDITOR_MARGIN = 16
        /**
         * Delay in milliseconds, as postDelayed expects, before the image, video and link buttons
         * open their UI.
         */
        const val TIME_OPEN_DIALOG: Long = 100L
    }

    enum class LogToolbarEvent {
        BUTTON_UNDO_CLICKED,
        BUTTON_INSERT_IMAGE_CLICKED,
        BUTTON_INSERT_VIDEO_CLICKED,
        BUTTON_BOLD_CLICKED,
        BUTTON_ITALIC_CLICKED,
        BUTTON_INSERT_BULLETS,
        BUTTON_INSERT_LINK
    }

    /**
     * Stores both references, pads the editor by 16 on three sides and 48 at the bottom, loads the
     * asset stylesheet, then wires the buttons. The buttons are wired only here, so presses before
     * this call have no listener.
     */
    fun setup(richEditor: CustomRichEditor, richEditorToolbarInterface: RichEditorToolbarInterface) {
        this.richEditor = richEditor
        this.richEditorToolbarInterface = richEditorToolbarInterface
        this.richEditor?.setPadding(
            RICH_EDITOR_MARGIN,
            RICH_EDITOR_MARGIN,
            RICH_EDITOR_MARGIN,
            RICH_EDITOR_BOTTOM
        )
        this.richEditor?.loadCSS(CSS_PATH)
        setupListeners()
    }

    private fun setupListeners() {
        val undoButton = findViewById<ImageButton>(R.id.action_undo)
        val insertImageButton = findViewById<ImageButton>(R.id.action_insert_image)
        val insertVideoButton = findViewById<ImageButton>(R.id.action_insert_video)
        val boldButton = findViewById<ImageButton>(R.id.action_bold)
        val italicButton = findViewById<ImageButton>(R.id.action_italic)
        val bulletsButton = findViewById<ImageButton>(R.id.action_insert_bullets)
        val insertLinkButton = findViewById<ImageButton>(R.id.action_insert_link)
        // Each listener does its action and then logs. For the delayed buttons the log is sent
        // before the dialog or host callback actually runs.
        undoButton.setOnClickListener {
            this.richEditor?.undo()
            richEditorToolbarInterface?.logEditorToolbarActions(LogToolbarEvent.BUTTON_UNDO_CLICKED)
        }
        insertImageButton.setOnClickListener {
            chooseImage()
            richEditorToolbarInterface?.logEditorToolbarActions(LogToolbarEvent.BUTTON_INSERT_IMAGE_CLICKED)
        }
        insertVideoButton.setOnClickListener {
            linkVideoDialog()
            richEditorToolbarInterface?.logEditorToolbarActions(LogToolbarEvent.BUTTON_INSERT_VIDEO_CLICKED)
        }
        boldButton.setOnClickListener {
            this.richEditor?.setBold()
            richEditorToolbarInterface?.logEditorToolbarActions(LogToolbarEvent.BUTTON_BOLD_CLICKED)
        }
        italicButton.setOnClickListener {
            this.richEditor?.setItalic()
            richEditorToolbarInterface?.logEditorToolbarActions(LogToolbarEvent.BUTTON_ITALIC_CLICKED)
        }
        bulletsButton.setOnClickListener {
            this.richEditor?.setBullets()
            richEditorToolbarInterface?.logEditorToolbarActions(LogToolbarEvent.BUTTON_INSERT_BULLETS)
        }
        insertLinkButton.setOnClickListener {
            insertLinkDialog()
            richEditorToolbarInterface?.logEditorToolbarActions(LogToolbarEvent.BUTTON_INSERT_LINK)
        }
    }

    /**
     * The image title is the URI's last path segment, or IMAGE_ALT when there is none.
     */
    fun insertImage(url: String) {
        var title = Uri.parse(url).lastPathSegment
        if (title == null) {
            title = IMAGE_ALT
        }
        // Signed-out users get the image from a local file path
        if (richEditorToolbarInterface?.isSignedOut() == true && url.contains(LOCAL_TAKE_PHOTO)) {
            val urlNew = url.replace(LOCAL_TAKE_PHOTO, "/")
            richEditor?.insertImage("$LOCAL_IMAGE_PROTOCOL$urlNew", title)
        } else {
            if (richEditorToolbarInterface?.isSignedOut() == true) {
                richEditor?.insertImage("$LOCAL_IMAGE_PROTOCOL$url", title)
            } else {
                richEditor?.insertImage(url, title)
            }
        }
    }

    fun insertVideo(id: String) {
        val url = "https://www.youtube.com/embed/$id"
        richEditor?.insertYoutubeVideo(url)
    }

    /**
     * Unlike the link and video paths, the keyboard is hidden inside the delayed block rather than
     * before it.
     */
    private fun chooseImage() {
        postDelayed({
            KeyboardController.hideKeyboard(context, this)
            val listenerNoCamera = View.OnClickListener {
                richEditorToolbarInterface?.onChooseFromPhoneClick()
            }
            val listenerCamera = View.OnClickListener {
                richEditorToolbarInterface?.onTakePhotoClick()
            }
            // Cancelling calls dialogDismiss without a dialog, so only the keyboard and editor
            // scroll are restored.
            val listenerCloseMediaUpload = DialogInterface.OnCancelListener {
                dialogDismiss()
            }
            val customDialogMediaUpload = CustomDialogMediaUpload(context)
            // The gallery and camera listeners only forward to the host; the three nulls fill the
            // remaining listener slots of open.
            customDialogMediaUpload.open(
                CustomDialogMediaUpload.LoadType.LOAD_IMAGE,
                listenerNoCamera,
                listenerCamera,
                null,
                null,
                null,
                listenerCloseMediaUpload
            )
        }, TIME_OPEN_DIALOG)
    }

    /**
     * Builds and shows the dialog after the delay, then looks up its fields. findViewById on the
     * dialog only works once show has attached the content.
     */
    private fun insertLinkDialog() {
        KeyboardController.hideKeyboard(context, this)
        postDelayed({
            dialogInsertLink = AlertDialog
                .Builder(context)
                .setView(LayoutInflater.from(context).inflate(R.layout.component_insert_a_link, null))
                .show()
            dialogInsertLink?.also { dialog ->
                val dialogLink = dialog.findViewById<InsertLinkTextComponent>(R.id.dialog_link)
                val dialogLinkText = dialog.findViewById<InsertLinkTextComponent>(R.id.dialog_link_text)
                val dialogUploadButton = dialog.findViewById<MaterialButton>(R.id.dialog_upload_button)
                val closeDialog = dialog.findViewById<ImageView>(R.id.dialog_close)
                // The link field is set up with HTTPS_PREFIX and the text field with a hint
                // string; neither is animated.
                dialogLink.setupWithoutAnimation("", HTTPS_PREFIX, "")
                dialogLinkText.setupWithoutAnimation(context.getString(R.string.rich_editor_link_url_text_hint), "", "")
                dialogLink.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                    // Toggles the upload button whenever the link field changes. Before the first
                    // edit, the button keeps whatever state the layout gives it.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        s?.also {
                            if (it.isEmpty()) {
                                dialogUploadButton.disable()
                            } else {
                                dialogUploadButton.enable()
                            }
                        }
                    }
                    override fun afterTextChanged(s: Editable?) { }
                })
                dialogUploadButton?.setOnClickListener {
                    val link = dialogLink?.getText()
                    val linkText = dialogLinkText?.getText()?.trim()?.toString()
                    if (link.isNullOrEmpty()) {
                        dialogLink?.showError("")
                    } else {
                        richEditor?.insertLink(link, if (linkText.isNullOrEmpty()) link else linkText)
                        dialogDismiss(dialog)
                    }
                }
                closeDialog?.setOnClickListener {
                    dialogDismiss(dialog)
                }
                // Back or outside-touch cancellation already closes the dialog, so no dialog is
                // passed and only the keyboard and scroll are restored.
                dialog.setOnCancelListener {
                    dialogDismiss()
                }
            }
        }, TIME_OPEN_DIALOG)
    }

    /**
     * Runs the host's video callback TIME_OPEN_DIALOG milliseconds after hiding the keyboard; the
     * host later calls insertVideo with the chosen id.
     */
    private fun linkVideoDialog() {
        KeyboardController.hideKeyboard(context, this)
        postDelayed({
            richEditorToolbarInterface?.onLinkYoutubeVideoClick()
        }, TIME_OPEN_DIALOG)
    }

    /**
     * The dialog defaults to null for callers whose dialog is already closing. In every case the
     * keyboard is shown again and the editor scrolls to its cursor.
     */
    private fun dialogDismiss(dialog: AlertDialog? = null) {
        dialog?.dismiss()
        KeyboardController.showKeyboard(context)
        richEditor?.scrollToCursor()
    }
}
