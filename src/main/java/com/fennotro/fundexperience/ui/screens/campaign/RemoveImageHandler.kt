/*
 * Wraps a function that takes an index and passes each index to it unchanged.
 */
package com.fennotro.fundexperience.ui.screens.campaign

class RemoveImageHandler(private val removeImage: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(it: Int) {
        removeImage(it)
    }
}
