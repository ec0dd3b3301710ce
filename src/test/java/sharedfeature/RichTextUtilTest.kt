/*
 * Exercises RichTextUtil with a real HtmlUtil and no Android runner. The util fills a Compose
 * snapshot list in place from HTML, reads text and length back from it, writes it back to HTML,
 * and edits it when an image is removed. Each test builds its own list and shares the one util.
 */
package sharedfeature

import androidx.compose.runtime.mutableStateListOf
import com.fennotro.common.util.stringutil.HtmlUtil
import com.fennotro.common.util.stringutil.RichTextUtil
import com.fennotro.dsm.widgets.RichTextItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A story's HTML splits into text and image blocks for the rich-text editor and goes back to HTML; removing an image joins the texts around it. */
class RichTextUtilTest {
    private val util = RichTextUtil(HtmlUtil())

    @Test
    fun storyHtmlRoundTripsAndAnImageRemovalMergesItsNeighbours() {
        val items = mutableStateListOf<com.fennotro.dsm.widgets.RichTextItem>()
        util.convertHtmlToRichTextItems(items, "<p><b>Trees</b> for the park</p><img src=\"https://img.example/1.jpg\"><p>Thank you</p>")
        assertEquals(listOf(RichTextItemType.Text, RichTextItemType.Image, RichTextItemType.Text), items.map { it.type })
        // Tags are dropped from the text, so "<b>Trees</b> for the park" reads as "Trees for the
        // park".
        assertEquals("Trees for the park", util.getText(items.subList(0, 1)))

        val html = util.convertRichTextItemToHtml(items)
        assertTrue(html, html.contains("<b>Trees</b>") && html.contains("https://img.example/1.jpg") && html.contains("Thank you"))
        // Only text characters count, with no image and no separator: 18 for "Trees for the park"
        // plus 9 for "Thank you" gives 27.
        assertEquals("Trees for the parkThank you".length, util.getStoryTextLength(items))

        // Index 1 is the image. Removing it merges the two text blocks into one, joined by a
        // newline.
        util.removeImage(1, items)
        assertEquals(listOf(RichTextItemType.Text), items.map { it.type })
        assertEquals("Trees for the park\nThank you", util.getText(items))
    }

    @Test
    fun aLinkWithTwoAttributesKeepsItsAddress() {
        val items = mutableStateListOf<com.fennotro.dsm.widgets.RichTextItem>()
        util.convertHtmlToRichTextItems(items, "<p>See <a href=\"https://park.example/trees\" target=\"_blank\">the plan</a></p>")
        val html = util.convertRichTextItemToHtml(items)
        // A link with both href and target must come back with its address intact.
        assertTrue(html, html.contains("href=\"https://park.example/trees\"") && html.contains("the plan"))
    }
}
