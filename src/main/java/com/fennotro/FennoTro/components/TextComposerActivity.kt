/*
 * Hosts a single-field text editor whose settings come from a TextComposer passed in the launch
 * intent, and returns the typed text to the caller as the activity result. onCreate fills the
 * toolbar, hint and initial body from those settings, then attaches a watcher that enforces the
 * length limit and turns the toolbar action on or off. The action finishes with RESULT_OK and the
 * text under TEXT. The close icon and Back share one path, which may first ask for confirmation
 * when the user has typed something.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivityTextComposerBinding
import com.FennoTro.FennoTro.model.TextComposer
import com.FennoTro.utils.GFMToaster
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import java.io.Serializable

class TextComposerActivity : BaseActivity<ActivityTextComposerBinding>() {

    companion object {
        const val TEXT_COMPOSER_ATTRIBUTES = "TextComposerActivity.ATTRIBUTES"
        const val TEXT = "TextComposerActivity.TEXT"
        const val REQUEST_CODE = 334

        /**
         * The attributes are stored as a Serializable extra under TEXT_COMPOSER_ATTRIBUTES, which
         * is the key textComposerAttributes reads back.
         */
        fun createIntent(context: Context, attributes: TextComposer) : Intent {
            val intent = Intent(context, TextComposerActivity::class.java)
            return intent.putExtra(TEXT_COMPOSER_ATTRIBUTES, attributes as Serializable)
        }
    }

    /**
     * Read from the launching intent once, on first access, and reused by setup, the watcher and
     * the close logic.
     */
    private val textComposerAttributes: TextComposer by lazy {
        intent?.getSerializableExtra(TEXT_COMPOSER_ATTRIBUTES) as TextComposer
    }

    /**
     * True only while the field holds non-empty text within the limit, and it is set only by the
     * watcher; closeTextComposer uses it to decide whether to confirm.
     */
    private var isDoneEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupView runs before the watcher is attached, so setting a prefilled body does not
        // reach onTextChanged, and the action stays disabled until the user edits.
        setupView()
        initiateListeners()
        KeyboardController.showKeyboard(this)
    }

    private fun initiateListeners() {
        val appBarActionText = findViewById<MaterialTextView>(R.id.app_bar_action_text)!!
        val textComposerText = findViewById<TextInputEditText>(R.id.text_composer_text)!!

        appBarActionText.setOnClickListener {
            // Finishing with the text happens only while the action is enabled.
            if (it.isEnabled) {
                returnDataDone()
            }
        }


        textComposerText.addTextChangedListener(object : TextWatcher {
            // The last text accepted within the limit, used to roll back an edit that goes over
            // it.
            private var oldString: String = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null){
                    // Over the limit: restore the last accepted text and tell the user
                    if(s.length > textComposerAttributes.maxsizeBodyText) {
                        // With nothing accepted yet, such as a first paste that is too long, the
                        // over-limit text is cut to exactly maxsizeBodyText characters instead.
                        if(oldString.isEmpty() ) {
                            oldString = s.substring(0 until textComposerAttributes.maxsizeBodyText)
                        }
                        // For example, with a limit of 5 and "abcde" accepted, typing to "abcdef"
                        // restores "abcde" and puts the cursor at 5. The setText call runs this
                        // watcher again with the shorter text, which takes the else branch.
                        textComposerText.setText(oldString)
                        textComposerText.setSelection(oldString.length)
                        KeyboardController.hideKeyboard(this@TextComposerActivity)
                        GFMToaster.create(this@TextComposerActivity).showWithCustomLayout(
                            String.format(getString(R.string.max_update), textComposerAttributes.maxsizeBodyText),
                            0)
                    } else {
                        oldString = s.toString()
                        isDoneEnabled = s.isNotEmpty()
                        appBarActionText.isEnabled = isDoneEnabled
                    }
                } else {
                    // A null sequence counts as empty, so the action is disabled.
                    isDoneEnabled = false
                    appBarActionText.isEnabled = isDoneEnabled
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun setupView() {
        val closeIcon = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_baseline_close_24px,
            null
        )

        // The toolbar title is set only when the attributes provide one.
        textComposerAttributes.title?.let { text ->
            setupToolbar(vb.appbar.toolbar, text)
        }

        // The close drawable is tinted grey through a DrawableCompat wrapper and used as the up
        // indicator, which onOptionsItemSelected handles as android.R.id.home.
        if (closeIcon != null) {
            val wrappedIcon = DrawableCompat.wrap(closeIcon)
            DrawableCompat.setTint(wrappedIcon, ContextCompat.getColor(this, R.color.grey))
            supportActionBar?.setHomeAsUpIndicator(wrappedIcon)
        }

        hideProgress()
        val appBarActionText = findViewById<MaterialTextView>(R.id.app_bar_action_text)!!
        val textComposerText = findViewById<TextInputEditText>(R.id.text_composer_text)!!

        appBarActionText.text = textComposerAttributes.buttonText
        appBarActionText.visibility = View.VISIBLE
        // Starts disabled; only the text watcher enables it.
        appBarActionText.isEnabled = false

        textComposerText.hint = textComposerAttributes.placeHolderHint
        textComposerAttributes.bodyText?.let { body ->
            textComposerText.setText(body)
            textComposerText.setSelection(body.length)
            KeyboardController.showKeyboard(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                closeTextComposer()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        closeTextComposer()
    }

    private fun closeTextComposer() {
        // Confirmation is shown only when the caller asked for it and there is non-empty text that
        // would be discarded; otherwise the screen closes as cancelled at once.
        if (textComposerAttributes.hasAlertOnClose && isDoneEnabled) {
            showAlertDialog()
        } else {
            returnDataCancel()
        }
    }

    private fun showAlertDialog() {
        val dialog = CustomAlertDialog(this)
        // Missing alert texts fall back to empty strings.
        dialog.setMessage(textComposerAttributes.alertMessage ?: "")
        // Confirming discards the text and closes as cancelled.
        dialog.setPositiveButton(textComposerAttributes.alertButtonPositive ?: "", onClickListener = { _ ->
            returnDataCancel()
            dialog.dismiss()
        })
        // Declining only closes the dialog and keeps the editor open.
        dialog.setNegativeButton(textComposerAttributes.alertButtonNegative ?: "", onClickListener = { _ ->
            dialog.dismiss()
        })
        dialog.show()
    }

    private fun returnDataDone() {
        val text = findViewById<TextInputEditText>(R.id.text_composer_text)!!.text.toString()
        val resultIntent = Intent()
        resultIntent.putExtra(TEXT, text)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun returnDataCancel() {
        val resultIntent = Intent()
        // A cancel result carries no extras; only the done path puts TEXT.
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }
}
