package com.fennotro.dsm.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fennotro.core.dsm.R

@Composable
fun formatDate(timeString: String, date: String): String {
    return when {
        // Checked before "h", so a value containing both takes this branch; every "m" is replaced.
        date.contains("m") -> date.replace("m", stringResource(id = R.string.mins_ago))
        date.contains("h") -> date
        else -> getDateFormatted(timeString, true)
    }
}
