/*
 * Renders an HTML story as a vertical column of text views and photo or video views, revealing
 * them gradually behind a "more" button. setup parses the story with Jsoup, gives each img a
 * numbered id, cuts the markup at every img into alternating text and media pieces, and queues the
 * resulting views in views. loadLayout appends one queued view per call, and a global layout
 * listener calls it again after each layout pass, so measured line counts can be added into
 * totalLines. When the running total passes the line budget for the current click count, the last
 * view is cut short or hidden and the more button is appended. Clicking the button raises the
 * budget and resumes loading.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.dp
import com.FennoTro.FennoTro.base.extensions.formatHtmlTextWithoutEndBreakLine
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoComponent
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoMediaData
import com.airbnb.paris.extensions.style
import com.google.android.material.textview.MaterialTextView
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.util.LinkedList
import java.util.Locale

/**
 * Shows an HTML story as a sequence of text and media views with a "more" button.
 */
class FundraiserStoryComponent : LinearLayout {

    /**
     * Both markers written into the story markup and attribute names read back from img elements.
     */
    companion object {
        const val READ_MORE_MAX_LINES = 9

        /**
         * Number of text lines an image counts as when measuring the story length
         */
        const val IMAGE_LINE_EQUIVALENT = 3

        /**
         * Value in Density independent pixels
         */
        const val VIEW_MARGIN_TOP = 8

        /**
         * The max amount of times that a user can click on the read more for a story
         */
        const val READ_MORE_MAX_TIMES_CLICKED = 3

        /**
         * Divides the read more button height to compute its extra negative top margin
         */
        const val READ_MORE_POSITION_DIVIDER = 12

        const val HTML_IMG_TAG = "<img "
        const val HTML_ID_TAG = "id="
        const val HTML_PARAGRAPH_END_TAG = "</p>"
        const val HTML_BR_TAG = "</p>"
        /**
         * Media view height in density independent pixels.
         */
        const val MEDIA_HEIGHT = 239
        const val src_attribute = "src"
        const val IMAGE_CORNER_RADIUS = 8
        const val media_id = "media_id"
        const val media_type = "media_type"
        /**
         * A media_type attribute equal to this marks an img as a video; any other value, or none,
         * is treated as a photo.
         */
        const val media_type_video = "0"
    }

