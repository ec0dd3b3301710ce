package com.fennotro.accessmanagement.ui.signupScreen

/**
 * Key lambda for the SignUp LazyColumn items.
 */
class SignUpItemKey(
    private val keyGen: (Int, Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    /**
     * The key is built from both the index and its item; an index outside items throws.
     */
    override fun invoke(index: Int): Any = keyGen(index, items[index])
}
