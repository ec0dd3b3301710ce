package com.fennotro.accessmanagement.ui.signupScreen

/**
 * ContentType lambda for the SignUp LazyColumn items; every item
 * has the default (null) content type.
 */
class SignUpItemContentType(
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, though the value is discarded.
        items[index]
        return null
    }
}