    /**
     * Kotlin runs the property initializers below before this body, so moreButton already exists
     * here. The other two constructors repeat this setup.
     */
    constructor(context: Context) : super(context) {
        this.orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        moreButton.style(R.style.TextAppearance_GFM_Headline_PrimaryColor)
        moreButton.setBackgroundResource(R.drawable.read_more_overlay_gradient)
        moreButton.textAlignment = TEXT_ALIGNMENT_TEXT_END
        moreButton.text = context.getString(R.string.more).replaceFirstChar { it.lowercase(Locale.ROOT) }
        moreButton.setTextColor(context.getColor(R.color.gfm_green_dark))
        // lineCount is only valid once a text view has been laid out, so loading continues from
        // this callback rather than in a loop.
        viewTreeObserver.addOnGlobalLayoutListener {
            if (childCount > 0) {
                loadLayout()
            }
        }
        // Raises the line budget, then re-examines the view that was cut short, which is again the
        // last child once the button is removed.
        moreButton.setOnClickListener {
            loadStory = true
            moreTimesClicked++
            removeView(moreButton)
            loadLayout()
        }

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        moreButton.style(R.style.TextAppearance_GFM_Headline_PrimaryColor)
        moreButton.setBackgroundResource(R.drawable.read_more_overlay_gradient)
        moreButton.textAlignment = TEXT_ALIGNMENT_TEXT_END
        moreButton.text = context.getString(R.string.more).replaceFirstChar { it.lowercase(Locale.ROOT) }
        moreButton.setTextColor(context.getColor(R.color.gfm_green_dark))
        viewTreeObserver.addOnGlobalLayoutListener {
            if (childCount > 0) {
                loadLayout()
            }
        }
        moreButton.setOnClickListener {
            loadStory = true
            moreTimesClicked++
            removeView(moreButton)
            loadLayout()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        moreButton.style(R.style.TextAppearance_GFM_Headline_PrimaryColor)
        moreButton.setBackgroundResource(R.drawable.read_more_overlay_gradient)
        moreButton.textAlignment = TEXT_ALIGNMENT_TEXT_END
        moreButton.text = context.getString(R.string.more).replaceFirstChar { it.lowercase(Locale.ROOT) }
        moreButton.setTextColor(context.getColor(R.color.gfm_green_dark))
        viewTreeObserver.addOnGlobalLayoutListener {
            if (childCount > 0) {
                loadLayout()
            }
        }
        moreButton.setOnClickListener {
            loadStory = true
            moreTimesClicked++
            removeView(moreButton)
            loadLayout()
        }
    }

    /**
     * Running sum of text lines plus IMAGE_LINE_EQUIVALENT per media view, counting only views
     * already shown.
     */
    var totalLines = 0
    /**
     * Views built by setup but not yet added as children, in story order.
     */
    val views = LinkedList<View>()
    private val moreButton = MaterialTextView(context, null, 0)
    /**
     * Starts at 1, so the budget is 9 lines, then 18 after one click; from the second click on,
     * everything left is loaded.
     */
    var moreTimesClicked = 1
    var loadStory: Boolean = true

    /**
     * Splits the story HTML into text and media views, unless the component is already filled
     */
    fun setup(
        story: String,
        onPhotoComponentClick: (() -> Unit)? = null,
    ) {
        // A filled component keeps its first story; later calls do nothing.
        if (this.childCount > 0) {
            return
        }
        // The inserted ids make each img serialize differently, so the split below cuts the
        // document at that single element.
        val data = Jsoup.parse(getStoryWithImgId(story))
        val imagesElements = data.select("img")
        val viewsHtml = arrayListOf<Element>()
        val urlComponents = arrayListOf<String>()
        // Each leftover piece is re-parsed on its own, so every text fragment becomes a separate
        // document.
        var textToSplit = data.toString()
        imagesElements.forEach {
            val contentParts = textToSplit.split(it.toString())
            viewsHtml.add(Jsoup.parse(contentParts[0]))
            viewsHtml.add(it)
            textToSplit = contentParts[1]
            // Non-video image URLs in story order; every photo view gets the whole list as its
            // gallery.
            if (it.attr(media_type).isEmpty() || (it.attr(media_type) != media_type_video)) {
                urlComponents.add(it.attr(src_attribute))
            }
        }
        viewsHtml.add(Jsoup.parse(textToSplit))
        // Text fragments are new parsed documents, so only the img elements from imagesElements
        // reach createImageView.
        viewsHtml.forEach { view ->
            if (imagesElements.contains(view)) {
                createImageView(view, urlComponents, onPhotoComponentClick)
                return@forEach
            }
            createTextView(view.toString())
        }
        // With no images and only blank text there is nothing to queue, and no layout starts.
        if (views.isNotEmpty()) {
            loadLayout()
        }

    }

    /**
     * Returns the [String] with the [Int] representing the position of iterated found media
     */
    private fun getStoryWithImgId(story: String): String {
        val parsedStory = Jsoup.parse(story)
        val imagesCount = parsedStory.select("img").count()
        // Every img element must appear in the raw story as "<img" in any case followed by a blank
        // (space or newline), so the split yields imagesCount + 1 pieces. Example: "a<IMG src=x>b"
        // becomes "a<img  id=\"1\" src=x>b".
        val splitStory = story.split(Regex("<img\\s", RegexOption.IGNORE_CASE))
        var result = ""
        if (imagesCount > 0) {
            // Piece 0 is the text before the first image; the images get ids 1 through
            // imagesCount.
            for (position in 0..imagesCount) {
                result = "$result${
                    if (position == 0) splitStory[position]
                    else "$HTML_IMG_TAG $HTML_ID_TAG\"$position\" ${splitStory[position]}"
                }"
            }
            return result
        }
        return story
    }

