package com.fennotro.accessmanagement.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * A Composable that displays an icon indicating the visibility state of a password.
 *
 * @param icon The icon representing the visibility icon.
 */
@Composable
private fun PasswordVisibilityIcon(icon: Painter) {
    // Draws the given painter unchanged; the caller chooses which icon to pass.
    Icon(painter = icon, contentDescription = "Password Visibility Icon")
}
