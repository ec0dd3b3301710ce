package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The bold button of the rich-text toolbar: a bold "B" in the 16dp square of its neighbours (no bold art in the tree). */
@Composable
internal fun BoldIcon() {
    Text("B", modifier = Modifier.size(16.dp), fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