    private fun createImageView(
        element: Element,
        imagesList: ArrayList<String>,
        onPhotoComponentClick: (() -> Unit)?
    ) {
        // Inflating with the new component as root returns that root, which is why the cast holds.
        val view = inflate(
            context,
            R.layout.photo_video_component_layout,
            PhotoVideoComponent(context)
        ) as PhotoVideoComponent
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            MEDIA_HEIGHT.dp
        )
        layoutParams.setMargins(
            0,
            VIEW_MARGIN_TOP.dp,
            0,
            0
        )
        view.layoutParams = layoutParams
        // Quote characters are stripped from the source URL.
        val image = element.attr(src_attribute).replace("\"", "")
        if (!element.attr(media_type).isEmpty() && element.attr(media_type) == media_type_video) {
            view.loadComponentVideo(
                PhotoVideoMediaData(image, element.attr(media_type).toInt(), element.attr(media_id)),
                onClick = onPhotoComponentClick
            )
            this.views.add(view)
            return
        }
        // Photos use media type 3 and receive every non-video URL, not just their own.
        view.loadComponentMedia(
            PhotoVideoMediaData(image, 3),
            medias = imagesList.map { PhotoVideoMediaData(it, 3) },
            onClick = onPhotoComponentClick
        )
        this.views.add(view)
    }

    private fun createTextView(text: String) {
        val textView = MaterialTextView(context)
        textView.setTextAppearance(R.style.TextAppearance_GFM_Body_Status)
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            VIEW_MARGIN_TOP.dp,
            0,
            0
        )
        textView.layoutParams = layoutParams
        textView.movementMethod = LinkMovementMethod.getInstance()
        val parsedText = text.replace(HTML_PARAGRAPH_END_TAG, "$HTML_BR_TAG$HTML_BR_TAG")
        textView.formatHtmlTextWithoutEndBreakLine(parsedText)
        // Fragments that render to blank text, such as the gap between two adjacent images,
        // produce no view.
        if ((textView.text ?: "").isNotBlank()) {
            views.add(textView)
        }
    }

    private fun setupMoreButtonMargin() {
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Pulls the button up over the previous view by its own height plus a twelfth; a 48 px
        // button gets a top margin of -52 px.
        layoutParams.setMargins(0, -(moreButton.height + moreButton.height / READ_MORE_POSITION_DIVIDER), 0, 0)
        layoutParams.gravity = Gravity.END
        moreButton.layoutParams = layoutParams
    }

    /**
     * Handles the last child after it has been laid out, then either appends the button, appends
     * the next queued view, or stops by clearing loadStory.
     */
    private fun loadLayout() {
        if (!loadStory) {
            return
        }
        if (childCount > 0) {
            val childView = getChildAt(childCount - 1)
            // The button was appended on the previous call and now has a measured height. Clearing
            // loadStory makes later layout passes return at once until a click.
            if (childView == moreButton) {
                loadStory = false
                setupMoreButtonMargin()
                return
            }
            val isChildTextView = childView is MaterialTextView
            if (isChildTextView) {
                (childView as MaterialTextView).also { textView ->
                    textView.maxLines = Int.MAX_VALUE
                    // A view is counted only while it is still queued. A view re-examined after a
                    // click has already been removed from views, so it is not counted twice.
                    totalLines = if (views.contains(childView)) {
                        totalLines + textView.lineCount
                    } else totalLines
                }
            } else {
                childView.visibility = VISIBLE
                totalLines = if (views.contains(childView)) totalLines + IMAGE_LINE_EQUIVALENT
                else totalLines
            }
            views.remove(childView)
            // The budget is moreTimesClicked * 9 lines, and it is only enforced while
            // moreTimesClicked is below 3.
            if (moreTimesClicked < READ_MORE_MAX_TIMES_CLICKED && (totalLines) > (moreTimesClicked * READ_MORE_MAX_LINES)) {
                if (isChildTextView) {
                    (childView as MaterialTextView).also { textView ->
                        val lines =
                            textView.lineCount - (totalLines - moreTimesClicked * READ_MORE_MAX_LINES)
                        if (textView.lineCount != lines) {
                            textView.maxLines = lines

                        }
                    }
                } else {
                    // A media view that crosses the budget is hidden whole. It becomes visible
                    // again when it is re-examined after a click.
                    childView.visibility = GONE
                }
                addView(moreButton)
                return
            }
        }

        // Adding the child triggers another layout pass, and the listener calls back here.
        if (views.isNotEmpty()) {
            addView(views.first)
        } else {
            loadStory = false
        }

    }

}
