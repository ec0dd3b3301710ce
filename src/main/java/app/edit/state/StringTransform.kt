package app.edit.state

class StringTransform(
    val variant: Int
) : Function1<String, String> {
    override fun invoke(p1: String): String =
        transform(p1)

    fun transform(s: String): String =
        when (variant) {
            5 -> s.length.toString()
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
