/*
 * Draws a given painter as a Material 3 icon with a fixed accessibility content description.
 */
package com.fennotro.dsm.widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun PasswordVisibilityIcon(icon: Painter) {
    Icon(painter = icon, contentDescription = "Password Visibility Icon")
}
