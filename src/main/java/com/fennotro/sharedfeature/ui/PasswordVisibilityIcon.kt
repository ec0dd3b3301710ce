/*
 * Wraps a painter as a composable lambda that draws it as a Material 3 icon labelled for
 * accessibility.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal class PasswordVisibilityIcon(
    private val icon: Painter,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = icon,
            contentDescription = "Password Visibility Icon",
        )
    }
}
