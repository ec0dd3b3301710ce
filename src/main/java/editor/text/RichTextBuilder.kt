/*
 * Holds one paragraph's ordered list of RichSpan children, a paragraph style, and a ParagraphType
 * whose newSpan() supplies a leading span placed ahead of the children. breakLine and measureLines
 * work the same way. Each first places that leading span at a start index. Each puts one
 * zero-length span into an empty child list. Each then walks the children in order, feeding the
 * end index returned by one child in as the start of the next. updateParagraphs walks the children
 * the same way and drops those whose update returns no span. findParagraph picks a child for an
 * index and may cut the list down to its last child.
 */
package editor.text

import O0.s_2
import me.q_2
import paragraph.DefaultParagraphType
import paragraph.ParagraphType
import span.RichSpan
import util.appendSpan

class RichTextBuilder(
    var paragraphStyle: s_2 = defaultParagraphStyle,
    var type: ParagraphType = DefaultParagraphType()
) {
    /**
     * Changed in place by findParagraph, updateParagraphs, and the seeding step of breakLine and
     * measureLines, so callers holding this list see those changes.
     */
    val paragraphs: MutableList<RichSpan> = mutableListOf()

    companion object {
        val defaultParagraphStyle = s_2()

        // Returns true for an empty list as well, because all on no elements is true;
        // allParagraphsBlank behaves the same way.
        fun RichTextBuilder.allParagraphsHidden(): Boolean {
            return paragraphs.all { it.isHidden }
        }

        fun RichTextBuilder.allParagraphsBlank(): Boolean {
            return paragraphs.all { it.isBlank }
        }
    }

    /**
     * An index of -1 leaves every range untouched. The result is the first child with non-empty
     * text, or else the first hit from a child's findSpan. If neither exists, the list is cut down
     * to its last child, that child's own children are cleared, and its range is rebuilt from the
     * index and the index plus its text length. That child is returned, or null if the list was
     * empty.
     */
    internal fun findParagraph(range: Int): RichSpan? {
        for (paragraph in paragraphs) {
            if (paragraph.text.isNotEmpty()) {
                if (range != -1) {
                    paragraph.range = q_2.g(range, range + paragraph.text.length)
                }
                return paragraph
            }
            paragraph.findSpan(range)?.also {
                return it
            }
        }
        paragraphs.lastOrNull().also {
            paragraphs.clear()
            it?.children?.clear()
            if (range != -1) {
                it?.range = q_2.g(range, range + (it?.text?.length ?: 0))
            }
            it?.let { span ->
                paragraphs.add(span)
            }
            return it
        }
    }

    internal fun breakLine(nextIndex: Int, index: Int, offset: Int, today: Boolean): Pair<Int, RichSpan?> {
        val currentIndex = if (nextIndex > 0) offset + 1 else offset
        /**
         * Attach the type's leading span to this paragraph and place it at the start index
         */
        type.newSpan().parent = this
        type.newSpan().range = q_2.g(currentIndex, type.newSpan().text.length + currentIndex)
        var rangeAt = currentIndex + type.newSpan().text.length
        if (paragraphs.isEmpty()) {
            paragraphs.add(RichSpan(parent = this, range = q_2.g(rangeAt, rangeAt)))
        }
        // For example, offset 10 with nextIndex 1 gives currentIndex 11. A leading span of length
        // 2 makes rangeAt 13, so an index of 12 returns (13, findParagraph(13)) without asking any
        // child.
        if (rangeAt > index) {
            return Pair(rangeAt, findParagraph(rangeAt))
        }
        // Each child's breakAt gets the running start. The first child that returns a span ends
        // the search. Otherwise its returned index becomes the next start, and (end, null) means
        // no child broke.
        paragraphs.forEach { paragraph ->
            paragraph.breakAt(index, rangeAt, today).let {
                if (it.second != null) {
                    return it
                }
                rangeAt = it.first
            }
        }
        return Pair(rangeAt, null)
    }

    internal fun measureLines(nextIndex: Int, index: Int, constraints: Long): Pair<Int, List<RichSpan>>? {
        // Unlike breakLine, the start here comes from index itself rather than from a separate
        // offset.
        val currentIndex = if (nextIndex > 0) index + 1 else index
        /**
         * Attach the type's leading span to this paragraph and place it at the start index
         */
        type.newSpan().parent = this
        type.newSpan().range = q_2.g(currentIndex, type.newSpan().text.length + currentIndex)
        var rangeAt = currentIndex + type.newSpan().text.length
        if (paragraphs.isEmpty()) {
            paragraphs.add(RichSpan(parent = this, range = q_2.g(rangeAt, rangeAt)))
        }
        val list: MutableList<RichSpan> = mutableListOf()
        // Every span a child's measure reports is gathered, and rangeAt moves to that child's end,
        // so the pair returned holds the final end index and all spans in child order.
        paragraphs.forEach {
            it.measure(rangeAt, constraints).let {
                list.addAll(it.second)
                rangeAt = it.first
            }
        }
        return Pair(rangeAt, list)
    }

    internal fun updateParagraphs(startIndex: Int, constraints: Long) {
        var index: Int = startIndex
        val paragraphSize = paragraphs.lastIndex
        val blanks = mutableListOf<Int>()
        // paragraphSize is the last index, so it is -1 for an empty list and the loop is skipped.
        if (paragraphSize >= 0) {
            for (i in 0..paragraphSize) {
                /**
                 * Update each paragraph, collecting the ones that come back empty
                 */
                paragraphs[i].update(index, constraints).let {
                    if (it.second != null) {
                        paragraphs[i] = it.second!!
                    } else {
                        blanks.add(i)
                    }
                    index = it.first
                }
            }
        }
        /** Remove the empty paragraphs, last first to avoid index shift */
        for (i in blanks.lastIndex downTo 0) {
            // With blanks [1, 3], index 3 is removed before index 1, so both still name the
            // children they were recorded for.
            paragraphs.removeAt(blanks[i])
        }
        if (paragraphs.isEmpty()) {
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Prints the leading span first, then each child with its position and a " -" prefix
        // through appendSpan.
        sb.append(" - Start Text: ${type.newSpan()}").append('\n')
        paragraphs.forEachIndexed { i: Int, p: RichSpan ->
            appendSpan(sb, i, p, " -")
        }
        return sb.toString()
    }
}
