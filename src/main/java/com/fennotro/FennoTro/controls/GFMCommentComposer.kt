/*
 * A comment input bar that inflates its layout, binds the profile image, editable field and post
 * button, and is wired up by initComponent. Focus changes on the field drive
 * toggleCommentComposer, which switches between two states: open, with text input, a visible post
 * button and the keyboard shown; and closed, with a prompt string and input disabled. The shared
 * isOpen flag makes each transition run once, and the attached ICommentComposerListener hears
 * about opens, closes and posted text.
 */
package com.FennoTro.FennoTro.controls

import android.content.Context
import android.os.Handler
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.services.GFMUtils
import com.FennoTro.logging.BaseLogger
import com.google.android.material.textview.MaterialTextView

class GFMCommentComposer : ConstraintLayout {

    var comment_profile_image : ImageView? = null
    var comment_composer : GFMEditText? = null

    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var post_comment : MaterialTextView? = null
    private var isOpen = false

    var commentComposerListener: ICommentComposerListener? = null

    var logger: BaseLogger? = null

    /**
     * Each constructor repeats the same inflate-and-bind steps, so the view references are ready
     * before initComponent runs.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_comment_composer, this)

        comment_profile_image = findViewById(R.id.comment_profile_image)
        comment_composer = findViewById(R.id.comment_composer)
        post_comment = findViewById(R.id.post_comment)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context,
            R.layout.layout_comment_composer, this)
        comment_profile_image = findViewById(R.id.comment_profile_image)
        comment_composer = findViewById(R.id.comment_composer)
        post_comment = findViewById(R.id.post_comment)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        View.inflate(context,
            R.layout.layout_comment_composer, this)
        comment_profile_image = findViewById(R.id.comment_profile_image)
        comment_composer = findViewById(R.id.comment_composer)
        post_comment = findViewById(R.id.post_comment)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int)
            : super(context, attrs, defStyle, defStyleRes) {
        View.inflate(context,
            R.layout.layout_comment_composer, this)
        comment_profile_image = findViewById(R.id.comment_profile_image)
        comment_composer = findViewById(R.id.comment_composer)
        post_comment = findViewById(R.id.post_comment)
    }

    /**
     * Must be called after construction, because until then no listeners are attached and the
     * profile image is unset. Passing false for show hides the whole bar, and passing true for
     * open requests focus so the composer opens right away.
     */
    fun initComponent(logger:BaseLogger,
                      initChars: String,
                      profileImageUrl: String?,
                      show: Boolean,
                      open: Boolean) {
        GFMUtils.profileImage(
            profileImageUrl,
            context,
            36,
            initChars,
            comment_profile_image
        )

        this.visibility = if(show) View.VISIBLE else View.GONE

        comment_composer?.setOnFocusChangeListener { view, b ->
            toggleCommentComposer(b)
        }

        if(open) {
            // Deferred with post so the focus request runs on a later pass of the UI message queue
            // instead of during setup.
            comment_composer?.post {
                comment_composer?.requestFocusFromTouch()
            }
        }

        // Clearing focus fires the focus listener with false, which closes the composer.
        comment_composer?.setBackKeyEventListener {
            comment_composer?.clearFocus()
        }

        post_comment?.setOnClickListener {
            var writtenComment = comment_composer?.text.toString()
            commentComposerListener?.onPostComment(writtenComment)
        }

        this.logger = logger
    }

    fun clearComposerFocus() {
        comment_composer?.clearFocus()
    }

    fun toggleCommentComposer(open:Boolean) {
        logger?.info("toOpen: ${open} isOpen :$isOpen")
        // Only real transitions act, because a repeated open or close call in the same state fails
        // the isOpen check and does nothing.
        if(open && !isOpen) {
            // Comment composer opened
            comment_composer?.inputType = InputType.TYPE_CLASS_TEXT
            comment_composer?.setText(" ")
            comment_composer?.setTextColor(resources.getColor(R.color.grey))
            post_comment?.visibility = View.VISIBLE

            KeyboardController.showKeyboard(context)

            isOpen = true

            commentComposerListener?.onComposerOpen()
        } else if(!open && isOpen) {
            // The prompt is restored after 100 ms. If the composer was reopened in the meantime,
            // isOpen is true again and the reset is skipped.
            Handler().postDelayed(Runnable {
                if(isOpen) {
                    return@Runnable
                }
                comment_composer?.inputType = InputType.TYPE_NULL
                comment_composer?.setText(context.getString(R.string.write_a_comment))

                comment_composer?.setTextColor(resources.getColor(R.color.to_do_grey))

                post_comment?.visibility = View.GONE
            }, 100)

            comment_composer?.apply {
                KeyboardController.hideSoftKeyboard(this, this@GFMCommentComposer.context)
            }

            isOpen = false

            commentComposerListener?.onComposerClose()

            // isOpen is already false here, so the focus-change callback this triggers falls
            // through without closing twice.
            clearComposerFocus()
        }
    }

    public interface ICommentComposerListener {
        fun onPostComment(comment: String)
        fun onComposerOpen()
        fun onComposerClose()
    }
}
