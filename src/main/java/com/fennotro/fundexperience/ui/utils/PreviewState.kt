/*
 * Closed set of preview states, where Success carries the loaded fund model.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.common.Errors

sealed class PreviewState() {
    object Initial : PreviewState()
    object Loading : PreviewState()
    /**
     * fundModel is typed Any, so readers must cast it before use.
     */
    data class Success(val fundModel: Any) : PreviewState()
    data class Error(val errors: Errors) : PreviewState()
}
