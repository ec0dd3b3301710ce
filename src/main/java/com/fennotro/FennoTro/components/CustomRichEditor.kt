/*
 * Extends RichEditor with image and YouTube insertion that HTML-encodes its inputs and escapes the
 * resulting markup before splicing it into a JavaScript string literal run through exec.
 * escapeJsString is the shared step that keeps the generated HTML inside the single-quoted
 * argument of RE.insertHTML. scrollToCursor runs a script that measures the caret's vertical
 * position in the page and reports it to window.interface.getPositionY as a fraction of the
 * document height.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import jp.wasabeef.richeditor.RichEditor

class CustomRichEditor : RichEditor {
    /**
     * The constructors forward to RichEditor's matching ones, so the view can be created in code
     * or inflated from XML with attributes and a style.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun insertImage(url: String, alt: String) {
        // htmlEncode turns quotes, angle brackets and ampersands into entities, so url and alt
        // cannot end the src or alt attribute early. Each inserted element is followed by two line
        // breaks.
        val imgHTML =
            "<img src=\"" + TextUtils.htmlEncode(url) + "\" width=\"100%\" media_type=\"3\" alt=\"" + TextUtils.htmlEncode(alt) + "\" /></br></br>"
        // prepareInsert is sent as its own exec before insertHTML. insertYoutubeVideo inserts
        // directly without it.
        exec("javascript:RE.prepareInsert();")
        exec("javascript:RE.insertHTML('${escapeJsString(imgHTML)}');")
    }

    override fun insertYoutubeVideo(url: String?) {
        // url.toString() turns a null url into the text "null". The iframe is sized to the full
        // width and height of its container.
        val imgHTML =
            "<iframe width=\"100%\" height=\"100%\" src=\"" + TextUtils.htmlEncode(url.toString()) + "\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe></br></br>"
        exec("javascript:RE.insertHTML('${escapeJsString(imgHTML)}');")
    }

    /**
     * Backslashes are doubled first, because doing it later would also double the backslashes
     * added by the replacements that follow. Example: it's becomes it\'s, which the single-quoted
     * JavaScript literal reads back as it's. U+2028 and U+2029 are escaped because they act as
     * line terminators inside a JavaScript string literal.
     */
    private fun escapeJsString(value: String): String =
        value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")

    fun scrollToCursor() {
        // limit is the largest of the body and document heights, and the script reports the
        // caret's rect.top divided by limit. For a top of 600 px and a limit of 2000, it reports
        // 0.3. The caret rectangle comes from the character before the caret, otherwise the
        // character after it. If neither exists, the script uses the container node and adds half
        // the difference between line height and font size to its top.
        exec(
            "javascript:"
                    + "(function() {" +
                    "      var limit = Math.max( document.body.scrollHeight, document.body.offsetHeight, \n" +
                    "                   document.documentElement.clientHeight, document.documentElement.scrollHeight, document.documentElement.offsetHeight );\n" +
                    "      const sel = document.getSelection()\n" +
                    "      const r = sel.getRangeAt(0)\n" +
                    "      let rect\n" +
                    "      let r2\n" +
                    "      const node = r.startContainer\n" +
                    "      const offset = r.startOffset\n" +
                    "      if (offset > 0) {\n" +
                    "        r2 = document.createRange()\n" +
                    "        r2.setStart(node, (offset - 1))\n" +
                    "        r2.setEnd(node, offset)\n" +
                    "        rect = r2.getBoundingClientRect()\n" +
                    "        window.interface.getPositionY(rect.top / limit)\n" +
                    "      } else if (offset < node.length) {\n" +
                    "        r2 = document.createRange()\n" +
                    "        r2.setStart(node, offset)\n" +
                    "        r2.setEnd(node, (offset + 1))\n" +
                    "        rect = r2.getBoundingClientRect()\n" +
                    "        window.interface.getPositionY(rect.top / limit)\n" +
                    "      } else { \n" +
                    "        rect = node.getBoundingClientRect()\n" +
                    "        const styles = getComputedStyle(node)\n" +
                    "        const lineHeight = parseInt(styles.lineHeight)\n" +
                    "        const fontSize = parseInt(styles.fontSize)\n" +
                    "        const delta = (lineHeight - fontSize) / 2\n" +
                    "        window.interface.getPositionY((rect.top + delta) / limit)\n" +
                    "      }\n" +
                    "}) ();"
        )
    }
}
