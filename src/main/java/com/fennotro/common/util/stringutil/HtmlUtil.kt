package com.fennotro.common.util.stringutil

import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser

class HtmlUtil {

    /**
     * Removes all instances of the following from the input string of HTML:
     *      - <br> and </br>
     */
    fun removeNewLines(htmlString: String) = htmlString
        .replace(OPEN_NEW_LINE_TAG, "")
        .replace(CLOSE_NEW_LINE_TAG, "")
        .trim()

    /**
     * Generates an image tag for the provided image url
     */
    fun getImageTag(url: String) = "<$IMAGE_TAG_NAME $IMAGE_SOURCE_ATTRIBUTE=\"$url\"/>"

    /**
     * Keeps only the text content of the given html, dropping all tags
     */
    fun removeImagesFromHtml(html: String): String {
        var newString = ""
        val handler = KsoupHtmlHandler.Builder()
            .onText { text ->
                newString += text
            }
            .build()

        val parser = KsoupHtmlParser(
            handler = handler,
        )

        // end() delivers any text still buffered at the end of input before the result is
        // returned. Empty input yields "".
        parser.write(html)
        parser.end()
        return newString
    }

    companion object {
        const val OPEN_NEW_LINE_TAG = "<br>"
        private const val CLOSE_NEW_LINE_TAG = "</br>"

        const val IMAGE_TAG_NAME = "img"
        const val IMAGE_SOURCE_ATTRIBUTE = "src"
    }
}
