/*
 * Turns embedded video iframes in HTML into YouTube thumbnail img tags and back again, makes image
 * spans open the YouTube player when tapped, and swaps line breaks with br tags.
 * getFrameToThumbnailMap keys each iframe by Jsoup's serialization of it, and
 * replaceVideoWithThumbnail swaps a regex match from the raw text only when that text equals such
 * a key. The reverse direction rebuilds the same map from the original HTML, so
 * replaceThumbnailWithVideo needs both the original and the edited HTML. allMatches supplies the
 * regex matches to both replace methods.
 */
package com.FennoTro.FennoTro.services

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View

import at.blogc.android.views.ExpandableTextView

import java.util.regex.MatchResult
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

import org.jsoup.Jsoup
import org.jsoup.select.Elements

import timber.log.Timber

object HtmlParsing {

    const val iFRAME = "iframe"
    const val iMG = "img"
    /**
     * Case-insensitive; matches an opening iframe tag with at least one character after the tag
     * name, followed directly by its closing tag, so an iframe with any content or whitespace
     * between the two tags is not matched.
     */
    private const val HTML_TAG_PATTERN = "(?i)<"+iFRAME+"([^>]+)><[\\/]"+iFRAME+">"
    /**
     * Case-sensitive, unlike the iframe pattern; it matches "<img", one whitespace character, then
     * everything up to the first '>'.
     */
    private const val HTML_IMG_TAG_PATTERN = "<"+iMG+"\\s[^>]*?=*?>"

    @Throws(Exception::class)
    fun outputDomTypes(server_input: String?) {
        // A null input fails at the non-null assertion before any parsing happens.
        val doc = Jsoup.parse(server_input!!)
        for (x in doc.select(iFRAME)) {
            Timber.d("Frame: %s", x.toString())
        }
    }

    fun printMap(replacement_map: HashMap<String,String>) {
        for (item in replacement_map.keys) {
            Timber.d("key: $item value: ${replacement_map.get(item)}")
        }
    }

    /**
     * Each value is an img tag whose source is built from the iframe's media_id attribute; for
     * example, media_id="abc" gives the path /vi/abc/0.jpg. Identical iframes serialize to the
     * same key and become one entry.
     */
    fun getFrameToThumbnailMap(input: String?) : HashMap<String,String> {
        val doc = Jsoup.parse(input!!)
        val frame_to_thumbnail : HashMap<String,String> = hashMapOf()
        for (x in doc.select(iFRAME)) {
            frame_to_thumbnail.put(x.toString(), "<"+iMG+" src=\"http://img.youtube.com/vi/${x.attr("media_id")}/0.jpg\" />")
        }
        return frame_to_thumbnail
    }

    /**
     * Compares every img in the edited input against every thumbnail from the original, so the
     * cost is frames times images. The result is keyed by the img text so
     * replaceThumbnailWithVideo can look up regex matches in it.
     */
    fun getThumbnailToFrameMap(original: String?, input: String?) : HashMap<String, String> {
        val frame_to_thumbnail = getFrameToThumbnailMap(original)
        val thumbnail_to_frame : HashMap<String,String> = hashMapOf()

        val images: Elements = Jsoup.parse(input!!).select(iMG)

        for (item in frame_to_thumbnail.keys) {
            for (x in images) {
                // trim whitespace
                var img_tag = x.toString()
                // Manual trim of characters with code 32 or lower: for "\n<img>\n", startTrim ends
                // at 1 and endTrim at length-2. An all-whitespace tag leaves startTrim at
                // endTrim+1, which yields an empty substring.
                var startTrim = 0
                var endTrim = img_tag.length -1
                var startedTrim = false
                while (startTrim <= endTrim){
                    // The front is scanned until its first non-whitespace character, and only then
                    // does scanning move to the back.
                    var index = if (!startedTrim) startTrim else endTrim
                    var match = img_tag.get(index).toInt() <= 32 // 32 space, 10 line break

                    if (!startedTrim) {
                        if (!match) {
                            startedTrim = true
                        } else {
                            startTrim++
                        }
                    } else {
                        if (!match) {
                            break
                        } else {
                            endTrim--
                        }
                    }
                }
                img_tag = img_tag.substring(startTrim,endTrim+1)

                // The trimmed text is compared with the thumbnail as Jsoup writes it, but the
                // untrimmed serialization is stored as the key.
                if (Jsoup.parse(frame_to_thumbnail.get(item)!!).select(iMG).toString() == img_tag) {
                    // If two frames share a thumbnail (same media_id), the later one in HashMap
                    // iteration order overwrites the earlier.
                    thumbnail_to_frame.put(x.toString(), item)
                }
            }
        }
        return thumbnail_to_frame
    }

