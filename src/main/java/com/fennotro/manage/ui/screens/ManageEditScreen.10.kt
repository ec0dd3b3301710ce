package com.fennotro.manage.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.widgets.Separator
import com.fennotro.manage.R

/**
 * Emits two siblings, the row and a Separator, so the caller's layout places them; in a Column the
 * separator sits below the row.
 */
@Composable
fun EditOptions(title: String,
                text: String,
                textColor: Color = FennoTroBlack,
                isClickable: Boolean,
                showCampaignCantBeEditedToast: MutableState<Boolean>,
                onClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.layout_margin_large))
    ) {
        // Capped at 75% of the row width so long text wraps and the spacer and button keep the
        // remaining quarter instead of being pushed out.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(0.75f)
        ) {
            EditOptionTitle(title = title)
            Text(text = text, color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont)
        }
        Spacer(modifier = Modifier.size(8.dp))
        // The toast flag is passed on as state rather than a value, so EditButton can change it
        // for the caller.
        EditButton(onClick, isClickable, showCampaignCantBeEditedToast)
    }
    Separator()
}

@Composable
private fun EditOptionTitle(title: String) {
    Text(text = title,
        color = FennoTroBlack,
        fontSize = 16.sp,
        fontWeight = FontWeight(700),
        fontFamily = GFMFont,
        lineHeight = 24.sp)
}
