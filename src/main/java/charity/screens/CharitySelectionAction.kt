/*
 * Wraps a callback so any call passes the charity stored at construction and ignores the argument
 * given.
 */
package charity.screens

import com.fennotro.model.Charity

private class CharitySelectionAction(private val index: Int, private val callback: (Charity) -> Unit, private val charity: Charity) : (Charity) -> Unit {
    override operator fun invoke(charity: Charity) {
        callback(this.charity)
    }
}
