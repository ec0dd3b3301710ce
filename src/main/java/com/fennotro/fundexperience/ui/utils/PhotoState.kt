/*
 * Four photo states, none with data, so Error gives no failure details.
 */
package com.fennotro.fundexperience.ui.utils

sealed class PhotoState {
    object Initial : PhotoState()
    object Loading : PhotoState()
    object Completed : PhotoState()
    object Error : PhotoState()
}
