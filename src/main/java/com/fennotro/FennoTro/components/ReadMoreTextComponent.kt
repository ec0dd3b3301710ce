/*
 * Shortens HTML text in a MaterialTextView to a character or line budget and appends a tappable
 * "more" label; tapping it shows the full text with a "less" label, and tapping that collapses it
 * again. The Builder collects the limit, labels, colours and flags, and build() fixes them into
 * the component. addReadMoreTo parses the text, measures it and cuts it, then installs the spans;
 * addReadMoreTo and addReadLess call each other through the label spans. imageClick runs on both
 * paths so inline images stay tappable.
 */
package com.FennoTro.FennoTro.components

import android.animation.LayoutTransition
import android.content.Context
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.formatHtmlText
import com.FennoTro.FennoTro.base.extensions.fromHtml
import com.FennoTro.FennoTro.base.extensions.returnHtmlTextWithImages
import com.FennoTro.FennoTro.services.NavigationService
import com.google.android.material.textview.MaterialTextView
import org.jsoup.Jsoup

/**
 * Created only through Builder, and it keeps no per-view state, so one instance can be applied to
 * many text views.
 */
class ReadMoreTextComponent private constructor(builder: Builder) {
    
    /**
     * Read from the Builder once at construction, so changing the Builder afterwards does not
     * affect a component that is already built.
     */
    private val context: Context = builder.context
    private val textLength = builder.textLength
    private val textLengthType = builder.textLengthType
    private val moreLabel = builder.moreLabel
    private val lessLabel = builder.lessLabel
    private val moreLabelColor = builder.moreLabelColor
    private val lessLabelColor = builder.lessLabelColor
    private val labelUnderLine = builder.labelUnderLine
    private val expandAnimation = builder.expandAnimation
    
    /**
     * In TYPE_CHARACTER mode both the length check and the cut are made on the parsed text.
     */
    fun addReadMoreTo(textView: MaterialTextView, text: CharSequence, isStory: Boolean = false) {
        // Stories keep inline images as spans; other text is parsed as plain HTML. Every later
        // length, line and cut calculation uses this parsed Spanned, and addReadLess shows it in
        // full.
        val onlyText: Spanned = if (isStory) {
            textView.returnHtmlTextWithImages(text.toString())
        } else {
            text.toString().fromHtml()
        }

        if( textLengthType == TYPE_CHARACTER) {
            // Text that already fits is shown whole with no label, and LinkMovementMethod keeps
            // its links clickable.
            if (onlyText.length <= textLength) {
                if (isStory) {
                    textView.text = onlyText
                } else {
                    textView.formatHtmlText(text)
                }
                textView.movementMethod = LinkMovementMethod.getInstance()
                return
            }
        } else {
            // Line mode can only count lines after the full text is laid out, so the text is set
            // here and measured in the posted block.
            textView.text = onlyText
        }

        // Posted so that it runs after the view has been measured and textView.layout exists.
        textView.post {
            var cutLength = this.textLength

            if (textLengthType == TYPE_LINE) {
                // A null layout counts as zero lines, so the text is treated as fitting and gets
                // no label.
                if ((textView.layout?.lineCount ?: 0) <= textLength) {
                    if (isStory) {
                        textView.returnHtmlTextWithImages(text.toString())
                    } else {
                        textView.formatHtmlText(text)
                    }
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    return@post
                }

                val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
                val endOfLastLine = textView.layout.getLineEnd(textLength - BREAK_LINE_CORRECTION)
                val lastLineText = if (onlyText.toString().length < endOfLastLine) onlyText.toString().length else endOfLastLine
                // The cut backs off from the visible length by the label length plus 10 plus a
                // sixth of the right margin. For example, 200 visible chars, a 9-char label and a
                // 24px margin give 200 - (9 + 10 + 4) = 177.
                val visibleText = onlyText
                    .toString()
                    .substring(textView.layout.getLineStart(0), lastLineText)
                
                // leave room for the "more" label within the visible lines
                cutLength = visibleText.length - (moreLabel.length + 10 + (layoutParams.rightMargin / 6))
            }

            // cutLength is used when it falls inside the text. A negative cut, or one past the
            // end, falls back to breakLinesCount minus one, which keeps the first textLength - 1
            // newline-separated lines.
            val spannableString = if (onlyText.length >= cutLength && cutLength >= 0) {
                SpannableString.valueOf(SpannableStringBuilder(onlyText.subSequence(0, cutLength)).append("... ${moreLabel}"))
            } else {
                SpannableString.valueOf(SpannableStringBuilder(onlyText.subSequence(0, breakLinesCount(onlyText.toString()) - BREAK_LINE_CORRECTION)).append("... ${moreLabel}"))
            }

            // Rewires the image spans in the truncated copy before the label span is added.
            imageClick(text.toString(), spannableString)

            // The span covers only the last moreLabel.length chars, so the "... " before the label
            // is not tappable.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    addReadLess(textView, text, onlyText, isStory)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = labelUnderLine
                    ds.color = moreLabelColor
                }
            }, spannableString.length - moreLabel.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Animates the height change on the parent, which must be a ViewGroup or the cast
            // throws.
            if (expandAnimation) {
                val animation = LayoutTransition()
                animation.enableTransitionType(LayoutTransition.CHANGING)
                ((textView.parent) as ViewGroup).layoutTransition = animation
            }
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Returns the offset just past the first textLength - 1 lines, counting one extra char for
     * each newline. For example, textLength 3 and "ab\ncde\nf" give 3 + 4 = 7, which the caller
     * reduces to 6, keeping "ab\ncde". Text with no newline, or textLength 1, returns the full
     * length.
     */
    private fun breakLinesCount(text: String): Int {
        var cutLength = 0
        if (text.contains("\n")) {
            var lineCount = 0
            for (breakline in text.split("\n")) {
                if (textLength == lineCount) {
                    break
                }
                lineCount++
                if (lineCount < textLength) {
                    cutLength += (breakline.length + BREAK_LINE_CORRECTION)
                } else {
                    break
                }
            }
        }
        return if (cutLength == 0) text.length else cutLength
    }
    
