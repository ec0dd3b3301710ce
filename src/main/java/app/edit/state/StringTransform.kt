/*
 * A String-to-String function object whose behaviour depends on variant: variant 5 returns the
 * input's length, and EMPTY, BLANK, CLEAR and FALLBACK all return an empty string.
 */
package app.edit.state

class StringTransform(
    val variant: Int
) : Function1<String, String> {
    override fun invoke(text: String): String =
        transform(text)

    fun transform(text: String): String =
        when (variant) {
            // For example, "abc" yields "3".
            5 -> text.length.toString()
            else -> ""
        }

    companion object {
        val EMPTY: StringTransform = StringTransform(0)
        val BLANK: StringTransform = StringTransform(3)
        val CLEAR: StringTransform = StringTransform(4)
        val LENGTH: StringTransform = StringTransform(5)
        val FALLBACK: StringTransform = StringTransform(6)
    }
}
