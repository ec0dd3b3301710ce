/*
 * Converts between HTML and a list of RichTextItem entries, where text blocks alternate with
 * images, and edits that list in place. Parsing runs the HTML through a ksoup handler that
 * rebuilds the markup into a buffer and starts a new text item at each img tag. Serialising walks
 * the list back to HTML, using each text item's state and HtmlUtil image tags. When an image is
 * removed, the text items on either side of it are merged.
 */
package com.fennotro.common.util.stringutil

import com.fennotro.dsm.widgets.RichTextItem
import com.fennotro.dsm.widgets.RichTextItemType
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlOptions
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser

class RichTextUtil(
    private val htmlUtil: HtmlUtil,
) {

    private fun configureHandlerBuilder(
        builder: KsoupHtmlHandler.Builder,
        storyItems: MutableList<RichTextItem>
    ) {
        // Buffer shared by all callbacks. It is reset after each img, so each text item holds only
        // its own segment; one configured builder therefore serves one parse.
        var htmlString = ""
        builder
            .onText { text ->
                htmlString += text
            }
            .onOpenTag { name, attributes, _ ->
                if (name == "img") {
                    // If the list already ends in a text item, for example one supplied by the
                    // caller, that item's content is replaced rather than a second text item being
                    // added before the image.
                    if (storyItems.lastOrNull()?.type == RichTextItemType.Text) {
                        storyItems.last().state.setHtml(htmlUtil.removeNewLines(htmlString))
                    } else {
                        storyItems.add(
                            RichTextItem(
                                type = RichTextItemType.Text,
                                defaultText = htmlUtil.removeNewLines(htmlString)
                            )
                        )
                    }
                    // A missing src gives a null imageUrl, which convertRichTextItemToHtml skips.
                    storyItems.add(
                        RichTextItem(
                            type = RichTextItemType.Image,
                            imageUrl = attributes["src"]
                        )
                    )
                    htmlString = ""
                } else {
                    val builder = StringBuilder()
                    // Values are re-quoted as received; with decodeEntities false, entities stay
                    // encoded.
                    attributes.forEach { builder.append(" ${it.key}=\"${it.value}\"") }
                    htmlString += "<$name$builder>"
                }
            }
            .onCloseTag { name, isImplied ->
                if (name != "img") {
                    htmlString += "</$name>"
                }
            }
            .onEnd {
                // A closing text item is always added, with null text if the buffer is empty. For
                // example, "a<img src=x>" yields Text("a"), Image(x), Text(null).
                val html = htmlUtil.removeNewLines(htmlString).takeIf { it.isNotEmpty() }
                storyItems.add(
                    RichTextItem(
                        type = RichTextItemType.Text,
                        defaultText = html
                    )
                )
            }
    }

    /**
     * An empty text item follows each inserted image. The index must lie in 0..size.
     */
    fun addImage(
        items: MutableList<RichTextItem>,
        index: Int,
        url: String
    ) {
        items.add(
            index = index,
            element = RichTextItem(
                type = RichTextItemType.Image,
                imageUrl = url
            )
        )
        items.add(
            index = index + 1,
            element = RichTextItem(type = RichTextItemType.Text),
        )
    }

    fun convertHtmlToRichTextItems(
        storyItems: MutableList<RichTextItem>,
        html: String
    ): List<RichTextItem> {
        val builder = KsoupHtmlHandler.Builder()
        configureHandlerBuilder(builder, storyItems)
        // end() fires onEnd, which adds the final text item. The returned list is the one passed
        // in.
        val parser = KsoupHtmlParser(
            handler = builder.build(),
            options = KsoupHtmlOptions(decodeEntities = false)
        )
        parser.write(html)
        parser.end()
        return storyItems
    }

    fun convertRichTextItemToHtml(items: List<RichTextItem>): String {
        val spanWriter = StringBuilder()
        items.forEach {
            when (it.type) {
                RichTextItemType.Image -> {
                    if (it.imageUrl != null) {
                        spanWriter.append(htmlUtil.getImageTag(it.imageUrl))
                    }
                }

                RichTextItemType.Text -> spanWriter.append(it.state.toHtml())
            }
        }
        return spanWriter.toString()
    }

    fun getStoryTextLength(items: MutableList<RichTextItem>): Int {
        var totalLength = 0
        items.filter { it.type == RichTextItemType.Text }.forEach {
            // Each block is trimmed separately, and images add nothing to the length.
            val str = it.state.annotatedString.text.trim()
            totalLength += str.length
        }
        return totalLength
    }

    fun getText(items: List<RichTextItem>): String {
        val spanWriter = StringBuilder()
        items.filter {
            it.type == RichTextItemType.Text
        }.forEach {
            // Text blocks are joined with no separator.
            spanWriter.append(it.state.annotatedString)
        }
        return spanWriter.toString()
    }

    fun mergeTextItems(
        items: MutableList<RichTextItem>,
        prevTextIndex: Int,
        nextTextIndex: Int
    ) {
        run {
            val prevTextItem = items[prevTextIndex]
            val nextTextItem = items[nextTextIndex]
            // "<br>" keeps the two blocks on separate lines after the merge.
            val newHtml = prevTextItem.state.toHtml() + "<br>" + nextTextItem.state.toHtml()
            prevTextItem.state.setHtml(newHtml)
        }
        // The earlier item keeps its identity; only the later one is removed.
        items.removeAt(nextTextIndex)
    }

    fun removeImage(index: Int, items: MutableList<RichTextItem>) {
        val prevItem = items.getOrNull(index - 1)
        val nextItem = items.getOrNull(index + 1)
        // This is checked before removal, because removal shifts the indices.
        val shouldMerge = prevItem?.type == RichTextItemType.Text &&
                nextItem?.type == RichTextItemType.Text
        items.removeAt(index)
        if (shouldMerge && prevItem != null && nextItem != null) {
            // After removal the indices are looked up again with equals. For example, [A, Image,
            // B] with index 1 becomes [A, B], then [A<br>B].
            val prevTextIndex = items.indexOf(prevItem)
            val nextTextIndex = items.indexOf(nextItem)
            mergeTextItems(
                items = items,
                prevTextIndex = prevTextIndex,
                nextTextIndex = nextTextIndex,
            )
        }
    }
}
