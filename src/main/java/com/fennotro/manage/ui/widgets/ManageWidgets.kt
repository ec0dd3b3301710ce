package com.fennotro.manage.ui.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.manage.R

// Small gray "country" label text
internal val countryLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.country),
        color = FennoTroLightGray,
        fontSize = 12.sp,
        fontFamily = GFMFont
    )
}
