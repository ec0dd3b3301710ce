/*
 * Wraps a drawable resource id in a sealed icon type.
 */
package com.fennotro.dsm.icon

import androidx.annotation.DrawableRes

sealed class GFMIcon {
    data class DrawableResourceIcon(@DrawableRes val id: Int) : GFMIcon()
}