    /**
     * Returns the input unchanged when Jsoup finds no iframe. A match is swapped only when its raw
     * text equals Jsoup's serialization of that iframe, so differences in quoting, attribute order
     * or spacing leave the iframe in place.
     */
    @JvmStatic
    fun replaceVideoWithThumbnail(oldHtml: String) : String? {
        val frame_to_thumbnail = getFrameToThumbnailMap(oldHtml)
        if (frame_to_thumbnail.size == 0) {
            return oldHtml
        }

        val pattern = Pattern.compile(HTML_TAG_PATTERN)
        // Matches come from oldHtml, not from new_text, so their offsets stay valid while new_text
        // is being rewritten.
        val matchResults = allMatches(pattern, oldHtml)
        var new_text = oldHtml

        // every match is looked at
        for (oldHtmlResult in matchResults) {
            if (oldHtmlResult == null) continue
            var new_frame = frame_to_thumbnail.get(oldHtmlResult.group())

            if (new_frame == null) {

            } else {
                var old_frame_string = oldHtml.substring(oldHtmlResult.start(), oldHtmlResult.end())

                // String.replace swaps every occurrence at once, so a later identical match finds
                // nothing left to replace.
                new_text = new_text.replace(old_frame_string, new_frame)
            }
        }
        // Matches without an entry are left as they are.
        return new_text
    }

    /**
     * original_html must be the HTML the thumbnails were made from. new_html is returned unchanged
     * when none of its img tags match.
     */
    @JvmStatic
    fun replaceThumbnailWithVideo(original_html: String?, new_html: String) : String? {
        val thumbnail_to_frame = getThumbnailToFrameMap(original_html, new_html)
        if (thumbnail_to_frame.size == 0) {
            return new_html
        }

        val pattern = Pattern.compile(HTML_IMG_TAG_PATTERN)
        val matchResults = allMatches(pattern, new_html)
        var new_text = new_html

        // every match is looked at
        for (oldHtmlResult in matchResults) {
            if (oldHtmlResult == null) continue
            var new_frame = thumbnail_to_frame.get(oldHtmlResult.group())

            if (new_frame == null) {

            } else {
                var old_frame_string = new_html.substring(oldHtmlResult.start(), oldHtmlResult.end())

                new_text = new_text.replace(old_frame_string, new_frame)
            }
        }
        return new_text
    }

    /**
     * Each ImageSpan gets a ClickableSpan over the same range with the same flags.
     * LinkMovementMethod is set after the text so that taps reach those spans.
     */
    @JvmStatic
    fun addClickImageThumbnailToYouTube(spannable: Spannable, textView: ExpandableTextView) {
        val images = spannable.getSpans(0, spannable.length, ImageSpan::class.java)
        for (span in images) {
            val url: String? = span.source
            val flags = spannable.getSpanFlags(span)
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)

            // Add the ClickableSpan
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Only sources containing "ytimg.com" respond to a tap. The video id is the
                    // second-to-last path segment, so a path /vi/abc/0.jpg opens watch?v=abc.
                    if(url != null && url.contains("ytimg.com")) {
                        val ss = url.split("/")
                        val id = ss[ss.size - 2]
                        val final_youtube_url = "http://www.youtube.com/watch?v=$id"
                        NavigationService.launchYoutubePlayer(textView.context, final_youtube_url)
                    }
                }
            }, start, end, flags)
        }
        // Set the text from the spannable
        textView.setText(spannable)
        // Finally turn on Movement method.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Lazy and re-iterable: each iterator() call creates a fresh Matcher. toMatchResult snapshots
     * the match, so later find calls don't alter results already handed out. next never returns
     * null even though the type allows it.
     */
    fun allMatches(p: Pattern, input: CharSequence): Iterable<MatchResult?> = object : Iterable<MatchResult?> {
        override fun iterator() = object : MutableIterator<MatchResult?> {
            val matcher: Matcher = p.matcher(input)
            var pending: MatchResult? = null

            override fun hasNext(): Boolean {
                // find runs only while nothing is cached, so calling hasNext repeatedly does not
                // skip matches.
                if (pending == null && matcher.find()) {
                    pending = matcher.toMatchResult()
                }
                return pending != null
            }

            override fun next(): MatchResult? {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val result = pending
                pending = null
                return result
            }

            override fun remove() {
                throw UnsupportedOperationException()
            }
        }
    }

    fun replaceLineBreakWithBr(text: String) : String {
        val regex: Regex = Regex("\\n")
        return text.replace(regex, "<br />")
    }

    /**
     * Only the exact "<br />" form is converted, so "<br>" and "<br/>" stay as they are.
     */
    fun replaceBrWithLineBreak(text: String) : String {
        val regex: Regex = Regex("<br />")
        return text.replace(regex, "\n")
    }

    /**
     * The wrapped form is replaced first because converting bare "<br>" first would break the
     * "<div><br></div>" pattern and leave the div tags behind.
     */
    fun replaceBrWithWebBr(text: String) : String {
        val regex: Regex = Regex("<div><br></div>")
        var final = text.replace(regex, "<br />")

        val regex2: Regex = Regex("<br>")
        final = final.replace(regex2, "<br />")

        return final
    }

    fun removeStoryLineBreak(text: String) : String {
        val regex: Regex = Regex("\\n")
        // Only "\n" is removed, so a "\r" from a CRLF line ending remains.
        return text.replace(regex, "")
    }
}
