package com.fennotro.account.ui.utils.deleteAccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.fennotro.account.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack

/**
 * The RowScope receiver means this label can only be placed inside a Row-scoped slot, such as a
 * Material button's content lambda. Text is 14sp at weight 500.
 */
val buttonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_fundraiser_settings),
        style = TextStyle(
            color = FennoTroBlack,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont
        )
    )
}
