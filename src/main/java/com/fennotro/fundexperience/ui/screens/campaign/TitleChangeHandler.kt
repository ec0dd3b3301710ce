/*
 * Wraps a title-change function and passes each new string straight through.
 */
package com.fennotro.fundexperience.ui.screens.campaign

class TitleChangeHandler(
    private val onTitleChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onTitleChange(it)
    }
}