    /**
     * Expands the text: removes the line cap, shows all of onlyText plus " $lessLabel", and makes
     * only the label tappable to collapse again.
     */
    private fun addReadLess(textView: MaterialTextView, text: CharSequence, onlyText: Spanned, isStory: Boolean) {
        textView.maxLines = Int.MAX_VALUE
        val spannableString = SpannableString.valueOf(SpannableStringBuilder(onlyText).append(" $lessLabel"))
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Collapsing is queued on the current thread's looper rather than run inside this
                // click callback.
                val handler = Handler()
                handler.post { addReadMoreTo(textView, text, isStory) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = labelUnderLine
                ds.color = lessLabelColor
            }
        }, spannableString.length - lessLabel.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        imageClick(text.toString(), spannableString)
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Pairs the i-th ImageSpan returned by getSpans with the i-th img element parsed from the raw
     * HTML, then adds a URLSpan over the same range with the same flags. A tap opens the YouTube
     * player with youtube_default_url plus media_id only when media_type is "0"; a tap on any
     * other image does nothing.
     */
    private fun imageClick(text: String, html: Spannable){
        val doc = Jsoup.parse(text)
        val imgs = doc.select("img")
        val spans = html.getSpans(0, html.length, ImageSpan::class.java)
        var i = 0
        for (span in spans) {
            val start = html.getSpanStart(span)
            val end = html.getSpanEnd(span)
            val flags = html.getSpanFlags(span)

            val image = imgs[i]

            val clickable : ClickableSpan = object : URLSpan(span.source){
                override fun onClick(view: View) {
                    image?.let {
                        if (!it.attr("media_type").isNullOrEmpty() && (it.attr("media_type") == "0")) {
                            val url = youtube_default_url + it.attr("media_id")
                            NavigationService.launchYoutubePlayer(context, url)
                        }
                    }
                }
            }

            html.setSpan(clickable, start, end, flags)
            i++
        }
    }
    
    /**
     * Defaults are 100 characters in character mode, empty labels, no underline, no animation and
     * both label colours from gfm_brand_green.
     */
    class Builder(internal val context: Context) {
        
        internal var textLength: Int = defaultTextLenght
        internal var textLengthType: Int =
            TYPE_CHARACTER
        internal var moreLabel: String = ""
        internal var lessLabel: String = ""
        internal var moreLabelColor: Int = ContextCompat.getColor(context, R.color.gfm_brand_green)
        internal var lessLabelColor: Int = ContextCompat.getColor(context, R.color.gfm_brand_green)
        internal var labelUnderLine: Boolean = false
        internal var expandAnimation: Boolean = false
        
        /**
         * length counts characters or lines depending on textLengthType. In line mode it must be
         * at least 1, because line textLength - 1 is read from the layout.
         */
        fun textLength(length: Int, textLengthType: Int): Builder {
            this.textLength = length
            this.textLengthType = textLengthType
            return this
        }
        
        fun moreLabel(moreLabel: String): Builder {
            this.moreLabel = moreLabel
            return this
        }
        
        fun lessLabel(lessLabel: String): Builder {
            this.lessLabel = lessLabel
            return this
        }
        
        fun moreLabelColor(moreLabelColor: Int): Builder {
            this.moreLabelColor = moreLabelColor
            return this
        }
        
        fun lessLabelColor(lessLabelColor: Int): Builder {
            this.lessLabelColor = lessLabelColor
            return this
        }
        
        fun labelUnderLine(labelUnderLine: Boolean): Builder {
            this.labelUnderLine = labelUnderLine
            return this
        }
        
        fun expandAnimation(expandAnimation: Boolean): Builder {
            this.expandAnimation = expandAnimation
            return this
        }
        
        fun build() = ReadMoreTextComponent(this)
    }
    
    companion object {
        // TYPES
        const val TYPE_LINE = 1
        const val TYPE_CHARACTER = 2
        
        // FIXES
        const val defaultTextLenght = 100
        /**
         * Subtracted from textLength to turn it into a zero-based line index, added for each
         * newline in breakLinesCount, and subtracted from that result to drop the trailing
         * newline.
         */
        const val BREAK_LINE_CORRECTION = 1

        const val youtube_default_url = "http://www.youtube.com/watch?v="
    }
}
