/*
 * Shows a black circular spinner on a full-size transparent surface, so the content behind it
 * stays visible. The preview renders it with no background.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun GfmCircularProgressIndicator() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        Box(
            modifier = Modifier
                .background(color = Color.Transparent)
        ) {
            // No content alignment is set, so the spinner sits in the Box's default top-start
            // corner with 4dp of horizontal padding.
            CircularProgressIndicator(
                color = Color.Black,
                modifier = Modifier
                    .padding(4.dp, 0.dp)
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun ProgressIndicatorPreview() {
    GfmCircularProgressIndicator()
}
