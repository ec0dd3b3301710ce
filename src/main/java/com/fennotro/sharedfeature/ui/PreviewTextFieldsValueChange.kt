package com.fennotro.sharedfeature.ui

/**
 * Preview value listener; the passed string is ignored and Unit returned.
 */
private object PreviewTextFieldsValueChange : (String) -> Unit {
    override fun invoke(it: String): Unit = Unit
}
