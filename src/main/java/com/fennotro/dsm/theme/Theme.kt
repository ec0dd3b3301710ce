/*
 * Wraps content in MaterialTheme with the module's Shapes and typography, and a color scheme whose
 * primary, primaryContainer and secondary colors are replaced.
 */
package com.fennotro.dsm.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun FennoTroTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Copies the current scheme, so every color not overridden comes from whatever MaterialTheme
    // encloses this call.
    val defaultTheme =  MaterialTheme.colorScheme.copy(
        primary = FennoTroGreen,
        primaryContainer = Purple700,
        secondary = Teal200
    )
    MaterialTheme(
        colorScheme = defaultTheme,
        shapes = Shapes,
        typography = typography,
        content = content
    )
}
