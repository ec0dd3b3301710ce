/*
 * Shows a text collapsed to a line limit with a "more" button, or in full when it fits. Two views
 * hold the same text: a short one limited to maxLines and a full one. After layout, the short
 * view's line count decides which of them stays visible. Tapping the button switches to the full
 * view, and nothing in this class collapses it again.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.isVisible
import com.FennoTro.FennoTro.base.extensions.show
import com.google.android.material.textview.MaterialTextView
import java.util.Locale

class ReadMoreComponent : LinearLayout {

    companion object {
        const val MAX_LINE_DEFAULT = 5
    }

    private lateinit var textShortTextView: MaterialTextView
    private lateinit var textFullTextView: MaterialTextView
    private lateinit var moreButton: MaterialTextView

    /**
     * Every constructor inflates the same layout and looks up the three children, so the lateinit
     * views are set before setup can run.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.read_more_component_layout, this, true)
        textShortTextView = findViewById(R.id.text_short_text_view)
        textFullTextView = findViewById(R.id.text_full_text_view)
        moreButton = findViewById(R.id.more_button)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.read_more_component_layout, this, true)
        textShortTextView = findViewById(R.id.text_short_text_view)
        textFullTextView = findViewById(R.id.text_full_text_view)
        moreButton = findViewById(R.id.more_button)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.read_more_component_layout, this, true)
        textShortTextView = findViewById(R.id.text_short_text_view)
        textFullTextView = findViewById(R.id.text_full_text_view)
        moreButton = findViewById(R.id.more_button)
    }

    fun setup(
        text: String,
        maxLines: Int = MAX_LINE_DEFAULT,
        backGroundReadMoreButton: Int = R.drawable.read_more_overlay_gradient
    ) {
        moreButton.text = this.context.getString(R.string.more).lowercase(Locale.getDefault())
        moreButton.background =
            AppCompatResources.getDrawable(this.context, backGroundReadMoreButton)
        textShortTextView.maxLines = maxLines
        textShortTextView.text = text
        textFullTextView.text = text

        // If the full view is already visible, for example after an earlier setup showed it, the
        // new text stays expanded and no measuring is done.
        if (!textFullTextView.isVisible()) {
            // lineCount is only known after layout, so the check is posted to run once the short
            // view has been laid out. For example, a lineCount of 7 against maxLines 5 shows the
            // button, while 3 shows the full text.
            textShortTextView.post {
                if (textShortTextView.lineCount > maxLines) {
                    moreButton.show()
                    moreButton.setOnClickListener {
                        moreButton.hide()
                        textFullTextView.show()
                        textShortTextView.hide()
                    }
                } else {
                    textShortTextView.hide()
                    moreButton.hide()
                    textFullTextView.show()
                }
            }
        } else {
            textShortTextView.hide()
            moreButton.hide()
        }
    }
}
