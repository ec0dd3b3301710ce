package com.fennotro.accessmanagement.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fennotro.feature.accessmanagement.R

/**
 * Composable slot content: a gray close icon labelled by the close string resource.
 */
private val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = stringResource(id = R.string.close),
        tint = Color.Gray,
    )
}
